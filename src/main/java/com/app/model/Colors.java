package com.app.model;

import com.poe.sisy.plus.R;

/**
 * The colours the code reads, under the names it uses.
 */
public class Colors {
    public static final int accent = R.color.video_accent;
}
