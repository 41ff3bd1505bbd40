package com.shared;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class DifficultyIds {
	public static final int closeButton = R.id.picker_close;
	public static final int rootLayout = R.id.picker_ad_layout;
	public static final int optionContainer = R.id.option_container;
	public static final int optionTitle = R.id.option_title;
	public static final int optionIcon = R.id.option_icon;
	public static final int optionRadio = R.id.option_radio;
	public static final int firstLabel = R.id.first_label;
	public static final int secondLabel = R.id.second_label;
	public static final int thirdLabel = R.id.third_label;
	public static final int percentText = R.id.percent_text;
	public static final int timeText = R.id.time_text;
	public static final int firstExtra = R.id.first_extra;
	public static final int secondExtra = R.id.second_extra;
}
