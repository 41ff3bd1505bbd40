package com.app.model;

/**
 * Marker type for adapters registered with {@link IronSourceManager}.
 */
public interface AdLifecycleListener<T extends AdInstance> {
}
