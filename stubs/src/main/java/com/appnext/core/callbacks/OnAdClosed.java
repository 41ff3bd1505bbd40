// Stand-in for the Appnext SDK (com.appnext): the OnAdClosed callback (the event has an empty default; the code overrides it).
package com.appnext.core.callbacks;

public interface OnAdClosed {
    default void onAdClosed() {
    }
}
