package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ux.service.ServiceStarter;

/**
 * AdManager's broadcasts: an app event loads the eligible ads for it, a refresh preloads
 * the placements (optionally one unit and format), the service start refreshes the session.
 */
class EventReceiver extends BroadcastReceiver {
    final AdManager manager;

    EventReceiver(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String unit = intent.getStringExtra(AdStrings.PARAM_CONFIG_ID);
        String format = intent.getStringExtra(AdStrings.PARAM_AD_TYPE);
        if (AdStrings.ACTION_AD_EVENT.equals(action)) {
            manager.loadEligibleAds(unit, format);
        } else if (AdStrings.ACTION_AD_REFRESH.equals(action)) {
            manager.refreshAdsForPlacement(unit, format);
        } else if (ServiceStarter.ACTION.equals(action)) {
            manager.rescheduleRefresh();
        }
    }
}
