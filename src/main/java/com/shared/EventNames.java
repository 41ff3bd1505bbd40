package com.shared;

/** Event names of the overlays and their ad placement. */
public class EventNames {
    public static final String shown = "overlay_show";
    public static final String duration = "overlay_duration";
    public static final String adPlacement = "loading";
    public static final String LOADING_DONE = "loading_done";
    public static final String PERMISSION_ACTION = "permission_action";
    public static final String PERMISSION_CLOSE = "permission_close";
}
