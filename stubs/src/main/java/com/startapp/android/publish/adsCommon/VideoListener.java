// Stand-in for the StartApp SDK (com.startapp.android.publish): VideoListener (the code's implementer is empty, so the event has an empty default).
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    default void onVideoCompleted() {
    }
}
