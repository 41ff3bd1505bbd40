package com.ux.service;

/**
 * The broadcast sent when the app's background service starts.
 */
public class ServiceStarter {
    public static final String ACTION = "com.ux.service.action.STARTED";
}
