package com.app.model;

import android.content.Context;

/**
 * The ad image loader's configuration: its context and default options.
 */
class MediaLoaderConfig {
    final Context context;
    final MediaOptions defaultOptions;

    MediaLoaderConfig(Context context, MediaOptions defaultOptions) {
        this.context = context;
        this.defaultOptions = defaultOptions;
    }
}
