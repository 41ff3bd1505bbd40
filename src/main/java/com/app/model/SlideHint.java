/*
 * Plays a repeating horizontal slide on a target view. slideIn starts an 800 ms translation. When
 * it ends, SlideAnimationListener hides the view and posts HideRunnable 400 ms later, and
 * HideRunnable calls slideIn again. cancel stops the loop by emptying the handler's queue and
 * clearing the running animation. A null target makes both methods do nothing to the view.
 */
package com.app.model;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class SlideHint {

    View target;

    TranslateAnimation animation = null;

    public SlideHint(View target) {
        this.target = target;
    }

    Runnable hideRunnable = new HideRunnable(this);

    /**
     * new Handler() binds to the Looper of the constructing thread, so a SlideHint must be created
     * on a thread that has one, such as the main thread.
     */
    Handler handler = new Handler();

    public void slideIn() {
        if (target != null) {
            target.setVisibility(View.INVISIBLE);
            // The animation and its listener are created once and reused on every later slideIn.
            if (animation == null) {
                // X moves from -0.20 to 0.70 of the parent's width and Y stays fixed. For example,
                // with a 1000 px parent the view moves from -200 px to 700 px.
                animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.20f, Animation.RELATIVE_TO_PARENT, 0.70f,
                        Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
                animation.setDuration(800);
                animation.setAnimationListener(new SlideAnimationListener(this));
            }
            target.startAnimation(animation);
        }
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        if (target != null) {
            target.clearAnimation();
        }
    }
}
