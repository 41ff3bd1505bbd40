package com.app.model;

import android.content.Context;

public class DialogBuilder {
    private final Context context;
    private final int theme;
    private int layout;

    public DialogBuilder(Context context) {
        this(context, ThemeIds.DIALOG_THEME);
    }

    public DialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public DialogBuilder setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public AppDialog create() {
        return new AppDialog(context, theme, layout);
    }
}
