// Stand-in for the Vungle publisher SDK (com.vungle.publisher): VungleInitListener (the code's implementer is empty, so the events have empty defaults).
package com.vungle.publisher;

public interface VungleInitListener {
    default void onSuccess() {
    }

    default void onFailure(Throwable e) {
    }
}
