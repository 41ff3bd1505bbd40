// Stand-in for the display.io SDK (io.display.sdk): EventListener (the events are empty here; the code's subclass overrides those it reports).
package io.display.sdk;

public abstract class EventListener {
    public void onInit() {
    }

    public void onInitError(String message) {
    }

    public void onAdReady(String placementId) {
    }

    public void onAdShown(String placementId) {
    }

    public void onAdFailedToShow(String placementId) {
    }

    public void onAdClick(String placementId) {
    }

    public void onAdClose(String placementId) {
    }
}
