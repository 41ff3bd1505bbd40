// Stand-in for the StartApp SDK (com.startapp.android.publish.ads.nativead): StartAppNativeAd. loadAd()
// answers on the main looper: the asked number of ads made from the app id (getNativeAds()) and
// received, or failed before StartAppSDK.init.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

import standin.AdStandIn;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> ads = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        AdStandIn.post(() -> {
            String appId = StartAppSDK.appId();
            if (appId == null) {
                errorMessage = "SDK not initialized";
                listener.onFailedToReceiveAd(this);
                return;
            }
            ads.clear();
            for (int i = 0; i < preferences.adsNumber; i++) ads.add(new NativeAdDetails(appId + "-" + (i + 1)));
            listener.onReceiveAd(this);
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return ads;
    }
}
