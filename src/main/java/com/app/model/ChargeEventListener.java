package com.app.model;

import java.util.Map;

/**
 * Receives the fetch reports of a RemoteConfig.
 */
public interface ChargeEventListener {
    void onEvent(String event, Map<String, Object> params);
}
