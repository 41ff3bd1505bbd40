/*
 * Special adapter whose load always fails. It records the context and zone and builds the same
 * wrapped callback as the other adapters. It then reports a start and posts error code 1. No timer
 * is started and no ad library is called, so the only outcome is the posted error.
 */
package com.app.model;

import android.content.Context;

import java.util.Map;

public class FakeAdapter extends BaseSpecialAdapter {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.TAG_FAKE);
    private Context context;
    private ConfigRecord config;

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseSpecialAdapter> listener) {
        this.context = context;
        this.zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseSpecialAdapter> timeout = new TimeoutAdListener<>();
        AdRequest<BaseSpecialAdapter> request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback<BaseSpecialAdapter> wrap = new AdCallbackWrapper<>(timeout, request, listener);

        config = AdUtils2.getZone(extras);

        wrap.onStart(this);
        AdUtils2.postAdError(handler, wrap, this, 1, "fake always fail!", null);
    }

    @Override
    public void destroy() {
        // nop
    }
}
