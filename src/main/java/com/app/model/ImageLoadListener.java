package com.app.model;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.kit.popup.AdPopupActivity;

public class ImageLoadListener extends BaseImageLoadListener {
  final AdPopupActivity owner;
  final TextView textView;

  public ImageLoadListener(AdPopupActivity owner, TextView view) {
    this.owner = owner;
    this.textView = view;
  }

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    this.textView.setVisibility(View.VISIBLE);
  }

}
