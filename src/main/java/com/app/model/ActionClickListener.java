package com.app.model;

import android.content.Intent;
import android.view.View;

import com.kit.popup.AdPopupActivity;

public class ActionClickListener implements View.OnClickListener {
  final AdPopupActivity activity;

  public ActionClickListener(AdPopupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent clickIntent = new Intent(AdPopupActivity.getShowAction(this.activity));
    ActionClickListener.this.activity.sendBroadcast(AdPopupActivity.attachPayload(this.activity, clickIntent, AdPopupActivity.getPayload(this.activity), AdPopupActivity.getSource(this.activity)));
    ActionClickListener.this.activity.finish();
  }
}
