// Stand-in for the Appnext SDK (com.appnext): the OnVideoEnded callback (the code's implementers are empty, so the event has an empty default).
package com.appnext.core.callbacks;

public interface OnVideoEnded {
    default void videoEnded() {
    }
}
