package com.app.model;

/**
 * Marker type for adapters registered with {@link IronSourceManager}.
 * The SDK-level listeners report the SDK's events for the ad to its callback.
 */
public interface AdLifecycleListener<T extends AdInstance> {
    AdCallback<T> getCallback();
}
