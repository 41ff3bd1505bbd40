package app.video;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.model.AdsConfig;
import com.app.model.ConfirmDialog2;
import com.app.model.UserPrefs;
import com.app.model.VideoCategoryFragment;
import com.app.model.VideoCategoryFragmentTest;
import com.app.model.VideoConstants;
import com.app.model.VideoDbHelper;
import com.app.model.ViewIds;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.video.VideoApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tapped video opens its page: details, related videos, its ad, history, rate dialog, a related one opens. */
@RunWith(RobolectricTestRunner.class)
public class VideoPageActivityTest {
    private VideoApiServer server;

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
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void tappedVideoShowsItsPageWithRelatedVideosAndIsInTheHistory() throws Exception {
        server = VideoApiServer.start(0);
        VideoConstants.API_BASE_URL = server.url();
        final VideoCategoryFragment list = VideoCategoryFragmentTest.show("funny");
        VideoCategoryFragmentTest.waitFor(() -> list.getAdapter().getVideos() != null);
        ((RecyclerView) list.getView().findViewById(ViewIds.recyclerView)).getChildAt(0).performClick();
        Intent intent = shadowOf(list.getActivity()).getNextStartedActivity();

        final VideoPageActivity page = Robolectric.buildActivity(VideoPageActivity.class, intent).setup().get();
        Dialog rate = ShadowDialog.getShownDialogs().get(0);
        assertEquals("Cat vs. cucumber", ((TextView) page.findViewById(ViewIds.title_text)).getText());
        assertTrue(shadowOf((WebView) page.findViewById(ViewIds.web_view)).getLastLoadedUrl().startsWith(VideoConstants.EMBED_URL));
        VideoCategoryFragmentTest.waitFor(() -> VideoPageActivity.getAdapter(page).getItemCount() == 5);
        final RecyclerView grid = (RecyclerView) page.findViewById(ViewIds.recycler_view);
        VideoCategoryFragmentTest.waitFor(() -> ((ViewGroup) grid.getChildAt(0).findViewById(ViewIds.adContainer)).getChildCount() > 0);
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(ViewIds.adContainer).getVisibility());
        Cursor c = VideoDbHelper.getInstance(page).getReadableDatabase()
                .rawQuery("SELECT video_title FROM video_hot_table", null);
        assertTrue(c.moveToLast());
        assertEquals("Cat vs. cucumber", c.getString(0));
        c.close();

        assertTrue(rate instanceof ConfirmDialog2);
        rate.findViewById(ViewIds.confirmButton).performClick();
        assertEquals(1, UserPrefs.getRateStatus());

        grid.scrollToPosition(1);
        VideoCategoryFragmentTest.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent related = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoPageActivity.class.getName(), related.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageOpenedWithoutAVideoClosesOnBack() {
        ActivityController<VideoPageActivity> controller = Robolectric.buildActivity(VideoPageActivity.class, new Intent()).setup();
        VideoPageActivity page = controller.get();
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
    }
}
