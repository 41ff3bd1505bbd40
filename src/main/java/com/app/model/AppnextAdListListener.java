/*
 * Reports the result of an Appnext batch request to the callback. A loaded batch produces one
 * loaded event for the adapter; the list of ads itself is not passed on here. An error reports
 * code 1, with the SDK's message as both the text and the detail.
 */
package com.app.model;

import android.content.Context;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAd;

import java.util.ArrayList;
import java.util.Map;

class AppnextAdListListener implements AppnextAPI.AppnextAdListener {
    
    final AppnextAdListAdapter adapter;
    final AdCallback callback;
    final Map options;
    final AppnextAPI api;
    final Context context;
    
    AppnextAdListListener(final AppnextAdListAdapter adapter, final AdCallback callback, final Map options, final AppnextAPI api, final Context context) {
        this.adapter = adapter;
        this.callback = callback;
        this.options = options;
        this.api = api;
        this.context = context;
    }

    @Override
    public void onAdsLoaded(ArrayList<AppnextAd> ads) {
        AdUtils2.postAdLoaded(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onError(String error) {
        AdUtils2.postAdError(AdInstance.handler, callback, adapter, 1, error, error);
    }
}
