package com.app.model;

import com.poe.sisy.plus.R;

/** The styleable attributes of AssociatedImageView, under the names its code reads. */
public class AssociatedImageAttrs {
    public static final int[] styleable = R.styleable.AssociatedImageView;
    public static final int associateToId = R.styleable.AssociatedImageView_associateToId;
    public static final int applyOnAttach = R.styleable.AssociatedImageView_applyOnAttach;
    public static final int antiAlias = R.styleable.AssociatedImageView_antiAlias;
    public static final int filterBitmap = R.styleable.AssociatedImageView_filterBitmap;
}
