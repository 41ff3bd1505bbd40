package com.app.model;

import com.poe.sisy.plus.R;

public class ResLayouts {
    public static final int RECORD_ITEM = R.layout.record_item;
}
