/*
 * Download callback that CachedVideoNativeAd attaches to each video download it starts. Its start,
 * error and completion hooks are empty.
 */
package com.app.model;

class VideoDownloadListener extends DownloadCallback {

    final CachedVideoNativeAd ad;

    VideoDownloadListener(CachedVideoNativeAd ad) {
        this.ad = ad;
    }

    @Override
    protected void onStart(DownloadTask task) {

    }

    @Override
    protected void onError(DownloadTask task, Throwable e) {

    }

    @Override
    protected void onComplete(DownloadTask task) {

    }
}
