/*
 * Loads a MobFox banner whose Banner object is itself the view returned by getView. load wraps the
 * caller's callback, checks the SDK with isGcuPresent and reads the inventory hash from the app
 * config's getFcmToken value. It fails with code 2 and MISSING_INVENTORY_HASH when that value is
 * absent. Otherwise it builds the banner at the parsed size, starts loading and the timer,
 * registers the banner with AdUtils2 for window attach and stores it. Results come back through
 * MobFoxBannerListener.
 */
package com.app.model;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.mobfox.sdk.bannerads.Banner;

import java.util.Map;

public class MobFoxBannerAdapter
        extends BaseBannerAdapter {
    private static final Logger3 bannerKey = LoggerFactory.getLogger(AdStrings.MOBFOX_BANNER_TAG);
    private Banner banner;

    @Override public void onResume() {
        if(banner!=null){
            banner.onResume();
        }
    }

    @Override public void onPause() {
        if(banner!=null){
            banner.onPause();
        }
    }

    @Override public void destroy() {}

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
        if(!AdUtils2.isGcuPresent()){
            AdUtils2.postAdError(
                    handler,
                    callback,
                    this,
                    6,
                    AdStrings.SDK_UNAVAILABLE,
                    AdStrings.SDK_UNAVAILABLE
            );
        } else {
            // A missing app config leaves the hash null, which fails the empty check below in the
            // same way.
            AppConfig appConfig = AdUtils2.getAppConfig(map);
            String inventoryHash = null;
            if(appConfig!=null){
                inventoryHash = appConfig.getFcmToken();
            }
            AdUtils2.getZoneLabel(map);
            // parse
            Point size = BannerSizeParser
                    .parseSize(AdUtils2
                            .getSlotIdOrDefault(map));
            // validate
            if(StringUtils.isEmpty(inventoryHash)){
                AdUtils2.postAdError(
                        handler,
                        callback,
                        this,
                        2,
                        AdStrings.MISSING_INVENTORY_HASH,
                        AdStrings.MISSING_INVENTORY_HASH
                );
            } else {
                // load
                Banner.setLoc(true);
                // The parsed size is used as given, with no dp conversion, for example 320 by 50
                // when the slot id cannot be parsed; Banner.setLoc(true) is called before each
                // construction.
                Banner banner = new Banner(
                        context,
                        size.x,
                        size.y
                );
                banner.setListener(new MobFoxBannerListener(
                        this,
                        callback
                ));
                banner.setInventoryHash(inventoryHash);
                banner.load();
                // After onStart and the timer, the banner is registered for window attach with the
                // map's enable flag and no attach listener.
                callback.onStart(this);
                // start
                timeout.startTimer();
                // attach
                AdUtils2.attachAdOnWindow(
                        bannerKey,
                        handler,
                        banner,
                        this,
                        callback,
                        AdUtils2
                                .isAdEnabled(map)
                );
                // Stored last, so getView returns null until a load gets this far.
                this.banner = banner;
            }
        }
    }

    @Override public View getView() {
        return banner;
    }
}
