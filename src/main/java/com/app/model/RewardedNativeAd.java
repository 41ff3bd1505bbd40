package com.app.model;

/** A full-screen ad that rewards the user for watching it. */
public interface RewardedNativeAd {
    void show();
}
