// Stand-in for the Appnext SDK (com.appnext): the OnAdLoaded callback (the event has an empty default; the code overrides it).
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    default void adLoaded(String placementId) {
    }
}
