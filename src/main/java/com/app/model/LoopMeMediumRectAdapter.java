/*
 * Loads a LoopMe banner in a medium-rectangle slot and shows it only once its view is attached to
 * a window. load wraps the caller's callback with a timeout and the ad request, then checks the
 * SDK and sizes a LoopMeBannerView from the slot id. It binds that view to the banner obtained for
 * the zone label and starts loading and the timer. Finally it registers the view with an attach
 * listener whose attach event calls banner.show. Results come back through
 * LoopMeMediumRectListener, and lifecycle calls pass through to the stored banner.
 */
package com.app.model;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.loopme.LoopMeBanner;
import com.loopme.LoopMeBannerView;

import java.util.Map;

public class LoopMeMediumRectAdapter
        extends BaseBannerAdapter {
    private static final Logger3 bannerKey = LoggerFactory.getLogger(AdStrings.LOOPME_MEDIUM_RECT_TAG);
    private LoopMeBanner banner;

    @Override public void onResume() {
        if(banner!=null){
            banner.resume();
        }
    }

    @Override public void onPause() {
        if(banner!=null){
            banner.pause();
        }
    }

    @Override public void destroy() {
        if(banner!=null){
            banner.destroy();
        }
    }

    @Override
    public void load(
            Context context,
            Map<String, Object> map,
            AdCallback<BaseBannerAdapter> baseCallback
    ) {
        // init
        zone = AdUtils2.getZone(map);

        TimeoutAdListener timeout =
                new TimeoutAdListener<>();
        AdRequest request= AdUtils2.attachListener(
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
                bannerKey
        );
        // validate
        if(!AdUtils2.isLoopMePresent()){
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
            // parse
            Point size = AdUtils2
                    .parseAdSize(AdUtils2
                            .getSlotIdOrDefault(map));
            // Falls back to 300 by 250 when the slot id yields no size; the values go through
            // BaseHelper.dpToPx below, so they are treated as dp.
            if(size==null){
                size = new Point(300,250);
            }
            // load
            LoopMeBanner banner = LoopMeBanner
                    .getInstance(pid,context);
            // LoopMeMediumRectListener posts load, failure, show, hide and click events on the
            // wrapper built above.
            banner.setListener(new LoopMeMediumRectListener(
                    this,
                    callback
            ));
            banner.bindView(new LoopMeBannerView(
                    context,
                    BaseHelper.dpToPx(
                            context,
                            size.x
                    ),
                    BaseHelper.dpToPx(
                            context,
                            size.y
                    )
            ));
            banner.load();
            // After onStart and the timer, the banner view is registered with AdUtils2 using the
            // map's enable flag and a LoopMeMediumRectAttachListener, which calls banner.show each
            // time the view joins a window.
            callback.onStart(this);
            // start
            timeout.startTimer();
            // attach
            AdUtils2.attachAdOnWindowWithListener(
                    bannerKey,
                    handler,
                    banner.getBannerView(),
                    this,
                    callback,
                    AdUtils2
                            .isAdEnabled(map),
                    new LoopMeMediumRectAttachListener(
                            this,
                            banner
                    )
            );
            // Stored last, so a missing SDK leaves the previous banner, or none, for lifecycle
            // calls and getView.
            this.banner = banner;
        }
    }

    /**
     * Returns null before any banner is stored.
     */
    @Override public View getView() {
        return banner==null? null:banner.getBannerView();
    }
}
