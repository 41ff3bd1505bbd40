/*
 * Column names and the create statement for video_hot_table. _id is an INTEGER PRIMARY KEY, which
 * SQLite fills in automatically. The two time columns and the video id default to 0 when no value
 * is given.
 */
package com.app.model;

public class VideoTableContract {
    public static String idColumn = "video_id";
    public static String timeColumn = "video_time";
    public static String thumbnailUrlColumn = "video_thumbnail_url";
    public static String saveTimeColumn = "video_save_time";
    public static String titleColumn = "video_title";
    public static String playIdColumn = "video_play_id";
    public static String createTableSql = "CREATE TABLE IF NOT EXISTS video_hot_table ( _id INTEGER PRIMARY KEY, " + playIdColumn + " TEXT," + titleColumn + " TEXT," + thumbnailUrlColumn + " TEXT," + timeColumn + " INTEGER DEFAULT 0," + saveTimeColumn + " INTEGER DEFAULT 0," + idColumn + " INTEGER DEFAULT 0);";
}
