package com.app.model;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class ResourceIdsSetD {
	public static final int activityLayout = R.layout.activity_quick_toggle;
	public static final int pickerLayout = R.layout.activity_mode_picker;
	public static final int optionRowLayout = R.layout.item_power_mode;
	public static final int menuPopupLayout = R.layout.popup_charge_menu;
	public static final int settingsDialogLayout = R.layout.dialog_charge_settings;
	public static final int confirmDialogLayout = R.layout.dialog_charge_confirm;
}
