package com.app.model;

/**
 * The ad placements of the storage screens.
 */
public class AdPlacement {
    public static final String RECENTS = "recents";
    public static final String ANALYZE_RESULT = "analyze_result";
}
