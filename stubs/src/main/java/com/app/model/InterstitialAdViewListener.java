// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: the listener of InterstitialAdView (the code's implementer,
// InterstitialListener2, names it InterstitialAdListener, a name the app's own class holds).
package com.app.model;

public interface InterstitialAdViewListener {
    void onReadyToShow();

    void onWillShow();

    void onFailedToLoadAd();

    void onWillOpenLandingPage();

    void onWillClose();
}
