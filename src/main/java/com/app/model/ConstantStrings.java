package com.app.model;

public class ConstantStrings {
    public static final String STORAGE_PERMISSION_DENIED = "Without access to the storage the files can't be shown.";
    public static final String STORAGE_PERMISSION_RATIONALE = "The storage access is needed to show and analyse your files.";
    public static final String securityKey = "security";
    public static final String pinKey = "pin";
    public static final String savedPinKey = "saved_pin";
    public static final String popupHiddenKey = "popup_hidden";
}
