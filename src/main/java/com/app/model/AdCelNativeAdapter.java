package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import co.adcel.init.AdCel;
import co.adcel.nativeads.MediaLayout;
import co.adcel.nativeads.NativeAd;
import co.adcel.nativeads.NativeAdView;

import java.util.Map;

public class AdCelNativeAdapter extends BaseNativeAdapter {
    private static final Logger3 trackingKey = LoggerFactory.getLogger(AdStrings.ADCEL_NATIVE_LOGGER);
    private AdCallback<BaseNativeAdapter> loadCallback;
    private boolean enabled = true;
    private boolean videoEnabled = true;

    NativeAd nativeAd;

    private static MediaLayout attachMediaLayout(View view) {
        MediaLayout mediaLayout = null;
        if (view != null && view instanceof ViewGroup) {
            try {
                mediaLayout = new MediaLayout(view.getContext());
                mediaLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((ViewGroup)view).addView(mediaLayout);
            } catch (Exception e) {
                mediaLayout = null;
            }
        }
        return mediaLayout;
    }

    public String getTitle() {
        String title = null;
        if (nativeAd != null) {
            title = nativeAd.getTitle();
        }
        return title;
    }

    public String getPriceText() {
        return null;
    }

    public String getCtaText() {
        String ctaText = null;
        if (nativeAd != null) {
            if (nativeAd != null) {
                ctaText = nativeAd.getCtaText();
            }

            if (StringUtils.isEmpty(ctaText)) {
                ctaText = "Go";
            }
        }
        return ctaText;
    }

    public Double getStarRating() {
        Double starRating = null;

        if (nativeAd != null) {
            starRating = (double)nativeAd.getStarRaiting();
        }

        return starRating;
    }

    public String getBodyText() {
        String bodyText = null;
        if (nativeAd != null) {
            bodyText = nativeAd.getDescriptionText();
        }

        return bodyText;
    }

    public String getSocialContext() {
        return null;
    }

    public Object getIconUrl() {
        Object iconUrl = null;
        if (nativeAd != null) {
            iconUrl = nativeAd.getIconUrl();
        }

        return iconUrl;
    }

    public Object getImageUrl() {
        Object imageUrl = null;
        if (nativeAd != null) {
            imageUrl = nativeAd.getImageUrl();
        }

        return imageUrl;
    }

    public String getStoreName() {
        return null;
    }

    @Override
    public View createView(Context context, ViewHolderFactory viewHolderFactory, ViewGroup parent) {
        View returnView = null;
        if (nativeAd != null) {
            NativeViewHolder viewHolder = viewHolderFactory.createViewHolder(parent);
            if (viewHolder != null) {
                View rootView = viewHolder.getRootView();
                if (rootView != null) {
                    NativeAdView nativeAdView = new NativeAdView(parent.getContext());
                    nativeAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    nativeAdView.addView(rootView);

                    View iconImageView = viewHolder.getIconImageView();
                    if (iconImageView != null) {
                        loadImage(getIconUrl(), iconImageView);
                    }

                    TextView titleView = (TextView) viewHolder.getTitleView();
                    if (titleView != null) {
                        titleView.setText(getTitle());
                    }

                    TextView subtitleView = (TextView) viewHolder.getTextView();
                    if (subtitleView != null) {
                        subtitleView.setText(getBodyText());
                    }

                    TextView advertiserView = (TextView) viewHolder.getExtrasView();
                    if (advertiserView != null) {
                        advertiserView.setText(getStoreName());
                    }

                    TextView callToActionView = (TextView) viewHolder.getCallToActionView();
                    if (callToActionView != null) {
                        callToActionView.setText(getCtaText());
                    }

                    TextView attributionView = (TextView) viewHolder.getAdChoicesView();
                    if (attributionView != null) {
                        attributionView.setText(getSocialContext());
                    }

                    TextView priceView = (TextView) viewHolder.getBodyView();
                    if (priceView != null) {
                        priceView.setText(getPriceText());
                    }

                    if (viewHolder.getRatingView() != null) {
                        viewHolder.setRating(getStarRating());
                    }

                    View mainImageView = viewHolder.getMainImageView();
                    MediaLayout mediaLayout = null;
                    if (videoEnabled && nativeAd.isVideo()) {
                        // video ad
                        View advertiserView2 = viewHolder.getAdvertiserView();
                        if (advertiserView2 == null) {
                            if (mainImageView != null) {
                                advertiserView2 = (View)mainImageView.getParent();
                            }
                        }
                        mediaLayout = attachMediaLayout(advertiserView2);
                        nativeAdView.setMediaLayout(mediaLayout);
                    }
                    if (mainImageView != null) {
                        mainImageView.setVisibility(View.GONE);
                    }

                    if (mediaLayout instanceof MediaLayout) {
                        // video ad
                        AdUtils2.showView(mediaLayout, View.GONE, mainImageView);
                    } else {
                        if (mainImageView instanceof ImageView) {
                            loadImage(getImageUrl(), mainImageView);
                            AdUtils2.showView(mainImageView, View.GONE, mediaLayout);
                        }
                    }

                    // bind ad to the ad view
                    nativeAdView.setNativeAd(nativeAd);

                    AdUtils2.postAdImpression(handler, loadCallback, this);
                    AdUtils2.attachAdOnWindow(trackingKey, handler, nativeAdView, this, loadCallback, enabled);

                    onAdViewReady(rootView);

                    returnView = nativeAdView;
                }
            }
        }
        return returnView;
    }

    @Override
    public String getPlacementId() {
        return adInfo != null ? adInfo.getStreet() : null;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> data, AdCallback<BaseNativeAdapter> callback) {
        zone = AdUtils2.getZone(data);
        TimeoutAdListener loadListener = new TimeoutAdListener();
        AdRequest tracker = AdUtils2.attachListener(AdUtils2.getAdList(data), this);
        AdCallbackWrapper adCallbackWrapper = new AdCallbackWrapper(loadListener, tracker, callback);

        loadListener.load(this, AdUtils2.getZoneCacheTime(data), adCallbackWrapper, trackingKey);

        loadCallback = adCallbackWrapper;
        enabled = AdUtils2.isAdEnabled(data);
        videoEnabled = AdUtils2.isZoneActive(data);

        if (!AdUtils2.isAdCelPresent()) {
            AdUtils2.postAdError(handler, adCallbackWrapper, this, 6, AdStrings.SDK_UNAVAILABLE, AdStrings.SDK_UNAVAILABLE);
        } else {
            AdCelNativeLoadListener loadListener2 = new AdCelNativeLoadListener(this, adCallbackWrapper);

            AdCel.loadNativeAd(context, 1, false, false, loadListener2);

            adCallbackWrapper.onStart(this);
            loadListener.startTimer();
        }
    }

    public void onAdViewReady(View rootView) {
    }

    public void loadImage(Object imageUrl, View view) {
        if (imageUrl instanceof String) {
            String imageUrlStr = imageUrl.toString();
            ImageLoader2.getInstance().load(imageUrlStr, ImageTarget.of(view));
        }
    }
}
