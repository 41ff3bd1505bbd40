package com.app.model;

import android.view.View;
import android.view.ViewGroup;

/** An ad shown as a single view (a banner). */
public interface IconAd {
    View getIconView();

    /** Puts the ad's view into the parent layout unless it is already attached. */
    static void render(IconAd ad, ViewGroup parent) {
        View view = ad.getIconView();
        if (view != null && parent != null && view.getParent() == null) {
            parent.addView(view);
        }
    }
}
