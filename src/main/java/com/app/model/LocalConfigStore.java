package com.app.model;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads a config bundled with the app: the asset named by the storage key, if any.
 */
class LocalConfigStore {
    static String read(Context context, String storageKey, Logger3 log) {
        try (InputStream in = context.getAssets().open(storageKey)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("utf-8");
        } catch (Exception e) {
            return null;
        }
    }
}
