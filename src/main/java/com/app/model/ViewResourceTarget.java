package com.app.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

/** An image target that hands the loaded image to a view of its own. */
public abstract class ViewResourceTarget extends ImageTarget {
    private final View view;

    public ViewResourceTarget(View view) {
        this.view = view;
    }

    protected abstract void setResource(Bitmap resource, View view);

    protected abstract void setResource(Drawable resource, View view);

    @Override
    protected void onLoaded(Bitmap bitmap) {
        setResource(bitmap, view);
    }

    @Override
    protected void onLoaded(Drawable drawable) {
        setResource(drawable, view);
    }
}
