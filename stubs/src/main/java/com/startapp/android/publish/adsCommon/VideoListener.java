// Stand-in for the StartApp SDK (com.startapp.android.publish): VideoListener (the event has an empty default; the code overrides it).
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    default void onVideoCompleted() {
    }
}
