package com.app.model;

import android.content.Context;

import java.util.Map;

public class FakeAdapter extends BaseSimpleAdapter {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.TAG_FAKE);
    private Context context;
    private ZoneDefinition config;

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseSimpleAdapter> listener) {
        this.context = context;
        this.zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseSimpleAdapter> timeout = new TimeoutAdListener<>();
        AdRequest<BaseSimpleAdapter> request = AdUtils2.buildAdRequest(AdUtils2.getAdList(extras), this);
        AdCallback<BaseSimpleAdapter> wrap = new AdCallbackWrapper<>(timeout, request, listener);

        config = AdUtils2.getZone(extras);

        wrap.onAdRequested(this);
        AdUtils2.postAdError(handler, wrap, this, 1, "fake always fail!", null);
    }

    @Override
    public void destroy() {
        // nop
    }
}
