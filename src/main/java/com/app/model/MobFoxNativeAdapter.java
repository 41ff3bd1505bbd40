/*
 * Native ad adapter over the MobFox SDK. load fetches an ad using the token from the app config,
 * and MobFoxNativeListener later stores the returned NativeAd and custom event here. The getters
 * read fixed positions of the ad's text and image lists. createView copies those values into the
 * views of a holder from the given factory. registerView then hands the root view to the custom
 * event and fires trackers.
 */
package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mobfox.sdk.customevents.CustomEventNative;
import com.mobfox.sdk.nativeads.ImageItem;
import com.mobfox.sdk.nativeads.Native;
import com.mobfox.sdk.nativeads.NativeAd;
import com.mobfox.sdk.nativeads.TextItem;

import java.util.List;
import java.util.Map;

public class MobFoxNativeAdapter extends BaseNativeAdapter {
    private static final Logger3 LOGGER = LoggerFactory.getLogger(AdStrings.MOBFOX_NATIVE_LOGGER);
    /**
     * Set by MobFoxNativeListener when an ad is ready; registerView does nothing while it is null.
     */
    CustomEventNative customEvent;
    NativeAd nativeAd;
    private Native nativeLoader;
    /**
     * Saved in load for the fireTrackers call in registerView.
     */
    private Context context;
    private AdCallback<BaseNativeAdapter> adListener;
    /**
     * From isAdEnabled in load, passed to attachAdOnWindow in createView; it stays true if load
     * never runs.
     */
    private boolean trackClicks = true;
    private boolean trackImpressions = true;

    public Double getStarRating() {
        return null;
    }


    /**
     * The title is the first text item, and an empty or missing list gives null.
     */
    public String getTitle() {
        List<TextItem> texts = null;
        if (nativeAd != null) {
            texts = nativeAd.getTexts();
        }
        if (texts != null && texts.size() > 0x0) {
            return texts.get(0x0).getText();
        } else {
            return null;
        }
    }

    /**
     * The main image is the second image item and the icon is the first. With one image, getIcon
     * returns it and this returns null.
     */
    public Object getMainImage() {
        List<ImageItem> images = null;
        if (nativeAd != null) {
            images = nativeAd.getImages();
        }
        if (images != null && images.size() > 0x1) {
            return images.get(0x1);
        } else {
            return null;
        }
    }

    public Object getIcon() {
        List<ImageItem> images = null;
        if (nativeAd != null) {
            images = nativeAd.getImages();
        }
        if (images != null && images.size() > 0x0) {
            return images.get(0x0);
        } else {
            return null;
        }
    }

    public String getCallToAction() {
        return null;
    }



    @Override
    public View createView(Context context, ViewHolderFactory holderFactory, ViewGroup container) {
        View backingViewHolder = null;
        // Needs both the loader from load and an ad from the listener; otherwise it returns null
        // without touching the holder.
        if (nativeLoader != null && nativeAd != null) {
            NativeViewHolder viewHolder = holderFactory.createViewHolder(container);
            // Every slot other than the root view is optional and is skipped when the holder
            // returns null for it.
            if (viewHolder != null && (backingViewHolder = viewHolder.getRootView()) != null) {
                View iconView = viewHolder.getIconImageView();
                if (iconView != null) {
                    loadImage(getIcon(), iconView);
                }
                // The holder must return TextView instances for these text slots; any other View
                // type makes the cast throw ClassCastException.
                TextView titleView = (TextView) viewHolder.getTitleView();
                if (titleView != null) {
                    titleView.setText(getTitle());
                }
                TextView bodyView = (TextView) viewHolder.getTextView();
                if (bodyView != null) {
                    bodyView.setText(getBody());
                }
                TextView ctaView = (TextView) viewHolder.getCallToActionView();
                if (ctaView != null) {
                    ctaView.setText(getDetails());
                }
                TextView footerView = (TextView) viewHolder.getAdChoicesView();
                if (footerView != null) {
                    footerView.setText(getSponsoredBy());
                }
                TextView detailsView = (TextView) viewHolder.getBodyView();
                if (detailsView != null) {
                    detailsView.setText(getCallToAction());
                }
                if (viewHolder.getRatingView() != null) {
                    // The rating view, when present, receives getStarRating, which is null in this
                    // adapter.
                    viewHolder.setRating(getStarRating());
                }
                View mainView = viewHolder.getMainImageView();
                // Only an ImageView slot gets the main image and is made visible; otherwise it is
                // left as it was.
                if (mainView instanceof ImageView) {
                    loadImage(getMainImage(), mainView);
                    mainView.setVisibility(View.VISIBLE);
                }

                // The impression is posted and the view attached to the window before the ad is
                // registered for interaction.
                AdUtils2.postAdImpression(handler, adListener, this);
                AdUtils2.attachAdOnWindow(LOGGER, handler, backingViewHolder, this, adListener, trackClicks);
                registerView(backingViewHolder);
            }
        }
        return backingViewHolder;
    }



    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseNativeAdapter> listener) {
        this.context = context;
        zone = AdUtils2.getZone(params);
        TimeoutAdListener<BaseNativeAdapter> timeoutListener = new TimeoutAdListener<BaseNativeAdapter>();
        AdRequest chain = AdUtils2.getAdList(params);
        chain = AdUtils2.attachListener(chain, this);
        AdCallbackWrapper<BaseNativeAdapter> callback = new AdCallbackWrapper<BaseNativeAdapter>(timeoutListener, chain, listener);
        timeoutListener.load(this, AdUtils2.getZoneCacheTime(params), callback, LOGGER);
        adListener = callback;
        trackClicks = AdUtils2.isAdEnabled(params);
        trackImpressions = AdUtils2.isZoneActive(params);

        // When this SDK check fails, load reports error 6 and makes no request.
        if (!AdUtils2.isGcuPresent()) {
            AdUtils2.postAdError(handler, callback, this, 6, AdStrings.SDK_MISSING_MESSAGE, AdStrings.SDK_MISSING_MESSAGE);
        } else {
            AppConfig appRecord = AdUtils2.getAppConfig(params);
            String token = null;
            if (appRecord != null) {
                token = appRecord.getFcmToken();
            }
            AdUtils2.getZoneLabel(params);

            // A null app config or an empty token ends load with error 2 before any Native loader
            // is created.
            if (StringUtils.isEmpty(token)) {
                AdUtils2.postAdError(handler, callback, this, 2, AdStrings.EMPTY_AD_ID_MESSAGE, AdStrings.EMPTY_AD_ID_MESSAGE);
            } else {
                Native n = new Native(context);
                n.setListener(new MobFoxNativeListener(this, callback));
                n.setReadyListener(new MobFoxReadyListener(this));
                n.load(token);
                callback.onStart(this);
                timeoutListener.startTimer();
                // Stored only after load(token) has been issued, and createView checks this field.
                nativeLoader = n;
            }
        }
    }


    public void registerView(View view) {
        // The root view is registered with the custom event, and trackers fire only when an ad has
        // also been stored, using the context saved in load.
        if (customEvent != null) {
            customEvent.registerViewForInteraction(view);
            if (nativeAd != null) {
                nativeAd.fireTrackers(context);
            }
        }
    }


    public void loadImage(Object image, View view) {
        if (image instanceof ImageItem) {
            // Objects that are not ImageItem, including null, are ignored.
            ImageLoader2.getInstance().load(((ImageItem) image).getUrl(), ImageTarget.of(view));
        }
    }


    @Override
    public String getDescription() {
        return null;
    }


    /**
     * The body is the second text item. With two texts, the title comes from index 0 and the body
     * from index 1, while getDetails returns null.
     */
    public String getBody() {
        String result = null;
        List<TextItem> texts = null;
        if (nativeAd != null) {
            texts = nativeAd.getTexts();
        }
        if (texts != null && texts.size() > 0x1) {
            TextItem value = texts.get(0x1);
            result = value.getText();
        }
        return result;
    }

    public String getSponsoredBy() {
        return null;
    }

    /**
     * The details are the third text item and are null unless at least three texts exist.
     */
    public String getDetails() {
        String result = null;
        List<TextItem> fields = null;
        if (nativeAd != null) {
            fields = nativeAd.getTexts();
        }
        if (fields != null && fields.size() > 0x2) {
            TextItem value = fields.get(0x2);
            result = value.getText();
        }
        return result;
    }
}
