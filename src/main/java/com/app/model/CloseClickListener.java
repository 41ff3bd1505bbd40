package com.app.model;

import android.view.View;

import com.kit.popup.AdPopupActivity;

public class CloseClickListener implements View.OnClickListener {
  final AdPopupActivity activity;

  public CloseClickListener(AdPopupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.finish();
  }

}
