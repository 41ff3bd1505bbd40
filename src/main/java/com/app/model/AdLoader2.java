/*
 * Builds native ad units and hands them to AdManager, always using the application context from
 * AppContextHolder. Callers get the one shared loader through getInstance. loadAd builds a unit
 * with createAdView and requests it with the caller's callback. showBanner builds a bare unit for
 * a position id and loads it without a callback. createAdView pairs the given layout with a fixed
 * set of R.id views for the icon, title, text, call to action, advertiser, main image, containers
 * and privacy icons.
 */
package com.app.model;

import android.view.ViewGroup;

import com.poe.sisy.plus.R;

public class AdLoader2 {

    boolean enabled = true;

    private static volatile AdLoader2 instance;

    /**
     * Double-checked locking on a volatile field, so concurrent first calls create only one loader
     * and other threads see it fully built.
     */
    public static AdLoader2 getInstance() {
        if (instance == null) {
            synchronized (AdLoader2.class) {
                if (instance == null) {
                    instance = new AdLoader2();
                }
            }
        }
        return instance;
    }

    public AdUnit createAdView(ViewGroup parent, String logicId, int layout, boolean sticky) {
        // The parent becomes the container only when sticky is true and parent is non-null. For
        // example, sticky=false with a real parent still passes null to setContainer.
        ViewGroup finalParent = sticky && parent != null ? parent : null;
        AdBuilder builder = new AdBuilder(AppContextHolder.getAppContext(), logicId)
                .setContainer(finalParent)
                .setViewBinder(new NativeViewBinderBuilder(AppContextHolder.getAppContext()).setLayoutId(layout)
                        .setIconImageId(R.id.ad_icon)
                        .setTitleId(R.id.ad_title)
                        .setTextId(R.id.ad_text)
                        .setCallToActionId(R.id.ad_call_to_action)
                        .setAdvertiserId(R.id.ad_advertiser)
                        .setMainImageId(R.id.ad_main_image)
                        .setMainContainerId(R.id.ad_main_container)
                        .setDefaultPrivacyIconId(R.id.ad_default_privacy_icon)
                        .setPrivacyIconId(R.id.ad_privacy_icon));
        return builder.build();
    }

    public void showBanner(String positionId) {
        AdUnit request = new AdBuilder(AppContextHolder.getAppContext(), positionId).build();
        // The callback argument is null here, so the caller receives no load result for a banner.
        AdManager.getInstance(AppContextHolder.getAppContext()).loadAd(AppContextHolder.getAppContext(), request, null);
    }

    public void loadAd(String logicId, ViewGroup parent, int layout, AdLoadCallback<AdInstance> callback, boolean sticky) {
        AdUnit ad = createAdView(parent, logicId, layout, sticky);
        AdManager.getInstance(AppContextHolder.getAppContext()).requestAd(AppContextHolder.getAppContext(), ad, callback);
    }
}
