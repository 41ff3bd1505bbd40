/*
 * An ImageView that copies every image it is given onto one linked view. An ImageView target gets
 * it as its image, and any other view gets it as its background. The link is either a view id,
 * looked up from BaseHelper.findRootView on every apply, or a direct View reference. The two
 * setters make these exclusive, and XML can set only the id. Each image also gets the
 * filter-bitmap flag from the layout attributes, plus the anti-alias flag when it is a
 * BitmapDrawable. The optional ImageCallback is told about it after the target is updated.
 */
package com;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.app.model.AssociatedImageAttrs;
import com.app.model.BaseHelper;
import com.app.model.ImageCallback;

public class AssociatedImageView extends ImageView {


	/**
	 * When true, the current drawable is pushed to the target each time this view is attached to a
	 * window.
	 */
	private boolean applyOnAttach;
	/**
	 * Id of the target view, searched for from the root view; 0 means there is no id link.
	 */
	private int associatedId;
	private View associatedView;
	private ImageCallback imageCallback;
	private boolean antiAlias = false;
	private boolean filterBitmap = false;

	public AssociatedImageView(Context context) {
		super(context);
	}

	public AssociatedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs, 0, 0);
	}

	public AssociatedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs, defStyle, 0);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public AssociatedImageView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		readAttributes(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Pushes a resource id to the target. The id lookup runs on every call, so a target that joins
	 * the hierarchy later is still found. A null lookup result fails both instanceof checks and is
	 * skipped.
	 */
	private void applyResourceToTarget(int resourceId) {

		if (associatedId != 0) {
			View root = BaseHelper.findRootView(this);
			View view = root != null ? root.findViewById(associatedId) : null;
			if (view instanceof ImageView) {
				((ImageView) view).setImageResource(resourceId);
			} else if (view instanceof View) {
				view.setBackgroundResource(resourceId);
			}
		}

		if (associatedView != null) {
			View view = associatedView;
			if (view instanceof ImageView) {
				((ImageView) view).setImageResource(resourceId);
			} else if (view instanceof View) {
				view.setBackgroundResource(resourceId);
			}
		}
	}

	/**
	 * Reads the link id and the three flags from XML, each defaulting to 0 or false when absent.
	 * The one-argument constructor never calls this, so instances built in code keep those
	 * defaults.
	 */
	private void readAttributes(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {

		TypedArray a = context.obtainStyledAttributes(attrs, AssociatedImageAttrs.styleable,
				defStyleAttr, defStyleRes);
		associatedId = a.getResourceId(AssociatedImageAttrs.associateToId, 0);
		applyOnAttach = a.getBoolean(AssociatedImageAttrs.applyOnAttach, false);
		antiAlias = a.getBoolean(AssociatedImageAttrs.antiAlias, false);
		filterBitmap = a.getBoolean(AssociatedImageAttrs.filterBitmap, false);

		a.recycle();
	}

	/**
	 * Drawable counterpart of applyResourceToTarget, with the same lookup and the same
	 * image-or-background choice. The same drawable instance this view received is passed on.
	 */
	private void applyDrawableToTarget(Drawable drawable) {

		if (associatedId != 0) {
			View root = BaseHelper.findRootView(this);
			View view = root != null ? root.findViewById(associatedId) : null;
			if (view instanceof ImageView) {
				((ImageView) view).setImageDrawable(drawable);
			} else if (view instanceof View) {
				view.setBackgroundDrawable(drawable);
			}
		}

		if (associatedView != null) {
			View view = associatedView;
			if (view instanceof ImageView) {
				((ImageView) view).setImageDrawable(drawable);
			} else if (view instanceof View) {
				view.setBackgroundDrawable(drawable);
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (applyOnAttach) {
			// getDrawable may be null here, which clears the target's image or background.
			applyDrawableToTarget(getDrawable());
		}
	}

	/**
	 * Switches to an id link, drops any direct view link and at once copies the current drawable
	 * to the new target.
	 */
	public void setAssociateToId(int id) {
		this.associatedId = id;
		this.associatedView = null;
		applyDrawableToTarget(getDrawable());
	}

	/**
	 * Switches to a direct view link; the id is zeroed so only this view is updated from now on.
	 */
	public void setAssociateToView(View associateView) {
		this.associatedId = 0;
		this.associatedView = associateView;
		applyDrawableToTarget(getDrawable());
	}

	public void setImageCallback(ImageCallback imageCallback) {
		this.imageCallback = imageCallback;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// The flags go on the drawable the view holds after super, which is read back through
		// getDrawable.
		Drawable current = getDrawable();
		if (current != null) {
			current.setFilterBitmap(filterBitmap);
			if (current instanceof BitmapDrawable) {
				((BitmapDrawable) current).setAntiAlias(antiAlias);
			}
		}
		// The caller's drawable, not the read-back one, is forwarded to the target and to the
		// callback.
		applyDrawableToTarget(drawable);
		if (imageCallback != null) {
			imageCallback.onImageDrawable(drawable);
		}
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		Drawable drawable = getDrawable();
		if (drawable != null) {
			drawable.setFilterBitmap(filterBitmap);
			if (drawable instanceof BitmapDrawable) {
				((BitmapDrawable) drawable).setAntiAlias(antiAlias);
			}
		}
		// The target receives the resource id, so it loads its own drawable instance; the flags
		// set above apply only to this view's instance.
		applyResourceToTarget(resId);
		if (imageCallback != null) {
			imageCallback.onImageResource(resId);
		}
	}
}
