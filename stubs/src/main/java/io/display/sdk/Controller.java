// Stand-in for the display.io SDK (io.display.sdk): Controller. init() answers on the main looper (init,
// or an init error for an empty app id); showAd() opens the full-screen ad and reports shown, or
// failed-to-show before init or for an empty placement id; a click reports clicked, closing reports closed.
package io.display.sdk;

import android.content.Context;

import standin.AdStandIn;

public class Controller {
    private static Controller instance;
    private EventListener listener = new EventListener() {};
    private String appId;
    private boolean initialized;

    public static synchronized Controller getInstance() {
        if (instance == null) instance = new Controller();
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
        AdStandIn.post(() -> {
            if (AdStandIn.isEmpty(appId)) {
                listener.onInitError("No app id");
                return;
            }
            initialized = true;
            listener.onInit();
        });
    }

    public void showAd(Context context, String placementId) {
        if (!initialized || AdStandIn.isEmpty(placementId)) {
            listener.onAdFailedToShow(placementId);
            return;
        }
        AdStandIn.showFullscreen(context, placementId, () -> listener.onAdClick(placementId), () -> listener.onAdClose(placementId));
        listener.onAdShown(placementId);
    }
}
