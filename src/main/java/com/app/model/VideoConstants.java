package com.app.model;

/**
 * Video app settings. API_BASE_URL is the video API (the stand-in server of stubs/ on
 * 127.0.0.1, which also serves the player page EMBED_URL); the system property video.api.url
 * overrides it.
 */
public class VideoConstants {
    public static final String EXTRA_VIDEO = "extra_video";
    // action of AlarmScheduler's 10-minute refresh alarm (receiver.AlarmReceiver)
    public static final String ALARM_ACTION = "com.poe.sisy.plus.action.REFRESH_ALARM";
    public static String API_BASE_URL = System.getProperty("video.api.url", "http://127.0.0.1:18090");
    public static String EMBED_URL = API_BASE_URL + "/embed/";
    // The remote video config (VideoListManager, module "video_list" of the config server): its key and publisher.
    public static final String CONFIG_NAME = "video_config";
    public static final String CONFIG_SECRET = "program-video";
    // What to fetch ahead when the config turns auto-play on: the player pages of the first PRELOAD_COUNT hot videos.
    public static String PRELOAD_URL = API_BASE_URL + VideoConfigKeys.HOT_PATH;
    public static int PRELOAD_COUNT = 2;
}
