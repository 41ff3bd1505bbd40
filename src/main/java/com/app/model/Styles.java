package com.app.model;

import com.poe.sisy.plus.R;

/**
 * The styles the code applies, under the names it uses.
 */
public class Styles {
    public static final int dialog = R.style.VideoDialog;
}
