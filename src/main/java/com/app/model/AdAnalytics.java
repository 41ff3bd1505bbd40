package com.app.model;

import java.util.Map;

/**
 * The app's analytics as AdManager reports to it (AdManagerConfig.eventReporter).
 */
public interface AdAnalytics {
    void reportEvent(String category, String action, String label);

    void reportEventData(String action, Map<String, Object> data);
}
