/*
 * Keeps an angle and a degree value, and each of their setters requests a redraw through
 * invalidate. On every layout it rebuilds a square bounds rectangle from the view's width. Drawing
 * itself is left to the View superclass.
 */
package com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AngleIndicatorView extends View {

	private float angle;

	private float degree;

	public AngleIndicatorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public AngleIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AngleIndicatorView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
	}

	public float getAngle() {
		return angle;
	}

	public float getDegree() {
		return degree;
	}

	private float offsetY;

	private RectF bounds = new RectF();

	private float offsetX;

	/**
	 * Only stores the two offsets; unlike setAngle and setDegree, it requests no redraw.
	 */
	public void setOffset(float HorOffset, float vertOffset) {
		this.offsetX = HorOffset;
		this.offsetY = vertOffset;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Uses the width. For a view 100 pixels wide, bounds becomes left -100, right 100, top 0,
		// bottom 200: a 200-pixel square centred on the view's left edge.
		int height = right - left;
		this.bounds.left = -height;
		this.bounds.right = height;
		this.bounds.top = 0;
		this.bounds.bottom = 2 * height;
	}

	public void setAngle(float angle) {
		this.angle = angle;
		invalidate();
	}

	public void setDegree(float degree) {
		this.degree = degree;
		invalidate();
	}
}
