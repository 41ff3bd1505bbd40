/*
 * One step of a waterfall. Each run takes the next ad and its params from the PairSource and
 * starts loading it with an AdLoadCallback2 that reposts this same runnable on failure. Steps
 * repeat on the handler until an ad fills owner.adapter or the source is exhausted.
 */
package com.app.model;

import android.content.Context;
import android.util.Pair;

import java.util.Map;

class AdLoadRunnable implements Runnable {
    final CompositeNativeAdapter owner;
    final PairSource adIterator;
    final int adType;
    final String placement;
    final AdCallbackWrapper callback;
    final boolean requireFill;
    final Context context;

    AdLoadRunnable(CompositeNativeAdapter compositeNativeAdapter, PairSource<AdInstance> pairSource, int i, String str, AdCallbackWrapper adCallbackWrapper, boolean b, Context context) {
        this.owner = compositeNativeAdapter;
        this.adIterator = pairSource;
        this.adType = i;
        this.placement = str;
        this.callback = adCallbackWrapper;
        this.requireFill = b;
        this.context = context;
    }

    @Override
    public void run() {
        Pair<AdInstance, Map<String, Object>> pair = adIterator.next();
        // The source has run dry, so the composite reports error 0xa with the message "fall end".
        if (pair == null) {
            callback.onError(owner, 0xa, "fall end", null);
        } else {
            AdInstance ad = pair != null ? pair.first : null;
            Map param = pair != null ? pair.second : null;
            if (ad != null && param != null) {
                ConfigRecord zone = AdUtils2.getZone(pair.second);
                // With requireFill, a zone whose getVisible is false is skipped by posting this
                // runnable again instead of loading it.
                if (requireFill && zone != null && !zone.getVisible()) {
                    if (owner.adapter == null) {
                        AdInstance.handler.post(this);
                    }
                } else {
                    // This runnable doubles as the retry task that the callback posts on error.
                    ad.load(this.context, param, new AdLoadCallback2(this, this));
                }
            } else if (owner.adapter == null) {
                AdInstance.handler.post(this);
            }
        }
    }
}
