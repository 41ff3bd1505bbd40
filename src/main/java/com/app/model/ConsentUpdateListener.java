package com.app.model;

import android.app.Activity;
import android.content.Context;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.lang.ref.WeakReference;

/**
 * The answer of a consent request: reported through AdManager with the SIM type it was asked for.
 */
class ConsentUpdateListener implements ConsentInfoUpdateListener {
    private final AdManager owner;
    private final String simType;

    ConsentUpdateListener(AdManager owner, Context context, WeakReference<Activity> activityRef, String simType, ConsentInformation consentInformation) {
        this.owner = owner;
        this.simType = simType;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        owner.reportEvent(simType, AdStrings.EVENT_STATUS, consentStatus.name());
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        owner.reportEvent(simType, AdStrings.EVENT_ERROR, reason);
    }
}
