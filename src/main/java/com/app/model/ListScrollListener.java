package com.app.model;

import android.view.View;
import android.widget.AbsListView;

import app.ui.widget.fab.ScrollHideView;

/**
 * Hides the ScrollHideView while its list scrolls down and shows it again when it scrolls up.
 */
public class ListScrollListener implements AbsListView.OnScrollListener {
    final ScrollHideView view;
    private ScrollCallback callback;
    private AbsListView listView;
    private int threshold;
    private int lastFirstItem;
    private int lastTop;

    public ListScrollListener(ScrollHideView view, Object unused) {
        this.view = view;
    }

    public static void setCallback(ListScrollListener listener, ScrollCallback callback) {
        listener.callback = callback;
    }

    public void setListView(AbsListView listView) {
        this.listView = listView;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView absListView, int firstItem, int visibleCount, int totalCount) {
        if (totalCount == 0 || listView == null || listView.getChildCount() == 0) {
            return;
        }
        View first = listView.getChildAt(0);
        int top = first.getTop();
        if (firstItem == lastFirstItem) {
            if (Math.abs(lastTop - top) > threshold) {
                scrolled(top < lastTop);
                lastTop = top;
            }
        } else {
            scrolled(firstItem > lastFirstItem);
            lastTop = top;
        }
        lastFirstItem = firstItem;
    }

    private void scrolled(boolean down) {
        ScrollHideView.applyVisibility(view, !down, true, false);
        if (callback != null) {
            if (down) {
                callback.onScrollDown();
            } else {
                callback.onScrollUp();
            }
        }
    }
}
