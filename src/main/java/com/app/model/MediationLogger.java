package com.app.model;

/**
 * Debug logging of the mediation networks.
 */
class MediationLogger {
    static boolean debug;

    static void setDebug(boolean enabled) {
        debug = enabled;
    }
}
