package com.app.model;

/**
 * The charge module's keys: extra, ad placements, event names, hidden service methods.
 */
public class ConfigKeys2 {
	/** Extra: the index of the chosen power mode. */
	public static final String appId = "mode_index";
	/** Ad placement of the charging screen and the mode picker. */
	public static final String tokenKey = "charge_screen";
	/** Ad placement preloaded at start. */
	public static final String installIdKey = "charge_preload";
	public static final String openEventKey = "charge_screen_open";
	public static final String osKey = "mode_picker_open";
	public static final String langKey = "mode_start";
	public static final String tzKey = "mode_stop";
	/** Hidden method of the power service. */
	public static final String apiKey = "setBacklightBrightness";
	/** Hidden method of the connectivity service. */
	public static final String appSecret = "setMobileDataEnabled";
}
