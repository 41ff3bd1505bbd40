package com.app.model;

import android.content.Context;

/** Base of the full-screen (video, rewarded) adapters, which follow the host activity's lifecycle. */
public abstract class BaseFullscreenAdapter implements AdInstance<BaseFullscreenAdapter>, AdObject, RewardedNativeAd {
    public ConfigRecord zone;

    @Override
    public ConfigRecord getConfigRecord() {
        return zone;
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
