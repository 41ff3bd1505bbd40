// Stand-in for the InMobi SDK (com.inmobi): InMobiSdk, the SDK's start with the account id, and its log level.
package com.inmobi.sdk;

import android.content.Context;

public final class InMobiSdk {
    static String accountId;
    static LogLevel logLevel = LogLevel.NONE;

    public static void init(Context context, String accountId) {
        InMobiSdk.accountId = accountId;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    /** Stand-in only: whether init() was given an account id (ad requests fail until then). */
    public static boolean isInitialized() {
        return accountId != null && !accountId.isEmpty();
    }

    public enum LogLevel {
        NONE, ERROR, DEBUG
    }
}
