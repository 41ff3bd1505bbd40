// Stand-in for the CloudTech ads SDK (com.cloudtech.ads.core): CTService. Each request returns its ad at
// once, filled (banner content, native fields or a ready interstitial made from the slot id), as the app
// uses it right away; it answers on the main looper: succeeded, or failed when the slot id is empty or
// init() was not called (then the ad stays empty).
// showInterstitial() opens the full-screen ad; a click reports clicked, closing reports dismissed.
package com.cloudtech.ads.core;

import android.content.Context;

import com.cloudtech.ads.callback.CTAdEventListener;
import com.cloudtech.ads.enums.CTImageRatioType;

import standin.AdStandIn;

public final class CTService {
    static String appId;

    public static void init(Context context, String slotId) {
        appId = slotId;
    }

    public static CTNative getBanner(String slotId, boolean isShowCloseBtn, Context context, CTAdEventListener listener) {
        CTNative ad = new CTNative(context, slotId, listener);
        fill(ad, () -> ad.addView(AdStandIn.content(context, slotId, () -> listener.onAdviewClicked(ad))));
        return ad;
    }

    public static CTNative preloadInterstitial(String slotId, boolean isFullScreen, boolean isLoadImg, Context context, CTAdEventListener listener) {
        CTNative ad = new CTNative(context, slotId, listener);
        fill(ad, null);
        return ad;
    }

    public static CTAdvanceNative getAdvanceNative(String slotId, Context context, CTImageRatioType ratio, CTAdEventListener listener) {
        CTAdvanceNative ad = new CTAdvanceNative(context, slotId, listener);
        fill(ad, null);
        return ad;
    }

    public static void showInterstitial(CTNative ad) {
        if (ad == null || !ad.loaded) return;
        ad.loaded = false;
        AdStandIn.showFullscreen(ad.getContext(), ad.slotId, () -> ad.listener.onAdviewClicked(ad), () -> ad.listener.onAdviewDismissed(ad));
    }

    private static void fill(CTNative ad, Runnable content) {
        boolean filled = !AdStandIn.isEmpty(appId) && !AdStandIn.isEmpty(ad.slotId);
        if (!filled) {
            ad.errorsMsg = AdStandIn.isEmpty(appId) ? "SDK not initialized" : "No fill";
        } else if (content != null) {
            content.run();
        }
        ad.loaded = filled;
        AdStandIn.post(() -> {
            if (ad.listener == null) return;
            if (filled) ad.listener.onAdviewGotAdSucceed(ad);
            else ad.listener.onAdviewGotAdFail(ad);
        });
    }
}
