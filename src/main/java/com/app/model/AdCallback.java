package com.app.model;

/**
 * Listener of the events of an ad; one method per event, each optional.
 *
 * @param <T> the ad type
 */
public interface AdCallback<T> {
    /** The load request went out. */
    default void onStart(T ad) {}

    /** The request waits in the queue behind an identical one. */
    default void onPending(T ad) {}

    default void onLoad(T ad) {}

    default void onReady(T ad) {}

    default void onShow(T ad) {}

    default void onImpression(T ad) {}

    default void onClick(T ad) {}

    default void onLeftApplication(T ad) {}

    default void onExpand(T ad) {}

    default void onCollapse(T ad) {}

    default void onReward(T ad) {}

    default void onVideoEnded(T ad) {}

    default void onComplete(T ad) {}

    default void onDismiss(T ad) {}

    default void onExpire(T ad) {}

    default void onRemoved(T ad) {}

    default void onError(T ad, int errorCode, String message, Object error) {}

    default void onEvent(T ad, AdEvent event) {}
}
