// Stand-in for the MobFox SDK (com.mobfox.sdk.bannerads): Banner. load() answers on the main looper:
// loaded with an ad made from the inventory hash, or no fill for an empty hash; a click reports clicked.
package com.mobfox.sdk.bannerads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

public class Banner extends FrameLayout {
    static boolean loc;
    final int adWidth, adHeight;
    private BannerListener listener = new BannerListener() {};
    private String inventoryHash;
    private boolean paused;

    public Banner(Context context, int width, int height) {
        super(context);
        adWidth = width;
        adHeight = height;
    }

    public static void setLoc(boolean loc) {
        Banner.loc = loc;
    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    public void setInventoryHash(String inventoryHash) {
        this.inventoryHash = inventoryHash;
    }

    public void load() {
        AdStandIn.load(() -> listener, () -> inventoryHash, l -> l.onNoFill(this), l -> {
            removeAllViews();
            addView(AdStandIn.content(getContext(), inventoryHash, () -> {
                if (!paused) listener.onBannerClicked(this);
            }));
            l.onBannerLoaded(this);
        });
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }
}
