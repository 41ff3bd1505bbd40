package com.app.model;

import com.poe.sisy.plus.R;

/** Resource ids under the names the code uses. */
public final class ResourceIds {
	public static final int iconId = R.id.ad_icon;
	public static final int titleId = R.id.ad_title;
	public static final int textId = R.id.ad_text;
	public static final int mainImageId = R.id.ad_main_image;
	public static final int advertiserId = R.id.ad_advertiser;
	public static final int ctaId = R.id.ad_call_to_action;
	public static final int containerId = R.id.ad_main_container;
	public static final int defaultPrivacyIconId = R.id.ad_default_privacy_icon;
	public static final int privacyIconId = R.id.ad_privacy_icon;
	public static final int adContainerId = R.id.overlay_container;
	public static final int closeButtonId = R.id.overlay_close;
	public static final int detailGroupId = R.id.detail_group;
	public static final int radioButtonId = R.id.option_radio;
}
