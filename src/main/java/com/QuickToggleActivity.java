/*
 * A charging screen that shows battery level and temperature, lets the user pick one of three
 * power modes, and applies that mode's device settings when started. onCreate inflates the layout,
 * binds views and dialogs, updates a per-day open counter in ChargePrefs, and loads an ad into the
 * header. Battery data comes from the BatteryReceiver held by BackgroundService, which has this
 * activity as its listener from onResume to onPause. The mode is picked in DifficultyActivity and
 * returned through onActivityResult. The start button applies it only when AdSdk2.testMode is set;
 * otherwise it shows a confirmation dialog.
 */
package com;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lf.service.BackgroundService;
import com.widget.SlideView;
import com.app.model.ResourceIdsSetB;
import com.app.model.DrawableIds;
import com.app.model.ToggleViewIds;
import com.app.model.ResourceIdsSetD;
import com.app.model.ResourceIdsSetE;
import com.app.model.OverlayAdActivity;
import com.app.model.WakeLockReleaseTask;
import com.app.model.AdSdk2;
import com.app.model.ConfigKeys2;
import com.app.model.SizedDialog;
import com.app.model.ChargePrefs;
import com.app.model.BatteryReceiver;
import com.app.model.BatteryListener;
import com.app.model.DeviceUtils2;
import com.app.model.Logger2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;

public class QuickToggleActivity extends OverlayAdActivity implements
		BatteryListener, View.OnClickListener {

	private SlideView chargeRing;
	private TextView chargeText;
	private TextView temperatureText;
	private ImageView anchorIcon;
	private Button toggleButton;
	private BatteryReceiver batteryMonitor;
	private PowerManager powerManager;
	/**
	 * True while the mode is not running, so the next toggle tap starts it.
	 */
	private boolean active;

	private SizedDialog popupMenu;
	private View popupView;
	private TextView dialogCancel;
	private TextView dialogOk;
	/**
	 * Index into iconResIds and the powerModes array: 0 is balanced, 1 is ultra saver, and any
	 * other value is power saver.
	 */
	private int selectedMode;
	private BatteryChargeView batteryView;
	private TextView modeLabel;
	private LinearLayout popupContent;
	private PopupWindow settingsPopup;
	private View settingsRow;
	private SizedDialog confirmPopup;
	private View confirmView;
	private TextView confirmYes;
	private TextView confirmNo;
	private int[] iconResIds;
	private ImageView modeIcon;
	private RelativeLayout headerLayout;

	private int previousMode;

	public QuickToggleActivity() {
	}

	/**
	 * Brightness inputs on the 0 to 255 scale; setBrightness turns some of them into other levels.
	 */
	private final int brightnessQuarter = 64;
	private final int brightnessHalf = 127;
	private final int brightnessLowMid = 76;
	private final int brightnessLow = 25;
	private final int brightnessThreeQuarter = 191;
	private final int brightnessFull = 255;
	private final int brightnessOff = 0;
	private final int brightnessAuto = -1;

	/**
	 * Power saver: brightness 25, normal ringer, and Wi-Fi, Bluetooth, auto-rotate and mobile data
	 * off.
	 */
	private void applyPowerSaver() {

		setBrightness(brightnessLow);
		setRingerMode2(AudioManager.RINGER_MODE_NORMAL);
		disableWifi();
		setBluetoothEnabled(false);
		disableAutoRotate();
		setMobileDataEnabled(false);
		setAutoRotate(true);
	}

	/**
	 * Balanced: brightness 127, which setBrightness turns into 190. Bluetooth and auto-rotate are
	 * off, mobile data and Wi-Fi are on, and a five-second dim wake lock is held.
	 */
	private void applyBalancedMode() {

		setBrightness(brightnessHalf);
		setRingerMode2(AudioManager.RINGER_MODE_NORMAL);
		setBluetoothEnabled(false);
		disableAutoRotate();
		setMobileDataEnabled(true);
		keepScreenOn();
		setAutoRotate(false);
		enableWifi();
	}

	/**
	 * Ultra saver: brightness 76, used as given. Wi-Fi, Bluetooth and auto-rotate are off, and
	 * mobile data stays on.
	 */
	private void applyUltraSaver() {
		setBrightness(brightnessLowMid);
		setRingerMode2(AudioManager.RINGER_MODE_NORMAL);
		disableWifi();
		setBluetoothEnabled(false);
		disableAutoRotate();
		setMobileDataEnabled(true);
		setAutoRotate(false);
	}

	/**
	 * Acquires a SCREEN_DIM wake lock and hands it to WakeLockReleaseTask, scheduled on a new
	 * Timer after 5000 ms. It also caches the PowerManager that setBrightnessRaw reuses.
	 */
	private void keepScreenOn() {

		powerManager = (PowerManager) getSystemService(POWER_SERVICE);
		PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK,
				"tag");
		wl.acquire();

		new Timer().schedule(new WakeLockReleaseTask(this, wl), 5 * 1000);

	}

	/**
	 * Puts the UI into the stopped state, as the stop branch of onClick does, but without logging
	 * an event.
	 */
	@Override
	public void onPowerDisconnected() {

		active = true;
		toggleButton.setText(ResourceIdsSetE.startLabel);
		chargeRing.setIsNeedOutCircle(false);
		batteryView.setVisibility(View.GONE);
		batteryView.stopWave();
	}

	/**
	 * Must run after setContentView because it looks views up in the layout. It also builds the
	 * popup menu and both dialogs up front and routes every clickable view to onClick.
	 * batteryMonitor may be null here; onPause checks for that and onResume catches the failure.
	 */
	private void bindViews() {

		active = true;

		iconResIds = new int[] { DrawableIds.balancedModeIcon,
				DrawableIds.ultraSaverModeIcon, DrawableIds.powerSaverModeIcon };

		chargeRing = (SlideView) findViewById(ToggleViewIds.chargeRing);
		batteryView = (BatteryChargeView) findViewById(ToggleViewIds.chargingAnim);
		batteryView.setVisibility(View.GONE);
		chargeText = (TextView) findViewById(ToggleViewIds.chargeText);
		temperatureText = (TextView) findViewById(ToggleViewIds.temperatureText);
		modeLabel = (TextView) findViewById(ToggleViewIds.modeLabel);
		anchorIcon = (ImageView) findViewById(ToggleViewIds.menuIcon);
		anchorIcon.setVisibility(View.VISIBLE);
		modeIcon = (ImageView) findViewById(ToggleViewIds.modeIcon);

		settingsRow = findViewById(ToggleViewIds.modeRow);

		toggleButton = (Button) findViewById(ToggleViewIds.toggleButton);

		headerLayout = (RelativeLayout) findViewById(ToggleViewIds.headerLayout);
		View settingsMenuView = this.getLayoutInflater().inflate(
				ResourceIdsSetD.menuPopupLayout, null);
		// A focusable popup 100 dp wide. The transparent background together with outside touch
		// lets a tap outside dismiss it.
		settingsPopup = new PopupWindow(settingsMenuView,
				DeviceUtils2.dpToPx(100), ViewGroup.LayoutParams.WRAP_CONTENT, true);
		settingsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		settingsPopup.setTouchable(true);
		settingsPopup.setOutsideTouchable(true);
		popupContent = (LinearLayout) settingsMenuView
				.findViewById(ToggleViewIds.menuItem);

		popupMenu = new SizedDialog(this);
		popupMenu.setFullWidth(true);
		popupMenu.setBottomGravity(false);
		popupView = LayoutInflater.from(this).inflate(ResourceIdsSetD.settingsDialogLayout,
				null);

		dialogOk = (TextView) popupView.findViewById(ToggleViewIds.dialogOk);
		dialogCancel = (TextView) popupView.findViewById(ToggleViewIds.dialogCancel);

		confirmPopup = new SizedDialog(this);
		confirmPopup.setFullWidth(true);
		confirmPopup.setBottomGravity(false);
		confirmView = LayoutInflater.from(this).inflate(
				ResourceIdsSetD.confirmDialogLayout, null);

		confirmYes = (TextView) confirmView.findViewById(ToggleViewIds.confirmYes);
		confirmNo = (TextView) confirmView.findViewById(ToggleViewIds.confirmNo);
		dialogOk.setOnClickListener(this);
		dialogCancel.setOnClickListener(this);
		confirmYes.setOnClickListener(this);
		confirmNo.setOnClickListener(this);

		popupContent.setOnClickListener(this);
		anchorIcon.setOnClickListener(this);
		settingsRow.setOnClickListener(this);
		toggleButton.setOnClickListener(this);

		batteryMonitor = BackgroundService.getManager();
	}

	@Override
	public void onClick(View v) {

		// Outside test mode the button only opens the confirmation dialog, whose two buttons just
		// dismiss it. In test mode it flips active. Starting applies the settings for selectedMode
		// and runs the wave animation. Stopping only resets the UI and restores no settings.
		if (v.getId() == ToggleViewIds.toggleButton) {
			if (!AdSdk2.testMode) {
				confirmPopup.showContent(confirmView);
			} else {
				if (active) {

					active = false;
					if (selectedMode == 0) {
						applyBalancedMode();
					} else if (selectedMode == 1) {
						applyUltraSaver();
					} else {
						applyPowerSaver();
					}

					toggleButton.setText(ResourceIdsSetE.stopLabel);
					chargeRing.setIsNeedOutCircle(true);
					batteryView.setVisibility(View.VISIBLE);
					batteryView.startWave();

					Logger2.log(ConfigKeys2.modeStartEvent);

				} else {
					active = true;

					toggleButton.setText(ResourceIdsSetE.startLabel);
					chargeRing.setIsNeedOutCircle(false);
					batteryView.setVisibility(View.GONE);
					batteryView.stopWave();

					Logger2.log(ConfigKeys2.modeStopEvent);

				}
			}
		} else if (v.getId() == ToggleViewIds.modeRow) {

			// Request code 10086; onActivityResult compares the same number against the result
			// code.
			Intent intent = new Intent(this, DifficultyActivity.class).putExtra(
					DifficultyActivity.selectedIndexExtra, selectedMode);
			startActivityForResult(intent, 10086);

		} else if (v.getId() == ToggleViewIds.menuIcon) {
			// Puts the popup's right edge 3 dp from the screen's right edge, and its top 5 dp
			// above the bottom of the icon, measured from the icon's screen y.
			int[] locations = new int[] { 0, 0 };
			anchorIcon.getLocationOnScreen(locations);
			settingsPopup.showAtLocation(
					anchorIcon,
					Gravity.NO_GRAVITY,
					DeviceUtils2.getScreenWidth()
							- settingsPopup.getWidth()
							- DeviceUtils2.dpToPx(3),
					locations[1] + anchorIcon.getHeight()
							- DeviceUtils2.dpToPx(5));
		} else if (v.getId() == ToggleViewIds.menuItem) {
			settingsPopup.dismiss();

			popupMenu.showContent(popupView);

		} else if (v.getId() == ToggleViewIds.dialogOk) {
			// OK in the settings dialog turns off AdSdk2 logging.
			AdSdk2.setLogEnabled(false);
			popupMenu.dismiss();

		} else if (v.getId() == ToggleViewIds.dialogCancel) {
			popupMenu.dismiss();

		} else if (v.getId() == ToggleViewIds.confirmYes) {
			confirmPopup.dismiss();
		} else if (v.getId() == ToggleViewIds.confirmNo) {
			confirmPopup.dismiss();

		}

	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceIdsSetD.activityLayout);

		adjustLayoutMargin();

		setParentActivity(this, true);

		bindViews();

        ChargePrefs.getInstance().saveInstallMarker();

		// Counts opens per day. If today matches the stored day, the count goes up by one. On a
		// new day the count resets to 0 and today is stored, so the first open of a day records 0
		// and the second records 1.
		if (DeviceUtils2.currentDate().equals(
                ChargePrefs.getInstance().getLastDay())) {

			int dailyCount = ChargePrefs.getInstance().getDailyCount();
			ChargePrefs.getInstance().setDailyCount(dailyCount + 1);

		} else {
			ChargePrefs.getInstance().setDailyCount(0);
            ChargePrefs.getInstance().saveDayMarker();
		}

		loadAd(headerLayout, ConfigKeys2.chargeScreenPlacement);

		Logger2.log(ConfigKeys2.chargeScreenOpenEvent);

		// The class name stays in AdSdk2.pendingIds while this activity exists and is removed in
		// onDestroy.
		AdSdk2.pendingIds.add(QuickToggleActivity.class
				.getSimpleName());

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// The chosen index defaults to 0 and updates both the label and the icon. It must fit both
		// the string array and iconResIds, whose indexes run from 0 to 2.
		if (resultCode == 10086) {

			selectedMode = data.getIntExtra(
					DifficultyActivity.selectedIndexExtra, 0);

			String[] array = getResources().getStringArray(
					ResourceIdsSetB.powerModes);
			modeLabel.setText(array[selectedMode]);

			modeIcon.setImageResource(iconResIds[selectedMode]);

			previousMode = selectedMode;

		}

	}

	@Override
	public void onBatteryChanged(double temperature, double level) {
		// Shows values without decimals, so level 57.6 shows "58", and gives the ring a fraction
		// from 0 to 1, here 0.576.
		chargeText.setText(String.format("%.0f", level));
		chargeRing.setChargePercent(level / 100.0);
		temperatureText.setText(String.format("%.0f", temperature)
				+ getString(ResourceIdsSetE.temperatureUnit));

	}

    @Override
	protected void onDestroy() {
		super.onDestroy();

		AdSdk2.pendingIds.remove(QuickToggleActivity.class
				.getSimpleName());

	}

	@Override
	public void onLevelChanged() {

		// Reads the current values from batteryMonitor, because this callback carries no
		// arguments.
		chargeText.setText(String.format("%.0f", batteryMonitor.getLevel()));
		chargeRing.setChargePercent(batteryMonitor.getLevel() / 100);
		temperatureText.setText(String.format("%.0f",
				batteryMonitor.getTemperature())
				+ getString(ResourceIdsSetE.temperatureUnit));

	}

	@Override
	protected void onPause() {
		super.onPause();

		// Removing the listener stops battery updates from reaching this activity while it is
		// paused.
		if (batteryMonitor != null) {
			batteryMonitor.setListener(null);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Any failure, including a null batteryMonitor, is swallowed and the views keep their
		// earlier text.
		try {
			batteryMonitor.setListener(this);
			chargeText.setText(String.format("%.0f", batteryMonitor.getLevel()));
			chargeRing.setChargePercent(batteryMonitor.getLevel() / 100);
			temperatureText.setText(String.format("%.0f",
					batteryMonitor.getTemperature())
					+ getString(ResourceIdsSetE.temperatureUnit));

		} catch (Throwable e) {
		}

	}


	private void setAutoRotate(boolean isLandscape) {

	}

	/**
	 * Writes 0 to the accelerometer_rotation system setting and notifies its observers. This needs
	 * permission to write system settings, and any failure is ignored.
	 */
	private void disableAutoRotate() {

		try {
			Uri notifyUri = Settings.System
					.getUriFor("accelerometer_rotation");
			Settings.System.putInt(getContentResolver(),
					"accelerometer_rotation", 0);
			getContentResolver().notifyChange(notifyUri, null);
		} catch (Throwable e) {
		}

	}

	/**
	 * Preset inputs are remapped: 0, 255 and -1 become 63, 64 becomes 126, 127 becomes 190, and
	 * 191 becomes 254. Input 0 also sets manual brightness mode, and 255 sets automatic mode. The
	 * level is applied live through setBrightnessRaw and then stored in the system setting. Any
	 * failure is ignored.
	 */
	private void setBrightness(int brightness) {

		try {


			ContentResolver cResolver = getContentResolver();

			// Preset levels map to the next step; other values are written as given
			int setBrightness = brightness;
			switch (brightness) {
			case 0:
				setBrightness = 63;
				Settings.System.putInt(cResolver,
						Settings.System.SCREEN_BRIGHTNESS_MODE,
						Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
				break;
			case 64:
				setBrightness = 126;
				break;
			case 127:
				setBrightness = 190;
				break;
			case 191:
				setBrightness = 254;
				break;
			case 255:
				setBrightness = 63;
				Settings.System.putInt(cResolver,
						Settings.System.SCREEN_BRIGHTNESS_MODE,
						Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
				break;
			case -1:
				setBrightness = 63;
			}


			setBrightnessRaw(setBrightness);

			Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS,
					setBrightness);

		} catch (Throwable e) {
		}

	}

	/**
	 * Fetches PowerManager only if onCreate's path has not cached it. It reads the private
	 * mService field and calls the method named by ConfigKeys2.backlightMethod with an int.
	 * getDeclaredField and getDeclaredMethod search only the exact runtime class, not its
	 * superclasses. A failure is printed and ignored, so the caller still writes the setting.
	 */
	private void setBrightnessRaw(int setBrightness) {

		try {

			if (powerManager == null) {

				powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
			}

			// Calls a hidden method of the power service through reflection
			Field field = Class.forName(powerManager.getClass().getName())
					.getDeclaredField("mService");
			field.setAccessible(true);

			Object service = field.get(powerManager);

			Method method = Class.forName(service.getClass().getName())
					.getDeclaredMethod(ConfigKeys2.backlightMethod, int.class);
			method.setAccessible(true);

			method.invoke(service, setBrightness);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Uses the same reflection pattern as setBrightnessRaw on ConnectivityManager's mService,
	 * calling the method named by ConfigKeys2.mobileDataMethod with a boolean. Failures are
	 * printed and ignored.
	 */
	private void setMobileDataEnabled(boolean enabled) {

		try {
			ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

			// Calls a hidden method of the connectivity service through reflection
			Field field = Class.forName(mgr.getClass().getName())
					.getDeclaredField("mService");
			field.setAccessible(true);

			Object service = field.get(mgr);

			Method method = Class.forName(service.getClass().getName())
					.getDeclaredMethod(ConfigKeys2.mobileDataMethod, boolean.class);
			method.setAccessible(true);

			method.invoke(service, enabled);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void setRingerMode2(int mode) {

		AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        audio.setRingerMode(mode);

	}

	private void setBluetoothEnabled(boolean enable) {

		BluetoothAdapter bluetoothAdapter = BluetoothAdapter
				.getDefaultAdapter();
		// Devices without Bluetooth have no default adapter, so nothing is changed.
		if (bluetoothAdapter == null) {
			return;
		}

        if (enable) {
			bluetoothAdapter.enable();
		} else {
			bluetoothAdapter.disable();
		}

	}

	private void disableWifi() {

		WifiManager wifiManager = (WifiManager) getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		// Changes Wi-Fi only when its state differs from the wanted one; enableWifi below follows
		// the same rule.
		if (wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(false);

		}

	}

	private void enableWifi() {

		WifiManager wifiManager = (WifiManager) getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		if (!wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
		}

	}

}
