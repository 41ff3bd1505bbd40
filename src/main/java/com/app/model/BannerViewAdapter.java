/*
 * Loads a banner by inflating one of two banner layouts into the container given in the request
 * settings; the zone priority value picks the layout. Results flow through a callback that wraps a
 * timeout listener, the request's listener list and the caller's listener. MrecBannerListener or
 * CoverBannerListener forward the banner's receive, failure and click events to it. Early failures
 * post code 6 for a missing library, or code 2 for a missing container or an unsupported type.
 */
package com.app.model;

import com.poe.sisy.plus.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.Cover;
import com.startapp.android.publish.ads.banner.Mrec;

import java.util.Map;

public class BannerViewAdapter extends BaseBannerAdapter {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.TAG_STARTAPP_BANNER);
    private Banner banner;

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseBannerAdapter> listener) {
        this.zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseBannerAdapter> timeout = new TimeoutAdListener<>();
        AdRequest<BaseBannerAdapter> request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback<BaseBannerAdapter> wrap = new AdCallbackWrapper<>(timeout, request, listener);
        long timeInterval = AdUtils2.getZoneCacheTime(extras);

        timeout.load(this, timeInterval, wrap, LOG);

        // lib check
        if (!AdUtils2.isStartAppPresent()) {
            AdUtils2.postAdError(handler, wrap, this, 6, AdStrings.ERROR_LIB_MISSING, AdStrings.ERROR_LIB_MISSING);
            return;
        }

        AdUnit unit = AdUtils2.getSettings(extras);
        // A null AdUnit and a unit without a container are treated alike and fail with the
        // no-container error.
        ViewGroup parent = unit != null ? unit.getContainer() : null;
        if (parent == null) {
            AdUtils2.postAdError(handler, wrap, this, 2, AdStrings.ERROR_NO_CONTAINER, AdStrings.ERROR_NO_CONTAINER);
            return;
        }

        String placementId = AdUtils2.getZoneLabel(extras);
        int zonePriority = AdUtils2.getZonePriority(extras);
        Banner bannerView = null;
        // Toggle.OFF selects the MREC layout and Toggle.ON the cover layout. Any other priority
        // value is rejected as unsupported before a view is created.
        if (zonePriority == Toggle.OFF.getValue()) {
            bannerView = (Mrec) LayoutInflater.from(context).inflate(R.layout.mrec_banner, parent, false);
            bannerView.setBannerListener(new MrecBannerListener(this, wrap));
            // inflate is called with attachToRoot false, using the parent only for layout
            // parameters, so the view has to be added to the parent explicitly here.
            parent.addView(bannerView);
        } else if (zonePriority == Toggle.ON.getValue()) {
            bannerView = (Cover) LayoutInflater.from(context).inflate(R.layout.cover_banner, parent, false);
            bannerView.setBannerListener(new CoverBannerListener(this, wrap));
            parent.addView(bannerView);
        } else {
            AdUtils2.postAdError(handler, wrap, this, 2, AdStrings.ERROR_UNSUPPORTED_TYPE, AdStrings.ERROR_UNSUPPORTED_TYPE);
            return;
        }
        // onStart and the timer come after the view is inserted, so requests that fail validation
        // never report a start.
        wrap.onStart(this);
        timeout.startTimer();
        AdUtils2.attachAdOnWindow(LOG, handler, bannerView, this, wrap, AdUtils2.isAdEnabled(extras));
        banner = bannerView;
    }

    @Override
    public View getView() {
        return banner;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
