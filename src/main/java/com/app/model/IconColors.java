package com.app.model;

import android.content.Context;

import com.poe.sisy.plus.R;

/**
 * The background colour of a connection's icon, by connection type.
 */
public class IconColors {
    public static int getBackgroundColor(Context context, String key) {
        int color;
        if ("ftp".equals(key) || "sftp".equals(key)) {
            color = R.color.circle_document_color;
        } else if ("smb".equals(key)) {
            color = R.color.circle_video_color;
        } else if ("webdav".equals(key)) {
            color = R.color.circle_audio_color;
        } else {
            color = R.color.circle_other_color;
        }
        return context.getResources().getColor(color);
    }
}
