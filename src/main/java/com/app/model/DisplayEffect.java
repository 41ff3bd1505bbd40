package com.app.model;

/**
 * How a loaded image appears: a fade of the given length (ms).
 */
class DisplayEffect {
    final int durationMs;

    DisplayEffect(int durationMs) {
        this.durationMs = durationMs;
    }
}
