/*
 * AdConverter that builds an AdInstance for a zone through AdUtils2.createAdapterForZone;
 * AdSourceFactory uses it.
 */
package com.app.model;

final class AdSourceConverterImpl implements AdConverter<AdInstance> {

    public AdInstance createAd(ConfigRecord zone) {
        return AdUtils2.createAdapterForZone(zone);
    }

    @Override
    public AdInstance convert(ConfigRecord zone) {
        return createAd(zone);
    }
}
