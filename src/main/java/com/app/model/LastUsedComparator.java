/*
 * Comparator for usage statistics, used to sort them by last-used time before recent apps are
 * picked.
 */
package com.app.model;

import android.app.usage.UsageStats;

import java.util.Comparator;

// Orders usage stats by last use, newest first.
final class LastUsedComparator implements Comparator {
    LastUsedComparator() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareLastUsed((UsageStats) obj, (UsageStats) obj2);
    }

    public int compareLastUsed(UsageStats usageStats, UsageStats usageStats2) {
        long diff = usageStats.getLastTimeUsed() - usageStats2.getLastTimeUsed();
        // Collapses the long difference to -1, 0 or 1 rather than casting it to int, which could
        // truncate; a later time sorts earlier.
        return diff > 0 ? -1 : diff < 0 ? 1 : 0;
    }
}
