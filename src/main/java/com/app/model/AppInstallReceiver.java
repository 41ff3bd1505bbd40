package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kit.popup.AdPopupActivity;

class AppInstallReceiver extends BroadcastReceiver {
  final AppInstallAd owner;

  AppInstallReceiver(AppInstallAd owner) {
    this.owner = owner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (AppInstallAd.log.isEnabled()) {}

    // compare ad data
    if (this.owner.appItem != null && this.owner.packageName != null) {
      Envelope ad = AdPopupActivity.parsePayload(intent);
      String id = AdPopupActivity.parseSource(intent);
      if (!this.owner.appItem.isEqualTo(ad) || !this.owner.packageName.equals(id)) return;
    } else return;

    // extract action
    String action = intent != null ? intent.getAction() : null;

    // send messages
    if (AdPopupActivity.getClickAction(this.owner.context).equals(action)) {
      // raise events
      if (AppInstallAd.log.isEnabled()) {}
      AdUtils2.postAdClicked(AdInstance.handler, this.owner.callback, this.owner);

      // call callback
      String message = this.owner.appItem.getBody().getAddress().getNote();
      if (this.owner.listener != null) this.owner.listener.onMessage(message);
    }

    if (AdPopupActivity.getShowAction(this.owner.context).equals(action)) {
      // raise events
      if (AppInstallAd.log.isEnabled()) {}
      AdUtils2.postAdShowing(AdInstance.handler, this.owner.callback, this.owner);

      // open url
      String url = this.owner.appItem.getBody().getAddress().getLabel();
      if (!StringUtils.isEmpty(url)) {
        Intent newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.owner.context.startActivity(newIntent);
      }
    }

    if (AdPopupActivity.getHideAction(this.owner.context).equals(action)) {
      // raise events
      if (AppInstallAd.log.isEnabled()) {}
      AdUtils2.postAdClosed(AdInstance.handler, this.owner.callback, this.owner);

      // stop listening
      DeviceUtils2.unregisterReceiver(this.owner.context.getApplicationContext(), this.owner.receiver);
    }
  }
}
