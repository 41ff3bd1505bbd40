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

    private static Preferences instance;

    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    private Preferences(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static synchronized Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences(AppContextHolder.getAppContext());
        }
        return instance;
    }

    public String getLastDay() {
        return prefs.getString(KEY_LAST_DAY, "");
    }

    /** Starts a new day: today becomes the last day. */
    public void resetDay() {
        editor.putString(KEY_LAST_DAY, NetworkState.today());
    }

    public int getShowCount() {
        return prefs.getInt(KEY_SHOW_COUNT, 0);
    }

    public void setShowCount(int count) {
        editor.putInt(KEY_SHOW_COUNT, count);
    }

    public boolean isActionClicked() {
        return prefs.getBoolean(KEY_ACTION_CLICKED, false);
    }

    public void setActionClicked(boolean clicked) {
        editor.putBoolean(KEY_ACTION_CLICKED, clicked).apply();
    }

    public void save() {
        editor.apply();
    }
}
