package com.app.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * An ad of one network and format: loads for a zone and reports its events to an {@link AdCallback}.
 *
 * @param <T> the type handed to the callback (the ad itself)
 */
public interface AdInstance<T> {
    /** The main-thread handler on which ads post their callbacks. */
    Handler handler = new Handler(Looper.getMainLooper());

    void load(Context context, Map<String, Object> params, AdCallback<T> callback);

    void destroy();

    /** Releases an ad that was loaded but is not used. */
    default void dismiss() {
        destroy();
    }
}
