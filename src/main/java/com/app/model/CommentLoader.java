/*
 * Entry point for comment pages. load() reports failure at once when there is no network or no
 * base URL. Otherwise it queues a CommentFetchTask, which later calls deliver or deliverFailure,
 * and both forward to the listener only if one is set.
 */
package com.app.model;

import android.text.TextUtils;

import java.util.List;

public class CommentLoader {
    private ListLoadListener listener;

    final void deliverFailure() {
        // The listener is read at delivery time, so whichever listener is set when the task
        // finishes gets the result.
        if (listener != null) {
            listener.onLoadFailed();
        }
    }

    void deliver(List<VideoItem> result) {
        if (listener != null) {
            listener.onLoaded(result);
        }
    }

    public void load(int itemId, String anchorId, int upOrDown) {
        if (NetworkUtils.getNetworkType() == -1) {
            // This failure is reported on the caller's thread before load returns, unlike results
            // from the task.
            deliverFailure();
        } else if (TextUtils.isEmpty(VideoConstants.API_BASE_URL)) {
            deliverFailure();
        } else {
            TaskExecutor.execute(new CommentFetchTask(this, upOrDown, anchorId, itemId));
        }
    }

    public void setListener(ListLoadListener listener) {
        this.listener = listener;
    }
}
