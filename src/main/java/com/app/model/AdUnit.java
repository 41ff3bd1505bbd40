package com.app.model;

import android.view.ViewGroup;

import java.util.Map;

/**
 * A request for an ad of one placement, as built by {@link AdBuilder}: where the ad goes, how its
 * native view is bound, and which kinds of ad may be rendered for it.
 */
public class AdUnit {

    /** Data handed on with the requests of one session. */
    public static class SessionParams {
        public final String id;
        public final String data;

        public SessionParams(String id, String data) {
            this.id = id;
            this.data = data;
        }
    }

    public final String configId;
    public String sessionId;
    public SessionParams sessionParams;
    public NativeViewBinderBuilder viewConfig;
    public ViewGroup container;
    public int width;
    public int height;
    public boolean iconEnabled = true;
    public boolean nativeEnabled = true;
    public boolean interstitialEnabled = true;
    public boolean rewardedEnabled = true;
    public boolean videoEnabled = true;
    public boolean showContainer = true;
    public boolean attachView = true;
    public boolean requiresNetwork;
    public Object tag;
    public String placement;
    public String format;
    public Map<String, Object> extras;
    public Boolean adEnabled;
    public AdSource source;
    public boolean autoRefresh;
    public boolean showMedia = true;
    public boolean closeable;
    public boolean clickable = true;
    public boolean cacheEnabled;
    public boolean showTitle = true;
    public boolean showDescription = true;
    public boolean showIcon = true;
    public boolean showImage = true;
    public boolean showCallToAction = true;
    private Preferences options;

    public AdUnit(String configId) {
        this.configId = configId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /** The preview's options: those the request was given, else the defaults. */
    public Preferences getPreviewKey() {
        return options != null ? options : new Preferences();
    }

    public void setOptions(Preferences options) {
        this.options = options;
    }
}
