package com.app.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install id of the app, made on the first start and kept in preferences.
 */
class IdentityModule {
    private static final String PREFS = "ad_identity";
    private static final String KEY_INSTALL_ID = "install_id";
    static String installId;

    static synchronized void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        installId = prefs.getString(KEY_INSTALL_ID, null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTALL_ID, installId).apply();
        }
    }
}
