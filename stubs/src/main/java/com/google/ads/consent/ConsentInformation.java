// Stand-in for Google's consent SDK (com.google.ads.consent): ConsentInformation. The status is kept in
// the app's preferences (UNKNOWN until set); requestConsentInfoUpdate() answers on the main looper with
// it, or fails when no publisher id is given.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

import standin.AdStandIn;

public class ConsentInformation {
    private static ConsentInformation instance;
    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("standin_consent", Context.MODE_PRIVATE);
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) instance = new ConsentInformation(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status) {
        prefs.edit().putString("status", status.name()).apply();
    }

    public void requestConsentInfoUpdate(final String[] publisherIds, final ConsentInfoUpdateListener listener) {
        AdStandIn.post(() -> {
            boolean any = false;
            if (publisherIds != null) for (String id : publisherIds) any |= !AdStandIn.isEmpty(id == null ? null : id.trim());
            if (any) listener.onConsentInfoUpdated(getConsentStatus());
            else listener.onFailedToUpdateConsentInfo("No publisher id");
        });
    }
}
