package com.slider.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The panel's brightness bar: 0..255, the range of Settings.System.SCREEN_BRIGHTNESS.
 */
public class BrightnessSlider extends SeekBar {

	public BrightnessSlider(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMax(255);
	}
}
