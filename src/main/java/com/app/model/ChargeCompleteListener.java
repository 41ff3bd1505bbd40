package com.app.model;

/**
 * Told when a RemoteConfig value has changed.
 */
public interface ChargeCompleteListener {
    void onComplete();
}
