// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): AdLayout, a banner. loadAd() answers on
// the main looper: loaded with an ad made from the app key, or an error when no app key was set
// (AdRegistration); a click expands it (reported expanded), a second click collapses it.
package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

public class AdLayout extends FrameLayout implements Ad {
    final AdSize adSize;
    private AdListener listener;
    private boolean expanded, destroyed;

    public AdLayout(Context context, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean loadAd() {
        AdRegistration.load(this, () -> destroyed ? null : listener, "IMAGE_BANNER", () -> {
            removeAllViews();
            addView(AdStandIn.content(getContext(), AdRegistration.appKey, () -> {
                expanded = !expanded;
                if (expanded) listener.onAdExpanded(this);
                else listener.onAdCollapsed(this);
            }));
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
