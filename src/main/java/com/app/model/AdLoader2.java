package com.app.model;

import android.view.ViewGroup;

public class AdLoader2 {

    boolean enabled = true;

    private static AdLoader2 instance;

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

    public AdInstance createAdView(ViewGroup parent, String logicId, int layout, boolean sticky) {
        ViewGroup finalParent = sticky && parent != null ? parent : null;
        AdBuilder builder = new AdBuilder(AppContextHolder.getAppContext(), logicId)
                .setContainer(finalParent)
                .setViewBinder(new NativeViewBinderBuilder(AppContextHolder.getAppContext()).setLayoutId(layout)
                        .setIconImageId(ResIds.ICON_IMAGE)
                        .setTitleId(ResIds.TITLE)
                        .setTextId(ResIds.TEXT)
                        .setCallToActionId(ResIds.CALL_TO_ACTION)
                        .setAdvertiserId(ResIds.ADVERTISER)
                        .setMainImageId(ResIds.MAIN_IMAGE)
                        .setMainContainerId(ResIds.MAIN_CONTAINER)
                        .setDefaultPrivacyIconId(ResIds.DEFAULT_PRIVACY_ICON)
                        .setPrivacyIconId(ResIds.PRIVACY_ICON));
        return builder.build();
    }

    public void showBanner(String positionId) {
        AdInstance request = new AdBuilder(AppContextHolder.getAppContext(), positionId).build();
        AdManager.getInstance(AppContextHolder.getAppContext()).loadAd(AppContextHolder.getAppContext(), request, null);
    }

    public void loadAd(String logicId, ViewGroup parent, int layout, AdLoadCallback<LoadedAd> callback, boolean sticky) {
        AdInstance ad = createAdView(parent, logicId, layout, sticky);
        AdManager.getInstance(AppContextHolder.getAppContext()).requestAd(AppContextHolder.getAppContext(), ad, callback);
    }
}
