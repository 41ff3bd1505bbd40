package com.app.model;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Recent images of one day from one folder.
 */
public class ImageGroup {
    private final String date;
    private final String bucketName;
    private final List<RecentImage> images = new ArrayList<>();

    public ImageGroup(String date, String bucketName) {
        this.date = date;
        this.bucketName = bucketName;
    }

    public String getDate() {
        return date;
    }

    public String getBucketName() {
        return bucketName;
    }

    public List<RecentImage> getImages() {
        return images;
    }

    /** The most recent images of the MediaStore (at most max), grouped by day and folder. */
    public static List<ImageGroup> loadRecent(Context context, int max) {
        List<ImageGroup> groups = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = context.getContentResolver().query(images, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return groups;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        ImageGroup group = null;
        try {
            while (cursor.moveToNext() && cursor.getPosition() < max) {
                String date = day.format(new Date(cursor.getLong(2) * 1000));
                String folder = new File(cursor.getString(1)).getParent();
                if (group == null || !group.date.equals(date) || !group.bucketName.equals(folder)) {
                    group = new ImageGroup(date, folder);
                    groups.add(group);
                }
                group.images.add(new RecentImage(ContentUris.withAppendedId(images, cursor.getLong(0))));
            }
        } finally {
            cursor.close();
        }
        return groups;
    }
}
