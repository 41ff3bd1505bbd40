package com.app.model;

class MediaOptionsBuilder {
    private boolean inMemory = true, onDisk;
    private DisplayEffect effect;

    MediaOptionsBuilder setInMemory(boolean inMemory) {
        this.inMemory = inMemory;
        return this;
    }

    MediaOptionsBuilder setOnDisk(boolean onDisk) {
        this.onDisk = onDisk;
        return this;
    }

    MediaOptionsBuilder setEffect(DisplayEffect effect) {
        this.effect = effect;
        return this;
    }

    MediaOptions build() {
        return new MediaOptions(inMemory, onDisk, effect);
    }
}
