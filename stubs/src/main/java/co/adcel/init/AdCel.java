// Stand-in for the AdCel SDK (co.adcel.init): AdCel. Ready from the start, as the app uses it (it never
// initializes it): every ad type is cached and available, a shown ad shows over the app and is replaced
// on the main looper, and native loads answer on the main looper with ads made from the ad type.
package co.adcel.init;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import co.adcel.nativeads.AdCelNative;
import co.adcel.nativeads.NativeAd;
import standin.AdStandIn;

public final class AdCel {
    static final Set<String> shown = new HashSet<>();

    public static boolean isAvailableAd(String adType) {
        return !AdStandIn.isEmpty(adType) && !shown.contains(adType);
    }

    public static void showInterstitialAd(String adType) {
        if (!isAvailableAd(adType)) return;
        shown.add(adType);
        AdStandIn.showFullscreen(AdStandIn.application(), "adcel/" + adType, null, null);
        AdStandIn.post(() -> shown.remove(adType));
    }

    public static void loadNativeAd(Context context, int count, boolean loadImages, boolean loadVideo, AdCelNative.AdLoadListener listener) {
        AdStandIn.post(() -> {
            List<NativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(NativeAd.forId("adcel-native-" + (i + 1)));
            listener.onAdLoaded(ads);
        });
    }
}
