package com.shared;

import android.os.Build;

import com.app.model.AppContextHolder;
import com.app.model.DeviceUtils2;

/** The day the overlays count their shows by, and the state of the usage access the permission prompt asks for. */
public class NetworkState {

    public static String today() {
        return DeviceUtils2.currentDate();
    }

    /** Whether the device has usage access at all. */
    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Whether the app has been granted usage access. */
    public static boolean isConnected() {
        return DeviceUtils2.isAccessGranted(AppContextHolder.getAppContext());
    }
}
