// Stand-in for the Appnext SDK (com.appnext): the OnAdOpened callback (the event has an empty default; the code overrides it).
package com.appnext.core.callbacks;

public interface OnAdOpened {
    default void adOpened() {
    }
}
