/*
 * Base fragment for a pull-to-refresh list of videos that also shows empty, error and
 * loading-footer states. onViewCreated binds the views, wraps a VideoListAdapter in a
 * HeaderFooterAdapter, gets a VideoLoader from the subclass through createLoader and starts the
 * first load. Swipe-to-refresh and the scroll listener both check and set loadingMore before
 * asking the loader for data. The onLoad* callbacks clear that flag and choose which layout is
 * visible. A tip layout is faded in and out around load results by listener classes that write
 * fadingLayout directly.
 */
package com.app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.video.VideoPageActivity;

public abstract class BaseVideoListFragment extends Fragment {
    /**
     * Inflated from the application context with no parent when the fragment is constructed, so it
     * exists before any view does. It is added to the wrapper adapter as the loading footer and
     * removed when a load ends.
     */
    final public LinearLayout footerView = (LinearLayout) ((LayoutInflater) AppContextHolder.getAppContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
            .inflate(Layouts.loadingFooter, null);

    VideoListAdapter adapter;
    /**
     * Set when a refresh or load-more starts, and cleared in onLoadFinished and initAdapter. While
     * it is true, further scroll and swipe requests are ignored.
     */
    boolean loadingMore;
    RelativeLayout fadingLayout;
    VideoLoader loader;
    private LinearLayout footerContainer;
    private RelativeLayout emptyLayout;
    private RelativeLayout errorLayout;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private HeaderFooterAdapter wrapperAdapter;

    /**
     * Must run after bindViews because it uses recyclerView and fadingLayout. It ends with
     * initListeners, which is where the loader is first created.
     */
    private void initAdapter() {
        loadingMore = false;
        fadingLayout.setVisibility(View.GONE);
        adapter = new VideoListAdapter(getContext());
        wrapperAdapter = new HeaderFooterAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        wrapperAdapter.attachTo(recyclerView);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        initListeners();
    }

    /**
     * Looks up every layout that the fragment toggles. footerContainer is the retry area, and a
     * click on it reloads.
     */
    private void bindViews(View view) {
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(ViewIds.swipeRefresh);
        swipeRefresh.setColorSchemeColors(AppContextHolder.getAppContext().getResources().getColor(Colors.accent));
        swipeRefresh.setNestedScrollingEnabled(true);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        emptyLayout = (RelativeLayout) view.findViewById(ViewIds.emptyLayout);
        errorLayout = (RelativeLayout) view.findViewById(ViewIds.errorLayout);
        fadingLayout = (RelativeLayout) view.findViewById(ViewIds.tipLayout);
        footerContainer = (LinearLayout) view.findViewById(ViewIds.retryLayout);
    }

    /**
     * Animates the alpha of fadingLayout from 0 to 1 over 200 ms. The start listener makes the
     * layout visible first so the fade can be seen.
     */
    private void fadeIn() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new FadeInUpdateListener(this));
        valueAnimator.addListener(new FadeInListener(this));
        valueAnimator.start();
    }


    /**
     * Runs fadeIn in reverse. The end listener sets fadingLayout to GONE once alpha reaches 0.
     */
    void fadeOut() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new FadeOutUpdateListener(this));
        valueAnimator.addListener(new FadeOutListener(this));
        valueAnimator.start();
    }

    public void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Removes the loading footer from the wrapper adapter; onLoadFinished calls it at the end of
     * every load.
     */
    public void setFooterView() {
        getWrapperAdapter().removeFooter(footerView);
    }

    public void showContent() {
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
    }


    public void onLoadEmpty() {
        // The getActivity check skips view updates once the fragment is no longer attached.
        if (getActivity() != null) {
            onLoadFinished();
            showEmptyView();
        }
    }

    /**
     * Shared end-of-load step: it clears loadingMore, stops the swipe spinner, drops the footer
     * and hides both the empty and the error layouts. Callers then choose which layout to show.
     */
    public void onLoadFinished() {
        if (getActivity() != null) {
            loadingMore = false;
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
            setFooterView();
            hideEmptyView();
            hideErrorView();
        }
    }


    /**
     * Shows the empty layout when the adapter's list is null or has size 0, and the list
     * otherwise.
     */
    public void onDataLoaded() {
        if (getActivity() != null) {
            onLoadFinished();
            if (adapter.isEmpty()) {
                showEmptyView();
            } else {
                showContent();
            }
        }
    }


    public abstract VideoLoader createLoader();

    /**
     * The hasFooter check keeps the same footer view from being added twice when load-more is
     * called repeatedly.
     */
    public void ensureFooterAttached() {
        if (!getWrapperAdapter().hasFooter(footerView)) {
            getWrapperAdapter().addFooter(footerView);
        }
    }

    public VideoListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Fades the tip in at once and posts a DelayedHideRunnable on the main looper, which fades it
     * out 2000 ms later.
     */
    public void showLoadMoreTip() {
        fadeIn();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedHideRunnable(this), 2000);
    }

    /**
     * The loader is created here, so reload, the scroll listener and swipe refresh do nothing
     * until this has run.
     */
    public void initListeners() {
        loader = createLoader();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
        adapter.setOnItemClickListener(new VideoItemClickListener(this));
        footerContainer.setOnClickListener(new RetryClickListener(this));
    }

    /**
     * Serialises the item to JSON under EXTRA_VIDEO and starts the video page activity with it.
     */
    public void openVideo(VideoItem videoItem) {
        Intent intent = new Intent(AppContextHolder.getAppContext(), VideoPageActivity.class);
        intent.putExtra(VideoConstants.EXTRA_VIDEO, Json.toJson(videoItem));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(Layouts.videoListFragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        initAdapter();
        reload();
    }


    public void hideErrorView() {
        errorLayout.setVisibility(View.GONE);
    }


    /**
     * Does nothing until initListeners has set the loader.
     */
    public void reload() {
        if (loader != null) {
            loader.load();
        }
    }

    /**
     * Ends a load without choosing between the empty layout and the content layout.
     */
    public void onLoadComplete() {
        if (getActivity() != null) {
            onLoadFinished();
        }
    }


    public HeaderFooterAdapter getWrapperAdapter() {
        return wrapperAdapter;
    }

    public void showEmptyView() {
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        swipeRefresh.setVisibility(View.GONE);
    }

    public void showErrorView() {
        errorLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.GONE);
    }
}
