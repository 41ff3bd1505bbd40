/*
 * Interstitial adapter that preloads a cloudtech ads interstitial on load and shows it on demand,
 * with events returned through InterstitialEventListener. load wraps the callback with a timeout
 * listener and fails with code 6 without the SDK. Otherwise it preloads, calls onLoad and starts
 * the timer.
 */
package com.app.model;

import android.content.Context;

import com.cloudtech.ads.core.CTNative;
import com.cloudtech.ads.core.CTService;

import java.util.Map;

public class CloudInterstitialAd extends BaseInterstitialAdapter {

    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.CLOUD_INTERSTITIAL_TAG);

    private AdCallback<BaseInterstitialAdapter> adListener;
    private CTNative interstitial;

    @Override
    public void show() {
        // Does nothing, and posts nothing, unless an interstitial exists and the SDK reports it
        // loaded. The showing event is posted after the SDK call.
        if (this.interstitial != null && this.interstitial.isLoaded()) {
            // 启动全屏插页广告
            CTService.showInterstitial(this.interstitial);

            AdUtils2.postAdShowing(handler, this.adListener, this);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseInterstitialAdapter> listener) {
        this.zone = AdUtils2.getZone(params);

        // 创建计时任务
        TimeoutAdListener timeoutListener = new TimeoutAdListener<BaseInterstitialAdapter>();
        // 设置参数并返回对象
        AdRequest loadState = AdUtils2.attachListener(AdUtils2.getAdList(params), this);
        // 创建回调实例
        listener = new AdCallbackWrapper<BaseInterstitialAdapter>(timeoutListener, loadState, listener);
        // 设置计时参数
        timeoutListener.load(this, AdUtils2.getZoneCacheTime(params), listener, logger);

        this.adListener = listener;

        // 判断SDK是否已经导入
        if (!AdUtils2.isCloudTechPresent()) {
            // 没有SDK
            String message = AdStrings.SDK_MISSING;
            AdUtils2.postAdError(handler, listener, this, 6, message, message);
        } else {
            // 获取常规广告位
            String appPlacement = AdUtils2.getZoneLabel(params);
            // 请求广告
            this.interstitial = CTService.preloadInterstitial(appPlacement, true, true, context, new InterstitialEventListener(this, listener));

            // 广告加载回调
            listener.onLoad(this);

            // 启动计时
            timeoutListener.startTimer();
        }
    }

}
