/*
 * Wraps a Facebook NativeAd as a BaseNativeAdapter, either loading one itself through load or
 * adopting an already loaded ad handed over by the two-argument constructor. load runs ordered
 * checks, posting an error and stopping at the first failure, then creates the SDK ad, attaches
 * FacebookNativeAdListener and starts the timeout. createView binds the ad's assets into a
 * holder-built layout and picks a MediaView or a plain cover image. It then registers either the
 * whole root or only the views allowed by the field filter for clicks. readOptions fills that
 * filter and isFieldAllowed applies it.
 */
package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FacebookNativeAd extends BaseNativeAdapter {
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.LOG_TAG_NATIVE);

    private NativeAd nativeAd;
    /**
     * Wrapped callback created in load; createView posts the impression and window attachment
     * through it, so it is null until load has run.
     */
    private AdCallback<BaseNativeAdapter> callback;
    /**
     * Default only; readOptions overwrites this from the extras and createView passes it on to the
     * window attachment.
     */
    private boolean enableVideo = true;
    /**
     * Default only; readOptions overwrites it, and when false createView never looks for or
     * creates a MediaView.
     */
    private boolean useMediaView = true;
    private Context context;
    /**
     * Null means no restriction: every populated view may be clicked and the whole root is
     * registered.
     */
    private String[] allowedFields = null;

    public FacebookNativeAd() {
    }

    /**
     * Adopts an SDK ad that has already loaded; a null or unloaded ad is rejected, so
     * refreshAssets reads a loaded ad here.
     */
    protected FacebookNativeAd(Map<String, Object> extras, NativeAd ad) {
        if(ad == null || !ad.isAdLoaded()) {
           throw new IllegalArgumentException(AdStrings.ERR_NULL_NATIVE_AD);
        }
        zone = AdUtils2.getZone(extras);
        readOptions(extras);
        nativeAd = ad;
        refreshAssets();
    }

    /**
     * Rebuilds adInfo from the SDK ad; the listener calls it again when a load completes, and
     * getHeadline reads adInfo rather than the SDK ad.
     */
    final void refreshAssets() {
        adInfo = AdUtils.fromNativeAd(nativeAd);
    }

    /**
     * The field list is split on '|' and passed through trimAll, so "a|b" becomes the entries "a"
     * and "b"; a null or empty string leaves allowedFields null, which allows every field.
     */
    private void readOptions(Map<String, Object> extras) {
        enableVideo = AdUtils2.isAdEnabled(extras);
        useMediaView = AdUtils2.isZoneActive(extras);
        String fields = AdUtils2.getZoneTokenOrDefault(extras);
        allowedFields = (fields == null || fields.isEmpty())?null: AdUtils2.trimAll(fields.split("\\|"));
    }

    /**
     * A field passes when there is no list, when it is named directly, when the list has
     * FIELD_ALL, or when the list has FIELD_ASSETS and the field is one of assetKeys.
     */
    private static boolean isFieldAllowed(String[] fields, String field) {
        return fields == null || (ArrayHelper.indexOf(fields , field) >= 0) ||
                (ArrayHelper.indexOf(fields, AdStrings.FIELD_ASSETS) >= 0 && AdStrings.assetKeys.contains(field)) ||
                ArrayHelper.indexOf(fields, AdStrings.FIELD_ALL) >= 0;
    }

    /**
     * Adds a full-size MediaView inside the given container; returns null if the view is not a
     * ViewGroup or if building or adding it throws, and createView then falls back to the static
     * image.
     */
    private static MediaView createMediaView(View view) {
        MediaView mediaView = null;
        if (view != null && (view instanceof ViewGroup)) {
            try {
                mediaView = new MediaView(view.getContext());
                mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((ViewGroup) view).addView(mediaView);
            } catch (Exception ex) {
                mediaView = null;
            }
        }
        return mediaView;

    }

    public String getAdvertiserName() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return nativeAd != null? nativeAd.getAdCallToAction() : null;
    }

    public String getTitle() {
        return nativeAd != null? nativeAd.getAdTitle() : null;
    }

    @Override
    public String getHeadline() {
        // Reads the cached adInfo rather than the SDK ad, so it reflects the last refreshAssets
        // call.
        return adInfo != null? adInfo.getTitle() : null;
    }

    public Object getIcon() {
        return nativeAd != null? nativeAd.getAdIcon() : null;
    }

    public Object getCoverImage() {
        return nativeAd != null? nativeAd.getAdCoverImage() : null;
    }

    public String getSocialContext() {
        return nativeAd != null? nativeAd.getAdSocialContext() : null;
    }

    public Double getStarRating() {
        // Null when there is no ad or the SDK gives no rating; otherwise the rating's numeric
        // value.
        return nativeAd != null && nativeAd.getAdStarRating() != null? nativeAd.getAdStarRating().getValue() : null;
    }

    public String getSubtitle() {
        return nativeAd != null?nativeAd.getAdSubtitle():null;
    }

    @Override
    public View createView(Context context, ViewHolderFactory factory, ViewGroup parent ) {
        // Without an SDK ad there is nothing to bind, so no view is built and null is returned.
        if(nativeAd == null) {
            return null;
        }

        NativeAd ad = nativeAd;
        NativeViewHolder viewHolder = factory.createViewHolder( parent);
        if(viewHolder == null) {
            return null;
        }
        View view = viewHolder.getRootView();
        if(view == null) {
            return null;
        }
        // Views that may trigger clicks; used only when a field filter restricts registration.
        List<View> clickables = new ArrayList<>();
        View view1 = viewHolder.getIconImageView();
        if(view1 != null) {
            // The icon is loaded whether or not it is clickable; the filter decides only click
            // registration.
            loadImage(getIcon(), view1);
            if(isFieldAllowed(allowedFields, AdStrings.FIELD_ICON)) {
                clickables.add(view1);
            }

        }
        view1 = viewHolder.getTitleView();
        if(view1 != null) {
            ((TextView)view1).setText(getTitle());
            if(isFieldAllowed(allowedFields, AdStrings.FIELD_TITLE)) {
                clickables.add(view1);
            }
        }

         view1 = viewHolder.getTextView();
        if(view1 != null) {
            ((TextView)view1).setText(getSubtitle());
            if(isFieldAllowed(allowedFields, AdStrings.FIELD_TEXT)) {
                clickables.add(view1);
            }
        }

        view1 = viewHolder.getExtrasView();
        if(view1 != null) {
            ((TextView)view1).setText(getSocialContext());
            if(isFieldAllowed(allowedFields, AdStrings.FIELD_SOCIAL)) {
                clickables.add(view1);
            }
        }

        view1 = viewHolder.getCallToActionView();
        if(view1 != null) {
            ((TextView) view1).setText(getCallToAction());
            if(isFieldAllowed(allowedFields, AdStrings.FIELD_CTA)) {
                clickables.add(view1);
            }
            int width = AdUtils2.parseDimensionPx(this.context, null);
            int height = AdUtils2.parseDimensionPx(this.context, null);
            ViewGroup.LayoutParams lp = view1.getLayoutParams();
            // only sizes that are valid layout values (WRAP_CONTENT or larger) are applied
            if(lp != null && (width >= ViewGroup.LayoutParams.WRAP_CONTENT || height >= ViewGroup.LayoutParams.WRAP_CONTENT)) {
                // Each dimension is checked on its own, so width 120 with height -3 sets only the
                // width and keeps the old height.
                if (width >= ViewGroup.LayoutParams.WRAP_CONTENT) {
                    lp.width = width;
                }
                if (height >= ViewGroup.LayoutParams.WRAP_CONTENT) {
                    lp.height = height;
                }
                view1.setLayoutParams(lp);
            }
        }
        view1 = viewHolder.getAdChoicesView();
        // The holder's ad-choices slot shows getAdvertiserName, which returns null here.
        if(view1 != null) {
                ((TextView)view1).setText(getAdvertiserName());
            if(isFieldAllowed(allowedFields, AdStrings.FIELD_ADVERTISER)) {
                clickables.add(view1);
            }
        }

        view1 = viewHolder.getBodyView();
        if(view1 != null) {

                ((TextView)view1).setText(getBody());
                if(isFieldAllowed(allowedFields, AdStrings.FIELD_BODY)) {
                clickables.add(view1);
            }

        }

        view1 = viewHolder.getRatingView();
        if(view1 != null) {

                viewHolder.setRating(getStarRating());
            if(isFieldAllowed(allowedFields, AdStrings.FIELD_RATING)) {
                clickables.add(view1);
            }

        }
        view1 = viewHolder.getMainContainerView();
        if(view1 != null) {
                ((ViewGroup)view1).addView(new AdChoicesView(context, nativeAd, true));
            if(isFieldAllowed(allowedFields, AdStrings.FIELD_AD_CHOICES)) {
                clickables.add(view1);
            }

        }

        // The static main image; the MediaView search below runs only when useMediaView is set.
        View layout = viewHolder.getMainImageView();
        View layoutMediaView = null;
        if(useMediaView) {
            // The holder's price slot is used as the media view and its advertiser slot as the
            // container for a new one.
            layoutMediaView = viewHolder.getPriceView();
            View temp = viewHolder.getAdvertiserView();
            if(layoutMediaView == null) {
                // no media view in the layout: create one in the given container or the main image's parent
                if(temp == null) {
                    temp = layout != null?(View)layout.getParent():null;
                }
                layoutMediaView = createMediaView(temp);
            }

        }

        if(layout != null) {
            // Hidden first; the branch below calls showView to settle visibility between the image
            // and the media view.
            layout.setVisibility(View.GONE);
        }

        // A MediaView takes priority; without one, an ImageView main image shows the cover
        // instead, and with neither no main media is bound.
        if(layoutMediaView instanceof MediaView) {
            ((MediaView) layoutMediaView).setNativeAd(ad);
            AdUtils2.showView(layoutMediaView, View.GONE, layout);
            if(isFieldAllowed(allowedFields, AdStrings.FIELD_MEDIA)) {
                clickables.add(layoutMediaView);
            }

        } else if(layout instanceof ImageView) {
            loadImage(getCoverImage(), layout);
            AdUtils2.showView(layout, View.GONE, layoutMediaView);
            if(isFieldAllowed(allowedFields, AdStrings.FIELD_MAIN_IMAGE)) {
                clickables.add(layout);
            }

        }

        // The impression and window attachment are posted through the handler before click
        // registration, and enableVideo is passed on here.
        AdUtils2.postAdImpression(handler, callback, this);
        AdUtils2.attachAdOnWindow(logger, handler, view,this, callback, enableVideo);
        // With no filter or with FIELD_ALL the whole root is clickable; otherwise only the
        // collected views are, and registerViewWithList falls back to the root when that list is
        // empty.
        if(allowedFields == null || ArrayHelper.indexOf(allowedFields, AdStrings.FIELD_ALL) >= 0) {
            registerView(view);
        } else {

            registerViewWithList(view, clickables);
        }

        return view;
    }

    @Override
    public void destroy() {
        if(nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseNativeAdapter> callback) {
        // The application context is kept so the stored reference does not hold on to an Activity.
        this.context = context.getApplicationContext();
        zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseNativeAdapter> timeout = new TimeoutAdListener<>();
        AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        // Every later event, including the early errors below, goes through this wrapper of
        // timeout, request tracker and caller callback.
        AdCallback<BaseNativeAdapter> refCallback = new AdCallbackWrapper<>(timeout, request, callback);
        timeout.load(this, AdUtils2.getZoneCacheTime(extras), refCallback, logger);
        this.callback = refCallback;
        // Options are read before any check so createView uses this zone's filter and media
        // settings.
        readOptions(extras);
        // Checks run in order and the first failure posts its code and stops: zone enabled while
        // isFacebookInstalled is false, listener class absent, slot outside the proxy prefix,
        // offline, then a SIM operator other than DEVICE_ALLOWED.
        if(AdUtils2.isZoneEnabled(extras) && !AdUtils.isFacebookInstalled(context)) {
            AdUtils2.postAdError(handler, refCallback, this, 9, AdStrings.ERR_NOT_SUPPORTED, AdStrings.ERR_NOT_SUPPORTED);
            return;
        }
        if(!AdUtils2.isFacebookAdListenerPresent()) {
            AdUtils2.postAdError(handler, refCallback, this, 6, AdStrings.ERR_NOT_PRESENT, AdStrings.ERR_NOT_PRESENT);
            return;
        }
        String slot = AdUtils2.getZoneLabel(extras);
        AppConfig config = AdUtils2.getAppConfig(extras);
        // With proxy "ab", slot "abc" passes and "xb" fails; an empty proxy or a null slot skips
        // this test, while a null config makes the next two tests apply.
        if(config != null && !StringUtils.isEmpty(config.getProxy()) && slot != null && !slot.startsWith(config.getProxy())) {
            AdUtils2.postAdError(handler, refCallback, this, 2, AdStrings.ERR_PROXY_MISMATCH, AdStrings.ERR_PROXY_MISMATCH);
            return;
        }
        if((config == null || config.isWifiOnly()) && !DeviceUtils2.isOnline()) {
            AdUtils2.postAdError(handler, refCallback, this, 13, AdStrings.ERR_NO_NETWORK, AdStrings.ERR_NO_NETWORK);
            return;
        }
        if((config == null || config.isBackgroundSync()) && !AdStrings.DEVICE_ALLOWED.equals(DeviceUtils2.getSimOperator(context))) {
            AdUtils2.postAdError(handler, refCallback, this, 14, AdStrings.ERR_NOT_CONFIGURED, AdStrings.ERR_NOT_CONFIGURED);
            return;
        }
        // An ad adopted through the constructor keeps its instance and only gets the new listener;
        // loadAd, onReady and the timer run only for a fresh ad.
        NativeAd nativeAd1 = nativeAd == null? new NativeAd(context, slot):nativeAd;
        nativeAd1.setAdListener(new FacebookNativeAdListener(this, refCallback, request));
        if(nativeAd == null) {
            nativeAd1.loadAd();
            refCallback.onReady(this);
            timeout.startTimer();
            // Stored after loadAd, so a repeat load on this adapter reuses this ad instead of
            // creating another.
            nativeAd = nativeAd1;
        }

    }

    public void registerView(View clickableView) {
        if(nativeAd != null) {
            nativeAd.registerViewForInteraction(clickableView);
        }

    }

    /**
     * A null or empty list falls back to registering the root alone.
     */
    public void  registerViewWithList(View clickableView, List<View> viewList) {
        if(nativeAd != null) {
            if(viewList != null && viewList.size() > 0) {
                nativeAd.registerViewForInteraction(clickableView, viewList);
            } else {
                nativeAd.registerViewForInteraction(clickableView);
            }
        }
    }

   public void loadImage(Object icon, View target) {
       // Only NativeAd.Image values are loaded, by URL; anything else, including null, leaves the
       // target unchanged.
       if(icon instanceof NativeAd.Image) {
           String src = ((NativeAd.Image)icon).getUrl();
           ImageLoader2.getInstance().load(src, ImageTarget.of(target));
       }

   }
}
