// Stand-in for the MoPub SDK (com.mopub.nativeads): BaseNativeAd; prepare(view) logs the impression and
// makes the view report clicks to the NativeAd's event listener.
package com.mopub.nativeads;

import android.view.View;

import standin.AdStandIn;

public abstract class BaseNativeAd {
    NativeAd owner;

    public void prepare(View view) {
        AdStandIn.clickable(view, () -> {
            if (owner != null && owner.eventListener != null && !owner.isDestroyed()) owner.eventListener.onClick(view);
        });
        if (owner != null && owner.eventListener != null && !owner.isDestroyed()) owner.eventListener.onImpression(view);
    }
}
