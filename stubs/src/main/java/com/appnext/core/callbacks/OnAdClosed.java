// Stand-in for the Appnext SDK (com.appnext): the OnAdClosed callback (the code's implementers are empty, so the event has an empty default).
package com.appnext.core.callbacks;

public interface OnAdClosed {
    default void onAdClosed() {
    }
}
