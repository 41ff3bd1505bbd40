/*
 * Video list for one category, read from the ARG_CATEGORY_ID argument in onCreate. loadVideos asks
 * a CommentLoader for a page keyed by category and mode. The VideoLoadCallback it passes merges
 * the results and posts adapter updates to the main-thread handler. A video_list ad is loaded on
 * each resume and on each load.
 */
package com.app.model;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class VideoCategoryFragment extends BaseVideoListFragment {

    private String categoryId;
    /**
     * Main-looper handler shared with VideoLoadCallback, so adapter updates and result handling
     * run in the order they are posted.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    void updateAdapter(List<VideoItem> videoItems) {
        handler.post(new AdapterUpdateRunnable(this, videoItems));
    }


    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to an empty string when the key is missing. With no arguments at all,
            // categoryId stays null.
            categoryId = bundle.getString(Constants.ARG_CATEGORY_ID, "");
        }
    }

    public void loadListAd() {
        AdManager.getInstance(AppContextHolder.getAppContext())
                .loadAd(AppContextHolder.getAppContext(), new AdBuilder(AppContextHolder.getAppContext(), "video_list").build(), new ListDataObserver(this));
    }

    @Override
    public VideoLoader createLoader() {
        return new ListModeController(this);
    }


    /**
     * Mode 1 continues after the last video's id and mode 2 fetches before the first video's id,
     * so both need a non-empty adapter list. Any other mode sends 0.
     */
    public void loadVideos(int mode) {
        int posFromMode = 0;
        if (mode == 0) {
            showErrorView();
        } else if (mode == 1) {
            ensureFooterAttached();
        }
        loadListAd();
        CommentLoader loader = new CommentLoader();
        loader.setListener(new VideoLoadCallback(this, mode));
        if (mode == 1) {
            posFromMode = getAdapter().getVideos().get(getAdapter().getVideos().size() - 1).getId();
        } else if (mode == 2) {
            posFromMode = getAdapter().getVideos().get(0).getId();
        }
        loader.load(posFromMode, categoryId, mode);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadListAd();
    }
}
