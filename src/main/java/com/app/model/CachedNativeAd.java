/*
 * Native ad adapter whose content is either a static ContentInfo from the ad unit settings or an
 * item picked from a server playlist by CacheLoadTask on a shared thread pool. load wraps the
 * caller's callback with a timeout listener, reads settings from the params map, and takes the
 * static, remote or missing-config path. createView binds adData's fields into a host-supplied
 * view holder, reports impression and window attachment, sends a tracking URL when allowed, and
 * installs UrlClickListener. adData, context, adListener and trackingDisabled are package-visible
 * because CacheLoadTask and UrlClickListener read or set them.
 */
package com.app.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CachedNativeAd extends BaseNativeAdapter {

    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.CACHED_NATIVE_TAG);
    /**
     * A cached pool creates threads on demand and reuses idle ones, so each remote load gets a
     * worker without a fixed-size queue.
     */
    private static final ExecutorService threadPool = Executors.newCachedThreadPool();
    // 缓存读写锁
    static final Object cacheLock = new Object();

    AdCallback<BaseNativeAdapter> adListener;
    Context context;
    /**
     * Set by load on the static path and by CacheLoadTask on the remote path. It stays null until
     * then, and every getter and createView checks for that.
     */
    ContentInfo adData;
    /**
     * True when the settings mark the unit not clickable. It stops both the tracking report and
     * opening the click URL, but UrlClickListener still forwards the click callback.
     */
    boolean trackingDisabled = false;
    /**
     * load sets this from isAdEnabled, and createView hands it to attachAdOnWindow.
     */
    private boolean needsRefresh = true;
    private MessageCallback2 trackingReporter;


    /**
     * 检查应用是否已安装
     *
     * @param context     上下文
     * @param packageName 应用包名
     * @return 是否已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Any exception, such as NameNotFoundException for an absent package, yields false.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    packageName,
                    PackageManager.GET_META_DATA
            );

            return info != null;
        } catch (Exception e) {
            return false;
        }
    }

    public String getButtonText() {
        return AdStrings.BUTTON_TEXT;
    }

    public Double getStarRating() {
        return 0d;
    }

    public String getSponsor() {
        return null;
    }

    /**
     * The getters map ContentInfo's generic fields: label is the title, code the description,
     * owner the click URL, detail the icon and token the main image.
     */
    public String getTitle() {
        return adData != null ? adData.getLabel() : null;
    }

    public String getDescription() {
        return adData != null ? adData.getCode() : null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getClickUrl() {
        return adData != null ? adData.getOwner() : null;
    }

    public Object getIconUrl() {
        return adData != null ? adData.getDetail() : null;
    }

    public Object getImageUrl() {
        return adData != null ? adData.getToken() : null;
    }

    @Override
    public View createView(Context context, ViewHolderFactory viewFactory, ViewGroup container) {
        // Returns null until an ad is loaded, so callers must wait for the loaded callback.
        if (adData == null) {
            return null;
        }

        final ContentInfo ad = adData;

        // 创建原生广告视图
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
            body.setText(getSponsor());
        }

        // 设置评分
        View starRatingView = viewHolder.getRatingView();
        if (starRatingView != null) {
            viewHolder.setRating(getStarRating());
        }

        // 设置广告主图片
        View _image = viewHolder.getMainImageView();
        // The main image is loaded only into an ImageView slot, which is then forced visible.
        if (_image instanceof ImageView) {
            loadImage(getImageUrl(), _image);
            _image.setVisibility(View.VISIBLE);
        }

        // Impression is posted as soon as the view is built, before it is attached to a window.
        AdUtils2.postAdImpression(handler, adListener, this);
        AdUtils2.attachAdOnWindow(logger, handler, rootView, this, adListener, needsRefresh);

        // 上报跟踪链接，应用已安装时附加参数
        if (!trackingDisabled && trackingReporter != null) {
            if (!StringUtils.isEmpty(adData.getRegion())) {
                String urlstr = adData.getRegion();

                // When the package named in the URL field is installed, a flag parameter is
                // appended. Example: t?a=1 becomes t?a=1&<param>=1.
                if (isAppInstalled(this.context, adData.getUrl())) {
                    urlstr = urlstr + '&' + AdStrings.INSTALLED_PARAM + "=1";
                }

                trackingReporter.onMessage(urlstr);
            }
        }

        // 设置广告点击监听器
        setClickListener(rootView);
        return rootView;
    }

    @Override
    public void destroy() {

    }

    /**
     * The callback is wrapped first, so every later event, timeout included, goes through the
     * wrapper and the load state.
     */
    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseNativeAdapter> listener) {
        this.context = context;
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
        this.needsRefresh = AdUtils2.isAdEnabled(params);
        this.trackingReporter = AdUtils2.getAdResponse(params);

        // 决定是否禁用点击
        AdUnit settings = AdUtils2.getSettings(params);
        this.trackingDisabled = settings != null && !settings.clickable;

        // 查询资源ID,区域检查条件和缓存加载顺序
        String appKey = AdUtils2.getAppKey(params);
        String zoneName = AdUtils2.getZoneLabel(params);
        // A blank zone label falls back to the placement name. This value is both the cache key
        // and the request's slot field.
        if (StringUtils.isBlank(zoneName)) {
            zoneName = AdUtils2.getPlacementName(params);
        }
        String appPlacement = AdUtils2.getZoneType(params);
        // 决定是否缓存加载
        boolean caching = AdUtils2.isAppConfigEnabled(params);
        // 查询缓存过期的时间
        long cacheMillis = AdUtils2.getZoneExpiry(params);
        // 请求的广告数量
        int limiting = AdUtils2.getZoneLimit(params);
        // 标识缓存抽取顺序
        String ordering = AdUtils2.getSelectionMode(params);
        AdSource adSource = settings != null ? settings.source : null;

        // 检查是否有静态广告，如果有，触发广告加载回调
        if (adSource != null) {
            listener.onStart(this);
            ContentInfo adPlaylist = adSource.getContent();
            // A static source with no content fails with code 1.
            if (adPlaylist == null) {
                String message = AdStrings.NO_STATIC_AD;
                AdUtils2.postAdError(handler, listener, this, 1, message, message);
                return;
            }

            this.adData = adPlaylist;
            AdUtils2.postAdLoaded(handler, listener, this);
        } else if (!StringUtils.isEmpty(appKey) && !StringUtils.isEmpty(zoneName) && !StringUtils.isEmpty(appPlacement)) {
            listener.onStart(this);
            // appKey fills the task's placement field and the zone type fills its extra parameter;
            // requestAds receives them as app key and placement id respectively.
            threadPool.submit(new CacheLoadTask(this, caching, zoneName, cacheMillis, ordering, listener, limiting, appKey, appPlacement));
        } else {
            String message = AdStrings.MISSING_CONFIG;
            AdUtils2.postAdError(handler, listener, this, 2, message, message);
        }
    }

    public void setClickListener(View viewContainer) {
        // Each view gets a new listener holding this adapter, so a click reads whatever adData is
        // current.
        viewContainer.setOnClickListener(new UrlClickListener(this));
    }

    public void loadImage(Object imageUri, View imageView) {
        // Non-string or empty URIs are ignored and the view keeps its content.
        if (imageUri instanceof String) {
            String loadStr = (String) imageUri;
            if (!StringUtils.isEmpty(loadStr)) {
                ImageLoader2.getInstance().load(loadStr, ImageTarget.of(imageView));
            }
        }
    }

}
