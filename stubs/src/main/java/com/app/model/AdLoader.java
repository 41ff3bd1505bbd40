// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: AdLoader, what sent a received ad (a banner view).
package com.app.model;

public interface AdLoader {
    void loadAd();
}
