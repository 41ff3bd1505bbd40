package com.app.model;

import android.util.Log;

/** Logs what the user does in the sidebar and its settings. */
public class EventLogger {
    static final String TAG = "SidebarEvent";

    static void log(String event) {
        Log.i(TAG, event);
    }

    public static void logTapAtEdge(boolean left) { log("tap_at_edge left=" + left); }
    public static void logBallShown(boolean left) { log("ball_open left=" + left); }
    public static void logToggle(boolean on) { log("toggle " + on); }
    public static void logOneToggle(boolean on) { log("left_toggle " + on); }
    public static void logTwoToggle(boolean on) { log("right_toggle " + on); }
    public static void logAcceptClick() { log("accept_access"); }
    public static void logCancelPrimary() { log("cancel_primary"); }
    public static void logConfirmPrimary() { log("confirm_primary"); }
    public static void logCancelSecondary() { log("cancel_secondary"); }
    public static void logConfirmSecondary() { log("confirm_secondary"); }
    public static void logOpenAppDetails() { log("open_app_details"); }
    public static void logOpenDialogHost() { log("open_dialog_host"); }
    public static void logOpenSettingsScreen() { log("open_settings_screen"); }
    public static void logOpenSelection() { log("open_selection"); }
    public static void logOpenPanel() { log("open_panel"); }
    public static void logSelection(int level) { log("selection " + level); }
}
