// Stand-in for the CloudTech ads SDK (com.cloudtech): CTAdEventListener (the code's subclasses are empty, so the events are empty here).
package com.cloudtech.ads.callback;

import com.cloudtech.ads.core.CTNative;

public abstract class CTAdEventListener {
    public void onAdviewGotAdSucceed(CTNative result) {
    }

    public void onAdviewGotAdFail(CTNative result) {
    }

    public void onAdviewClicked(CTNative result) {
    }

    public void onAdviewDismissed(CTNative result) {
    }
}
