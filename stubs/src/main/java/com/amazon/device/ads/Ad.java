// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): Ad, what the listener is told about.
package com.amazon.device.ads;

public interface Ad {
    boolean loadAd();
}
