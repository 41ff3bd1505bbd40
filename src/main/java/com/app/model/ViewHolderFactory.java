/*
 * Supplies a MoPub ViewBinder and creates NativeViewHolder instances inside a given parent.
 */
package com.app.model;

import android.view.ViewGroup;

public interface ViewHolderFactory {
    com.mopub.nativeads.ViewBinder buildViewBinder();
    NativeViewHolder createViewHolder(ViewGroup parent);
}
