/*
 * Starts paged loads. load() fails at once for type 0, for no network or for an empty base URL.
 * Otherwise it runs a PagedFetchTask through TaskExecutor, which reports back through deliver or
 * deliverFailure.
 */
package com.app.model;

import android.text.TextUtils;

import java.util.List;

public class PagedLoader {
    private ListLoadListener listener;

    final void deliverFailure() {
        if (listener != null) {
            listener.onLoadFailed();
        }
    }

    void deliver(List<VideoItem> result) {
        if (listener != null) {
            listener.onLoaded(result);
        }
    }

    public void load(int type, int count) {
        // Type 0 is rejected before the network is even checked, so page 0 is never requested.
        if (type == 0 || NetworkUtils.getNetworkType() == -1) {
            deliverFailure();
        } else if (TextUtils.isEmpty(VideoConstants.API_BASE_URL)) {
            deliverFailure();
        } else {
            // type becomes the page number and count becomes the page size of the request.
            TaskExecutor.execute(new PagedFetchTask(this, type, count));
        }
    }

    public void setListener(ListLoadListener listener) {
        this.listener = listener;
    }
}
