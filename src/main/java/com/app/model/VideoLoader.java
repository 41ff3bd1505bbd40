/*
 * Base for the loaders the list fragment drives. load, refresh and loadMore do nothing unless a
 * subclass overrides them.
 */
package com.app.model;

public abstract class VideoLoader {
    final BaseVideoListFragment fragment;

    public VideoLoader(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    public void loadMore() {
    }


    public void refresh() {}
    public void load() {
    }
}
