package com.app.model;

/**
 * An ad callback for a screen that waits on one load: {@link #onStart} when the request goes out,
 * {@link #onFinish} if the request ends without an ad (status = the error code). A loaded ad is
 * rendered into the request's container and stays: its screen shows the container from onStart on
 * and hides it again in onFinish (ProgressViewCallback).
 *
 * @param <T> the ad type
 */
public abstract class AdLoadCallback<T> implements AdCallback<T> {

    @Override
    public void onError(T ad, int errorCode, String message, Object error) {
        onFinish(ad, errorCode, message, error);
    }

    public void onFinish(T ad, int status, String message, Object response) {
    }
}
