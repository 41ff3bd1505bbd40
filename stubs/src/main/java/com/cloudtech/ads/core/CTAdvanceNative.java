// Stand-in for the CloudTech ads SDK (com.cloudtech.ads.core): CTAdvanceNative, a native ad whose fields
// are made from the slot id; a registered click area reports clicks. (Misspelt registeADClickArea as called.)
package com.cloudtech.ads.core;

import android.content.Context;
import android.view.View;

import com.cloudtech.ads.callback.CTAdEventListener;

import standin.AdStandIn;

public class CTAdvanceNative extends CTNative {
    CTAdvanceNative(Context context, String slotId, CTAdEventListener listener) {
        super(context, slotId, listener);
    }

    public String getTitle() { return loaded ? AdStandIn.title(slotId) : null; }
    public String getDesc() { return loaded ? AdStandIn.text(slotId) : null; }
    public String getButtonStr() { return loaded ? AdStandIn.callToAction(slotId) : null; }
    public String getIconUrl() { return loaded ? AdStandIn.iconUrl(slotId) : null; }
    public String getImageUrl() { return loaded ? AdStandIn.imageUrl(slotId) : null; }

    public void registeADClickArea(View view) {
        AdStandIn.clickable(view, () -> listener.onAdviewClicked(this));
    }
}
