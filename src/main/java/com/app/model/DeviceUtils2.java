package com.app.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DeviceUtils2 {

    // manufacturer == Constants.SPECIAL_BRAND_?
    public static boolean isSpecialBrand() {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        if (manufacturer.equalsIgnoreCase(Constants.SPECIAL_BRAND_1)
            || manufacturer.equalsIgnoreCase(Constants.SPECIAL_BRAND_2)
            || manufacturer.equalsIgnoreCase(Constants.SPECIAL_BRAND_3)
            || manufacturer.equalsIgnoreCase(Constants.SPECIAL_BRAND_4)
        ) {
            return true;
        }
        return false;
    }

    // Return the package is installed or not
    private static boolean isInstalled(String pkgName) {
        PackageInfo packageInfo = null;
        boolean isInstalled = false;
        try {
            packageInfo = AppContext2.getContext().getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            isInstalled = true;
        }
        return isInstalled;
    }

    public static String currentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date();
        String date = dateFormat.format(currentDate);
        return date;
    }

    public static void launchApp(String pKgName) {
        PackageManager packageManager = AppContext2.getContext().getPackageManager();
        if (isInstalled(pKgName)) {
            Intent intent = packageManager.getLaunchIntentForPackage(pKgName);
            // Packages without a launcher activity have no launch intent
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext2.getContext().startActivity(intent);
            }
        }
    }

    public static int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) AppContext2.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int dpToPx(float dp) {
        float px = dp * Resources.getSystem().getDisplayMetrics().density;
        return (int) (px + 0.5f);
    }

    public static Drawable getAppIcon(String packageName) {
        Drawable appIcon = null;
        PackageManager packageManager = AppContext2.getContext().getPackageManager();
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo appInfo : packages) {
            if (packageName.equals(appInfo.processName)) {
                appIcon = appInfo.loadIcon(packageManager);
                break;
            }
        }
        return appIcon;
    }

    public static long getInstallTime() {
        long firstInstallTime = 0;
        try {
            PackageInfo packageInfo = AppContext2.getContext().getPackageManager().getPackageInfo(AppContext2.getContext().getPackageName(), 0);
            firstInstallTime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return firstInstallTime;
    }

    public static String getAppLabel(String packageName) {
        PackageManager packageManager = AppContext2.getContext().getPackageManager();
        String label = packageName;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            label = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Throwable e) {
        }
        return label;
    }

}
