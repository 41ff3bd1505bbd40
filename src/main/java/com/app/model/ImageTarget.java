package com.app.model;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/** Where a loaded image goes: a Picasso target that puts the image on a view. */
public abstract class ImageTarget implements Target {

    public static ImageTarget of(View view) {
        return new ViewImageTarget(view);
    }

    /** Shows the bitmap on the view: as the image of an ImageView, else as its background. */
    public static void setBitmap(View view, Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else if (view != null) {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }

    public static void setDrawable(View view, Drawable drawable) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else if (view != null) {
            view.setBackground(drawable);
        }
    }

    protected abstract void onLoaded(Bitmap bitmap);

    protected abstract void onLoaded(Drawable drawable);

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        ImageLoader2.getInstance().done(this);
        onLoaded(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        ImageLoader2.getInstance().done(this);
        if (errorDrawable != null) {
            onLoaded(errorDrawable);
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        if (placeHolderDrawable != null) {
            onLoaded(placeHolderDrawable);
        }
    }
}
