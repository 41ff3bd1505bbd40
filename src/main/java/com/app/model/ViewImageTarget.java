/*
 * Overrides both setResource overloads, so bitmaps go to ImageTarget.setBitmap and drawables to
 * ImageTarget.setDrawable, each with the view passed to that call.
 */
package com.app.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Applies loaded images to its view through {@link ImageTarget}.
 */
public class ViewImageTarget extends ViewResourceTarget {
	public ViewImageTarget(View view) {
		super(view);
	}
	
	@Override
	protected void setResource(Bitmap resource, View view) {
		ImageTarget.setBitmap(view, resource);
	}
	
	@Override
	protected void setResource(Drawable resource, View view) {
		ImageTarget.setDrawable(view, resource);
	}
}
