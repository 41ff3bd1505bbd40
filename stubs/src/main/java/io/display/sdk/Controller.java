// Stand-in for the display.io SDK (io.display.sdk): Controller. init() answers on the main looper (init,
// then ad ready for each placement of the app, as display.io's server lists them in the resource
// standin/dio/apps.json; or an init error for an empty app id); showAd() opens the full-screen ad and
// reports shown, or failed-to-show before init or for an empty placement id; a click reports clicked,
// closing reports closed.
package io.display.sdk;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;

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
            JSONArray placements = apps().optJSONArray(appId);
            for (int i = 0; placements != null && i < placements.length(); i++) listener.onAdReady(placements.optString(i));
        });
    }

    private static JSONObject apps() {
        try (InputStream in = Controller.class.getResourceAsStream("/standin/dio/apps.json")) {
            return new JSONObject(new String(in.readAllBytes(), "utf-8"));
        } catch (Exception e) {
            return new JSONObject();
        }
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
