package com.app.model;

/** An ad registered with {@link VungleHelper} by placement; VungleEventListener reports the SDK's events to its callback. */
public interface VungleAd<T extends AdInstance> {
    AdCallback<T> getCallback();
}
