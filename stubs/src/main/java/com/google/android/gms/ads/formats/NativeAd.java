// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads.formats): NativeAd, the
// base of app-install and content ads; holds the ad unit id its fields are made from and the listener
// that a click on its registered views reports to (opened, left application).
package com.google.android.gms.ads.formats;

import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

import standin.AdStandIn;

public abstract class NativeAd {
    final String adUnitId;
    final AdListener listener;
    boolean destroyed;

    NativeAd(String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public CharSequence getHeadline() {
        return AdStandIn.title(adUnitId);
    }

    public CharSequence getBody() {
        return AdStandIn.text(adUnitId);
    }

    public CharSequence getCallToAction() {
        return AdStandIn.callToAction(adUnitId);
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image(AdStandIn.imageUrl(adUnitId)));
    }

    public VideoController getVideoController() {
        return new VideoController();
    }

    public void destroy() {
        destroyed = true;
    }

    void click() {
        if (destroyed) return;
        listener.onAdOpened();
        listener.onAdLeftApplication();
    }

    public static class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public Uri getUri() {
            return Uri.parse(url);
        }
    }
}
