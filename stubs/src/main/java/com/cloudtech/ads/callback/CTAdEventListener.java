// Stand-in for the CloudTech ads SDK (com.cloudtech): CTAdEventListener (the events have empty defaults; the code overrides those it reports).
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
