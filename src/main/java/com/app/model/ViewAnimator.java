package com.app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.util.Property;
import android.view.View;

/** Starts a property animation of a view, with an optional end listener and interpolator. */
public class ViewAnimator {
    public static final Property<View, Float> ALPHA = View.ALPHA;
    public static final Property<View, Float> Y = View.Y;
    public static final Property<View, Float> ROTATION = View.ROTATION;
    public static final Property<View, Float> SCALE = new Property<View, Float>(Float.class, "scale") {
        @Override
        public Float get(View view) {
            return view.getScaleX();
        }

        @Override
        public void set(View view, Float value) {
            view.setScaleX(value);
            view.setScaleY(value);
        }
    };

    public static ObjectAnimator animateFloat(View view, Property<View, Float> property, Animator.AnimatorListener listener,
            TimeInterpolator interpolator, long duration, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, values).setDuration(duration);
        if (listener != null) animator.addListener(listener);
        if (interpolator != null) animator.setInterpolator(interpolator);
        animator.start();
        return animator;
    }

    public static ObjectAnimator animateInt(View view, Property<View, Float> property, Animator.AnimatorListener listener,
            TimeInterpolator interpolator, long duration, int[] values) {
        float[] floats = new float[values.length];
        for (int i = 0; i < values.length; i++) floats[i] = values[i];
        return animateFloat(view, property, listener, interpolator, duration, floats);
    }
}
