// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: BannerAdView.
// loadAd() answers its ad listeners on the main looper: SUCCESS with an ad made from the ad space id
// shown in the view, or ERROR when the ids are not set; a click opens the landing page (reported),
// a second click closes it (reported).
package com.app.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.AdStandIn;

public class BannerAdView extends BaseAdView implements AdLoader {
    private final List<AdListenerInterface> listeners = new ArrayList<>();
    private BannerStateCallback stateListener;
    private boolean landingPageOpen, destroyed;

    public BannerAdView(Context context) {
        super(context);
    }

    public void addAdListener(AdListenerInterface listener) {
        listeners.add(listener);
    }

    public void setBannerStateListener(BannerStateCallback listener) {
        stateListener = listener;
    }

    @Override
    public void loadAd() {
        AdStandIn.post(() -> {
            if (destroyed) return;
            boolean ok = isValidRequest();
            if (ok) {
                removeAllViews();
                addView(AdStandIn.content(getContext(), getAdSettings().adSpaceId, () -> {
                    landingPageOpen = !landingPageOpen;
                    if (stateListener == null) return;
                    if (landingPageOpen) stateListener.onLandingPageOpened(this);
                    else stateListener.onLandingPageClosed(this);
                }));
            }
            AdResponse response = new AdResponse(ok ? AdStatus.SUCCESS : AdStatus.ERROR);
            for (AdListenerInterface l : new ArrayList<>(listeners)) l.onReceiveAd(this, response);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
        listeners.clear();
    }
}
