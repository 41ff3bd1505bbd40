/*
 * Yields pairs of an item and its parameter map; AdLoadRunnable treats null as exhaustion.
 */
package com.app.model;

import android.util.Pair;

import java.util.Map;

public interface PairSource<T> {
    Pair<T, Map<String, Object>> next();
}
