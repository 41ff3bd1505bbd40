package com.app.model;

/** An ad registered with {@link UnityAdsHelper} by placement; UnityAdsExtendedListener reports the SDK's events to its callback. */
public interface AdListener2<T extends AdInstance> {
    AdCallback<T> getCallback();
}
