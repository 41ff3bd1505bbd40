// Stand-in for the StartApp SDK (com.startapp.android.publish.ads.banner): Banner, a view from a layout
// that loads its ad when attached to a window: on the main looper it shows an ad made from the app id
// and reports received, or reports failed before StartAppSDK.init; a click reports clicked.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.startapp.android.publish.adsCommon.StartAppSDK;

import standin.AdStandIn;

public class Banner extends FrameLayout {
    private BannerListener listener = new BannerListener() {};
    private boolean requested;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (requested) return;
        requested = true;
        AdStandIn.post(() -> {
            String appId = StartAppSDK.appId();
            if (appId == null) {
                listener.onFailedToReceiveAd(this);
                return;
            }
            addView(AdStandIn.content(getContext(), appId + "/" + getClass().getSimpleName(), () -> listener.onClick(this)));
            listener.onReceiveAd(this);
        });
    }
}
