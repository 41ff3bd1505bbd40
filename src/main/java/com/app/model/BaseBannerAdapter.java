package com.app.model;

import android.view.View;

/** Base of the banner adapters: the loaded ad is a view to put in a layout. */
public abstract class BaseBannerAdapter implements AdInstance<BaseBannerAdapter>, AdObject, IconAd {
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

    @Override
    public void destroy() {
    }
}
