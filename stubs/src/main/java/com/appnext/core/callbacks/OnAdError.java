// Stand-in for the Appnext SDK (com.appnext): the OnAdError callback (the code's implementers are empty, so the event has an empty default).
package com.appnext.core.callbacks;

public interface OnAdError {
    default void adError(String error) {
    }
}
