package com.app.model;

import android.content.Context;

import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VunglePub;

import java.util.Map;

public class VungleRewardedAd extends BaseFullscreenAdapter implements VungleAd<BaseFullscreenAdapter> {
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.VUNGLE_REWARDED_LOG_TAG);
    private AdCallback<BaseFullscreenAdapter> listener;
    private String placementId;
    private Context context;
    @Override
    public void onDestroy(Context context) {
        
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onPause(Context context) {

    }


    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseFullscreenAdapter> inListener) {
        this.context = context;
        config = AdapterHelper.parseConfig(params);

        final TimeoutAdListener internalListener = new TimeoutAdListener<>();

        AdRequest request = AdapterHelper.createRequest(AdapterHelper.getRequestData(params), this);
        final AdCallback outListener = new AdCallbackWrapper<>(internalListener, request, inListener);
        this.listener = outListener;


        if (!AdapterHelper.isVunglePresent()) {
            AdapterHelper.postAdError(handler, outListener, this, 6, AdStrings.VUNGLE_MISSING_MESSAGE, AdStrings.VUNGLE_MISSING_MESSAGE);
        } else {
            placementId = AdapterHelper.getZoneLabel(params);

            VunglePub.getInstance().loadAd(placementId);

            outListener.onRequested(this);

            internalListener.startTimer();
            if(!VungleHelper.isAdPlayable2(placementId)){
                AdapterHelper.postAdError(handler, outListener, this, 8, "NotAvailable", "NotAvailable");

            }else {
                VungleHelper.registerListener(placementId, this);
                AdapterHelper.postAdCallback(handler, outListener, this);
            }
        }
    }

    @Override
    public void show() {

        if (!VungleHelper.isAdPlayable2(placementId)) {
            AdapterHelper.postShowFailed(handler, listener, this);
        } else {
            final VunglePub sdk = VunglePub.getInstance();

            final AdConfig globalAdConfig = sdk.getGlobalAdConfig();
            sdk.playAd(placementId, globalAdConfig);

            AdapterHelper.postAdShown(handler, listener, this);

        }
    }

    @Override
    public void onResume(Context context) {

    }
}
