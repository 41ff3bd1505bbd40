// Stand-in for Facebook Audience Network (com.facebook.ads): the Ad interface that listeners receive.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
