package com.app.model;

import android.graphics.drawable.Drawable;

/** Told when an image view gets a new image. */
public interface ImageCallback {
    void onImageDrawable(Drawable drawable);

    void onImageResource(int resId);
}
