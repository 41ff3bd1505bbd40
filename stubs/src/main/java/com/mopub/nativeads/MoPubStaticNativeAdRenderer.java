// Stand-in for the MoPub SDK (com.mopub.nativeads): MoPubStaticNativeAdRenderer; inflates the ViewBinder's
// layout and puts the ad's title, text and call to action in its views (image views get the image URL
// as their content description).
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer<StaticNativeAd> {
    private final ViewBinder binder;

    public MoPubStaticNativeAdRenderer(ViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(binder.layoutId, parent, false);
    }

    @Override
    public void renderAdView(View view, StaticNativeAd ad) {
        setText(view, binder.titleId, ad.getTitle());
        setText(view, binder.textId, ad.getText());
        setText(view, binder.callToActionId, ad.getCallToAction());
        setImage(view, binder.iconImageId, ad.getIconImageUrl());
        setImage(view, binder.mainImageId, ad.getMainImageUrl());
    }

    private static void setText(View root, int id, String text) {
        View v = id != 0 ? root.findViewById(id) : null;
        if (v instanceof TextView) ((TextView) v).setText(text);
    }

    private static void setImage(View root, int id, String url) {
        View v = id != 0 ? root.findViewById(id) : null;
        if (v != null) v.setContentDescription(url);
    }
}
