// Stand-in for the MobFox SDK (com.mobfox.sdk): CustomEventNative, the network event behind a native ad; a registered view reports clicks.
package com.mobfox.sdk.customevents;

import android.view.View;

import standin.AdStandIn;

public class CustomEventNative {
    private final Runnable onClick;

    public CustomEventNative(Runnable onClick) {
        this.onClick = onClick;
    }

    public void registerViewForInteraction(View view) {
        AdStandIn.clickable(view, onClick);
    }
}
