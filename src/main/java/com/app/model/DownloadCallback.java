package com.app.model;

/** Told how a {@link DownloadTask} goes; called on the main thread. */
public abstract class DownloadCallback {
    protected abstract void onStart(DownloadTask task);

    protected abstract void onError(DownloadTask task, Throwable e);

    protected abstract void onComplete(DownloadTask task);
}
