package com.app.model;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** The sidebar's settings: on/off, trigger style (primary: corner balls, secondary: floating button), sides, size, selected apps. */
public class LauncherIntents {
    static final String PREFS = "sidebar_settings";

    static SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getSettingsAction(Context context) {
        return context.getPackageName() + ".action.SIDEBAR_SETTINGS";
    }

    public static boolean isEnabled() {
        return prefs().getBoolean("enabled", false);
    }

    public static void setEnabled(boolean enabled) {
        prefs().edit().putBoolean("enabled", enabled).apply();
    }

    public static boolean isPrimary() {
        return prefs().getBoolean("primary", true);
    }

    public static void setPrimary(boolean primary) {
        prefs().edit().putBoolean("primary", primary).apply();
    }

    public static boolean isSecondary() {
        return prefs().getBoolean("secondary", false);
    }

    public static void setSecondary(boolean secondary) {
        prefs().edit().putBoolean("secondary", secondary).apply();
    }

    // Sides with a trigger: Level.ONE left, Level.TWO right.
    public static int getFlags() {
        return prefs().getInt("flags", Level.ONE.getValue() | Level.TWO.getValue());
    }

    public static void setFlags(int flags) {
        prefs().edit().putInt("flags", flags).apply();
    }

    // Trigger size: PriorityLevel LOW, MEDIUM or HIGH.
    public static int getSelection() {
        return prefs().getInt("selection", PriorityLevel.LEVEL_MEDIUM.getValue());
    }

    public static void setSelection(int selection) {
        prefs().edit().putInt("selection", selection).apply();
    }

    public static List<String> getSelectedIds() {
        List<String> ids = new ArrayList<String>();
        try {
            JSONArray array = new JSONArray(prefs().getString("selected_ids", "[]"));
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.getString(i));
            }
        } catch (Exception e) {
        }
        return ids;
    }

    public static void saveSelectedIds(List<String> ids) {
        prefs().edit().putString("selected_ids", new JSONArray(ids).toString()).apply();
    }
}
