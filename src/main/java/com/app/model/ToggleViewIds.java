package com.app.model;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class ToggleViewIds {
	public static final int chargeRing = R.id.charge_ring;
	public static final int chargingAnim = R.id.charging_anim;
	public static final int chargeText = R.id.charge_text;
	public static final int temperatureText = R.id.temperature_text;
	public static final int modeLabel = R.id.mode_label;
	public static final int menuIcon = R.id.menu_icon;
	public static final int modeIcon = R.id.mode_icon;
	public static final int modeRow = R.id.mode_row;
	public static final int toggleButton = R.id.toggle_button;
	public static final int headerLayout = R.id.header_layout;
	public static final int menuItem = R.id.menu_item;
	public static final int dialogOk = R.id.dialog_ok;
	public static final int dialogCancel = R.id.dialog_cancel;
	public static final int confirmYes = R.id.confirm_yes;
	public static final int confirmNo = R.id.confirm_no;
}
