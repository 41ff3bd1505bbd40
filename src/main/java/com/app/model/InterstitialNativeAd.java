package com.app.model;

/** An ad shown full screen over the app. */
public interface InterstitialNativeAd {
    void show();
}
