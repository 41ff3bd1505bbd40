package com.app.model;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/** Builds the {@link AdUnit} of a placement id; callers set what they need. */
public class AdBuilder {
    private final Context context;
    private final AdUnit unit;

    public AdBuilder(Context context, String configId) {
        this.context = context;
        this.unit = new AdUnit(configId);
    }

    public AdUnit build() {
        return unit;
    }

    public AdBuilder setSize(int width, int height) {
        unit.width = width;
        unit.height = height;
        return this;
    }

    public AdBuilder size(int width, int height) {
        return setSize(width, height);
    }

    public AdBuilder setContainer(ViewGroup container) {
        unit.container = container;
        return this;
    }

    public AdBuilder container(ViewGroup container) {
        return setContainer(container);
    }

    public AdBuilder setParentLayout(ViewGroup container) {
        return setContainer(container);
    }

    public AdBuilder setViewBinder(NativeViewBinderBuilder viewConfig) {
        unit.viewConfig = viewConfig;
        return this;
    }

    public AdBuilder viewBinder(NativeViewBinderBuilder viewConfig) {
        return setViewBinder(viewConfig);
    }

    public AdBuilder setNativeBinder(NativeViewBinderBuilder viewConfig) {
        return setViewBinder(viewConfig);
    }

    public AdBuilder setViewConfig(NativeViewBinderBuilder viewConfig) {
        return setViewBinder(viewConfig);
    }

    public AdBuilder setSessionId(String sessionId) {
        unit.sessionId = sessionId;
        return this;
    }

    public AdBuilder setSessionParams(AdUnit.SessionParams sessionParams) {
        unit.sessionParams = sessionParams;
        return this;
    }

    public AdBuilder setIconEnabled(boolean enabled) {
        unit.iconEnabled = enabled;
        return this;
    }

    public AdBuilder setNativeEnabled(boolean enabled) {
        unit.nativeEnabled = enabled;
        return this;
    }

    public AdBuilder setNative(boolean enabled) {
        return setNativeEnabled(enabled);
    }

    public AdBuilder setInterstitialEnabled(boolean enabled) {
        unit.interstitialEnabled = enabled;
        return this;
    }

    public AdBuilder setRewardedEnabled(boolean enabled) {
        unit.rewardedEnabled = enabled;
        return this;
    }

    public AdBuilder setVideoEnabled(boolean enabled) {
        unit.videoEnabled = enabled;
        return this;
    }

    public AdBuilder setShowContainer(boolean show) {
        unit.showContainer = show;
        return this;
    }

    public AdBuilder setAttachView(boolean attach) {
        unit.attachView = attach;
        return this;
    }

    public AdBuilder setRequiresNetwork(boolean requiresNetwork) {
        unit.requiresNetwork = requiresNetwork;
        return this;
    }

    public AdBuilder setTag(Object tag) {
        unit.tag = tag;
        return this;
    }

    public AdBuilder setPlacement(String placement) {
        unit.placement = placement;
        return this;
    }

    public AdBuilder setExtras(Map<String, Object> extras) {
        unit.extras = extras;
        return this;
    }

    public AdBuilder setAutoRefresh(boolean autoRefresh) {
        unit.autoRefresh = autoRefresh;
        return this;
    }

    public AdBuilder setShowMedia(boolean showMedia) {
        unit.showMedia = showMedia;
        return this;
    }

    public AdBuilder setCloseable(boolean closeable) {
        unit.closeable = closeable;
        return this;
    }

    public AdBuilder setClickable(boolean clickable) {
        unit.clickable = clickable;
        return this;
    }

    public AdBuilder setCacheEnabled(boolean cacheEnabled) {
        unit.cacheEnabled = cacheEnabled;
        return this;
    }

    public AdBuilder showTitle(boolean show) {
        unit.showTitle = show;
        return this;
    }

    public AdBuilder showDescription(boolean show) {
        unit.showDescription = show;
        return this;
    }

    public AdBuilder showIcon(boolean show) {
        unit.showIcon = show;
        return this;
    }

    public AdBuilder showImage(boolean show) {
        unit.showImage = show;
        return this;
    }

    public AdBuilder showCallToAction(boolean show) {
        unit.showCallToAction = show;
        return this;
    }
}
