/*
 * Opens the video_hot.db SQLite database at schema version 1 and creates video_hot_table from
 * VideoTableContract the first time. getInstance keeps one helper in a static field, created on
 * the first call with that call's context.
 */
package com.app.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VideoDbHelper extends SQLiteOpenHelper {


    private static VideoDbHelper instance;

    private VideoDbHelper(Context context) {
        super(context, "video_hot.db", null, 1);
    }

    public static VideoDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VideoDbHelper(context);
        }
        return instance;
    }


    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL(VideoTableContract.createTableSql);
    }

    /**
     * Does nothing, so the existing table is left as it is when the version changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }
}
