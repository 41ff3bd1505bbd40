package com.app.model;

/**
 * Default options of the ad image loader: memory/disk caching and the display effect.
 */
class MediaOptions {
    final boolean inMemory, onDisk;
    final DisplayEffect effect;

    MediaOptions(boolean inMemory, boolean onDisk, DisplayEffect effect) {
        this.inMemory = inMemory;
        this.onDisk = onDisk;
        this.effect = effect;
    }
}
