/*
 * Callback pair through which the loaders here hand over either a list of VideoItem or a failure.
 */
package com.app.model;

import java.util.List;

public interface ListLoadListener {
    void onLoaded(List<VideoItem> items);

    void onLoadFailed();
}
