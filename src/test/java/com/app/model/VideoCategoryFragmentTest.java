package com.app.model;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;

import stubs.video.VideoApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A category's list loads from the video API stand-in, more on scroll, pull to refresh, header ad row. */
@RunWith(RobolectricTestRunner.class)
public class VideoCategoryFragmentTest {
    private VideoApiServer server;

    /** The ads config server the App takes its placements from. */
    @BeforeClass
    public static void startAds() throws Exception {
        AdsConfig.serve();
    }

    @AfterClass
    public static void stopAds() throws InterruptedException {
        AdsConfig.stop();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Shows a category's list as its pager page would (once the App has its ads config): the fragment with the category argument. */
    public static VideoCategoryFragment show(String category) throws Exception {
        waitFor(() -> AdManager.getInstance(RuntimeEnvironment.getApplication()).isEnabled("video_list"));
        VideoCategoryFragment fragment = new VideoCategoryFragment();
        Bundle args = new Bundle();
        args.putString(Constants.ARG_CATEGORY_ID, category);
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Runs the main looper until done (the loaders answer from their worker thread). */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    private static int count(VideoCategoryFragment fragment) {
        return fragment.getAdapter().getVideos() == null ? 0 : fragment.getAdapter().getVideos().size();
    }

    @Test
    public void listLoadsPagesOnScrollAndRefreshes() throws Exception {
        server = VideoApiServer.start(0);
        VideoConstants.API_BASE_URL = server.url();
        final VideoCategoryFragment fragment = show("music");
        waitFor(() -> count(fragment) == 20 && !fragment.loadingMore);
        View root = fragment.getView();
        RecyclerView list = (RecyclerView) root.findViewById(ViewIds.recyclerView);
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.swipeRefresh).getVisibility());
        assertEquals(21, fragment.getWrapperAdapter().getItemCount());
        assertEquals("Acoustic session #1", ((TextView) list.getChildAt(0).findViewById(ViewIds.titleText)).getText());
        waitFor(() -> list.getChildAt(1).findViewById(ViewIds.headerContainer).getVisibility() == View.VISIBLE);
        list.getChildAt(1).performClick();
        assertEquals(com.PreviewActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        list.scrollToPosition(fragment.getWrapperAdapter().getItemCount() - 1);
        waitFor(() -> count(fragment) == 25 && !fragment.loadingMore);

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) root.findViewById(ViewIds.swipeRefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitFor(() -> !fragment.loadingMore);
        assertEquals(25, count(fragment));
        assertEquals(View.VISIBLE, root.findViewById(ViewIds.tipLayout).getVisibility());
    }
}
