/*
 * Native ad adapter backed by the cloudtech ads SDK's advance native object. load wraps the
 * caller's callback with a timeout listener and fails with code 6 when the SDK is absent.
 * Otherwise it requests the ad with a 19:10 image ratio and an AdvanceNativeEventListener, calls
 * onLoad right after the request call, and starts the timer. createView copies title, text, button
 * and image URLs from the SDK object into a host view holder and registers the root view as the
 * SDK's click area. Failure, click and dismiss events arrive through the event listener.
 */
package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloudtech.ads.core.CTAdvanceNative;
import com.cloudtech.ads.core.CTService;
import com.cloudtech.ads.enums.CTImageRatioType;

import java.util.Map;

public class CloudAdvanceNativeAd extends BaseNativeAdapter {

    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.CLOUD_NATIVE_TAG);

    private AdCallback<BaseNativeAdapter> adListener;
    private CTAdvanceNative nativeAd;
    private boolean trackImpressions = true;
    private boolean isPlayable = true;

    public Double getRating() {
        return null;
    }

    public String getButtonText() {
        return nativeAd != null ? nativeAd.getButtonStr() : null;
    }

    public Object getIconUrl() {
        return nativeAd != null ? nativeAd.getIconUrl() : null;
    }

    public String getBrandName() {
        return null;
    }

    public Object getImageUrl() {
        return nativeAd != null ? nativeAd.getImageUrl() : null;
    }

    @Override
    public View createView(Context context, ViewHolderFactory viewFactory, ViewGroup container) {
        // Returns null while no SDK object exists, as after a load without the SDK.
        if (this.nativeAd == null) return null;

        // 创建原生广告视图
        CTAdvanceNative nativeItem = this.nativeAd;

        NativeViewHolder viewHolder = viewFactory.createViewHolder(container);
        if (viewHolder == null) return null;

        View rootView = viewHolder.getRootView();
        if (rootView == null) return null;

        // 加载图标
        View _icon = viewHolder.getIconImageView();
        if (_icon != null) {
            loadImage(getIconUrl(), _icon);
        }

        // 设置标题
        TextView title = (TextView) viewHolder.getTitleView();
        if (title != null) {
            title.setText(getTitle());
        }

        // 设置正文
        TextView content = (TextView) viewHolder.getTextView();
        if (content != null) {
            content.setText(getDescription());
        }

        TextView callToActionView = (TextView) viewHolder.getCallToActionView();
        if (callToActionView != null) {
            callToActionView.setText(getButtonText());
        }

        TextView advertiserView = (TextView) viewHolder.getAdChoicesView();
        if (advertiserView != null) {
            advertiserView.setText(getCallToAction());
        }
        // 设置发布者详情
        TextView body = (TextView) viewHolder.getBodyView();
        if (body != null) {
            body.setText(getBrandName());
        }

        // 设置评分
        View starRatingView = viewHolder.getRatingView();
        if (starRatingView != null) {
            viewHolder.setRating(getRating());
        }

        // 设置广告主图片
        View _image = viewHolder.getMainImageView();
        if (_image instanceof ImageView) {
            loadImage(getImageUrl(), _image);
            _image.setVisibility(View.VISIBLE);
        }

        AdUtils2.postAdImpression(handler, this.adListener, this);

        // 广告容器上报
        AdUtils2.attachAdOnWindow(logger, handler, rootView, this, this.adListener, this.trackImpressions);

        // Click handling goes to the SDK object instead of a local OnClickListener. Clicks then
        // come back through AdvanceNativeEventListener.onAdviewClicked.
        registerClickArea(rootView);

        return rootView;
    }

    @Override
    public void destroy() {

    }

    /**
     * onLoad fires as soon as the request call returns, before the SDK reports any result, and the
     * timer starts after it. A later failure arrives through the event listener.
     */
    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseNativeAdapter> listener) {
        this.zone = AdUtils2.getZone(params);

        // 创建计时任务
        TimeoutAdListener timeoutListener = new TimeoutAdListener<BaseNativeAdapter>();
        // 设置参数并返回对象
        AdRequest loadState = AdUtils2.attachListener(AdUtils2.getAdList(params), this);
        // 创建回调实例
        listener = new AdCallbackWrapper<BaseNativeAdapter>(timeoutListener, loadState, listener);
        // 设置计时参数
        timeoutListener.load(this, AdUtils2.getZoneCacheTime(params), listener, logger);

        this.adListener = listener;
        this.trackImpressions = AdUtils2.isAdEnabled(params);
        this.isPlayable = AdUtils2.isZoneActive(params);

        // 判断SDK是否已经导入
        if (!AdUtils2.isCloudTechPresent()) {
            // 没有SDK
            String message = AdStrings.SDK_MISSING;
            // Code 6 marks a missing SDK, apart from codes 1 and 2 used for load failures
            // elsewhere.
            AdUtils2.postAdError(handler, listener, this, 6, message, message);
        } else {
            // 获取广告位
            String appPlacement = AdUtils2.getZoneLabel(params);

            // 请求广告
            this.nativeAd = CTService.getAdvanceNative(appPlacement, context, CTImageRatioType.RATIO_19_TO_10, new AdvanceNativeEventListener(this, listener));

            // 广告加载回调
            listener.onLoad(this);

            // 启动计时
            timeoutListener.startTimer();
        }
    }

    public void registerClickArea(View viewContainer) {
        // Does nothing when no ad object exists.
        if (this.nativeAd != null) {
            nativeAd.registeADClickArea(viewContainer);
        }
    }

    /**
     * Any string, empty ones included, goes to the image loader; only non-strings are skipped.
     */
    public void loadImage(Object imageUri, View imageView) {
        if (imageUri instanceof String) {
            String loadStr = (String) imageUri;
            ImageLoader2.getInstance().load(loadStr, ImageTarget.of(imageView));
        }
    }

    public String getTitle() {
        return nativeAd != null ? nativeAd.getTitle() : null;
    }

    public String getDescription() {
        return nativeAd != null ? nativeAd.getDesc() : null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

}
