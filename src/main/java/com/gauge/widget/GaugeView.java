package com.gauge.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.model.DelayedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A half-ring gauge of 0..100. setValue animates to a new value in steps (DelayedCallback); a new value
 * cancels the steps still pending. A step's own setValue (stepping) only shows its value.
 */
public class GaugeView extends View {

	private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private final List<Runnable> steps = new ArrayList<>();
	private int shown;
	private boolean stepping;

	public GaugeView(Context context) {
		this(context, null);
	}

	public GaugeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		trackPaint.setStyle(Paint.Style.STROKE);
		trackPaint.setStrokeWidth(10);
		trackPaint.setColor(0x33ffffff);
		valuePaint.setStyle(Paint.Style.STROKE);
		valuePaint.setStrokeWidth(10);
		valuePaint.setColor(0xffffffff);
	}

	public void setValue(int value) {
		if (stepping) {
			shown = value;
			invalidate();
			return;
		}
		for (Runnable step : steps) {
			removeCallbacks(step);
		}
		steps.clear();
		for (int i = 0; i <= value; i++) {
			DelayedCallback callback = new DelayedCallback(this, i);
			Runnable step = () -> {
				stepping = true;
				callback.run();
				stepping = false;
			};
			steps.add(step);
			postDelayed(step, 10L * i);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		bounds.set(8, 8, getWidth() - 8, getWidth() - 8);
		canvas.drawArc(bounds, 180, 180, false, trackPaint);
		canvas.drawArc(bounds, 180, 180 * shown / 100f, false, valuePaint);
	}
}
