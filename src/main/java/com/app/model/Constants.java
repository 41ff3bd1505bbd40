package com.app.model;

/**
 * Keys shared by several screens.
 */
public class Constants {
    public static final String ARG_CATEGORY_ID = "category_id";

    // makers whose systems hold back apps in the background (DeviceUtils2.isSpecialBrand)
    public static final String SPECIAL_BRAND_1 = "xiaomi";
    public static final String SPECIAL_BRAND_2 = "huawei";
    public static final String SPECIAL_BRAND_3 = "oppo";
    public static final String SPECIAL_BRAND_4 = "vivo";
}
