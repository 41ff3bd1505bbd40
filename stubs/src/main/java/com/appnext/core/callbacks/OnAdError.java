// Stand-in for the Appnext SDK (com.appnext): the OnAdError callback (the event has an empty default; the code overrides it).
package com.appnext.core.callbacks;

public interface OnAdError {
    default void adError(String error) {
    }
}
