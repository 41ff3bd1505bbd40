package com.app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad callback that hands every event on to each of the callbacks it holds, in order.
 *
 * @param <T> the ad type
 */
public class AdCallbackWrapper<T> implements AdCallback<T> {
    private final List<AdCallback<T>> callbacks = new ArrayList<AdCallback<T>>();

    @SafeVarargs
    public AdCallbackWrapper(AdCallback<T>... callbacks) {
        for (AdCallback<T> callback : callbacks) {
            add(callback);
        }
    }

    public void add(AdCallback<T> callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    private List<AdCallback<T>> all() {
        return new ArrayList<AdCallback<T>>(callbacks);
    }

    @Override
    public void onStart(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onStart(ad);
        }
    }

    @Override
    public void onPending(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onPending(ad);
        }
    }

    @Override
    public void onLoad(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onLoad(ad);
        }
    }

    @Override
    public void onReady(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onReady(ad);
        }
    }

    @Override
    public void onShow(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onShow(ad);
        }
    }

    @Override
    public void onImpression(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onImpression(ad);
        }
    }

    @Override
    public void onClick(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onClick(ad);
        }
    }

    @Override
    public void onLeftApplication(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onLeftApplication(ad);
        }
    }

    @Override
    public void onExpand(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onExpand(ad);
        }
    }

    @Override
    public void onCollapse(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onCollapse(ad);
        }
    }

    @Override
    public void onReward(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onReward(ad);
        }
    }

    @Override
    public void onVideoEnded(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onVideoEnded(ad);
        }
    }

    @Override
    public void onComplete(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onComplete(ad);
        }
    }

    @Override
    public void onDismiss(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onDismiss(ad);
        }
    }

    @Override
    public void onExpire(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onExpire(ad);
        }
    }

    @Override
    public void onRemoved(T ad) {
        for (AdCallback<T> callback : all()) {
            callback.onRemoved(ad);
        }
    }

    @Override
    public void onError(T ad, int errorCode, String message, Object error) {
        for (AdCallback<T> callback : all()) {
            callback.onError(ad, errorCode, message, error);
        }
    }

    @Override
    public void onEvent(T ad, AdEvent event) {
        for (AdCallback<T> callback : all()) {
            callback.onEvent(ad, event);
        }
    }
}
