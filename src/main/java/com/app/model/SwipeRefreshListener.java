/*
 * Pull-to-refresh handler that asks the loader to refresh unless a load is already running. It
 * sets loadingMore so that scroll-triggered loads wait.
 */
package com.app.model;

class SwipeRefreshListener implements RefreshListener {
    final BaseVideoListFragment fragment;

    SwipeRefreshListener(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (!fragment.loadingMore && fragment.loader != null) {
            fragment.loadingMore = true;
            fragment.loader.refresh();
        }
    }
}
