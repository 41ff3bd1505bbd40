package com.app.model;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SettingsController extends ObservableValue<TimestampEvent> {
    final ContentObserver observer;
    private static volatile SettingsController instance;

    static final Logger3 LOG = LoggerFactory.getLogger(SettingsController.class.getSimpleName());

    public SettingsController() {
        super();
        observer = new SettingsObserver(this, new Handler(Looper.getMainLooper()));
    }

    public static SettingsController getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        synchronized (SettingsController.class) {
            if (instance != null) {
                return instance;
            }
            SettingsController controller = new SettingsController();
            controller.startObserving(context.getApplicationContext());
            instance = controller;
            return controller;
        }
    }

    public static int getVolumeLevelIndex(Context context, int[] levels) {
        int value = getMediaVolume(context);
        return findLevelIndex(levels, value);
    }

    public static int findLevelIndex(int[] levels, int value) {
        for (int i = 0; i < levels.length; i++) {
            if (value <= levels[i]) {
                return i;
            }
        }
        return levels.length - 1;
    }

    public static int[] scaleToInts(float[] fractions, int maxValue) {
        int[] result = new int[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            result[i] = (int) (maxValue * fractions[i]);
        }
        return result;
    }

    public static void setVolume(Context context, int value) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        manager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
    }

    public static int getMaxVolume(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getMediaVolume(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return manager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static void cycleVolume(Context context, int[] levels) {
        int index = nextCyclicIndex(levels.length, getVolumeLevelIndex(context, levels));
        setVolume(context, levels[index]);
    }

    public static void cycleRingerMode(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int mode = nextCyclicIndex(3, manager.getRingerMode());
        manager.setRingerMode(mode);
    }

    public static int getRingerMode(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return manager.getRingerMode();
    }

    public static int nextCyclicIndex(int count, int current) {
        int next = current + 1;
        if (next < 0) {
            next = 0;
        }
        return next < count ? next : 0;
    }

    public static boolean isMobileDataOn(Context context) {
        try {
            if (Build.VERSION.SDK_INT < 17) {
                return Settings.System.getInt(context.getContentResolver(), "mobile_data", 0) != 0;
            } else {
                return Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) != 0;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isBluetoothOn(Context context) {
        try {
            if (Build.VERSION.SDK_INT < 17) {
                return Settings.System.getInt(context.getContentResolver(), Settings.Global.BLUETOOTH_ON, 0) != 0;
            } else {
                return Settings.Global.getInt(context.getContentResolver(), Settings.Global.BLUETOOTH_ON, 0) != 0;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isAirplaneModeOn(Context context) {
        try {
            if (Build.VERSION.SDK_INT < 17) {
                return Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
            } else {
                return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isWifiOn(Context context) {
        try {
            if (Build.VERSION.SDK_INT < 17) {
                return Settings.System.getInt(context.getContentResolver(), Settings.Global.WIFI_ON, 0) != 0;
            } else {
                return Settings.Global.getInt(context.getContentResolver(), Settings.Global.WIFI_ON, 0) != 0;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static int getBrightnessMode(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception e) {
            return Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        }
    }

    public static int getEffectiveBrightness(Context context) {
        if (getBrightnessMode(context) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            return 0;
        }
        return getBrightness(context);
    }

    private static void setBacklight(Context context, int value) {
        try {
            PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            Field serviceField = Class.forName(manager.getClass().getName()).getDeclaredField("mService");
            serviceField.setAccessible(true);
            Object service = serviceField.get(manager);
            Method method = Class.forName(service.getClass().getName()).getDeclaredMethod("setBacklightBrightness", int.class);
            method.setAccessible(true);
            method.invoke(service, value);
        } catch (Exception e) {
        }
    }

    public static int getBrightnessLevelIndex(Context context, int[] levels) {
        try {
            int brightness = getEffectiveBrightness(context);
            return findLevelIndex(levels, brightness);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getBrightness(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setBrightness(Context context, int value) {
        try {
            setBacklight(context, value);
        } catch (Exception e) {
        }
        try {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
        } catch (Exception e) {
        }
    }

    public static void applyBrightness(Context context, int value) {
        int currentMode = getBrightnessMode(context);
        int desiredMode = value == 0
                ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL;
        if (desiredMode != currentMode) {
            setBrightnessMode(context, desiredMode);
        }
        if (desiredMode != Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            setBrightness(context, value);
        }
    }

    public static void setBrightnessMode(Context context, int value) {
        try {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, value);
        } catch (Exception e) {
        }
    }

    public static void cycleBrightness(Context context, int[] levels) {
        try {
            int index = nextCyclicIndex(levels.length, getBrightnessLevelIndex(context, levels));
            applyBrightness(context, levels[index]);
        } catch (Exception e) {
        }
    }

    public static long getScreenOffTimeout(Context context) {
        try {
            return Settings.System.getLong(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0L);
        } catch (Exception e) {
            return 0L;
        }
    }

    public static int getTimeoutLevelIndex(Context context, long[] levels) {
        try {
            long value = getScreenOffTimeout(context);
            return findTimeoutIndex(levels, value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int findTimeoutIndex(long[] levels, long value) {
        for (int i = 0; i < levels.length; i++) {
            if (value <= levels[i]) {
                return i;
            }
        }
        return levels.length - 1;
    }

    public static void setScreenOffTimeout(Context context, long value) {
        try {
            Settings.System.putLong(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, value);
        } catch (Exception e) {
        }
    }

    public static void setAutoRotation(Context context, int rotation) {
        try {
            Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, rotation);
        } catch (Exception e) {
        }
    }

    public static int getAutoRotation(Context context) {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void cycleScreenOffTimeout(Context context, long[] levels) {
        try {
            int index = nextCyclicIndex(levels.length, getTimeoutLevelIndex(context, levels));
            setScreenOffTimeout(context, levels[index]);
        } catch (Exception e) {
        }
    }

    public void startObserving(Context context) {
        try {
            context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
            context.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, observer);
            if (Build.VERSION.SDK_INT >= 17) {
                context.getContentResolver().registerContentObserver(Settings.Global.CONTENT_URI, true, observer);
            }
            setValue(new TimestampEvent(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean setWifiEnabled(Context context, boolean enabled) {
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            return manager.isWifiEnabled() == enabled ? true : manager.setWifiEnabled(enabled);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isWifiEnabled(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            return manager.isWifiEnabled();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setMobileDataEnabled(Context context, boolean enabled) {
        try {
            if (Build.VERSION.SDK_INT <= 19) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                Field field = ConnectivityManager.class.getDeclaredField("mService");
                field.setAccessible(true);
                Object service = field.get(manager);
                Method method = Class.forName(service.getClass().getName()).getDeclaredMethod("setMobileDataEnabled", Boolean.TYPE);
                method.setAccessible(true);
                method.invoke(service, enabled);
                return true;
            } else {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                Method method = TelephonyManager.class.getDeclaredMethod("setDataEnabled", Boolean.TYPE);
                method.setAccessible(true);
                method.invoke(manager, enabled);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean setBluetoothEnabled(Context context, boolean enabled) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return enabled == adapter.isEnabled() ? true : enabled ? adapter.enable() : adapter.disable();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean openDataRoamingSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
