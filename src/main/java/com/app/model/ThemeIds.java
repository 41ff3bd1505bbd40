package com.app.model;

import com.poe.sisy.plus.R;

public class ThemeIds {
    public static final int DIALOG_THEME = R.style.SidebarDialog;
}
