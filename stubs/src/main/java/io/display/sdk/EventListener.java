// Stand-in for the display.io SDK (io.display.sdk): EventListener (the code's subclass is empty, so the events are empty here).
package io.display.sdk;

public abstract class EventListener {
    public void onInit() {
    }

    public void onInitError(String message) {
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
