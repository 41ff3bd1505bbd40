package com.app.model;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class DownloadClickListener implements View.OnClickListener {
  final CachedVideoNativeAd ad;

  DownloadClickListener(CachedVideoNativeAd ad) {
    this.ad = ad;
  }

  @Override
  public void onClick(View v) {
    String filePath = null, url;
    if (AdUtils2.isValidDeviceId(this.ad.videoAd.getDetails()) && LocationUtils.isUnknownSourcesAllowed(this.ad.context, true)) {
      File destination = this.ad.context.getCacheDir();
      filePath = destination.getAbsolutePath() + File.separator + this.ad.videoAd.getDetails().getDetail() + AdStrings.FILE_EXTENSION;
      int status = DownloadManager.getInstance().download(this.ad.videoAd.getDetails().getLabel(), filePath);
      if (status != DownloadManager.STATUS_COMPLETED)
        filePath = null;
    }

    if (!StringUtils.isEmpty(filePath) && new File(filePath).exists()) {
      AdUtils2.openFile(this.ad.context, filePath);
    } else {
      try {
        url = this.ad.getClickUrl();
        if (!StringUtils.isEmpty(url)) {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          this.ad.context.startActivity(intent);
        }
      } catch (Exception e) {
        // ignore
      }
    }
    try {
      if (this.ad.adListener != null) this.ad.adListener.onClick(ad);
    } catch (Exception e) {
      // ignore
    }
  }
}
