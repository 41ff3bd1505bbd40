// Stand-in for Google Mobile Ads' AdMob mediation adapter (com.google.ads.mediation.admob): the class that
// keys the network extras of a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
