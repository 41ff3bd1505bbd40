package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Base of the native adapters: the loaded ad's assets are bound into a layout of the caller's. */
public abstract class BaseNativeAdapter extends ZoneAdapter<BaseNativeAdapter> implements ViewAd {
    @Override
    public abstract View createView(Context context, ViewHolderFactory factory, ViewGroup parent);

    /** The id of the native ad's placement at its network. */
    public String getNativeId() {
        return zone != null ? zone.getLabel() : null;
    }

    public String getTitle() {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public String getCategory() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }
}
