package com.shared;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.model.AppContextHolder;

/** The overlays' stored state: the day of the last show, the shows that day, and the permission prompt's action. */
public class Preferences {
    static final String NAME = "overlay_prefs";
    static final String KEY_LAST_DAY = "last_day";
    static final String KEY_SHOW_COUNT = "show_count";
    static final String KEY_ACTION_CLICKED = "action_clicked";

    private static final Preferences instance = new Preferences();

    private SharedPreferences.Editor editor;

    public static Preferences getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = prefs().edit();
        }
        return editor;
    }

    public String getLastDay() {
        return prefs().getString(KEY_LAST_DAY, "");
    }

    /** Starts a new day: today becomes the last day. */
    public void resetDay() {
        editor().putString(KEY_LAST_DAY, NetworkState.today());
    }

    public int getShowCount() {
        return prefs().getInt(KEY_SHOW_COUNT, 0);
    }

    public void setShowCount(int count) {
        editor().putInt(KEY_SHOW_COUNT, count);
    }

    public void setActionClicked(boolean clicked) {
        editor().putBoolean(KEY_ACTION_CLICKED, clicked);
        save();
    }

    /** Stores the changes made since the last save. */
    public void save() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }
}
