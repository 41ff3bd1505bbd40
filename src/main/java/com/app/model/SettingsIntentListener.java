/*
 * Opens the best available app settings screen on click: it collects brand-specific intents first
 * and the generic app details screen last, then hands the ordered array to
 * SettingsActivity.launchAll.
 */
package com.app.model;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.settings.SettingsActivity;

import java.util.ArrayList;

public class SettingsIntentListener implements View.OnClickListener {
    final SettingsActivity activity;

    public SettingsIntentListener(SettingsActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        EventLogger.logOpenAppDetails();
        ArrayList<Intent> intents = new ArrayList<>();
        // vendor-specific screens are tried first, the generic app details screen last
        if (Build.BRAND.equalsIgnoreCase(AppStrings.FIRST_BRAND)) {
            intents.add(activity.createIntent(AppStrings.FIRST_SETTINGS_PACKAGE, AppStrings.FIRST_SETTINGS_CLASS));
            intents.add(activity.createIntent(AppStrings.SECOND_SETTINGS_PACKAGE, AppStrings.THIRD_SETTINGS_CLASS));
        }
        if (Build.BRAND.equalsIgnoreCase(AppStrings.SECOND_BRAND)) {
            intents.add(activity.createIntent(AppStrings.SECOND_SETTINGS_PACKAGE, AppStrings.SECOND_SETTINGS_CLASS));
            intents.add(activity.createIntent(AppStrings.SECOND_SETTINGS_PACKAGE, AppStrings.THIRD_SETTINGS_CLASS));
        }

        // Always added last, so the list is never empty; on a brand that matches neither constant,
        // it is the only entry.
        Intent appDetails = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package name fills the URI's scheme-specific part, with no fragment.
        appDetails.setData(Uri.fromParts(AppStrings.APP_DETAILS_SCHEME, activity.getPackageName(), null));
        intents.add(appDetails);
        SettingsActivity.launchAll(activity, intents.toArray(new Intent[intents.size()]));
    }

}
