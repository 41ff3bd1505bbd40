// Stand-in for the Appnext SDK (com.appnext): the OnVideoEnded callback (the event has an empty default; the code overrides it).
package com.appnext.core.callbacks;

public interface OnVideoEnded {
    default void videoEnded() {
    }
}
