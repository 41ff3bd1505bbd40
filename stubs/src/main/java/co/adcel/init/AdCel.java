// Stand-in for the AdCel SDK (co.adcel.init): AdCel. Until initializeSDK(activity, appKey) nothing is
// available and native loads fail; after it every ad type is cached and available, a shown ad is
// replaced on the main looper, and native loads answer on the main looper with ads made from the key.
package co.adcel.init;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import co.adcel.nativeads.AdCelNative;
import co.adcel.nativeads.NativeAd;
import standin.AdStandIn;

public final class AdCel {
    static String appKey;
    static Activity activity;
    static final Set<String> shown = new HashSet<>();

    public static void initializeSDK(Activity activity, String appKey) {
        AdCel.activity = activity;
        AdCel.appKey = appKey;
    }

    public static boolean isAvailableAd(String adType) {
        return !AdStandIn.isEmpty(appKey) && !AdStandIn.isEmpty(adType) && !shown.contains(adType);
    }

    public static void showInterstitialAd(String adType) {
        if (!isAvailableAd(adType) || activity == null) return;
        shown.add(adType);
        AdStandIn.showFullscreen(activity, appKey + "/" + adType, null, null);
        AdStandIn.post(() -> shown.remove(adType));
    }

    public static void loadNativeAd(Context context, int count, boolean loadImages, boolean loadVideo, AdCelNative.AdLoadListener listener) {
        AdStandIn.post(() -> {
            if (AdStandIn.isEmpty(appKey)) {
                listener.onAdLoadFailed("SDK not initialized");
                return;
            }
            List<NativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(NativeAd.forId(appKey + "-" + (i + 1)));
            listener.onAdLoaded(ads);
        });
    }
}
