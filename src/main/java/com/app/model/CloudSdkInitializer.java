/*
 * Initializes the cloudtech ads SDK, and its app wall when a second id is set, once for each
 * distinct app id. It runs only in the app's main process or when the process name cannot be
 * found.
 */
package com.app.model;

import android.content.Context;
import android.text.TextUtils;

import com.cloudtech.ads.core.CTService;
import com.cloudtech.appwall.AppwallHelper;

public class CloudSdkInitializer {

    private static final Logger3 logger = LoggerFactory.getLogger(CloudSdkInitializer.class.getSimpleName());

    private static String lastAppId;

    public static void initSdk(Context context, AppConfig networkConfig) {
        if (networkConfig == null) {
            return;
        }

        try {
            // A repeat call with the same carrier value does nothing, while a new non-empty value
            // initializes again. lastAppId is set only after init returns, and throwables are
            // swallowed, so a failed init is retried on the next call.
            if (!TextUtils.isEmpty(networkConfig.getCarrier()) && !networkConfig.getCarrier().equals(lastAppId)) { // 预设条件
                final String processName = ProcessUtils.getProcessName(context);
                // An empty process name is accepted too, so init still runs when the name cannot
                // be read.
                if (TextUtils.isEmpty(processName) || processName.equals(context.getPackageName())) {
                    CTService.init(context, networkConfig.getCarrier());
                    if (!TextUtils.isEmpty(networkConfig.getNetworkType())) {
                        AppwallHelper.init(context, networkConfig.getNetworkType());
                    }
                    lastAppId = networkConfig.getCarrier();
                }
            }
        } catch (Throwable th) {
        }
    }
}
