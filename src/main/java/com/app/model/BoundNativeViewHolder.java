/*
 * Resolves each native ad view role to a child of one inflated root view, looking up the resource
 * id held in the shared NativeViewBinderBuilder on every getter call.
 * NativeViewBinderBuilder.createViewHolder inflates the layout and builds this holder. The
 * builder's id fields are package-visible and read at call time, so a setter called on the builder
 * afterwards changes what later getters find.
 */
package com.app.model;

import android.view.View;
import android.view.ViewGroup;

class BoundNativeViewHolder implements NativeViewHolder {
    final View rootView;
    /**
     * Holds the builder that created this holder; only its reference is kept, so the ids always
     * come from its current fields.
     */
    final NativeViewBinderBuilder builder;

    BoundNativeViewHolder(NativeViewBinderBuilder builder, View rootView) {
        this.builder = builder;
        this.rootView = rootView;
    }

    @Override
    public View getSponsoredView() {
        // findViewById returns null when the root has no descendant with this id, for example when
        // the layout has no sponsored view, so callers must handle null from every lookup getter.
        return rootView.findViewById(this.builder.sponsoredId);
    }

    @Override
    public View getBodyView() {
        return rootView.findViewById(this.builder.bodyId);
    }

    @Override
    public View getMainImageView() {
        return rootView.findViewById(this.builder.mainImageId);
    }

    @Override
    public View getCallToActionView() {
        return rootView.findViewById(this.builder.callToActionId);
    }

    @Override
    public View getIconImageView() {
        return rootView.findViewById(this.builder.iconImageId);
    }

    @Override
    public View getAdvertiserView() {
        return rootView.findViewById(this.builder.advertiserId);
    }

    @Override
    public View getTextView() {
        return rootView.findViewById(this.builder.textId);
    }

    @Override
    public View getRatingView() {
        return rootView.findViewById(this.builder.ratingId);
    }

    @Override
    public ViewGroup getMainContainerView() {
        // The cast throws ClassCastException if the view under mainContainerId is not a ViewGroup;
        // a null lookup result casts to null.
        return (ViewGroup) rootView.findViewById(this.builder.mainContainerId);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void setRating(Double rating) {

    }

    @Override
    public View getAdChoicesView() {
        return rootView.findViewById(this.builder.adChoicesId);
    }

    @Override
    public View getTitleView() {
        return rootView.findViewById(this.builder.titleId);
    }

    @Override
    public View getPriceView() {
        return rootView.findViewById(this.builder.priceId);
    }

    @Override
    public View getExtrasView() {
        return rootView.findViewById(this.builder.extrasId);
    }

    @Override
    public View getSocialContextView() {
        return rootView.findViewById(this.builder.socialContextId);
    }


}
