package com.app.model;

/** A video ad played full screen. */
public interface VideoNativeAd {
    void show();
}
