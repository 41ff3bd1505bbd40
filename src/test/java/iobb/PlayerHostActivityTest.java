package iobb;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.app.model.Constants;
import com.app.model.VideoCategoryFragment;
import com.app.model.VideoConstants;
import com.app.model.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.video.VideoApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher shows the video categories, the first one's videos from the video API. */
@RunWith(RobolectricTestRunner.class)
public class PlayerHostActivityTest {
    private VideoApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherShowsTheCategoriesAndTheFirstCategorysVideos() throws Exception {
        server = VideoApiServer.start(0);
        VideoConstants.API_BASE_URL = server.url();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(PlayerHostActivity.class.getName(), found.activityInfo.name);
        PlayerHostActivity activity = Robolectric.buildActivity(PlayerHostActivity.class, launcher).setup().get();

        TabLayout tabs = (TabLayout) activity.findViewById(ViewIds.category_tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Music", tabs.getTabAt(0).getText());
        assertEquals("News", tabs.getTabAt(3).getText());
        VideoCategoryFragment music = null;
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof VideoCategoryFragment && ((VideoCategoryFragment) f).getAdapter().getVideos() != null
                        && "music".equals(f.getArguments().getString(Constants.ARG_CATEGORY_ID))) {
                    music = (VideoCategoryFragment) f;
                }
            }
            if (music != null) {
                break;
            }
        }
        assertEquals(20, music.getAdapter().getVideos().size());
        assertTrue(music.getAdapter().getVideos().get(0).getTitle().startsWith("Acoustic session"));
    }
}
