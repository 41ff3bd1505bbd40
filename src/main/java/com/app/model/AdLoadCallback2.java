/*
 * Per-attempt listener given to each AdInstance that AdLoadRunnable loads. It relays that ad's
 * events to the composite's callback only when the ad is the one held in owner.adapter. The first
 * successful load claims that slot. An error before any ad is chosen reposts the retry task, so
 * the waterfall moves on to the next candidate. The done flag makes load and error handling act
 * once per attempt.
 */
package com.app.model;

class AdLoadCallback2 implements AdCallback<AdInstance> {
    final AdLoadRunnable loader;
    final Runnable retryTask;
    /**
     * Set by the first onLoad or onError, so a later error is ignored and a later load can no
     * longer claim the slot.
     */
    boolean done;

    AdLoadCallback2(AdLoadRunnable adLoadRunnable, Runnable runnable) {
        this.loader = adLoadRunnable;
        this.retryTask = runnable;
        this.done = false;
    }

    @Override
    public void onStart(AdInstance ad) {

    }

    @Override
    public void onCollapse(AdInstance ad) {
        if (loader.owner.adapter == ad) {
            loader.callback.onCollapse(loader.owner);
        }

    }

    @Override
    public void onError(AdInstance ad, int code, String message, Object realError) {
        if (!done) {
            done = true;
            // No ad has been chosen yet, so the runnable is posted again and pulls the next
            // candidate.
            if (loader.owner.adapter == null) {
                AdInstance.handler.post(retryTask);
            }
            if (loader.owner.adapter != ad) {
                AdUtils2.postAdSuccess(AdInstance.handler, ad);
            }
        }
    }

    @Override
    public void onEvent(AdInstance ad, AdEvent event) {
        if (loader.owner.adapter == ad) {
            loader.callback.onEvent(loader.owner, event);
        }
    }

    @Override
    public void onDismiss(AdInstance ad) {
        if (loader.owner.adapter == ad) {
            loader.callback.onDismiss(loader.owner);
        }

    }

    @Override
    public void onShow(AdInstance ad) {
        if (loader.owner.adapter == ad) {
            loader.callback.onShow(loader.owner);
        }
    }

    /**
     * Unlike the other events, clicks are forwarded without checking that ad is the chosen
     * adapter.
     */
    @Override
    public void onClick(AdInstance ad) {
        loader.callback.onClick(loader.owner);
    }

    @Override
    public void onExpand(AdInstance ad) {
        if (loader.owner.adapter == ad) {
            loader.callback.onExpand(loader.owner);
        }
    }

    @Override
    public void onExpire(AdInstance ad) {
        if (loader.owner.adapter == ad) {
            loader.callback.onExpire(loader.owner);
        }
    }

    @Override
    public void onLoad(AdInstance ad) {
        // Claims owner.adapter only if this attempt has not already finished and no other attempt
        // filled the slot first.
        if (!done && loader.owner.adapter == null) {
            loader.owner.adapter = ad;
        }
        done = true;
        // A load that lost the race, for example one arriving after another attempt set
        // owner.adapter, goes to postAdSuccess instead of being reported as the composite's load.
        if (loader.owner.adapter != ad) {
            AdUtils2.postAdSuccess(AdInstance.handler, ad);
        } else {
            loader.callback.onLoad(loader.owner);
        }
    }

    @Override
    public void onRemoved(AdInstance ad) {
        if (loader.owner.adapter == ad) {
            loader.callback.onRemoved(loader.owner);
        }
    }
}
