/*
 * Holds one interstitial adapter in a final field, set once at construction.
 */
package com.app.model;

class AdHolder {
    final StartAppInterstitialAdapter ad;

    AdHolder(StartAppInterstitialAdapter ad) {
        this.ad = ad;
    }
}
