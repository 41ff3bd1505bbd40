package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A native ad that builds its view from the caller's layout. */
public interface ViewAd {
    View createView(Context context, ViewHolderFactory factory, ViewGroup parent);
}
