/*
 * Collects Android view resource ids through chained setters and turns them into two products: a
 * MoPub ViewBinder for the native ad renderer, and BoundNativeViewHolder instances over freshly
 * inflated layouts. Ids that are never set stay 0. Each holder keeps a reference to this builder,
 * so the same ids serve both paths, and layoutId feeds both buildViewBinder and createViewHolder.
 */
package com.app.model;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NativeViewBinderBuilder implements ViewHolderFactory {
    int mainContainerId;
    int sponsoredId;
    int advertiserId;
    int textId;
    int callToActionId;
    int ratingId;
    int iconImageId;
    int titleId;
    int extrasId;
    int bodyId;
    int socialContextId;
    /**
     * Read only in buildViewBinder, where a value of 0 or less falls back to defaultPrivacyIconId.
     */
    private int privacyIconId;
    private int layoutId;
    int mainImageId;
    int adChoicesId;
    private int defaultPrivacyIconId;
    int priceId;
    int closeId;
    /**
     * Used to inflate layouts and, in createViewHolder, cast to Activity for the close button, so
     * it must be an Activity whenever the layout contains a view under closeId.
     */
    private final Context context;

    public NativeViewBinderBuilder(Context context) {
        this.context = context;

    }

    public NativeViewBinderBuilder setMainImageId(int mainImageId) {
        this.mainImageId = mainImageId;
        return this;
    }

    public NativeViewBinderBuilder setCallToActionId(int callToActionId) {
        this.callToActionId = callToActionId;
        return this;
    }

    public NativeViewBinderBuilder setIconImageId(int iconImageId) {
        this.iconImageId = iconImageId;
        return this;
    }

    public NativeViewBinderBuilder setAdvertiserId(int advertiserId) {
        this.advertiserId = advertiserId;
        return this;
    }

    public NativeViewBinderBuilder setTextId(int textId) {
        this.textId = textId;
        return this;
    }

    public NativeViewBinderBuilder setPrivacyIconId(int privacyIconId) {
        this.privacyIconId = privacyIconId;
        return this;
    }

    @Override
    public com.mopub.nativeads.ViewBinder buildViewBinder() {
        return new com.mopub.nativeads.ViewBinder.Builder(layoutId)
                .titleId(titleId)
                .textId(textId)
                .callToActionId(callToActionId)
                .mainImageId(mainImageId)
                .iconImageId(iconImageId)
                .privacyInformationIconImageId(privacyIconId > 0 ? privacyIconId : defaultPrivacyIconId)
                .build();
    }

    @Override
    public NativeViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the inflated view gets layout params from parent but is not
        // added to it; the caller must add getRootView() itself.
        View rootView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        View closeView = rootView.findViewById(closeId);
        // Layouts with no view under closeId get no click handler; otherwise tapping it runs an
        // ActivityFinishClickListener built for the context cast to Activity.
        if (closeView != null) {
            closeView.setOnClickListener(new ActivityFinishClickListener((Activity) context));
        }

        return new BoundNativeViewHolder(this, rootView);

    }

    public NativeViewBinderBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NativeViewBinderBuilder setTitleId(int titleId) {
        this.titleId = titleId;
        return this;
    }

    public NativeViewBinderBuilder setMainContainerId(int mainContainerId) {
        this.mainContainerId = mainContainerId;
        return this;
    }

    public NativeViewBinderBuilder setDefaultPrivacyIconId(int defaultPrivacyIconId) {
        this.defaultPrivacyIconId = defaultPrivacyIconId;
        return this;
    }

    public NativeViewBinderBuilder setRatingId(int ratingId) {
        this.ratingId = ratingId;
        return this;
    }

    public NativeViewBinderBuilder setSponsoredId(int sponsoredId) {
        this.sponsoredId = sponsoredId;
        return this;
    }

    public NativeViewBinderBuilder setAdChoicesId(int adChoicesId) {
        this.adChoicesId = adChoicesId;
        return this;
    }

    public NativeViewBinderBuilder setCloseId(int closeId) {
        this.closeId = closeId;
        return this;
    }
}
