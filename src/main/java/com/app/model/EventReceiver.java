package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * AdManager's ad broadcasts: a refresh preloads the unit named (for the format named), any other
 * event loads the ads that are eligible for it.
 */
class EventReceiver extends BroadcastReceiver {
    private final AdManager owner;

    EventReceiver(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String unit = intent.getStringExtra(ListenerNotifier.EXTRA_UNIT);
        final String event = intent.getStringExtra(ListenerNotifier.EXTRA_EVENT);
        if (AdStrings.ACTION_AD_REFRESH.equals(intent.getAction())) {
            owner.refreshAdsForPlacement(unit, event);
        } else {
            owner.loadEligibleAds(unit, event != null ? event : intent.getAction());
        }
    }
}
