package com.app.model;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * The wallpaper, blurred by drawing it small and scaling it back up; null when it can't be read.
 */
public class WallpaperBlur {

	public static Bitmap getBlurredWallpaper() {
		try {
			Drawable wallpaper = WallpaperManager.getInstance(AppContextHolder.getAppContext()).getDrawable();
			if (wallpaper == null || wallpaper.getIntrinsicWidth() <= 0 || wallpaper.getIntrinsicHeight() <= 0) {
				return null;
			}
			int w = Math.max(1, wallpaper.getIntrinsicWidth() / 16);
			int h = Math.max(1, wallpaper.getIntrinsicHeight() / 16);
			Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			wallpaper.setBounds(0, 0, w, h);
			wallpaper.draw(new Canvas(small));
			return Bitmap.createScaledBitmap(small, w * 16, h * 16, true);
		} catch (Throwable e) {
			return null;
		}
	}
}
