/*
 * Gives access to the views of one rendered native ad by role, such as title, body, images and
 * call to action, and to the root view that holds them.
 */
package com.app.model;

import android.view.View;
import android.view.ViewGroup;

public interface NativeViewHolder {
    View getBodyView();
    View getSponsoredView();
    View getMainImageView();
    View getCallToActionView();
    View getIconImageView();
    View getAdvertiserView();
    View getTextView();
    View getRatingView();
    ViewGroup getMainContainerView();

    View getRootView();
    void setRating(Double rating);
    View getAdChoicesView();
    View getTitleView();
    View getPriceView();
    View getExtrasView();
    View getSocialContextView();
}
