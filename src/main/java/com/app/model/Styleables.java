package com.app.model;

import com.poe.sisy.plus.R;

public class Styleables {
    // index 0 spanCount, 1 dividerSize, 2 layoutType
    public static final int[] LayoutTypeRecyclerView = R.styleable.LayoutTypeRecyclerView;
}
