/*
 * Loads a single native ad and renders it into a view supplied by a ViewHolderFactory. load
 * requests one ad, and NativeViewLoadListener stores the first returned entry in details.
 * createView, the getters and the click and impression listeners all read details. createView
 * fills whichever holder views exist, posts an impression, attaches the view with
 * NativeImpressionListener for the shown event, and registers NativeClickListener for clicks. The
 * listeners read the package-private fields directly.
 */
package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import java.util.Map;

public class NativeViewAdapter extends BaseNativeAdapter {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.TAG_STARTAPP_NATIVE_VIEW);
    /**
     * Set in load to the application context. The listeners use it when sending clicks and
     * impressions.
     */
    Context context;
    AdCallback<BaseNativeAdapter> baseAdAdapterAdCallback;
    StartAppNativeAd nativeAd;
    /**
     * First ad of the loaded batch. It stays null until a load returns at least one ad, and all
     * rendering depends on it.
     */
    NativeAdDetails details;
    private boolean autoShow = true;
    private boolean autoClick = true;
    /**
     * A single click listener instance is reused for every view createView returns.
     */
    final View.OnClickListener clickListener = new NativeClickListener(this);

    private final boolean preload = false;

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseNativeAdapter> listener) {
        this.context = context.getApplicationContext();
        this.zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseNativeAdapter> timeout = new TimeoutAdListener<>();
        AdRequest<BaseNativeAdapter> request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback<BaseNativeAdapter> wrap = new AdCallbackWrapper<>(timeout, request, listener);
        long timeInterval = AdUtils2.getZoneCacheTime(extras);

        timeout.load(this, timeInterval, wrap, LOG);
        baseAdAdapterAdCallback = wrap;

        applyOptions(extras);

        // lib check
        if (!AdUtils2.isStartAppPresent()) {
            AdUtils2.postAdError(handler, wrap, this, 6, AdStrings.ERROR_LIB_MISSING, AdStrings.ERROR_LIB_MISSING);
            return;
        }

        if (! StartAppHelper.isInitialized()) {
            AdUtils2.postAdError(handler, wrap, this, 4, "not inited", "not inited");
            return;
        }

        // try loading
        if (details == null) {
            final StartAppNativeAd ad = new StartAppNativeAd(context);
            // Exactly one ad is requested, which matches the single details entry kept from the
            // batch.
            ad.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(false).setPrimaryImageSize(4).setSecondaryImageSize(2),
                    new NativeViewLoadListener(this, ad, wrap));
            wrap.onStart(this);
            timeout.startTimer();
            nativeAd = ad;
        }
    }

    @Override
    public View createView(Context context, ViewHolderFactory holderSource, ViewGroup parent) {
        final NativeAdDetails details = this.details;
        if (details == null) {
            return null;
        }
        final NativeViewHolder holder1 = holderSource.createViewHolder(parent);
        if (holder1 == null) {
            return null;
        }
        final View v = holder1.getRootView();
        if (v == null) {
            return null;
        }

        // Each slot is optional. A view the holder does not provide is skipped, so a layout can
        // leave out any of them.
        final View icon = holder1.getIconImageView();
        if (icon != null) {
            // The icon gets the secondary image URL, while the main image view below gets the
            // primary one.
            loadImage(getSecondaryImageUrl(), icon);
        }
        final TextView title = (TextView) holder1.getTitleView();
        if (title != null) {
            title.setText(getTitle());
        }
        final TextView description = (TextView) holder1.getTextView();
        if (description != null) {
            description.setText(getDescription());
        }
        final TextView cta = (TextView) holder1.getCallToActionView();
        if (cta != null) {
            cta.setText(getCallToAction());
        }
        final TextView badge = (TextView) holder1.getSponsoredView();
        if (badge != null) {
            badge.setText(getBadgeText());
        }
        final TextView extras = (TextView) holder1.getExtrasView();
        if (extras != null) {
            extras.setText(getExtraText());
        }
        if (holder1.getRatingView() != null) {
            final Double rating = getRating();
            holder1.setRating(rating);
        }
        View primaryImage = holder1.getMainImageView();
        // The main image is loaded only when the holder's view is an ImageView, and that view is
        // then forced visible.
        if (primaryImage instanceof ImageView) {
            loadImage(getImageUrl(), primaryImage);
            primaryImage.setVisibility(View.VISIBLE);
        }

        // The impression is posted as soon as the view is built. The shown event waits until the
        // view reaches a window, through NativeImpressionListener.
        AdUtils2.postAdImpression(handler, baseAdAdapterAdCallback, this);
        AdUtils2.attachAdOnWindowWithListener(LOG, handler, v, this, baseAdAdapterAdCallback, autoShow, new NativeImpressionListener(this));

        // Clicks anywhere on the root view go to the shared click listener.
        registerClick(v);
        return v;
    }

    @Override
    public String getPackageName() {
        return details != null ? details.getPackacgeName() : null;
    }

    @Override
    public void destroy() {
        // nop
    }

    public String getTitle() {
        return details != null ? details.getTitle() : null;
    }

    public Double getRating() {
        return details != null ? details.getRating() : null;
    }

    public String getCallToAction() {
        if (details == null) {
            return null;
        }
        // A non-empty zone caption overrides the default label. Otherwise app ads show "Install"
        // and all others "Go"; for example, an app ad with no caption shows "Install".
        String customText = zone != null ? zone.getCaption() : null;
        if (!StringUtils.isEmpty(customText)) {
            return customText;
        } else {
            // The equals comparison treats a null isApp result like false, which gives "Go".
            return Boolean.valueOf(true).equals(details.isApp()) ? "Install" : "Go";
        }
    }

    public String getDescription() {
        return details != null ? details.getDescription() : null;
    }

    /**
     * No badge or extra text is provided, so createView sets those text views to null text.
     */
    public String getBadgeText() {
        return null;
    }

    public String getExtraText() {
        return null;
    }

    public Object getImageUrl() {
        return details != null ? details.getImageUrl() : null;
    }

    public Object getSecondaryImageUrl() {
        return details != null ? details.getSecondaryImageUrl() : null;
    }

    public void registerClick(View v) {
        v.setOnClickListener(clickListener);
    }

    private void applyOptions(Map<String, Object> extras) {
        // autoShow is later passed to attachAdOnWindowWithListener in createView.
        this.autoShow = AdUtils2.isAdEnabled(extras);
        this.autoClick = AdUtils2.isZoneActive(extras);
    }

    public void loadImage(Object url, View targetView) {
        // Only String URLs are loaded. A null value or any other type leaves the target view
        // untouched.
        if (url instanceof String) {
            final String urlStr = (String) url;
            ImageLoader2.getInstance().load(urlStr, ImageTarget.of(targetView));
        }
    }
}
