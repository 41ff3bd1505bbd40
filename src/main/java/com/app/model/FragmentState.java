/*
 * Plain state holder for a fragment's transitions, hidden flags, animation ids and view links. Its
 * private fields are reached only through static get/set pairs, and each setter returns the value
 * it stored so a caller can assign and use it in one expression.
 */
package com.app.model;

import android.animation.Animator;
import android.support.v4.app.Fragment;
import android.view.View;

public class FragmentState {
    private Object savedState = null;
    /**
     * Enter, exit and shared-element return start at the support library's use-default sentinel;
     * reenter and shared-element enter start as null.
     */
    private Object enterTransition = Fragment.USE_DEFAULT_TRANSITION;
    private Object reenterTransition = null;
    private Object exitTransition = Fragment.USE_DEFAULT_TRANSITION;
    private Object sharedElementEnter = null;
    private Object sharedElementReturn = Fragment.USE_DEFAULT_TRANSITION;
    /**
     * Boxed Booleans, so null means not yet set, unlike a false value.
     */
    private Boolean isHidden, hiddenState;
    public Animator animator;
    public PanelCallback host;
    public boolean deferred;
    public View view;
    /**
     * Both start null until something assigns them.
     */
    public FragmentManagerState childFragments = null;
    public FragmentManagerState parentFragment = null;
    public boolean retainState;
    public int nextAnim, enterAnim, exitAnim, nextAnimEnd;

    public static Boolean getIsHidden(FragmentState fragment) {
        return fragment.isHidden;
    }

    public static Object getExitTransition(FragmentState f) {
        return f.exitTransition;
    }

    public static Object setExitTransition(FragmentState f, Object o) {
        return f.exitTransition = o;
    }

    public static Object getSharedElementEnter(FragmentState f) {
        return f.sharedElementEnter;
    }

    public static Object setSharedElementEnter(FragmentState f, Object o) {
        return f.sharedElementEnter = o;
    }

    public static Object getSharedElementReturn(FragmentState f) {
        return f.sharedElementReturn;
    }

    public static Object setSharedElementReturn(FragmentState f, Object o) {
        return f.sharedElementReturn = o;
    }

    public static Object getReenterTransition(FragmentState f) {
        return f.reenterTransition;
    }

    public static Object setReenterTransition(FragmentState f, Object o) {
        return f.reenterTransition = o;
    }

    public static Boolean setIsHidden(FragmentState fragment, Boolean hidden) {
        // The return value is the assigned argument, which may be null.
        return fragment.isHidden = hidden;
    }

    public static Object getSavedState(FragmentState fragment) {
        return fragment.savedState;
    }

    public static Object setSavedState(FragmentState fragment, Object state) {
        return fragment.savedState = state;
    }

    public static Boolean setHiddenState(FragmentState fragment, Boolean state) {
        return fragment.hiddenState = state;
    }

    public static Object getEnterTransition(FragmentState f) {
        return f.enterTransition;
    }

    public static Object setEnterTransition(FragmentState f, Object o) {
        return f.enterTransition = o;
    }

    public static Boolean getHiddenState(FragmentState fragment) {
        return fragment.hiddenState;
    }
}
