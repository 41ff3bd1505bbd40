/*
 * Handles a click on a cached native ad view. When clicking is allowed it opens the ad's click URL
 * with an ACTION_VIEW intent, then always forwards the click to the ad's listener. Each step has
 * its own catch, so a failed launch never blocks the callback.
 */
package com.app.model;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UrlClickListener implements View.OnClickListener {
    final CachedNativeAd ad;

    UrlClickListener(CachedNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View iview) {
        // Skipped when the unit is not clickable; the listener call below still runs.
        if (!this.ad.trackingDisabled) {
            try {
                // 检查并尝试打开点击链接
                String urlstr = this.ad.getClickUrl();

                if (!StringUtils.isEmpty(urlstr)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlstr));
                    // NEW_TASK is required because the stored context need not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.ad.context.startActivity(intent);
                }
            } catch (Exception e) {
                // Ignore
            }
        }

        // 执行广告点击监听器
        try {
            if (this.ad.adListener != null) {
                this.ad.adListener.onClick(this.ad);
            }
        } catch (Exception ex) {
            // ignore
        }
    }
}
