/*
 * Fetches one page of videos for a given page number and page size. It parses the reply into a
 * VideoListResponse and reports the items or a failure to its PagedLoader.
 */
package com.app.model;

import java.util.Vector;

class PagedFetchTask implements Runnable {
    final PagedLoader loader;
    final int page;
    final int pageSize;

    PagedFetchTask(PagedLoader loader, int page, int pageSize) {
        this.loader = loader;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        try {
            // Values are joined as-is; for example, page 3 with pageSize 10 gives base + path +
            // "3&pageSize=10".
            String url = VideoConstants.API_BASE_URL +
                    VideoConfigKeys.PAGED_PATH +
                    page + "&pageSize=" + pageSize;
            String json = HttpClient.getInstance().fetch(url);
            VideoListResponse response = Json.fromJson(json, VideoListResponse.class);
            // A null response or a null item list counts as failure, while an empty list is
            // delivered as a success.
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
