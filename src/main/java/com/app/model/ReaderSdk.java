package com.app.model;

import android.content.Context;

/**
 * The reader SDK's configuration: long values by section and key, kept in its own preferences.
 */
public class ReaderSdk {
    private static final ReaderSdk instance = new ReaderSdk();
    private final Config config = new Config();

    public static ReaderSdk getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        public void setValue(String section, String key, long value) {
            AppContextHolder.getAppContext().getSharedPreferences("reader_sdk", Context.MODE_PRIVATE).edit()
                    .putLong(section + "." + key, value).apply();
        }
    }
}
