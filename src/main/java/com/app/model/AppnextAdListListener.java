package com.app.model;

import android.content.Context;

import com.appnext.appnextsdk.API.AppnextAPI;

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
}
