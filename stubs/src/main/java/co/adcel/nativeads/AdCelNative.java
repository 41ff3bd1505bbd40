// Stand-in for the AdCel SDK (co.adcel): AdCelNative and its load listener (the events have empty defaults; the code overrides those it reports).
package co.adcel.nativeads;

import java.util.List;

public final class AdCelNative {
    private AdCelNative() {}

    public interface AdLoadListener {
        default void onAdLoaded(List<NativeAd> ads) {
        }

        default void onAdLoadFailed(String error) {
        }
    }
}
