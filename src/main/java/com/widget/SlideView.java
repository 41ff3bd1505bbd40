package com.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The charge ring: an arc for the charge (0..1) and, while a mode runs, an outer circle.
 */
public class SlideView extends View {

	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private double chargePercent;
	private boolean needOutCircle;

	public SlideView(Context context) {
		this(context, null);
	}

	public SlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(6);
		ringPaint.setColor(0x33ffffff);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeWidth(12);
		arcPaint.setColor(Color.WHITE);
	}

	public void setChargePercent(double percent) {
		chargePercent = Math.max(0, Math.min(1, percent));
		invalidate();
	}

	public void setIsNeedOutCircle(boolean needOutCircle) {
		this.needOutCircle = needOutCircle;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float size = Math.min(getWidth(), getHeight());
		float inset = needOutCircle ? 24 : 8;
		bounds.set(inset, inset, size - inset, size - inset);
		canvas.drawOval(bounds, ringPaint);
		canvas.drawArc(bounds, -90, (float) (360 * chargePercent), false, arcPaint);
		if (needOutCircle) {
			bounds.set(4, 4, size - 4, size - 4);
			canvas.drawOval(bounds, ringPaint);
		}
	}
}
