/*
 * Activity that shows a native ad over a parent Activity. onCreate prepares the static activity
 * list and styles the status bar. A caller then passes the parent through setParentActivity and
 * can load an ad into a container. On resume, a non-full-screen overlay shows the close button
 * only when rewards are enabled and closes itself after the configured delay. onDestroy cancels
 * the pending close and drops the parent from the list.
 */
package com.app.model;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class OverlayAdActivity extends Activity
{

	/**
	 * Shared by all instances and created lazily in onCreate.
	 */
	private static List<Activity> activities;

	private AdConfig2 adConfig;

	Activity parentActivity;
	private RelativeLayout adContainer;
	private Handler handler = new Handler();

	private ImageView closeButton;
	private boolean fullScreen;

	/**
	 * On API 21 and up it lays content under a colored status bar; on 19 and 20 it makes the bar
	 * translucent; below 19 it does nothing. Any exception is swallowed.
	 */
	private void applyStatusBarStyle()
	{
		int sdkVersion = Build.VERSION.SDK_INT;
		try
		{
			if (sdkVersion >= Build.VERSION_CODES.KITKAT)
			{
				Window window = getWindow();
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				{
					getWindow().getDecorView().setSystemUiVisibility(
							View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
					getWindow().setStatusBarColor(ColorUtils.getColor(this, ColorIds.statusBarColor));
				} else
				{
					window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				}
			}
		} catch (Exception e)
		{

		}
	}

	/*
	 * 构建广告请求
	 */
	private AdUnit buildAdRequest(ViewGroup adContainer, String adPlacementId)
	{

		AdBuilder adBuilder = new AdBuilder(this, adPlacementId);

		// Requests a 300x250 native ad drawn into the given container, with the view binder
		// mapping each ad element to a view id in the native ad layout.
		AdUnit adRequest = adBuilder
				.setSize(300, 250)
				.setContainer(adContainer)
				.setViewBinder(
						new NativeViewBinderBuilder(this)
								.setLayoutId(LayoutIds.nativeAdLayout)
								.setIconImageId(ResourceIds.iconId)
								.setTitleId(ResourceIds.titleId)
								.setTextId(ResourceIds.textId)
								.setMainImageId(ResourceIds.mainImageId)
								.setAdvertiserId(ResourceIds.advertiserId)
								.setCallToActionId(ResourceIds.ctaId)
								.setMainContainerId(ResourceIds.containerId)
								.setDefaultPrivacyIconId(
										ResourceIds.defaultPrivacyIconId)
								.setPrivacyIconId(ResourceIds.privacyIconId))
				.build();

		return adRequest;
	}

	/**
	 * 配置关闭按钮的状态
	 */
	private void setupCloseButton()
	{
		View rootView = getWindow().getDecorView();
		closeButton = (ImageView) rootView.findViewById(ResourceIds.closeButtonId);
		if (adConfig != null && closeButton != null)
		{
			// 设置关闭按钮点击事件
			closeButton.setOnClickListener(new CloseClickListener4(this));

			// 根据奖励设置显示或隐藏关闭按钮
			closeButton.setVisibility(adConfig.isRewardEnabled() ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Moves the ad container below the status bar, since the full-screen layout draws under it.
	 * Any failure, such as a parent that is not a FrameLayout, leaves the layout unchanged.
	 */
	protected void adjustLayoutMargin()
	{
		try
		{
			adContainer = findViewById(ResourceIds.adContainerId);
			FrameLayout.LayoutParams containerLp = (FrameLayout.LayoutParams) this.adContainer
					.getLayoutParams();
			containerLp.topMargin = DeviceUtils2.getStatusBarHeight();
			adContainer.setLayoutParams(containerLp);
		} catch (Throwable e)
		{
		}
	}

	public void setParentActivity(Activity activity, boolean fullScreen)
	{
		// Relies on onCreate having already created the static list; before that, activities is
		// null and this throws.
		activities.add(activity);
		this.parentActivity = activity;
		this.fullScreen = fullScreen;
	}

	/**
	 * 加载广告
	 */
	public void loadAd(ViewGroup view, String adPlacementId)
	{
		AdUnit adRequest = buildAdRequest(view, adPlacementId);
		// 加载广告
		AdManager.getInstance(this).requestAd(this, adRequest,
				new AdLoadListener(this, adPlacementId));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (activities == null)
		{
			activities = new ArrayList<Activity>();

		}

		applyStatusBarStyle();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Removes the pending FinishRunnable3 before the handler reference is dropped.
		handler.removeCallbacksAndMessages(null);
		handler = null;
		if (activities != null)
		{
			activities.remove(parentActivity);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Read on every resume, so a config replaced through AdSdk2.setConfig takes effect the
		// next time the overlay comes back.
		adConfig = AdSdk2.getConfig();

		if (!fullScreen)
		{
			handler.postDelayed(new FinishRunnable3(this),
					Integer.valueOf(adConfig.getDelaySeconds()) * 1000);
			setupCloseButton();
		}
	}

}
