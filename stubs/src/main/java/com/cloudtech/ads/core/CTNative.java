// Stand-in for the CloudTech ads SDK (com.cloudtech.ads.core): CTNative, an ad (a banner view, or an
// interstitial to show) filled by CTService as it is returned.
package com.cloudtech.ads.core;

import android.content.Context;
import android.widget.FrameLayout;

import com.cloudtech.ads.callback.CTAdEventListener;

public class CTNative extends FrameLayout {
    final String slotId;
    final CTAdEventListener listener;
    boolean loaded;
    String errorsMsg;

    CTNative(Context context, String slotId, CTAdEventListener listener) {
        super(context);
        this.slotId = slotId;
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public String getErrorsMsg() {
        return errorsMsg;
    }
}
