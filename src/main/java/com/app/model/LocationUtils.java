/*
 * Static device helpers. One turns the last known location into an address, one checks whether a
 * package is installed, and one reads the system setting that controls installs from unknown
 * sources. Each method catches exceptions and returns a fallback instead of throwing: null, false
 * or the caller's default value.
 */
package com.app.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import java.util.List;
import java.util.Locale;

public class LocationUtils {
    /**
     * Returns null when there is no enabled provider, no last fix, or the fix is exactly 0,0.
     * Otherwise it returns the first geocoded address, or a bare address holding only the
     * coordinates when geocoding fails or finds nothing.
     */
    public static Address getLastKnownAddress(Context ctx) {
        Address address = null;
        try {
            double lat = 0;
            double lng = 0;
            LocationManager locationManager = (LocationManager)ctx.getSystemService(Context.LOCATION_SERVICE);
            // Only the first enabled provider returned for an empty criteria is asked for its last
            // fix. Later providers are never tried, even when the first one has no fix.
            List<String> providers = locationManager.getProviders(new Criteria(), true);
            if(providers != null && providers.size() > 0) {
                Location lastKnownLocation = locationManager.getLastKnownLocation(providers.get(0));
                if (lastKnownLocation != null) {
                    lat = lastKnownLocation.getLatitude();
                    lng = lastKnownLocation.getLongitude();
                }
            }
            // The value 0,0 also means no location was found, so a real fix at exactly 0,0 also
            // produces null.
            if(lat != 0. || lng != 0.) {
                Address lastKnownAddress = null;
                try {
                    Geocoder gcd = new Geocoder(ctx.getApplicationContext(), Locale.ENGLISH);
                    List<Address> addresses = gcd.getFromLocation(lat, lng, 1);
                    if (addresses != null && addresses.size() > 0) {
                        lastKnownAddress = addresses.get(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (lastKnownAddress == null) {
                    // The fallback address uses the default locale but still carries the raw
                    // coordinates.
                    lastKnownAddress = new Address(Locale.getDefault());
                    lastKnownAddress.setLatitude(lat);
                    lastKnownAddress.setLongitude(lng);
                }
                address = lastKnownAddress;
            }
        } catch (Exception ignored) {ignored.printStackTrace();}
        return address;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            // A null or empty name returns false without asking the package manager. A package
            // that is not found throws inside the try, which also ends as false.
            if(packageName != null && !packageName.isEmpty()) {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
                if (pInfo != null) {
                    installed = true;
                }
            }
        } catch (Exception e) {
        }

        return installed;
    }

    public static boolean isUnknownSourcesAllowed(Context ctx, boolean defValue) {
        try {
            // The settings table depends on the SDK level: System below CUPCAKE, Secure below
            // JELLY_BEAN_MR1, and Global otherwise. A missing value reads as 0, which means not
            // allowed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.CUPCAKE) {
                return Settings.System.getInt(ctx.getContentResolver(),
                        Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1;
            }
            else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return Settings.Secure.getInt(ctx.getContentResolver(),
                        Settings.Secure.INSTALL_NON_MARKET_APPS,0) == 1;
            }
            else {
                return Settings.Global.getInt(ctx.getContentResolver(),
                        Settings.Global.INSTALL_NON_MARKET_APPS, 0) == 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }
}
