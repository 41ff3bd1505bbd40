package com.app.model;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ConfigServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The video config from the remote config server sets the list's page sizes. */
@RunWith(RobolectricTestRunner.class)
public class VideoListManagerTest {
    @Test
    public void remoteVideoConfigSetsThePageSizes() throws Exception {
        ConfigServer server = ConfigServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(AppUtils.KEY_CONFIG_URL, server.url()).commit();
        assertEquals(20, VideoConfig.getInstance().getCacheSize());
        VideoListManager.getInstance().requestVideoList();
        for (long end = System.currentTimeMillis() + 10000; VideoConfig.getInstance().getCacheSize() == 20
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
        assertEquals(10, VideoConfig.getInstance().getCacheSize());
        assertEquals(4, VideoConfig.getInstance().getRetryCount());
        assertFalse(VideoConfig.getInstance().isAutoPlay());
    }
}
