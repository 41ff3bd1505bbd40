/*
 * Banner adapter that creates a cloudtech ads banner view, returns it from getView, and takes its
 * events through BannerEventListener. load wraps the callback with a timeout listener and fails
 * with code 6 when the SDK is absent. Otherwise, right after the request call, it calls onLoad,
 * starts the timer and attaches window tracking to the banner view. Pause, start and destroy do
 * nothing.
 */
package com.app.model;

import android.content.Context;
import android.view.View;

import com.cloudtech.ads.core.CTNative;
import com.cloudtech.ads.core.CTService;

import java.util.Map;

public class CloudBannerAd extends BaseBannerAdapter {

    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.CLOUD_BANNER_TAG);

    private CTNative banner;

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseBannerAdapter> listener) {
        this.zone = AdUtils2.getZone(params);

        // 创建计时任务
        TimeoutAdListener timeoutListener = new TimeoutAdListener<BaseBannerAdapter>();
        // 设置参数并返回对象
        AdRequest loadState = AdUtils2.attachListener(AdUtils2.getAdList(params), this);
        // 创建回调实例
        listener = new AdCallbackWrapper<BaseBannerAdapter>(timeoutListener, loadState, listener);
        // 设置计时参数
        timeoutListener.load(this, AdUtils2.getZoneCacheTime(params), listener, logger);

        // 判断SDK是否已经导入
        if (!AdUtils2.isCloudTechPresent()) {
            // 没有SDK
            String message = AdStrings.SDK_MISSING;
            AdUtils2.postAdError(handler, listener, this, 6, message, message);
        } else {
            // 获取常规广告位
            String appPlacement = AdUtils2.getZoneLabel(params);
            // 请求广告
            CTNative bannerItem = CTService.getBanner(appPlacement, false, context, new BannerEventListener(this, listener));
            this.banner = bannerItem;

            // 广告加载回调
            listener.onLoad(this);

            // 启动计时
            timeoutListener.startTimer();
            // Window tracking is attached to the banner view itself, using the isAdEnabled flag
            // from the params.
            AdUtils2.attachAdOnWindow(logger, handler, bannerItem, this, listener, AdUtils2.isAdEnabled(params));
        }
    }

    @Override
    public View getView() {
        // Null until load has created a banner, which includes the case where the SDK is missing.
        return banner;
    }

}
