package com.app.model;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.video.VideoApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The loaders' paging against the video API stand-in, and their failure paths. */
@RunWith(RobolectricTestRunner.class)
public class VideoLoaderTest {
    private VideoApiServer server;
    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(4);
    private final ListLoadListener listener = new ListLoadListener() {
        @Override
        public void onLoaded(List<VideoItem> items) {
            results.add(items);
        }

        @Override
        public void onLoadFailed() {
            results.add("failed");
        }
    };

    @Before
    public void startServer() throws Exception {
        server = VideoApiServer.start(0);
        VideoConstants.API_BASE_URL = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Object comments(int anchor, String category, int mode) throws InterruptedException {
        CommentLoader loader = new CommentLoader();
        loader.setListener(listener);
        loader.load(anchor, category, mode);
        return results.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void pagesGoOlderFromTheLastVideoAndNewerFromTheFirst() throws Exception {
        List<VideoItem> first = (List<VideoItem>) comments(0, "music", 0);
        assertEquals(20, first.size());
        assertEquals("Acoustic session #1", first.get(0).getTitle());
        List<VideoItem> older = (List<VideoItem>) comments(first.get(19).getId(), "music", 1);
        assertEquals(5, older.size());
        assertEquals(first.get(19).getId() + 1, older.get(0).getId());
        assertEquals(0, ((List<?>) comments(first.get(0).getId(), "music", 2)).size());
    }

    @Test
    public void failingOrUnreadableAnswersAndNoNetworkFail() throws Exception {
        assertEquals("failed", comments(0, "no-such-category", 0));
        VideoConstants.API_BASE_URL = server.url() + "/embed";
        assertEquals("failed", comments(0, "music", 0));

        PagedLoader related = new PagedLoader();
        related.setListener(listener);
        related.load(0, 4);
        assertEquals("failed", results.poll());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        VideoConstants.API_BASE_URL = server.url();
        related.load(101, 4);
        assertEquals("failed", results.poll());
        assertNull(results.poll());
    }
}
