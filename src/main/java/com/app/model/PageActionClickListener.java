package com.app.model;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.video.VideoPageActivity;

/**
 * The page's action: watch the video in the YouTube app or browser.
 */
public class PageActionClickListener implements View.OnClickListener {
    final VideoPageActivity activity;

    public PageActionClickListener(VideoPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideoItem video = Json.fromJson(activity.getIntent().getStringExtra(VideoConstants.EXTRA_VIDEO), VideoItem.class);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/watch?v=" + video.getPlayId())));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
