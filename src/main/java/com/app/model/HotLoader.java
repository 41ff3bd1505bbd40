/*
 * Starts hot-list loads. load() reports failure at once when there is no network or no base URL;
 * otherwise it hands a HotFetchTask to TaskExecutor. That task's result comes back through deliver
 * or deliverFailure to whichever listener is set at that moment.
 */
package com.app.model;

import android.text.TextUtils;

import java.util.List;

public class HotLoader {
    private ListLoadListener listener;

    void deliver(List<VideoItem> result) {
        // Nothing happens when no listener is set, and the result is not kept for one set later.
        if (listener != null) {
            listener.onLoaded(result);
        }
    }

    final void deliverFailure() {
        if (listener != null) {
            listener.onLoadFailed();
        }
    }

    public void load() {
        if (NetworkUtils.getNetworkType() == -1) {
            deliverFailure();
        } else if (TextUtils.isEmpty(VideoConstants.API_BASE_URL)) {
            deliverFailure();
        } else {
            TaskExecutor.execute(new HotFetchTask(this));
        }
    }

    public void setListener(ListLoadListener listener) {
        this.listener = listener;
    }
}
