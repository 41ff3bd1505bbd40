/*
 * Marker type for drawables that can be started and stopped through Animatable.
 */
package com.app.model;

import android.graphics.drawable.Animatable;

public interface PlayableDrawable
        extends Animatable {
}
