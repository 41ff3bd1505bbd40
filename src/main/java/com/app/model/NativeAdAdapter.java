/*
 * Loads one Google native ad, either app-install or content, through AdLoader after a chain of
 * eligibility checks. It then builds the platform ad view from a caller-supplied view holder. load
 * wraps the caller's callback in a timeout listener and a request tracker and keeps the wrapper in
 * listener. The loaded listeners set nativeAd and call bindAssets, and AdLoaderListener relays the
 * other events. createView reads assets through the getters, which all branch on nativeAd's
 * runtime type, and then posts an impression. destroy releases whichever ad type is held.
 */
package com.app.model;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.Map;

public class NativeAdAdapter extends BaseNativeAdapter {

    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.NATIVE_LOG_TAG);

    /**
     * Wrapper from the latest load. createView posts the impression and window-attach events
     * through it.
     */
    private AdCallback<BaseNativeAdapter> listener;

    /**
     * Set in load from AdUtils2.isAdEnabled and passed to attachAdOnWindow. It stays true until
     * the first load.
     */
    private boolean autoPlayEnabled = true;

    /**
     * Set in load from AdUtils2.isZoneActive. When false, createView never looks up or creates a
     * MediaView, even for a video ad, and falls back to the image.
     */
    private boolean mediaViewEnabled = true;

    /**
     * Set by the loaded listeners and null until a load succeeds. Its runtime type decides which
     * branch every getter and createView takes.
     */
    NativeAd nativeAd;

    final void bindAssets() {
        // Called by the loaded listeners right after nativeAd is set, so adInfo always describes
        // the current ad.
        adInfo = AdMobUtils.extractAdFromNative(nativeAd);
    }

    @Override
    public void destroy() {
        // Only the two known ad types are destroyed. With a null nativeAd, destroy does nothing.
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd appInstallAd = (NativeAppInstallAd) nativeAd;
            appInstallAd.destroy();
        }

        if (nativeAd instanceof NativeContentAd) {
            NativeContentAd contentAd = (NativeContentAd) nativeAd;
            contentAd.destroy();
        }
    }

    /**
     * Load native ad
     *
     * @param context  Context
     * @param settings Settings
     * @param callback Event listener
     */
    @Override
    public void load(Context context, Map<String, Object> settings, AdCallback<BaseNativeAdapter> callback) {
        zone = AdUtils2.getZone(settings);

        // The timeout is given the wrapper before any checks, so every error posted below also
        // passes through the timeout and the tracker.
        TimeoutAdListener<BaseNativeAdapter> timeout = new TimeoutAdListener<>();
        com.app.model.AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(settings), this);
        AdCallback<BaseNativeAdapter> wrapper = new AdCallbackWrapper<>(timeout, request, callback);
        timeout.load(NativeAdAdapter.this, AdUtils2.getZoneCacheTime(settings), wrapper, logger);
        listener = wrapper;

        // Both flags are read before the SDK check, so they are updated even when load fails
        // early.
        autoPlayEnabled = AdUtils2.isAdEnabled(settings);
        mediaViewEnabled = AdUtils2.isZoneActive(settings);

        // The checks run in this order, and the first failure posts its error and returns without
        // requesting an ad. Code 6 means the SDK is missing, 5 a required WebView is absent
        // (detail 0), 2 a unit id prefix mismatch, 13 a restricted device, and 14 a wrong install
        // source.
        if (!AdUtils2.isGoogleAdsPresent()) {
            AdUtils2.postAdError(handler, wrapper, this, 6, AdStrings.SDK_MISSING_MESSAGE, AdStrings.SDK_MISSING_MESSAGE);
            return;
        }

        String adUnitId = AdUtils2.getZoneLabel(settings);
        int formats = AdUtils2.getZonePriority(settings);

        // The WebView is checked only when the zone is verified.
        if (AdUtils2.isZoneVerified(settings) && !AdMobUtils.hasWebView(context)) {
            AdUtils2.postAdError(handler, wrapper, this, 5, "webview not exist!", 0);
            return;
        }

        AppConfig config = AdUtils2.getAppConfig(settings);

        // Skipped when the config is null, its prefix is empty or the unit id is null. For
        // example, with prefix "A-" the unit id "A-1" passes and "B-1" fails with code 2.
        if (config != null && !StringUtils.isEmpty(config.getAdUnitPrefix()) && adUnitId != null && !adUnitId.startsWith(config.getAdUnitPrefix())) {
            AdUtils2.postAdError(handler, wrapper, this, 2,
                        AdStrings.AD_UNIT_MISMATCH_MESSAGE, AdStrings.AD_UNIT_MISMATCH_MESSAGE);
            return;
        }

        // A null config counts as blocking, so a restricted device is refused unless a config
        // exists whose blocksRestricted is false.
        if ((config == null || config.blocksRestricted()) && DeviceUtils2.isRestricted()) {
            AdUtils2.postAdError(handler, wrapper, this, 13,
                        AdStrings.RESTRICTED_MESSAGE, AdStrings.RESTRICTED_MESSAGE);
            return;
        }

        // Enforced only when a config exists and asks for it. The device's source id must equal
        // EXPECTED_INSTALL_SOURCE, and a null source id fails.
        if (config != null && config.requiresInstallSource() && !AdStrings.EXPECTED_INSTALL_SOURCE.equals(DeviceUtils2.getSourceId(context))) {
            AdUtils2.postAdError(handler, wrapper, this, 14,
                        AdStrings.INSTALL_SOURCE_MISMATCH_MESSAGE, AdStrings.INSTALL_SOURCE_MISMATCH_MESSAGE);
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);

        // formats is a bit set. With 0 (no bits) only app-install ads are requested. With FLAG_TWO
        // alone only content ads are requested, and with both bits both types are.
        if (formats == 0 || (formats & AdFormatFlags.FLAG_ONE.getValue()) != 0) {
            builder.forAppInstallAd(new AppInstallAdLoadedListener(this, request, wrapper));
        }

        if ((formats & AdFormatFlags.FLAG_TWO.getValue()) != 0) {
            builder.forContentAd(new ContentAdLoadedListener(this, request, wrapper));
        }

        // AdLoaderListener reports failure, click, close and leaving the app. The loaded listeners
        // above report success.
        AdListener adListener = new AdLoaderListener(this, wrapper);

        // Image assets are requested as URLs. loadImage later loads them by their Uri through
        // ImageLoader2.
        builder.withAdListener(adListener).withNativeAdOptions(new NativeAdOptions.Builder().setReturnUrlsForImageAssets(true).build());

        AdLoader loader = builder.build();

        AdRequest.Builder forAdRequestBuilder = new AdRequest.Builder();

        String advertiser = AdUtils2.getAdvertiser(settings);

        // A non-empty advertiser value from the settings is registered as a test device id.
        if (!StringUtils.isEmpty(advertiser)) {
            forAdRequestBuilder.addTestDevice(advertiser);
        }

        // AdMobUtils adds the non-personalized extras to the request before it is built.
        AdMobUtils.addNonPersonalizedExtras(context, forAdRequestBuilder);

        loader.loadAd(forAdRequestBuilder.build());
        // onStart and the timer begin only after the request is sent.
        wrapper.onStart(this);
        timeout.startTimer();
    }

    /**
     * @return Ad price, can be null
     */
    public String getPrice2() {
        // Only app-install ads yield a price. Any other type, including a null nativeAd, returns
        // null.
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd appInstallAd = (NativeAppInstallAd) nativeAd;
            return StringUtils.asString(appInstallAd.getPrice());
        }

        if (nativeAd instanceof NativeContentAd) {
            // Content Ads don't return a price value.
            return null;
        }

        return null;
    }

    /**
     * @return Call to action, can be null
     */
    public String getCallToAction2() {
        // Both ad types expose a call to action. With no ad, or an unknown type, the result is
        // null.
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd appInstallAd = (NativeAppInstallAd) nativeAd;
            return StringUtils.asString(appInstallAd.getCallToAction());
        }
        if (nativeAd instanceof NativeContentAd) {
            NativeContentAd contentAd = (NativeContentAd) nativeAd;
            return StringUtils.asString(contentAd.getCallToAction());
        }
        return null;
    }

    /**
     * @return Icon, may be null
     */
    public Object getIcon2() {
        // An app-install ad gives its icon and a content ad gives its logo. createView puts either
        // one in the holder's icon view.
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd appInstallAd = (NativeAppInstallAd) nativeAd;
            return appInstallAd.getIcon();
        }
        if (nativeAd instanceof NativeContentAd) {
            NativeContentAd contentAd = (NativeContentAd) nativeAd;
            return contentAd.getLogo();
        }
        return null;
    }

    /**
     * @return Main image, can be null
     */
    public Object getImage() {
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd appInstallAd = (NativeAppInstallAd) nativeAd;
            // Only the image at index 0 is returned, through AdMobUtils.getImageAt, for either ad
            // type.
            return AdMobUtils.getImageAt(appInstallAd.getImages(), 0);
        }

        if (nativeAd instanceof NativeContentAd) {
            NativeContentAd contentAd = (NativeContentAd) nativeAd;
            return AdMobUtils.getImageAt(contentAd.getImages(), 0);
        }

        return null;
    }

    /**
     * @return Description, can be null
     */
    public String getBody2() {
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd appInstallAd = (NativeAppInstallAd) nativeAd;
            return StringUtils.asString(appInstallAd.getBody());
        }
        if (nativeAd instanceof NativeContentAd) {
            NativeContentAd contentAd = (NativeContentAd) nativeAd;
            return StringUtils.asString(contentAd.getBody());
        }
        return null;
    }

    /**
     * Create native ad view for placing to app view hierarchy
     *
     * @param context Context
     * @return View
     */
    @Override
    public View createView(Context context, ViewHolderFactory viewHolderFactory, ViewGroup container) {
        // Returns null when nativeAd is neither type or the factory returns no view holder.
        View adContainer = null;

        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd appInstallAd = (NativeAppInstallAd) nativeAd;

            NativeAppInstallAdView adView = new NativeAppInstallAdView(context);
            // The holder is created around the platform ad view, so its views can be registered as
            // that view's assets.
            NativeViewHolder viewHolder = viewHolderFactory.createViewHolder(adView);
            if (viewHolder != null) {
                View adSubview = viewHolder.getIconImageView();
                if (adSubview != null) {
                    // The icon is loaded asynchronously from its Uri and the view is registered as
                    // the icon asset.
                    loadImage(getIcon2(), adSubview);
                    adView.setIconView(adSubview);
                }

                adSubview = viewHolder.getTitleView();
                // Title, body, call to action, store and price views are cast to TextView
                // unchecked. The holder must return a TextView or null for each of them, or the
                // cast throws.
                TextView textView = (TextView) adSubview;
                if (textView != null) {
                    textView.setText(getHeadline2());
                    adView.setHeadlineView(textView);
                }

                adSubview = viewHolder.getTextView(); // adBody
                textView = (TextView) adSubview;
                if (textView != null) {
                    textView.setText(getBody2());
                    adView.setBodyView(textView);
                }

                adSubview = viewHolder.getCallToActionView();
                textView = (TextView) adSubview;
                if (textView != null) {
                    textView.setText(getCallToAction2());
                    adView.setCallToActionView(textView);
                }

                // The store and price texts are only filled in; these two views are not registered
                // with adView.
                adSubview = viewHolder.getAdChoicesView(); // adStore
                textView = (TextView) adSubview;
                if (textView != null) {
                    textView.setText(getStore2());
                }

                adSubview = viewHolder.getBodyView(); // adPrice
                textView = (TextView) adSubview;
                if (textView != null) {
                    textView.setText(getPrice2());
                }

                adSubview = viewHolder.getRatingView();

                if (adSubview != null) {
                    // The rating goes to the holder's setRating, only when it has a rating view,
                    // and it may be null.
                    viewHolder.setRating(getStarRating2());
                }

                // Video presence is read from the VideoController, which may itself be null.
                boolean hasVideo = appInstallAd.getVideoController() != null &&
                        appInstallAd.getVideoController().hasVideoContent();
                View adImageView = viewHolder.getMainImageView();

                // Media view is only looked up when a video is present
                adSubview = null;
                // Only for a video ad with the media view enabled: the holder's getPriceView comes
                // first. If that is null, a new MediaView is created inside the main container, or
                // else inside the parent of the main image view.
                if (mediaViewEnabled && hasVideo) {
                    adSubview = viewHolder.getPriceView();
                    View parentView = viewHolder.getMainContainerView();
                    if (adSubview == null) {
                        if (parentView == null) {
                            parentView = (adImageView != null ? (View) adImageView.getParent() : null);
                        }
                        adSubview = createMediaView(parentView);
                    }
                }

                if (adImageView != null) {
                    // The main image is hidden first. The branch below passes it to showView
                    // together with the other candidate view.
                    adImageView.setVisibility(View.GONE);
                }

                // MediaView is used only when the subview really is a MediaView and the ad has
                // video. Otherwise, the image is used if the main image view is an ImageView, and
                // if neither holds, no main asset is registered.
                if (adSubview instanceof MediaView && hasVideo) {
                    MediaView mediaView = (MediaView) adSubview;
                    adView.setMediaView(mediaView);
                    AdUtils2.showView(adSubview, View.GONE, adImageView);
                } else if (adImageView instanceof ImageView) {
                    loadImage(getImage(), adImageView);
                    adView.setImageView(adImageView);
                    AdUtils2.showView(adImageView, View.GONE, adSubview);
                }

                // The holder's root is attached and all assets are registered before setNativeAd
                // binds the ad to the view.
                adView.addView(viewHolder.getRootView());
                adView.setNativeAd(appInstallAd);

                // The impression is posted as soon as the view is built. It is not tied to the
                // view being shown.
                AdUtils2.postAdImpression(handler, listener, this);
                AdUtils2.attachAdOnWindow(logger, handler, adView, this, listener, autoPlayEnabled);
                // This hook is empty here; subclasses can override it to act on the finished view.
                onViewReady(adView);

                adContainer = adView;
            }
        } else if (nativeAd instanceof NativeContentAd) {
            NativeContentAd contentAd = (NativeContentAd) nativeAd;

            NativeContentAdView adView = new NativeContentAdView(context);
            NativeViewHolder viewHolder = viewHolderFactory.createViewHolder(adView);
            if (viewHolder != null) {
                View adSubview = viewHolder.getIconImageView();
                if (adSubview != null) {
                    loadImage(getIcon2(), adSubview);
                    // Content ads register this view as the logo, not the icon.
                    adView.setLogoView(adSubview);
                }

                adSubview = viewHolder.getTitleView();
                TextView textView = (TextView) adSubview;
                if (textView != null) {
                    textView.setText(getHeadline2());
                    adView.setHeadlineView(textView);
                }

                adSubview = viewHolder.getTextView(); // adBody
                textView = (TextView) adSubview;
                if (textView != null) {
                    textView.setText(getBody2());
                    adView.setBodyView(textView);
                }

                adSubview = viewHolder.getCallToActionView();
                textView = (TextView) adSubview;
                if (textView != null) {
                    textView.setText(getCallToAction2());
                    adView.setCallToActionView(textView);
                }

                adSubview = viewHolder.getAdChoicesView(); // adStore
                textView = (TextView) adSubview;
                if (textView != null) {
                    textView.setText(getStore2());
                }

                adSubview = viewHolder.getBodyView(); // adPrice
                textView = (TextView) adSubview;
                if (textView != null) {
                    textView.setText(getPrice2());
                }

                adSubview = viewHolder.getRatingView();

                if (adSubview != null) {
                    viewHolder.setRating(getStarRating2());
                }

                // Only the content branch fills and registers an advertiser view.
                adSubview = viewHolder.getAdvertiserView();
                textView = (TextView) adSubview;
                if (textView != null) {
                    textView.setText(getAdvertiser2());
                    adView.setAdvertiserView(textView);
                }

                boolean hasVideo = contentAd.getVideoController() != null &&
                        contentAd.getVideoController().hasVideoContent();
                View adImageView = viewHolder.getMainImageView();

                // Media view is only looked up when a video is present
                adSubview = null;
                if (mediaViewEnabled && hasVideo) {
                    adSubview = viewHolder.getPriceView();
                    View parentView = viewHolder.getMainContainerView();
                    if (adSubview == null) {
                        if (parentView == null) {
                            parentView = (adImageView != null ? (View) adImageView.getParent() : null);
                        }
                        adSubview = createMediaView(parentView);
                    }
                }

                if (adImageView != null) {
                    adImageView.setVisibility(View.GONE);
                }

                if (adSubview instanceof MediaView && hasVideo) {
                    MediaView mediaView = (MediaView) adSubview;
                    adView.setMediaView(mediaView);
                    AdUtils2.showView(adSubview, View.GONE, adImageView);
                } else if (adImageView instanceof ImageView) {
                    loadImage(getImage(), adImageView);
                    adView.setImageView(adImageView);
                    AdUtils2.showView(adImageView, View.GONE, adSubview);
                }

                adView.addView(viewHolder.getRootView());
                adView.setNativeAd(contentAd);

                AdUtils2.postAdImpression(handler, listener, this);
                AdUtils2.attachAdOnWindow(logger, handler, adView, this, listener, autoPlayEnabled);
                onViewReady(adView);

                adContainer = adView;
            }
        }

        return adContainer;
    }

    /**
     * Returns null when the container is null or not a ViewGroup, or when creating or adding the
     * view throws. On success the MediaView fills its parent with MATCH_PARENT in both directions.
     */
    private static MediaView createMediaView(View container) {
        MediaView mediaView = null;
        if (container != null && container instanceof ViewGroup) {
            try {
                final ViewGroup parent = (ViewGroup) container;
                mediaView = new MediaView(parent.getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mediaView.setLayoutParams(params);
                parent.addView(mediaView);
            } catch (Exception e) {
                mediaView = null;
            }
        }
        return mediaView;
    }

    public void onViewReady(View v) {
    }

    public void loadImage(Object src, View view) {
        // Only a NativeAd.Image with a non-null Uri is loaded. Any other source, including null,
        // leaves the view untouched.
        if (src instanceof NativeAd.Image) {
            NativeAd.Image image = (NativeAd.Image) src;
            Uri imageUri = image.getUri();
            if (imageUri != null) {
                String path = imageUri.toString();
                ImageLoader2.getInstance().load(path, ImageTarget.of(view));
            }
        }
    }

    /**
     * @return Ad store, can be null
     */
    public String getStore2() {
        // Only app-install ads carry a store name.
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd appInstallAd = (NativeAppInstallAd) nativeAd;
            return StringUtils.asString(appInstallAd.getStore());
        }

        if (nativeAd instanceof NativeContentAd) {
            return null;
        }

        return null;
    }

    /**
     * @return Title of the loaded ad info, can be null
     */
    @Override
    public String getTitle() {
        // Read from the adInfo built by bindAssets, not directly from nativeAd. It is null until
        // the first load succeeds.
        return adInfo != null ? adInfo.getTitle() : null;
    }

    /**
     * @return Advertiser, can be null
     */
    public String getAdvertiser2() {
        // Only content ads carry an advertiser name.
        if (nativeAd instanceof NativeAppInstallAd) {
            return null;
        }

        if (nativeAd instanceof NativeContentAd) {
            NativeContentAd contentAd = (NativeContentAd) nativeAd;
            return StringUtils.asString(contentAd.getAdvertiser());
        }

        return null;
    }

    /**
     * @return Star rating, can be null
     */
    public Double getStarRating2() {
        Double starRating = null;
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd appInstallAd = (NativeAppInstallAd) nativeAd;
            // The app-install rating may itself be null.
            starRating = appInstallAd.getStarRating();
        }

        if (nativeAd instanceof NativeContentAd) {
            // Content Ads don't return a star rating.
            starRating = null;
        }

        return starRating;
    }

    /**
     * @return Headline, can be null
     */
    public String getHeadline2() {
        // Both ad types expose a headline. With no ad, the result is null.
        if (nativeAd instanceof NativeAppInstallAd) {
            NativeAppInstallAd appInstallAd = (NativeAppInstallAd) nativeAd;
            return StringUtils.asString(appInstallAd.getHeadline());
        } else if (nativeAd instanceof NativeContentAd) {
            NativeContentAd contentAd = (NativeContentAd) nativeAd;
            return StringUtils.asString(contentAd.getHeadline());
        }
        return null;
    }

}
