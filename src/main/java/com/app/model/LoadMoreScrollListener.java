/*
 * Starts a load-more when the list is scrolled far enough that the last laid-out row is the
 * adapter's final item.
 */
package com.app.model;

import android.support.v7.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerScrollListener {

    final BaseVideoListFragment fragment;

    public LoadMoreScrollListener(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Skips the check when nothing is laid out, because getChildAt would then have no child to
        // read.
        if (lm.getChildCount() > 0) {

            int totalItemCount = lm.getItemCount();
            int lastItem = ((RecyclerView.LayoutParams) lm.getChildAt(lm.getChildCount() - 1)
                    .getLayoutParams()).getViewLayoutPosition();
            // Example: with 11 items counted by the layout manager, the trigger fires once the
            // last attached child is at position 10. loadingMore stops repeat calls while
            // scrolling continues.
            if (lastItem == totalItemCount - 1) {
                if (!fragment.loadingMore && fragment.loader != null) {
                    fragment.loadingMore = true;
                    fragment.loader.loadMore();
                }
            }
        }
    }

}
