package com.app.model;

import android.content.Context;

class MediaLoaderConfigBuilder {
    private final Context context;
    private MediaOptions defaultOptions;

    MediaLoaderConfigBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    MediaLoaderConfigBuilder setDefaultOptions(MediaOptions options) {
        this.defaultOptions = options;
        return this;
    }

    MediaLoaderConfig build() {
        return new MediaLoaderConfig(context, defaultOptions);
    }
}
