/*
 * Turns ad callbacks into event reports through an EventReporter. Each event is named from the
 * placement id, the ad and an event constant, and carries the fixed params merged with the current
 * extras, with extras winning on key clashes. Errors add a code, a message and readable error text
 * first, while completion sends nothing. Loads of AdObject ads also update a process-wide load
 * time and params snapshot. Copies share the reporter, id, params and extras provider.
 */
package com.app.model;

import com.facebook.ads.AdError;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.loopme.common.LoopMeError;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ReportingAdRequest<T extends AdInstance> implements AdRequest<T> {
    /**
     * Shared by all instances and set only in onLoad for AdObject ads. It stays 0 until the first
     * such load.
     */
    private static long lastLoadTime = 0;
    /**
     * Holds the map merged during that load, or null if there was nothing to merge. getLastParams
     * returns this same map, not a copy.
     */
    private static Map<String, Object> lastParams = null;

    private final EventReporter placement;
    private final String placementId;
    private final Map<String, Object> params;

    /**
     * Starts as null until setExtras is called. Its params are read again for every event, so a
     * provider whose values change is reflected in each report.
     */
    private ExtraParams extras;

    public ReportingAdRequest(EventReporter placement, String placementId, Map<String, Object> params) {
        // Placement and id must not be null, but params may be null. Non-null params are wrapped
        // as a read-only view, so later changes to the caller's map still show through.
        if(placement == null || placementId == null) {
            throw new IllegalArgumentException(AdStrings.NULL_ARGUMENT);
        }
        this.placement = placement;
        this.placementId = placementId;
        this.params = params != null ? Collections.unmodifiableMap(params) : null;
    }

    public static long getLastLoadTime() {
        return lastLoadTime;
    }

    public static Map<String, Object> getLastParams() {
        return lastParams;
    }

    /*
     * Translate the error object to string.
     */
    static String errorMessageOf(Object error) {
        // Each vendor check has its own try block, so a failure in one check, such as its class
        // being absent at runtime, falls through to the next. Unknown types use toString.
        if(error == null) { return null; }
        try {
            if (error instanceof AdError) {
                return ((AdError) error).getErrorMessage();
            }
        } catch (Throwable e) {
            // Do nothing
        }
        try {
            if(error instanceof InMobiAdRequestStatus) {
                return ((InMobiAdRequestStatus) error).getMessage();
            }
        } catch (Throwable e) {
            // Do nothing
        }
        try {
            if(error instanceof MoPubErrorCode) {
                return error.toString();
            }
        } catch (Throwable e) {
            // Do nothing
        }
        try {
            if(error instanceof LoopMeError) {
                return ((LoopMeError) error).getMessage();
            }
        } catch (Throwable e) {
            // Do nothing
        }
        return error.toString();
    }

    /**
     * Merge two param maps into a new map, entries of 'in' overriding those of 'out'.
     *
     * @param out - the first source of the params to merge
     * @param in - the second source of the params to merge
     *
     * @return a new map with the merged params, or {@code null} if both sources are {@code null}
     */
    public static Map<String, Object> mergeParams(Map<String, Object> out, Map<String, Object> in) {
        // Example: out {a=1, b=2} and in {b=3} give {a=1, b=3}. If one side is null, the result is
        // a new copy of the other.
        if(out == null && in == null) { return null; }

        Map<String, Object> merged = new HashMap<String, Object>();
        if(out != null) { merged.putAll(out); }
        if(in != null) { merged.putAll(in); }
        return merged;
    }

    @Override
    public void onLoad(T ad) {
        // The params are merged once and used both for the report and for lastParams, so the
        // stored snapshot matches exactly what was reported.
        Map<String, Object> params = mergeParams(this.params, getExtras2());
        reportEventMap(AdUtils2.buildCacheKey(placementId, ad, AdStrings.EVENT_LOAD), params);
        // Ads of other types are still reported but do not update the shared load time or params.
        if(ad instanceof AdObject) {
            lastLoadTime = System.currentTimeMillis();
            lastParams = params;
        }
    }

    @Override
    public void onShow(T ad) {
        reportEventMap(AdUtils2.buildCacheKey(placementId, ad, AdStrings.EVENT_SHOW), mergeParams(params, getExtras2()));
    }

    @Override
    public void onReady(T ad) {
        reportEventMap(AdUtils2.buildCacheKey(placementId, ad, AdStrings.EVENT_READY), mergeParams(params, getExtras2()));
    }

    @Override
    public void onReward(T ad) {
        reportEventMap(AdUtils2.buildCacheKey(placementId, ad, AdStrings.EVENT_REWARD), mergeParams(params, getExtras2()));
    }

    @Override
    public void onImpression(T ad) {
        reportEventMap(AdUtils2.buildCacheKey(placementId, ad, AdStrings.EVENT_IMPRESSION), mergeParams(params, getExtras2()));
    }

    @Override
    public void onStart(T ad) {
        reportEventMap(AdUtils2.buildCacheKey(placementId, ad, AdStrings.EVENT_START), mergeParams(params, getExtras2()));
    }

    @Override
    public void onError(T ad, int errorCode, String message, Object error) {
        // This works on a mutable copy because the instance params are read-only. The code, msg
        // and err keys are added before extras are merged, so extras with the same keys replace
        // them.
        HashMap<String, Object> params = this.params != null ? new HashMap<String, Object>(this.params) : new HashMap<String, Object>();
        params.put("code", errorCode);
        params.put("msg", message);
        params.put("err", errorMessageOf(error));
        reportEventMap(AdUtils2.buildCacheKey(placementId, ad, AdStrings.EVENT_ERROR), mergeParams(params, getExtras2()));
    }

    @Override
    public void onEvent(T ad, AdEvent event) {
        // The event argument is not included, so every status event reports the same name and
        // params for a given ad.
        reportEventMap(AdUtils2.buildCacheKey(placementId, ad, AdStrings.EVENT_STATUS), mergeParams(params, getExtras2()));
    }

    @Override
    public void onClick(T ad) {
        reportEventMap(AdUtils2.buildCacheKey(placementId, ad, AdStrings.EVENT_CLICK), mergeParams(params, getExtras2()));
    }

    @Override
    public void onDismiss(T ad) {
        reportEventMap(AdUtils2.buildCacheKey(placementId, ad, AdStrings.EVENT_DISMISS), mergeParams(params, getExtras2()));
    }

    @Override
    public void onComplete(T ad) {

    }

    /**
     * @see AdRequest
     */
    @Override
    public AdRequest<T> copy() {
        return copy2();
    }

    /**
     * Explicit method to make a copy of the request.
     *
     * @return a new ad request (making copy) with the same extras and parameters
     */
    public ReportingAdRequest<T> copy2() {
        // The new request reuses the same reporter, id, params view and extras provider. It
        // reports the same events as this one until its extras are replaced.
        ReportingAdRequest<T> out = new ReportingAdRequest<T>(placement, placementId, params);
        out.setExtras(extras);
        return out;
    }

    @Override
    public Object clone() {
        return copy2();
    }

    @Override
    public ExtraParams getExtras() {
        return extras;
    }

    @Override
    public void setExtras(ExtraParams extras) {
        this.extras = extras;
    }

    public void reportEventMap(String name, Map<String, Object> params) {
        placement.reportEventMap(name, params);
    }

    @Override
    public void reportError(String name, String code, String message) {
        placement.reportError(name, code, message);
    }

    /**
     * Get the extra parameters.
     * @return extra parameters or {@code null}
     */
    public Map<String, Object> getExtras2() {
        // The provider is called on every read, and the result is null when no extras are set.
        return extras != null ? extras.getParams() : null;
    }
}
