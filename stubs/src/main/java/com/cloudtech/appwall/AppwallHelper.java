// Stand-in for the CloudTech ads SDK (com.cloudtech): AppwallHelper, the app wall's start.
package com.cloudtech.appwall;

import android.content.Context;

public final class AppwallHelper {
    static String slotId;

    public static void init(Context context, String slotId) {
        AppwallHelper.slotId = slotId;
    }
}
