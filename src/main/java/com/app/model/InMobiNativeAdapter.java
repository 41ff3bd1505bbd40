/*
 * Wraps one InMobiNative ad for the app's native ad flow. load builds a wrapped callback and runs
 * its checks, and only after they pass does it create, start and store the SDK ad with an
 * InMobiNativeListener. createView copies that ad's title, body, call-to-action and icon into
 * views from a holder factory, posts an impression and registers the view. After that, taps go to
 * InMobiClickListener until InMobiAttachListener removes it on detach. Getters read nativeAd and
 * return null while it is unset.
 */
package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.inmobi.ads.InMobiNative;

import java.util.Map;

public class InMobiNativeAdapter
        extends BaseNativeAdapter {
    private static final Logger3 adKey = LoggerFactory.getLogger(AdStrings.INMOBI_NATIVE_TAG);
    /**
     * Package-private so InMobiClickListener can read it; it stays null until a load passes every
     * check, and each reader tests it for null first.
     */
    InMobiNative nativeAd;
    /**
     * Wrapper from the latest load; createView reuses it so that impression and window-attach
     * events join the same callback chain as the load results.
     */
    private AdCallback<BaseNativeAdapter> adListener;
    private Route imageData;

    public Double getPrice() { return null; }

    @SuppressWarnings("ConstantConditions")
    public String getCtaText() {
        return nativeAd==null? null: nativeAd.getAdCtaText();
    }

    @Override
    public String getCategory() { return null; }

    public Object getIconUrl() {
        return nativeAd==null? null:nativeAd.getAdIconUrl();
    }

    public Object getMainImage() {
        return imageData==null? null: imageData.getDestination();
    }

    public String getSponsoredText() {
        return null;
    }

    /**
     * Returns null when no ad is loaded, the factory gives no holder or the holder has no root
     * view. Sub-views the holder lacks are skipped; the title, body, call-to-action, ad-choices
     * and sponsor views are cast to TextView, so any other View type there throws
     * ClassCastException.
     */
    @Override
    public View createView(Context context,
                           ViewHolderFactory viewHolderFactory,
                           ViewGroup root) {
        View result = null;
        if(nativeAd==null){

        } else {
            InMobiNative ad = nativeAd;
            NativeViewHolder holder = viewHolderFactory
                    .createViewHolder(root);
            if(holder==null){

            } else {
                View view = holder.getRootView();
                if(view==null){

                } else {
                    View icon = holder.getIconImageView();
                    if(icon!=null){
                        loadIcon(getIconUrl(),icon);
                    }
                    TextView titleView = (TextView)
                            holder.getTitleView();
                    if(titleView!=null){
                        titleView.setText(getAdTitle());
                    }
                    TextView bodyView = (TextView)
                            holder.getTextView();
                    if(bodyView!=null){
                        bodyView.setText(getBody());
                    }

                    TextView ctaView = (TextView)
                            holder.getCallToActionView();
                    if(ctaView!=null){
                        ctaView.setText(getCtaText());
                    }
                    // The ad-choices view and the holder's body view both get null text here, from
                    // getAdvertiser and getSponsoredText.
                    TextView adChoices = (TextView)
                            holder.getAdChoicesView();
                    if(adChoices!=null){
                        adChoices.setText(getAdvertiser());
                    }
                    TextView sponsors = (TextView)
                            holder.getBodyView();
                    if(sponsors!=null){
                        sponsors.setText(getSponsoredText());
                    }

                    if(holder.getRatingView()!=null){
                        holder.setRating(getPrice());
                    }
                    View mainImageView = holder.getMainImageView();
                    // Loads only into an ImageView, then makes it visible even when getMainImage
                    // is null and nothing loads.
                    if(mainImageView instanceof ImageView){
                        loadIcon(getMainImage(),mainImageView);
                        mainImageView.setVisibility(View.VISIBLE);
                    }

                    AdUtils2.postAdImpression(
                            handler,
                            adListener,
                            this
                    );
                    // The enable flag is fixed to true here; the InMobiAttachListener clears the
                    // click listener set below once the view leaves its window.
                    AdUtils2.attachAdOnWindowWithListener(
                            adKey,
                            handler,
                            view,
                            this,
                            adListener,
                            true,
                            new InMobiAttachListener(this)
                    );
                    attachClickListener(view);
                    result = view;
                }
            }
        }
        return result;
    }

    /**
     * Checks run in order, and the first one that fails posts its error on the wrapped callback
     * and stops the load. A missing SDK gives code 6. An uninitialized InMobiHelper gives code 2.
     * A negative parsed placement id gives code 2 with INVALID_PLACEMENT, a colon and the raw
     * label.
     */
    @Override
    public void load(Context context,
                       Map<String, Object> map,
                       AdCallback<BaseNativeAdapter>
                               baseCallback) {
        // init
        zone = AdUtils2.getZone(map);

        // Combines the timeout, the AdRequest from attachListener over the map's ad list, and the
        // caller's callback; timeout.load then gets the wrapper and the zone cache time.
        TimeoutAdListener timeout =
                new TimeoutAdListener<>();
        AdRequest request=  AdUtils2.attachListener(
                AdUtils2.getAdList(map),
                this
        );
        AdCallback callback = new AdCallbackWrapper<>(
                timeout,
                request,
                baseCallback
        );
        timeout.load(
                this,
                AdUtils2.getZoneCacheTime(map),
                callback,
                adKey
        );
        this.adListener = callback;
        // validate
        if(!AdUtils2.isInMobiPresent()){
            AdUtils2.postAdError(
                    handler,
                    callback,
                    this,
                    6,
                    AdStrings.SDK_UNAVAILABLE,
                    AdStrings.SDK_UNAVAILABLE
            );
        } else {
            String pid = AdUtils2.getZoneLabel(map);
            if(!InMobiHelper.isInitialized()){
                AdUtils2.postAdError(
                        handler,
                        callback,
                        this,
                        2,
                        "Inmobi not inited!",
                        null
                );
            } else {
                // parse
                long placementId = InMobiHelper
                        .parseId(pid);
                if(placementId<0){
                    AdUtils2.postAdError(
                            handler,
                            callback,
                            this,
                            2,
                            AdStrings.INVALID_PLACEMENT+":"+pid,
                            null
                    );
                } else {
                    // load
                    InMobiNative ad = new InMobiNative(
                            context,
                            placementId,
                            new InMobiNativeListener(
                                    this,
                                    callback
                            )
                    );
                    // The listener created above feeds SDK load, failure, click and leave-app
                    // events into the same wrapper; onStart and the timer follow the request.
                    ad.load();
                    callback.onStart(this);
                    // start
                    timeout.startTimer();
                    // Assigned only on this success path, so a failed check leaves any earlier ad
                    // in place.
                    this.nativeAd = ad;
                }
            }
        }
    }

    @Override public void destroy() {
        if(nativeAd!=null){
            nativeAd.destroy();
        }
    }

    public void attachClickListener(View view) {
        view.setOnClickListener(new InMobiClickListener(this));
    }

    public void detachClickListener(View view) {
        view.setOnClickListener(null);
    }

    /**
     * Takes a Waypoint, using its label as the URL, or a String URL, and loads a non-empty one
     * into the view through ImageLoader2; anything else loads nothing. String is final, so at most
     * one branch runs.
     */
    public void loadIcon(Object icon, View view){
        if(icon instanceof Waypoint){
            String url = ((Waypoint)icon).getLabel();
            if(!StringUtils.isEmpty(url)){
                ImageLoader2.getInstance().load(
                        url,
                        ImageTarget.of(view)
                );
            }
        }
        if(icon instanceof String){
            String url = (String)icon;
            if(!StringUtils.isEmpty(url)){
                ImageLoader2.getInstance().load(
                        url,
                        ImageTarget.of(view)
                );
            }
        }
    }

    public String getAdTitle() {
        return nativeAd==null? null:nativeAd.getAdTitle();
    }

    public String getAdvertiser() {
        return null;
    }

    public String getBody() {
        return nativeAd==null? null:nativeAd.getAdDescription();
    }
}
