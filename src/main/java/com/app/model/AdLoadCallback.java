package com.app.model;

/**
 * An ad callback for a screen that waits on one load: {@link #onStart} when the request goes out,
 * {@link #onFinish} once with its outcome (status 0 when the ad loaded, else the error code).
 *
 * @param <T> the ad type
 */
public abstract class AdLoadCallback<T> implements AdCallback<T> {

    @Override
    public void onLoad(T ad) {
        onFinish(ad, 0, null, null);
    }

    @Override
    public void onError(T ad, int errorCode, String message, Object error) {
        onFinish(ad, errorCode, message, error);
    }

    public void onFinish(T ad, int status, String message, Object response) {
    }
}
