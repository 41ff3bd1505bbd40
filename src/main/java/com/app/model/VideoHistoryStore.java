/*
 * Records videos into video_hot_table through a single static instance. The constructor opens the
 * database once through VideoDbHelper. If opening throws, database stays null and every later
 * insert does nothing.
 */
package com.app.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class VideoHistoryStore {

    private static VideoHistoryStore instance;
    private Context appContext;
    private VideoDbHelper dbHelper;
    private SQLiteDatabase database;

    public VideoHistoryStore(Context context) {
        this.appContext = context.getApplicationContext();
        try {
            if (this.dbHelper == null) {
                this.dbHelper = VideoDbHelper.getInstance(context);
            }
            if (this.database == null) {
                this.database = this.dbHelper.getReadableDatabase();
            }
        } catch (Exception ignored) {

        }
    }


    public static VideoHistoryStore getInstance(Context context) {
        if (instance == null) {
            instance = new VideoHistoryStore(context);
        }
        return instance;
    }

    /**
     * Each insert runs in its own transaction. setTransactionSuccessful is reached only if
     * building the values and inserting did not throw, and endTransaction in the finally block
     * then commits or rolls back. Exceptions are swallowed, so callers get no sign of failure.
     */
    public void insertVideo(VideoItem videoItem) {
        if (database != null) {
            try {
                database.beginTransaction();
                ContentValues contentValues = new ContentValues();
                contentValues.put(VideoTableContract.idColumn, videoItem.getId());
                contentValues.put(VideoTableContract.playIdColumn, videoItem.getPlayId());
                // The save time is the moment of insertion. The video's publish time goes into
                // timeColumn instead.
                contentValues.put(VideoTableContract.saveTimeColumn, System.currentTimeMillis());
                contentValues.put(VideoTableContract.thumbnailUrlColumn, videoItem.getThumbnailUrl());
                contentValues.put(VideoTableContract.timeColumn, videoItem.getPublishTime());
                contentValues.put(VideoTableContract.titleColumn, videoItem.getTitle());
                database.insert("video_hot_table", null, contentValues);
                database.setTransactionSuccessful();
            } catch (Exception ignored) {
            } finally {
                try {
                    database.endTransaction();
                } catch (Exception ignored) {

                }
            }
        }
    }
}
