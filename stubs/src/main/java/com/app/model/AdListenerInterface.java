// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: the listener of BannerAdView.addAdListener (the code's
// implementer, BannerLoadListener, names it AdLoadListener, a name the app's own class holds).
package com.app.model;

public interface AdListenerInterface {
    void onReceiveAd(AdLoader ad, AdResponse response);
}
