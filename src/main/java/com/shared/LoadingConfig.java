package com.shared;

/** Settings of the loading overlay: its header ad shows as long as a splash's settings say. */
public class LoadingConfig {
    public static Settings settings;

    public static class Settings {
        final AdSettings adSettings;

        public Settings(SplashConfig.Settings headerAd) {
            adSettings = new AdSettings(headerAd);
        }

        public AdSettings getAdSettings() {
            return adSettings;
        }
    }

    public static class AdSettings {
        final SplashConfig.Settings headerAd;

        AdSettings(SplashConfig.Settings headerAd) {
            this.headerAd = headerAd;
        }

        public SplashConfig.Settings getHeaderAd() {
            return headerAd;
        }
    }
}
