package com.app.model;

import java.util.HashMap;
import java.util.Map;

/** The ads waiting to be shown by an SDK that shows by placement type (AdCel), by that type. */
public final class AdRegistry {
    private static final Map<String, AdInstance> ADS = new HashMap<String, AdInstance>();

    private AdRegistry() {
    }

    public static void register(String type, AdInstance ad) {
        ADS.put(type, ad);
    }
}
