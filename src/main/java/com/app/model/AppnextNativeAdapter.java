/*
 * Loads one Appnext native ad and renders it into a layout the app supplies. load stores the
 * callback wrapper, reads two config flags, and starts a NativeAd request unless one already
 * exists. createView inflates the Appnext ad container and fills the views a ViewHolderFactory
 * exposes with the ad's text, rating, and image or video. It then hands the container to the SDK,
 * reports an impression and registers the root as clickable. The getters read the loaded ad and
 * return null before a load; several always return null.
 */
package com.app.model;

import com.poe.sisy.plus.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;

import java.util.Map;

public class AppnextNativeAdapter extends BaseNativeAdapter {
    
    private static final Logger3 logTag = LoggerFactory.getLogger(AdStrings.appnextNativeTag);
    /**
     * Set in load; createView sends its impression and window-attach reports through this same
     * wrapper.
     */
    private AdCallback<BaseNativeAdapter> callback;
    private NativeAd nativeAd;
    /**
     * Both flags default to true and are replaced from the config on every load.
     */
    private boolean mediaEnabled = true;
    private boolean videoEnabled = true;
    /**
     * Set to false in the only constructor, so destroy always destroys a loaded ad.
     */
    private final boolean keepAlive;
    
    public AppnextNativeAdapter() {
        keepAlive = false;
    }
    
    private void readConfig(final Map<String, Object> config) {
        // mediaEnabled comes from the ad-enabled flag and is later passed to attachAdOnWindow;
        // videoEnabled comes from the zone-active flag and gates the video branch of createView.
        mediaEnabled = AdUtils2.isAdEnabled(config);
        videoEnabled = AdUtils2.isZoneActive(config);
    }
    
    // Inflates a MediaView into the given container; null if the container is not a ViewGroup or inflation fails.
    private static MediaView createMediaView(final View view) {
        MediaView newView = null;
        if (view != null && view instanceof ViewGroup) {
            try {
                // The view is inflated with attachToRoot false and then added by hand. If the
                // layout root is not a MediaView the cast throws and the catch returns null, as it
                // does for any failure while adding.
                newView = (MediaView)LayoutInflater.from(view.getContext()).inflate(R.layout.appnext_media_view, (ViewGroup)view, false);
                ((ViewGroup)view).addView(newView);
            }
            catch (Exception ex) {
                newView = null;
            }
        }
        return newView;
    }
    
    public String getAdvertiserName() {
        return null;
    }
    
    public String getCallToAction() {
        return (nativeAd != null) ? nativeAd.getCTAText() : null;
    }
    
    /**
     * Typed as Object, but loadImage uses the value only when it is a String.
     */
    public Object getIconUrl() {
        return (nativeAd != null) ? nativeAd.getIconURL() : null;
    }
    
    public Object getImageUrl() {
        return (nativeAd != null) ? nativeAd.getWideImageURL() : null;
    }
    
    public String getDescription() {
        return (nativeAd != null) ? nativeAd.getAdDescription() : null;
    }
    
    @Override
    public View createView(final Context context, final ViewHolderFactory viewFactory, final ViewGroup parent) {
        View nativeView = null;
        // Returns null when no load has produced nativeAd, when the factory gives no holder, or
        // when the holder has no root view.
        if (nativeAd != null) {
            final NativeAd nativeAd = this.nativeAd;
            // This Appnext NativeAdView is the outer container; the app's root view is added into
            // it further down, and the container is what the SDK receives.
            final NativeAdView adView = (NativeAdView)LayoutInflater.from(context).inflate(R.layout.appnext_native_ad_view, parent, false);
            final NativeViewHolder viewHolder = viewFactory.createViewHolder(adView);
            if (viewHolder != null) {
                final View rootView = viewHolder.getRootView();
                if (rootView != null) {
                    final View iconView = viewHolder.getIconImageView();
                    if (iconView != null) {
                        this.loadImage(this.getIconUrl(), iconView);
                    }
                    // Each of these casts throws ClassCastException if the holder returns
                    // something other than a TextView for that slot.
                    final TextView titleView = (TextView)viewHolder.getTitleView();
                    if (titleView != null) {
                        titleView.setText(this.getTitle());
                    }
                    final TextView textView = (TextView)viewHolder.getTextView();
                    if (textView != null) {
                        textView.setText(this.getDescription());
                    }
                    final TextView extView = (TextView)viewHolder.getExtrasView();
                    if (extView != null) {
                        extView.setText(this.getStore());
                    }
                    final TextView ctaView = (TextView)viewHolder.getCallToActionView();
                    if (ctaView != null) {
                        ctaView.setText(this.getCallToAction());
                    }
                    // The ad-choices slot receives the price text and the body slot receives the
                    // advertiser name; both getters return null, so these views end up with empty
                    // text.
                    final TextView labelView = (TextView)viewHolder.getAdChoicesView();
                    if (labelView != null) {
                        labelView.setText(this.getPrice());
                    }
                    final TextView descView = (TextView)viewHolder.getBodyView();
                    if (descView != null) {
                        descView.setText(this.getAdvertiserName());
                    }
                    // The rating is set only when the holder has a rating view, and it may be null
                    // if the store rating is missing or not numeric.
                    if (viewHolder.getRatingView() != null) {
                        viewHolder.setRating(this.getStoreRating());
                    }
                    final View imageView = viewHolder.getMainImageView();
                    View mediaView = null;
                    // Video is tried only when the config enables it and the ad has a non-empty
                    // video URL.
                    if (this.videoEnabled && !StringUtils.isEmpty(nativeAd.getVideoUrl())) {
                        // Falls back to the main image's parent when no dedicated container is provided
                        View parentView = viewHolder.getAdvertiserView();
                        if (parentView == null) {
                            if (imageView != null) {
                                parentView = (View)imageView.getParent();
                            }
                        }
                        // createMediaView returns null when no container is found or the container
                        // is not a ViewGroup, which sends control to the image branch below.
                        mediaView = createMediaView(parentView);
                    }
                    if (imageView != null) {
                        // Hiding the image first means it stays hidden when neither branch below
                        // runs, for example when there is no media view and the main image view is
                        // not an ImageView.
                        imageView.setVisibility(View.GONE);
                    }
                    // Example: with videoEnabled true, a video URL, no advertiser view, and a main
                    // image inside a FrameLayout, a MediaView is added to that FrameLayout and
                    // given to the ad. Without a video URL, the wide image URL is loaded into the
                    // image view instead.
                    if (mediaView instanceof MediaView) {
                        nativeAd.setMediaView((MediaView)mediaView);
                        AdUtils2.showView(mediaView, View.GONE, imageView);
                    }
                    else if (imageView instanceof ImageView) {
                        this.loadImage(this.getImageUrl(), imageView);
                        AdUtils2.showView(imageView, View.GONE, mediaView);
                    }
                    // The app's root view is placed inside the Appnext container before the
                    // container is handed to the SDK.
                    adView.addView(rootView);
                    nativeAd.setNativeAdView(adView);
                    // The impression is reported as soon as the view is built, before the
                    // window-attach helper runs.
                    AdUtils2.postAdImpression(handler, callback, this);
                    AdUtils2.attachAdOnWindow(logTag, handler, rootView, this, callback, mediaEnabled);
                    this.registerClickableView(rootView);
                    nativeView = adView;
                }
            }
        }
        return nativeView;
    }
    
    @Override
    public void destroy() {
        if (nativeAd != null && !keepAlive) {
            nativeAd.destroy();
        }
    }
    
    @Override
    public void load(final Context context, final Map<String, Object> config, final AdCallback<BaseNativeAdapter> listener) {
        zone = AdUtils2.getZone(config);
        final TimeoutAdListener timeout = new TimeoutAdListener<>();
        final AdRequest adRequest = AdUtils2.attachListener(AdUtils2.getAdList(config), this);
        final AdCallback wrapper = new AdCallbackWrapper<>(timeout, adRequest, listener);
        timeout.load(this, AdUtils2.getZoneCacheTime(config), wrapper, logTag);
        // createView reports through this same wrapper, which the SDK listener also receives.
        callback = wrapper;
        this.readConfig(config);
        // A missing SDK reports an error and leaves any earlier nativeAd in place.
        if (!AdUtils2.isAppnextPresent()) {
            AdUtils2.postAdError(handler, wrapper, this, 6, AdStrings.sdkMissing, AdStrings.sdkMissing);
        }
        else {
            final String zoneLabel = AdUtils2.getZoneLabel(config);
            // Only the first load that reaches this point creates and requests an ad. Later loads
            // on the same adapter reuse that ad and change only the callback and config flags.
            if (nativeAd == null) {
                final NativeAd nativeAd = new NativeAd(context, zoneLabel);
                nativeAd.setPrivacyPolicyColor(0);
                nativeAd.setAdListener(new AppnextNativeAdListener(this, wrapper));
                nativeAd.loadAd(new NativeAdRequest());
                wrapper.onStart(this);
                timeout.startTimer();
                this.nativeAd = nativeAd;
            }
        }
    }
    
    public void registerClickableView(final View nativeView) {
        // Requires nativeAd to be non-null; createView calls this only after checking that.
        nativeAd.registerClickableViews(nativeView);
    }
    
    public void loadImage(final Object iconUrl, final View iconView) {
        // Only String URLs are loaded; null or any other type is ignored, and the target view is
        // wrapped with ImageTarget.of.
        if (iconUrl instanceof String) {
            final String url = (String)iconUrl;
            final ImageLoader2 manager = ImageLoader2.getInstance();
            manager.load(url, ImageTarget.of(iconView));
        }
    }
    
    @Override
    public String getPackageName() {
        return (nativeAd != null) ? nativeAd.getAppPackageName() : null;
    }
    
    public String getPrice() {
        return null;
    }
    
    public String getStore() {
        return null;
    }
    
    public Double getStoreRating() {
        Double starRating = null;
        // The rating string is parsed as a double: "4.5" gives 4.5, while a non-numeric string
        // such as "n/a" throws, is caught, and gives null.
        if (nativeAd != null && nativeAd.getStoreRating() != null) {
            try {
                starRating = Double.parseDouble(nativeAd.getStoreRating());
            }
            catch (Exception ex) {}
        }
        return starRating;
    }
    
    public String getTitle() {
        return (nativeAd != null) ? nativeAd.getAdTitle() : null;
    }
}
