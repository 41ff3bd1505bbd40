package com.app.model;

import android.content.SharedPreferences;

/**
 * FrequencyCap helper class for custom logic for whether an ad has been shown, how many times it has been shown,
 * to determine when it should be shown.
 */
public class FrequencyCap{

    final SharedPreferences prefs;
    final String key;
    final long intervalMillis;
    final String countKey;
    final int maxCount;

    public FrequencyCap(SharedPreferences prefs, String sharedPrefsKey, long intervalMillis, String sharedPrefsCountKey, int maxCount) {
        this(prefs, sharedPrefsKey, intervalMillis, sharedPrefsCountKey, maxCount, false);
    }

    /**
     * Create a new frequency cap
     * @param prefs The {@link SharedPreferences} instance to use for tracking data points
     * @param key The key to track the "last shown" time under
     * @param intervalMillis The number of millis for the same ad to be valid to show again
     * @param countKey The key to track the "count" of a frequency capped ad
     * @param maxCount What this count must be less than to determine whether the ad can be shown
     * @param recordImmediately Whether to record now as being the "last shown" time
     */
    public FrequencyCap(SharedPreferences prefs, String key, long intervalMillis, String countKey, int maxCount, boolean recordImmediately) {
        if(prefs == null || key == null){
            throw new NullPointerException();
        }
        this.prefs = prefs;
        this.key = key;
        this.intervalMillis = intervalMillis;
        this.countKey = countKey;
        this.maxCount = maxCount;

        if (recordImmediately && !prefs.contains(this.key)) {
            // Okay let's seed the last shown value with this
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong(this.key, System.currentTimeMillis());
            edit.apply();
        }
    }

    public int getCount(){
        return prefs.getInt(countKey, 0);
    }

    /**
     * The last shown time in millis or 0 if never shown.
     */
    public long getLastShown() {
        return prefs.getLong(key, 0L);
    }

    public void recordShown(long atTime){
        long previousTime = getLastShown();
        int count = getCount();

        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(key, atTime);
        edit.putInt(countKey, (TimeHelper.isSamePeriod(atTime, previousTime) ? count + 1 : 1));
        edit.apply();
    }

    public boolean shouldShow() {
        long now = System.currentTimeMillis();
        return isIntervalElapsed(now) && isUnderLimit(now);
    }

    public boolean isIntervalElapsed(long now){
        // Uses SharePrefs
        return now - getLastShown() > intervalMillis;
    }


    public void recordNow() {
        // Requires SharePrefs
        recordShown(System.currentTimeMillis());
    }

    public boolean isUnderLimit(long now) {
        return (TimeHelper.isSamePeriod(now, getLastShown()) ? getCount() : 0) < maxCount;
    }
}
