// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: FullscreenAdListener, the answer of FullscreenAdView.load.
package com.app.model;

public interface FullscreenAdListener {
    void onLoaded(LoadedAdInfo ad);

    void onLoadFailed(FailedAdInfo ad, String message);
}
