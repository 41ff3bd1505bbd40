/*
 * Static entry point for the ad SDK. It keeps the process-wide AdConfig2 that OverlayAdActivity
 * reads on resume, and init starts the SDK's background work: charge reporting, a repeating alarm,
 * a background service and a cached preload ad.
 */
package com.app.model;

import android.content.Context;
import android.content.Intent;

import com.lf.service.BackgroundService;

import java.util.ArrayList;

/**
 * 广告SDK主类
 */
public class AdSdk2
{
	public static boolean testMode = false;

	// 待初始化广告位列表
	public static ArrayList<String> pendingIds = new ArrayList<String>();
	/**
	 * Starts as a default config, with every int at 0 and every switch false, until setConfig
	 * replaces it.
	 */
	private static AdConfig2 config = new AdConfig2();

	/**
	 * 获取广告配置
	 *
	 * @return 广告配置对象
	 */
	public static AdConfig2 getConfig()
	{
		return config;
	}

	/**
	 * 初始化广告sdk
	 *
	 * @param applicationContext 广告上下文
	 */
	public static void init(Context applicationContext, AdSdkBuilder builder)
	{
		// Must come first, because every following step reads the context back through
		// AppContextHolder.getAppContext().
		AppContextHolder.setAppContext(applicationContext);

		ChargeReporter.getInstance().reportCharge(builder);

		AlarmScheduler5.getInstance().scheduleRepeatingAlarm();

		AppContextHolder.getAppContext()
				.startService(
						new Intent(AppContextHolder.getAppContext(), BackgroundService.class));

		// 开始拉取广告
		AdUnit adRequest = new AdBuilder(AppContextHolder.getAppContext(),
				ConfigKeys2.chargePreloadPlacement).setSize(300, 250)
				.build();

		// Caches a 300x250 unit for the charge preload placement so it is ready before it is
		// shown.
		AdManager adManager = AdManager.getInstance(AppContextHolder.getAppContext());
		adManager.cachePlacement(adRequest);
	}

	public static void setConfig(AdConfig2 config)
	{
		AdSdk2.config = config;
	}

	public static void setLogEnabled(boolean bEnable)
	{
		ChargePrefs.getInstance().setReportEnabled(bEnable);
	}
}
