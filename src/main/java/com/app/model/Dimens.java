package com.app.model;

import com.poe.sisy.plus.R;

public class Dimens {
    // The grid and the icon view measure the icon with one size.
    public static final int icon_size = R.dimen.sb_icon_size;
    public static final int iconSize = R.dimen.sb_icon_size;
    public static final int inner_radius = R.dimen.sb_inner_radius;
    public static final int outer_radius = R.dimen.sb_outer_radius;
    public static final int iconInnerSize = R.dimen.sb_icon_inner_size;
    public static final int deleteMargin = R.dimen.sb_delete_margin;
    public static final int deleteSize = R.dimen.sb_delete_size;
    public static final int titleTextSize = R.dimen.sb_title_text_size;
}
