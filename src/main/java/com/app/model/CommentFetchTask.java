/*
 * Runs one comment-page request for CommentLoader. It picks a page size from VideoConfig by
 * direction, builds the query URL, fetches the text and parses it into a VideoListResponse, then
 * reports either the items or a failure back to its loader.
 */
package com.app.model;

import java.util.Vector;

class CommentFetchTask implements Runnable {
    final CommentLoader loader;
    final int direction;
    final String anchorId;
    final int itemId;

    CommentFetchTask(CommentLoader loader, int direction, String anchorId, int itemId) {
        this.loader = loader;
        this.direction = direction;
        this.anchorId = anchorId;
        this.itemId = itemId;
    }

    @Override
    public void run() {
        int limit;
        // Direction 2 takes its page size from getRetryCount, which defaults to 5. Every other
        // direction uses getCacheSize, which defaults to 20.
        if (direction == 2) {
            limit = VideoConfig.getInstance().getRetryCount();
        } else {
            limit = VideoConfig.getInstance().getCacheSize();
        }

        // Parts are joined as-is. For example, anchorId "a1", limit 20, direction 1 and itemId 7
        // give base + path + "a1&pageSize=20&upOrDown=1&id=7".
        String url = VideoConstants.API_BASE_URL +
                VideoConfigKeys.COMMENT_PATH +
                anchorId + "&pageSize=" + limit +
                "&upOrDown=" + direction +
                "&id=" + itemId;
        try {
            HttpClient client = HttpClient.getInstance();
            String json = client.fetch(url);
            VideoListResponse response = Json.fromJson(json, VideoListResponse.class);
            // A null response or a null item list counts as failure, while an empty list is still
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
