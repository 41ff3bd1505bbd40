package com.app.model;

/**
 * The app's channel, shown on the lock-screen panel.
 */
public class AppState {
	public static String channel = "Program";
}
