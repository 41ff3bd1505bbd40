/*
 * Maps VideoLoader's three requests onto the fragment's loadVideos with a mode code: 0 for the
 * first load, 1 for loading more and 2 for a refresh.
 */
package com.app.model;

public class ListModeController extends VideoLoader {
    final VideoCategoryFragment owner;

    public ListModeController(VideoCategoryFragment fragment) {
        super(fragment);
        owner = fragment;
    }

    @Override
    public void loadMore() {
        owner.loadVideos(1);
    }

    @Override
    public void refresh() {
        owner.loadVideos(2);
    }

    @Override
    public void load() {
        owner.loadVideos(0);
    }
}
