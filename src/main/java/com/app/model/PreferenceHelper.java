package com.app.model;

import android.content.Context;

/** Whether the confirm dialog for turning off the sidebar is still to be shown, per trigger style. */
public class PreferenceHelper {

    public static boolean isPrimaryEnabled(Context context) {
        return context.getSharedPreferences(LauncherIntents.PREFS, Context.MODE_PRIVATE).getBoolean("primary_prompt", true);
    }

    public static void setPrimaryEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(LauncherIntents.PREFS, Context.MODE_PRIVATE).edit().putBoolean("primary_prompt", enabled).apply();
    }

    public static boolean isSecondaryEnabled(Context context) {
        return context.getSharedPreferences(LauncherIntents.PREFS, Context.MODE_PRIVATE).getBoolean("secondary_prompt", true);
    }

    public static void setSecondaryEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(LauncherIntents.PREFS, Context.MODE_PRIVATE).edit().putBoolean("secondary_prompt", enabled).apply();
    }
}
