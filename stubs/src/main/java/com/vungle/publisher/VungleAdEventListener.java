// Stand-in for the Vungle publisher SDK (com.vungle.publisher): VungleAdEventListener (the events have empty defaults; the code overrides those it reports).
package com.vungle.publisher;

public interface VungleAdEventListener {
    default void onAdAvailabilityUpdate(String placementId, boolean isAdAvailable) {
    }

    default void onAdStart(String placementId) {
    }

    default void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
    }

    default void onUnableToPlayAd(String placementId, String reason) {
    }
}
