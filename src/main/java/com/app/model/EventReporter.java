package com.app.model;

import java.util.Map;

/**
 * Where an ad request (ReportingAdRequest) reports its events and errors.
 */
public interface EventReporter {
    void reportEventMap(String name, Map<String, Object> params);

    void reportError(String name, String code, String message);
}
