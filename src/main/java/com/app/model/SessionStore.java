package com.app.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The session state kept between broadcasts: last session and activity times, the saved day
 * and its count, and whether the session must be refreshed.
 */
public class SessionStore {
    private static final SessionStore instance = new SessionStore();
    private static final String KEY_LAST_SESSION = "last_session";
    private static final String KEY_LAST_ACTIVE = "last_active";
    private static final String KEY_NEEDS_REFRESH = "needs_refresh";
    private static final String KEY_SAVED_DATE = "saved_date";
    private static final String KEY_DAILY_COUNT = "daily_count";

    public static SessionStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getAppContext().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /** A session is active until it is flagged for a refresh. */
    public boolean isActive() {
        return !isNeedsRefresh();
    }

    public boolean isNeedsRefresh() {
        return prefs().getBoolean(KEY_NEEDS_REFRESH, false);
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        prefs().edit().putBoolean(KEY_NEEDS_REFRESH, needsRefresh).apply();
    }

    public long getLastSessionTime() {
        return prefs().getLong(KEY_LAST_SESSION, 0);
    }

    /** The last activity; before any, the install. */
    public long getLastActiveTime() {
        return prefs().getLong(KEY_LAST_ACTIVE, TimeUtil.getInstallTime());
    }

    /** Forgets the session: its times and the day's count. */
    public void reset() {
        prefs().edit().remove(KEY_LAST_SESSION).remove(KEY_LAST_ACTIVE).remove(KEY_DAILY_COUNT).apply();
    }

    public String getSavedDate() {
        return prefs().getString(KEY_SAVED_DATE, "");
    }

    public void setSavedDate(String date) {
        prefs().edit().putString(KEY_SAVED_DATE, date).apply();
    }

    public void setDailyCount(int count) {
        prefs().edit().putInt(KEY_DAILY_COUNT, count).apply();
    }

    /** Installed today. */
    public boolean isFirstInstall() {
        return TimeUtil.format(TimeUtil.getInstallTime()).equals(TimeUtil.getCurrentDate());
    }
}
