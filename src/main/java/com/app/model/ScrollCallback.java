package com.app.model;

/**
 * Told when a list attached to a ScrollHideView scrolls up or down.
 */
public interface ScrollCallback {
    void onScrollDown();

    void onScrollUp();
}
