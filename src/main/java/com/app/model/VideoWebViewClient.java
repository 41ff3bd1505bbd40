package com.app.model;

import android.webkit.WebViewClient;

import app.video.VideoPageActivity;

/**
 * Keeps the player page's links inside the page's WebView.
 */
public class VideoWebViewClient extends WebViewClient {
    final VideoPageActivity activity;

    public VideoWebViewClient(VideoPageActivity activity) {
        this.activity = activity;
    }
}
