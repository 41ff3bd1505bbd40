/*
 * Fetches the hot list from one fixed path under the base URL. It parses the reply into a
 * VideoListResponse and reports the items or a failure to its HotLoader.
 */
package com.app.model;

import java.util.Vector;

class HotFetchTask implements Runnable {
    final HotLoader loader;

    HotFetchTask(HotLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        try {
            String url = VideoConstants.API_BASE_URL + VideoConfigKeys.HOT_PATH;
            String json = HttpClient.getInstance().fetch(url);
            VideoListResponse response = Json.fromJson(json, VideoListResponse.class);
            // A null response or a null item list is reported as failure; an empty list still goes
            // to deliver.
            if (response != null && response.getItems() != null) {
                Vector<VideoItem> list = response.getItems();
                loader.deliver(list);
            } else {
                loader.deliverFailure();
            }
        } catch (Exception e) {
            loader.deliverFailure();
        }
    }
}
