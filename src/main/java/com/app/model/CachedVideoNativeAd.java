/*
 * Native ad adapter for a video record taken from the zone params. load wraps the callback and
 * rejects the ad when any listed package is installed. It then either reports the ad loaded or
 * checks that a file for it exists in the app's cache directory. When that file is neither
 * complete nor present, load starts a download and reports NotReady, so a later load can succeed
 * once the file is there. createView binds the record's fields into the host's view holder and
 * installs DownloadClickListener for clicks.
 */
package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class CachedVideoNativeAd extends BaseNativeAdapter {

    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.CACHED_VIDEO_TAG);

    AdCallback<BaseNativeAdapter> adListener;
    Context context;
    ConfigRecord videoAd;
    /**
     * load sets this from isAdEnabled, and createView passes it to attachAdOnWindow.
     */
    private boolean trackImpressions = true;


    /**
     * The getters map ConfigRecord fields: caption is the button, notes the title, hint the
     * description, subtitle the click URL, header the icon and summary the main image.
     */
    public String getButtonText() {
        return videoAd != null ? videoAd.getCaption() : null;
    }

    public Double getStarRating() {
        return 0d;
    }

    public String getSponsor() {
        return null;
    }

    public String getTitle() {
        return videoAd != null ? videoAd.getNotes() : null;
    }

    public String getDescription() {
        return videoAd != null ? videoAd.getHint() : null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getClickUrl() {
        return videoAd != null ? videoAd.getSubtitle() : null;
    }

    public Object getIconUrl() {
        return videoAd != null ? videoAd.getHeader() : null;
    }

    public Object getImageUrl() {
        return videoAd != null ? videoAd.getSummary() : null;
    }

    @Override
    public View createView(Context context, ViewHolderFactory viewFactory, ViewGroup container) {
        // Returns null until load has found a record.
        if (videoAd == null) {
            return null;
        }

        final ConfigRecord ad = videoAd;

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
        if (_image instanceof ImageView) {
            loadImage(getImageUrl(), _image);
            _image.setVisibility(View.VISIBLE);
        }

        AdUtils2.postAdImpression(handler, adListener, this);
        AdUtils2.attachAdOnWindow(logger, handler, rootView, this, adListener, trackImpressions);

        // 设置广告点击监听器
        setClickListener(rootView);
        return rootView;
    }

    @Override
    public void destroy() {

    }

    /**
     * Every branch runs on the calling thread, and onStart goes out before any result is posted.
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

        this.adListener = listener;
        this.trackImpressions = AdUtils2.isAdEnabled(params);

        // zone and videoAd both come from getZone. A null record fails with code 2 and no extra
        // payload.
        videoAd = AdUtils2.getZone(params);

        listener.onStart(this);

        if (videoAd == null) {
            AdUtils2.postAdError(handler, listener, this, 2, AdStrings.NO_VIDEO_AD, null);
        } else {
            // 检查黑名单
            if (videoAd.getTags() != null && videoAd.getTagCount() > 0) {
                Iterator iterator = videoAd.getTags().iterator();
                while (iterator.hasNext()) {
                    String address = (String) iterator.next();
                    if (LocationUtils.isPackageInstalled(this.context, address)) {
                        AdUtils2.postAdError(handler, listener, this, 1, "BlackList", "BlackList");
                        return;
                    }
                }
            }

            // When the details fail isValidDeviceId or unknown sources are not allowed, the ad is
            // reported loaded at once with no file check.
            if (!AdUtils2.isValidDeviceId(videoAd.getDetails()) || !LocationUtils.isUnknownSourcesAllowed(context, true)) {
                // 广告加载回调
                AdUtils2.postAdLoaded(handler, listener, this);
            } else {
                // The file name is the details' detail value plus a fixed suffix. The same value
                // becomes the download checksum below.
                String targetFile = this.context.getCacheDir().getAbsolutePath() + File.separator + videoAd.getDetails().getDetail() + AdStrings.VIDEO_FILE_SUFFIX;
                // Canonical resolution means a detail value whose ../ segments lead outside the
                // cache directory fails with NotReady before any lookup or download.
                if (!isInsideDir(this.context.getCacheDir(), targetFile)) {
                    AdUtils2.postAdError(handler, listener, this, 1, "NotReady", "NotReady");
                    return;
                }
                // The manager is queried by the details' label together with the target path;
                // createTask below receives the same label.
                byte state = DownloadManager.getInstance().getStatus(videoAd.getDetails().getLabel(), targetFile);
                boolean result = true;
                // Ready means the manager reports completion or the file already exists. So a file
                // left by an earlier run counts as ready even when the manager reports an unknown
                // state.
                if (state != DownloadManager.STATUS_COMPLETED && !new File(targetFile).exists()) {
                    result = false;
                } else {
                    AdUtils2.postAdLoaded(handler, listener, this);
                }

                if (!result) {
                    // 视频未就绪时启动下载
                    if (state == DownloadManager.STATUS_UNKNOWN || state == DownloadManager.STATUS_ERROR) {
                        // A download starts only from the unknown or error state, so one already
                        // in progress is not started twice. Every not-ready case posts NotReady.
                        DownloadManager.getInstance().createTask(videoAd.getDetails().getLabel()).setPath(targetFile).setTag(videoAd).build()
                                .setChecksum(videoAd.getDetails().getDetail()).addListener(new VideoDownloadListener(this)).start();
                    }

                    AdUtils2.postAdError(handler, listener, this, 1, "NotReady", "NotReady");
                }
            }
        }
    }

    public void setClickListener(View viewContainer) {
        viewContainer.setOnClickListener(new DownloadClickListener(this));
    }

    /**
     * Appending the separator stops a sibling such as /cache-old/x from matching /cache. An
     * IOException while resolving counts as outside.
     */
    private static boolean isInsideDir(File dir, String path) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public void loadImage(Object imageUri, View imageView) {
        if (imageUri instanceof String) {
            String loadStr = (String) imageUri;
            if (!StringUtils.isEmpty(loadStr)) {
                ImageLoader2.getInstance().load(loadStr, ImageTarget.of(imageView));
            }
        }
    }

}
