package com.app.model;

public class ConfigStrings {
    public static final String extraNumber = "number";
    public static final String extraEncoded = "encoded";
    public static final String extraRawNumber = "raw_number";
    public static final String adFeatureKey = "after_call";
    public static final String FIRST_INSTALL_SECTION = "install";
    public static final String FIRST_INSTALL_KEY = "first_install";
}
