package com.shared;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import android.app.Activity;
import com.app.model.ImageCallback;

/** Shows the preview's state image once the ad image has an image, and hides it when it has none. */
public class AdImageCallback implements ImageCallback {
    final Activity activity;
    final ImageView adImage;
    final Context context;
    final ImageView stateImage;

    public AdImageCallback(Activity activity, ImageView adImage, Context context, ImageView stateImage) {
        this.activity = activity;
        this.adImage = adImage;
        this.context = context;
        this.stateImage = stateImage;
    }

    @Override
    public void onImageDrawable(Drawable drawable) {
        stateImage.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onImageResource(int resId) {
        stateImage.setVisibility(resId != 0 ? View.VISIBLE : View.GONE);
    }
}
