/*
 * Routes a tap on the ad view to the adapter's current InMobiNative ad, which reports the click
 * and opens the landing page; taps while no ad is stored do nothing.
 */
package com.app.model;

import android.view.View;

class InMobiClickListener implements View.OnClickListener{
    final InMobiNativeAdapter adapter;

    InMobiClickListener(InMobiNativeAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if(adapter.nativeAd!=null){
            adapter.nativeAd
                    .reportAdClickAndOpenLandingPage();
        }
    }
}
