/*
 * Native ad source that runs a waterfall over several candidate ads. It keeps the first one that
 * loads in the adapter field, which AdLoadCallback2 and FallbackLoadListener also read and write.
 * load sets up a timed callback wrapper, then posts an AdLoadRunnable that drives the attempts.
 */
package com.app.model;

import android.content.Context;

import java.util.Map;

public class CompositeNativeAdapter implements NativeAdSource<CompositeNativeAdapter> {
    private static final Logger3 ADAPTER_KEY = LoggerFactory.getLogger(AdStrings.COMPOSITE_NATIVE_LOGGER);
    /**
     * Null until an attempt loads or the fallback installs an EmptyAd.
     */
    AdInstance adapter = null;

    @Override
    public void destroy() {
        if (adapter != null) {
            adapter.destroy();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<CompositeNativeAdapter> listener) {
        TimeoutAdListener<CompositeNativeAdapter> timeoutListener = new TimeoutAdListener<CompositeNativeAdapter>();
        AdRequest chain = AdUtils2.getAdList(params);
        AdCallbackWrapper<CompositeNativeAdapter> callback = new AdCallbackWrapper<CompositeNativeAdapter>(timeoutListener, chain, listener);
        // The timeout comes from the placement timeout in params, and the timer starts only at the
        // end of load, after the first attempt is posted.
        timeoutListener.load(this, AdUtils2.getPlacementTimeout(params), callback, ADAPTER_KEY);
        String host = AdUtils2.getRequestId(params);
        int group = AdUtils2.getRetryCount(params);
        // With the fallback flag, a failed chain leaves an empty ad; without it, hidden zones are skipped
        boolean requireFill = !Json.hasLevel(group, Level.ONE);
        if (!requireFill) {
            callback.add(new FallbackLoadListener(this));
        }
        PairSource<AdInstance> iterator = AdSourceFactory.createAdSource(params);
        AdLoadRunnable loadRunnable = new AdLoadRunnable(this, iterator, group, host, callback, requireFill, context);
        handler.post(loadRunnable);
        callback.onStart(this);
        timeoutListener.startTimer();
    }

    @Override
    public AdObject getNativeAdapter() {
        // Yields null while no adapter is chosen or when the chosen one is not an AdObject.
        return adapter instanceof AdObject ? (AdObject)adapter : null;
    }
}
