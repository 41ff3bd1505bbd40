package com.app.model;

import android.content.Context;

/** Base of the full-screen (video, rewarded) adapters, which follow the host activity's lifecycle. */
public abstract class BaseFullscreenAdapter implements AdInstance<BaseFullscreenAdapter>, AdObject, RewardedNativeAd {
    public ConfigRecord zone;

    /** The record of the loaded ad. */
    public ContactRecord adInfo;

    @Override
    public ConfigRecord getConfigRecord() {
        return zone;
    }

    @Override
    public ContactRecord getContact() {
        return adInfo;
    }

    @Override
    public abstract void show();

    public void onStart(Context context) {
    }

    public void onResume(Context context) {
    }

    public void onPause(Context context) {
    }

    public void onStop(Context context) {
    }

    public void onRestore(Context context) {
    }

    public void onDestroy(Context context) {
    }

    @Override
    public void destroy() {
    }
}
