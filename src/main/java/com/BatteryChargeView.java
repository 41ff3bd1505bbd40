/*
 * Draws a battery icon: a rounded body, a small terminal cap on the right, a charge fill running
 * from the left edge across a fraction of the body width, and optional centred text. The fill's
 * right edge is a wavy path shifted vertically by waveOffset, which is set through the static
 * setWaveOffset. An endlessly repeating ValueAnimator reports to a ProgressUpdateListener built
 * with this view. All geometry comes from the size saved in onSizeChanged, so a draw before the
 * first size change works with zero sizes. The animator is cancelled on detach and restarted on
 * the next attach if it was running then.
 */
package com;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.model.DeviceUtils2;
import com.app.model.ProgressUpdateListener;
import com.app.model.ResourceIdsSetC;

public class BatteryChargeView extends View {

	private Paint borderPaint;

	private Paint wavePaint;

	private Paint fillPaint;

	private RectF bodyRect;

	private Paint strokePaint;

	private float top;

	private float bottom;

	private float left;

	private float right;

	private Paint textPaint;

	/**
	 * Read as a fraction: a value of 1 or more fills the whole body, and 0.5 fills up to half its
	 * width.
	 */
	private double chargePercent;

	private Path wavePath;

	private ValueAnimator waveAnimator;

	private float waveOffset;

	/**
	 * Half the body height; each curve segment of the wave edge drops by this much.
	 */
	private float halfWave;

	private int strokeWidth = 5;

	private Paint textPaintWhite;

	private Paint outlinePaint;

	private RectF topRect;

	private int viewWidth;

	private int viewHeight;

	private int centerX;

	private int centerY;

	private String hours;

	/**
	 * Records on detach whether the wave was running, so onAttachedToWindow restarts it only in
	 * that case.
	 */
	private boolean resumeWave;

	/**
	 * Static setter for waveOffset that returns the stored value; it does not invalidate, so the
	 * new offset shows at the next draw.
	 */
	public static float setWaveOffset(BatteryChargeView batteryChargeView, float f) {
		batteryChargeView.waveOffset = f;
		return f;
	}
	
	public BatteryChargeView(Context context) {
		super(context);
		initPaints();
	}

	public BatteryChargeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	private void initPaints() {
		chargePercent = 0;
		wavePaint = new Paint();
		wavePaint.setAntiAlias(true);
		wavePaint.setColor(getResources().getColor(ResourceIdsSetC.chargeColor));
		wavePaint.setStrokeWidth(strokeWidth);
		borderPaint = new Paint();
		borderPaint.setAntiAlias(true);
		borderPaint.setStrokeWidth(strokeWidth);
		borderPaint.setColor(getResources().getColor(ResourceIdsSetC.bodyColor));
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(strokeWidth);
		outlinePaint = new Paint();
		outlinePaint.setAntiAlias(true);
		outlinePaint.setStrokeWidth(1);
		outlinePaint.setColor(Color.WHITE);

		textPaintWhite = new Paint();
		textPaintWhite.setAntiAlias(true);
		textPaintWhite.setTextSize(20);
		textPaintWhite.setColor(Color.WHITE);
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(25);
		textPaint.setColor(getResources().getColor(ResourceIdsSetC.textColor));
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		fillPaint.setStrokeWidth(strokeWidth / 5);
		fillPaint.setColor(getResources().getColor(ResourceIdsSetC.chargeColor));
		wavePath = new Path();
		// The offset runs from 0 to 40 dp minus twice the stroke width, once every 1.5 seconds,
		// repeating until stopWave cancels it.
		waveAnimator = ValueAnimator.ofFloat(0, DeviceUtils2.dpToPx(40) - 2 * strokeWidth);
		waveAnimator.setDuration(1500);
		waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
		waveAnimator.addUpdateListener(new ProgressUpdateListener(this));
	}

	public void startWave() {
		if (waveAnimator != null && !waveAnimator.isRunning()) {
			waveAnimator.start();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		centerX = viewWidth / 2;
		centerY = viewHeight / 2;
		// Example with a 200 x 100 view: width 170 and height 90, so the body spans x 5..185 and y
		// 5..95, and halfWave is 45. The 20 extra pixels taken from the width leave room for the
		// cap.
		float width = viewWidth - 2 * strokeWidth - 15 - 5;
		float height = viewHeight - 2 * strokeWidth;
		left = strokeWidth;
		top = centerY - height / 2f;
		right = centerX + width / 2f;
		bottom = centerY + height / 2f;
		halfWave = height / 2f;
		// Built only on the first draw. Afterwards the enlarged outline rectangle assigned at the
		// end of this method is reused here, so later fills use the top-3..bottom+4 bounds.
		if (bodyRect == null) {
			bodyRect = new RectF(left, top, right, bottom);
		}
		borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		canvas.drawRoundRect(bodyRect, DeviceUtils2.dpToPx(3), DeviceUtils2.dpToPx(3), borderPaint);

		if (topRect == null) {
			// The cap is 15 pixels wide and 30 high, overlaps the body by 5 pixels and is centred
			// vertically; in the example it spans x 180..195, y 35..65.
			topRect = new RectF(right - 5, viewHeight / 2 - 15, right + 10, viewHeight / 2 + 15);
		}
		canvas.drawRoundRect(topRect, DeviceUtils2.dpToPx(3), DeviceUtils2.dpToPx(3), borderPaint);

		if (chargePercent < 1) {

			wavePath.reset();
			// The edge starts at x = 5 + width * chargePercent (90 for 0.5 with width 170), one
			// full body height above the top and shifted down by waveOffset.
			wavePath.moveTo((float) (strokeWidth + width * chargePercent), top - 2 * halfWave + waveOffset);

			// Three rounds of two curves, each bulging right and then left, carry the edge down
			// three body heights, so the wavy part reaches above and below the body.
			for (int i = 1; i <= 3; i++) {

				wavePath.rQuadTo(5, halfWave / 2, 0, halfWave);
				wavePath.rQuadTo(-5, halfWave / 2, 0, halfWave);

			}
			// Closes the shape back along the body's left edge, so the filled region lies to the
			// left of the wave.
			wavePath.lineTo(left, bottom - 3);
			wavePath.lineTo(left, top);
			wavePath.close();
			canvas.drawPath(wavePath, wavePaint);
		} else {
			canvas.drawRoundRect(bodyRect, DeviceUtils2.dpToPx(3), DeviceUtils2.dpToPx(3), wavePaint);
		}
		bodyRect = new RectF(left, top - 3, right, bottom + 4);
		borderPaint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(bodyRect, DeviceUtils2.dpToPx(3), DeviceUtils2.dpToPx(3), borderPaint);
		if (hours != null) {
			// Centres the text horizontally by its measured width; adding a third of the text size
			// to centerY roughly centres it vertically.
			canvas.drawText(hours, centerX - textPaint.measureText(hours) / 2, centerY + textPaint.getTextSize() / 3, textPaint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		viewWidth = w;
		viewHeight = h;
	}

	/**
	 * Does not invalidate; it starts the animator if it is not running, and the new fraction
	 * appears at the next draw.
	 */
	public void setChargePercent(double percent) {
		this.chargePercent = percent;
		startWave();
	}

	public void setHours(String hours) {
		this.hours = hours;
		invalidate();
	}

	public void stopWave() {
		if (waveAnimator != null && waveAnimator.isRunning()) {
			waveAnimator.cancel();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (resumeWave) {
			resumeWave = false;
			startWave();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Captured before stopWave so that the running state is still known after the cancel.
		resumeWave = waveAnimator != null && waveAnimator.isRunning();
		stopWave();
		super.onDetachedFromWindow();
	}
}
