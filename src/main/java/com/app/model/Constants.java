package com.app.model;

/**
 * Keys shared by several screens.
 */
public class Constants {
    public static final String ARG_CATEGORY_ID = "category_id";
}
