package com.app.model;

import android.animation.ValueAnimator;

import com.BatteryChargeView;

/**
 * Moves BatteryChargeView's wave with its animator.
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	final BatteryChargeView view;

	public ProgressUpdateListener(BatteryChargeView view) {
		this.view = view;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		BatteryChargeView.setWaveOffset(view, (float) animation.getAnimatedValue());
		view.invalidate();
	}
}
