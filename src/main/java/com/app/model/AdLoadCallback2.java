package com.app.model;

class AdLoadCallback2 implements AdCallback<AdInstance> {
    final AdLoadRunnable loader;
    final Runnable retryTask;
    boolean done;

    AdLoadCallback2(AdLoadRunnable adLoadRunnable, Runnable runnable) {
        this.loader = adLoadRunnable;
        this.retryTask = runnable;
        this.done = false;
    }

    @Override
    public void onRequested(AdInstance ad) {

    }

    @Override
    public void onCollapse(AdInstance ad) {
        if (loader.owner.adapter == ad) {
            loader.callback.onCollapse(loader.owner);
        }

    }

    @Override
    public void onFail(AdInstance ad, int code, String message, Object realError) {
        if (!done) {
            done = true;
            if (loader.owner.adapter == null) {
                AdInstance.HANDLER.post(retryTask);
            }
            if (loader.owner.adapter != ad) {
                AdUtils2.postAdSuccess(AdInstance.HANDLER, ad);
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
    public void onDismissed(AdInstance ad) {
        if (loader.owner.adapter == ad) {
            loader.callback.onDismissed(loader.owner);
        }

    }

    @Override
    public void onShown(AdInstance ad) {
        if (loader.owner.adapter == ad) {
            loader.callback.onShown(loader.owner);
        }
    }

    @Override
    public void onClicked(AdInstance ad) {
        loader.callback.onClicked(loader.owner);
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
    public void onLoaded(AdInstance ad) {
        if (!done && loader.owner.adapter == null) {
            loader.owner.adapter = ad;
        }
        done = true;
        if (loader.owner.adapter != ad) {
            AdUtils2.postAdSuccess(AdInstance.HANDLER, ad);
        } else {
            loader.callback.onLoaded(loader.owner);
        }
    }

    @Override
    public void onRemoved(AdInstance ad) {
        if (loader.owner.adapter == ad) {
            loader.callback.onRemoved(loader.owner);
        }
    }
}
