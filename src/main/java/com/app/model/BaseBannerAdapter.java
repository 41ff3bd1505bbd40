package com.app.model;

import android.view.View;

/** Base of the banner adapters: the loaded ad is a view to put in a layout. */
public abstract class BaseBannerAdapter extends ZoneAdapter<BaseBannerAdapter> implements IconAd {
    public abstract View getView();

    @Override
    public View getIconView() {
        return getView();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }
}
