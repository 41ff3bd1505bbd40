package com.app.model;

import com.SplashActivity2;

/** Logs the scan-result overlay's ad events. */
public class EventLoggerAdapter implements AdCallback<AdInstance> {

    final SplashActivity2 activity;

    public EventLoggerAdapter(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad(AdInstance ad) {
        Logger2.logTagged(StringKeys.AD_PLACEMENT_ID, "load");
    }

    @Override
    public void onClick(AdInstance ad) {
        Logger2.logTagged(StringKeys.AD_PLACEMENT_ID, "click");
    }

    @Override
    public void onError(AdInstance ad, int errorCode, String message, Object error) {
        Logger2.logTagged(StringKeys.AD_PLACEMENT_ID, "error " + errorCode);
    }
}
