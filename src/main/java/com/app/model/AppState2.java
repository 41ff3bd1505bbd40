package com.app.model;

/** Settings of the scan-result overlay; unset, the screen hides its close button and times out after 20 s. */
public class AppState2 {
    public static Settings settings;

    public static class Settings {
        final boolean closeButtonEnabled;
        final int timeoutSeconds;

        public Settings(boolean closeButtonEnabled, int timeoutSeconds) {
            this.closeButtonEnabled = closeButtonEnabled;
            this.timeoutSeconds = timeoutSeconds;
        }

        public boolean isCloseButtonEnabled() {
            return closeButtonEnabled;
        }

        public int getTimeoutSeconds() {
            return timeoutSeconds;
        }
    }
}
