package com.app.model;

/**
 * Base class of a common "in-line" ad listener.
 *
 * @param <T> - the ad type
 */
public abstract class AbstractAdListener<T> implements AdCallback<T> {
    final AdCallback<T> next;

    /**
     * Create a new instance of the stopper ad listener.
     */
    public AbstractAdListener() {
        next = null;
    }

    /**
     * Create a new instance of the ad listener.
     *
     * @param next - the next listener in chain
     */
    public AbstractAdListener(AdCallback<T> next) {
        this.next = next;
    }

    @Override
    public void onLoad(T ad) {
        trackEvent(ad, AdStrings.TRACK_LOAD);
        if(next != null) {
            next.onLoad(ad);
        }
    }

    @Override
    public void onShow(T ad) {
        trackEvent(ad, AdStrings.TRACK_SHOW);
        if(next != null) {
            next.onShow(ad);
        }
    }

    @Override
    public void onReady(T ad) {
        trackEvent(ad, AdStrings.TRACK_READY);
        if(next != null) {
            next.onReady(ad);
        }
    }

    @Override
    public void onReward(T ad) {
        trackEvent(ad, AdStrings.TRACK_REWARD);
        if(next != null) {
            next.onReward(ad);
        }
    }

    @Override
    public void onImpression(T ad) {
        trackEvent(ad, AdStrings.TRACK_IMPRESSION);
        if(next != null) {
            next.onImpression(ad);
        }
    }

    @Override
    public void onStart(T ad) {
        if(next != null) {
            next.onStart(ad);
        }
    }

    @Override
    public void onError(T ad, int errorCode, String message, Object error) {
        if(next != null) {
            next.onError(ad, errorCode, message, error);
        }
    }

    @Override
    public void onEvent(T ad, AdEvent event) {
        trackEvent(ad, AdStrings.TRACK_EVENT);
        if(next != null) {
            next.onEvent(ad, event);
        }
    }

    @Override
    public void onClick(T ad) {
        if(next != null) {
            next.onClick(ad);
        }
    }

    @Override
    public void onDismiss(T ad) {
        trackEvent(ad, AdStrings.TRACK_DISMISS);
        if(next != null) {
            next.onDismiss(ad);
        }
    }

    @Override
    public void onComplete(T ad) {
        trackEvent(ad, AdStrings.TRACK_COMPLETE);
        if(next != null) {
            next.onComplete(ad);
        }
    }

    /**
     * Do the ad event tracking.
     *
     * @param ad - the ad instance
     * @param event - the event name
     */
    protected abstract void trackEvent(T ad, String event);
}
