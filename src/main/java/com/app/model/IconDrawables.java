package com.app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The icon of a connection, by connection type.
 */
public class IconDrawables {
    public static Drawable getIcon(Context context, String key) {
        int icon;
        if ("ftp".equals(key) || "sftp".equals(key)) {
            icon = android.R.drawable.ic_menu_upload;
        } else if ("smb".equals(key)) {
            icon = android.R.drawable.ic_menu_share;
        } else {
            icon = android.R.drawable.ic_menu_save;
        }
        return context.getResources().getDrawable(icon);
    }
}
