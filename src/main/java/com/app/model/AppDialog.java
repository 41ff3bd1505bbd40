package com.app.model;

import android.app.Dialog;
import android.content.Context;

/** A dialog showing one layout; its views are set up by the show listener given to it. */
public class AppDialog extends Dialog {

    public AppDialog(Context context, int theme, int layout) {
        super(context, theme);
        setContentView(layout);
    }
}
