package com.shared;

/** Settings of the splash overlay; unset, the screen uses its defaults (8 s, skip shown). */
public class SplashConfig {
    public static Settings settings;
    public static String message;

    public static class Settings {
        final int displaySeconds;
        final boolean closeEnabled;

        public Settings(int displaySeconds, boolean closeEnabled) {
            this.displaySeconds = displaySeconds;
            this.closeEnabled = closeEnabled;
        }

        public int getDisplaySeconds() {
            return displaySeconds;
        }

        public boolean isCloseEnabled() {
            return closeEnabled;
        }
    }
}
