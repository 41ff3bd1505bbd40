// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: BannerStateCallback, the landing page of a clicked banner.
package com.app.model;

public interface BannerStateCallback {
    void onLandingPageOpened(BaseAdView ad);

    void onLandingPageClosed(BaseAdView ad);
}
