package com.app.model;

/**
 * The charge module's keys: extra, ad placements, event names, hidden service methods.
 */
public class ConfigKeys2 {
	/** Extra: the index of the chosen power mode. */
	public static final String modeIndexExtra = "mode_index";
	/** Ad placement of the charging screen and the mode picker. */
	public static final String chargeScreenPlacement = "charge_screen";
	/** Ad placement preloaded at start. */
	public static final String chargePreloadPlacement = "charge_preload";
	public static final String chargeScreenOpenEvent = "charge_screen_open";
	public static final String modePickerOpenEvent = "mode_picker_open";
	public static final String modeStartEvent = "mode_start";
	public static final String modeStopEvent = "mode_stop";
	/** Hidden method of the power service. */
	public static final String backlightMethod = "setBacklightBrightness";
	/** Hidden method of the connectivity service. */
	public static final String mobileDataMethod = "setMobileDataEnabled";
}
