/*
 * Builds the PairSource of candidate ads for a request by pairing the request params with an
 * AdSourceConverterImpl inside an AdSourceIterator.
 */
package com.app.model;

import java.util.Map;

public class AdSourceFactory {
    private static final Logger3 LOG_TAG = LoggerFactory.getLogger(AdSourceFactory.class);

    public static PairSource<AdInstance> createAdSource(Map<String, Object> params) {
        AdConverter<AdInstance> converter = new AdSourceConverterImpl();
        return new AdSourceIterator<AdInstance>(params, converter);
    }
}
