package com.app.model;

import android.content.Context;

/** Base of the full-screen (video, rewarded) adapters, which follow the host activity's lifecycle. */
public abstract class BaseFullscreenAdapter extends ZoneAdapter<BaseFullscreenAdapter> implements RewardedNativeAd {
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
}
