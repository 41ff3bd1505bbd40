package com.app.model;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;

import stubs.video.VideoApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The App fetches the video config as it starts (page sizes; auto-play preloads from the video API); its refresh alarm fetches it again. */
@RunWith(RobolectricTestRunner.class)
public class VideoListManagerTest {
    private static VideoApiServer videos;

    @BeforeClass
    public static void startServers() throws Exception {
        AdsConfig.serve();
        videos = VideoApiServer.start(0);
        VideoConstants.EMBED_URL = videos.url() + "/embed/";
        VideoConstants.PRELOAD_URL = videos.url() + VideoConfigKeys.HOT_PATH;
    }

    @After
    public void finishFetches() throws InterruptedException {
        RemoteConfigTest.drain();
    }

    @AfterClass
    public static void stopServers() throws InterruptedException {
        AdsConfig.stop();
        videos.stop();
    }

    @Test
    public void appStartAppliesTheVideoConfigAndTheRefreshAlarmFetchesItAgain() throws Exception {
        RemoteConfigTest.await(() -> videos.served().size() == 3, 400);
        assertEquals(10, VideoConfig.getInstance().getCacheSize());
        assertEquals(4, VideoConfig.getInstance().getRetryCount());
        assertEquals(Arrays.asList("/video/hot", "/embed/pTyGJMuHbEL", "/embed/y4oJe2JbmPT"), videos.served());

        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm refresh = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (VideoConstants.ALARM_ACTION.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                refresh = alarm;
            }
        }
        assertEquals(600000L, refresh.getIntervalMs());
        VideoConfig.getInstance().setCacheSize(99);
        alarms.fireAlarm(refresh);
        RemoteConfigTest.await(() -> VideoConfig.getInstance().getCacheSize() != 99, 400);
        assertEquals(10, VideoConfig.getInstance().getCacheSize());
    }
}
