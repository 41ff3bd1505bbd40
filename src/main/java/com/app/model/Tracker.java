/*
 * Lazily builds one RemoteConfig for UsageStats2 and exposes its cached value. init must run
 * before getInstance, because until then client is null and getInstance throws
 * NullPointerException. Later init calls are ignored, whatever arguments they pass.
 */
package com.app.model;

import android.content.Context;

public class Tracker {

    private static RemoteConfig<UsageStats2> client;

    public static UsageStats2 getInstance() {
        return client.getCachedValue();
    }

    public static void init(Context context, String remote, String local) {
        if (client == null) {
            ChargeTaskBuilder<UsageStats2> builder = new ChargeTaskBuilder<>(context, UsageStats2.class, remote, local, Keys.CONFIG_NAME, 21, "1.0.21");
            // Events from the task go to EventForwarder and then to Analytics. Completion goes to
            // StartListener, and getValue then starts a fetch.
            client = builder.setEventListener(new EventForwarder()).build();
            client.addUpdateListener(new StartListener());
            client.getValue();
        }
    }
}
