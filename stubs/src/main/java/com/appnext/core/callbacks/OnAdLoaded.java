// Stand-in for the Appnext SDK (com.appnext): the OnAdLoaded callback (the code's implementers are empty, so the event has an empty default).
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    default void adLoaded(String placementId) {
    }
}
