/*
 * Static helpers that set up elevation on Android views: an outline taken from the view bounds, a
 * coded state list animator for elevation, or an animator loaded from the view's stateListAnimator
 * style attribute.
 */
package com.app.model;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ElevationHelper {

    private static final int[] STATE_ANIMATOR_ATTRS = new int[] { android.R.attr.stateListAnimator };

    public static void setBoundsOutline(View view){
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    /**
     * Sets a state list animator on the view that animates its elevation between zero
     * and the given value depending on the view's state.
     */
    public static void applyElevation(View view, float elevation){
        final int dur = view.getResources().getInteger(IntegerRes.SHORT_ANIM_DURATION);
        final StateListAnimator sla = new StateListAnimator();
        // States match in the order they are added, and a negative id requires that state to be
        // absent. An enabled pressed view therefore animates to 0, and any other enabled view
        // animates to elevation. The empty set matches everything else, such as a disabled view,
        // and jumps to 0 with zero duration.
        sla.addState(new int[]{android.R.attr.enabled, AttrRes.STATE_PRESSED, -AttrRes.STATE_NOT_PRESSED},
                ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(dur));
        sla.addState(new int[]{android.R.attr.enabled}, ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(dur));
        sla.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0));

        view.setStateListAnimator(sla);
    }

    public static void loadStateListAnimator(View target, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        final Context context = target.getContext();
        // Only index 0 is requested, so hasValue(0) tells whether the animator was set. If it was
        // not, the view keeps its current animator, and the finally block recycles the TypedArray
        // even when inflation throws.
        final TypedArray a =  context.obtainStyledAttributes(attrs, STATE_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        try{
            if(a.hasValue(0)){
                target.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0)));
            }
        }finally {
            a.recycle();
        }
    }
}
