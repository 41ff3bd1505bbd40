package com.app.model;

import android.content.Intent;
import android.provider.MediaStore;
import android.provider.Settings;

/**
 * The lock-screen panel's menu actions that open system screens (the toggles themselves are
 * SettingsController's).
 */
public class DeviceControl {

	private static boolean open(Intent intent) {
		try {
			AppContextHolder.getAppContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean openSettings() {
		return open(new Intent(Settings.ACTION_SETTINGS));
	}

	public static boolean launchCalculator() {
		return open(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR));
	}

	/** Device admins are granted on the security settings screen. */
	public static boolean requestDeviceAdmin() {
		return open(new Intent(Settings.ACTION_SECURITY_SETTINGS));
	}

	public static boolean openDialer() {
		return open(new Intent(Intent.ACTION_DIAL));
	}

	public static boolean openCamera() {
		return open(new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
	}

	public static boolean openAirplaneSettings() {
		return open(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
	}
}
