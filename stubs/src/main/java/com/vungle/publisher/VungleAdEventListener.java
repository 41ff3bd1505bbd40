// Stand-in for the Vungle publisher SDK (com.vungle.publisher): VungleAdEventListener (the code's implementer is empty, so the events have empty defaults).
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
