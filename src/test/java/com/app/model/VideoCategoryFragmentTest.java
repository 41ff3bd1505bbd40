package com.app.model;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import stubs.video.VideoApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J02: a category's list loads from the video API and more on scroll; empty and failing answers. */
@RunWith(RobolectricTestRunner.class)
public class VideoCategoryFragmentTest {
    private VideoApiServer server;

    @Before
    public void startServer() throws Exception {
        server = VideoApiServer.start(0);
        VideoConstants.API_BASE_URL = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static VideoCategoryFragment show(String category) {
        VideoCategoryFragment fragment = new VideoCategoryFragment();
        Bundle args = new Bundle();
        args.putString(Constants.ARG_CATEGORY_ID, category);
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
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
    public void listLoadsAndScrollingToTheEndLoadsTheNextPage() throws Exception {
        final VideoCategoryFragment fragment = show("music");
        waitFor(() -> count(fragment) == 20 && !fragment.loadingMore);
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(ViewIds.recyclerView);
        assertEquals(21, fragment.getWrapperAdapter().getItemCount());
        assertEquals("Acoustic session #1", ((TextView) list.getChildAt(0).findViewById(ViewIds.titleText)).getText());

        list.scrollToPosition(fragment.getWrapperAdapter().getItemCount() - 1);
        waitFor(() -> count(fragment) == 25 && !fragment.loadingMore);
        assertEquals(26, fragment.getWrapperAdapter().getItemCount());
    }

    @Test
    public void emptyOrFailingAnswerShowsTheEmptyStateAndRetryLoads() throws Exception {
        final VideoCategoryFragment news = show("news");
        waitFor(() -> news.getView().findViewById(ViewIds.emptyLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, news.getView().findViewById(ViewIds.swipeRefresh).getVisibility());

        server.stop();
        final VideoCategoryFragment music = show("music");
        waitFor(() -> music.getView().findViewById(ViewIds.emptyLayout).getVisibility() == View.VISIBLE);
        assertEquals(0, count(music));

        server = VideoApiServer.start(0);
        VideoConstants.API_BASE_URL = server.url();
        assertTrue(music.getView().findViewById(ViewIds.retryLayout).performClick());
        waitFor(() -> count(music) == 20);
        assertEquals(View.VISIBLE, music.getView().findViewById(ViewIds.swipeRefresh).getVisibility());
        assertEquals(View.GONE, music.getView().findViewById(ViewIds.emptyLayout).getVisibility());
    }
}
