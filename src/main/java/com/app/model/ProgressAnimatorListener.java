package com.app.model;

import android.animation.Animator;
import android.view.View;

import com.LoadingActivity;
import com.shared.EventNames;
import com.shared.EventTracker;

public class ProgressAnimatorListener implements Animator.AnimatorListener {

    final LoadingActivity activity;

    public ProgressAnimatorListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        LoadingActivity.getHandler(activity).sendEmptyMessage(1);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LoadingActivity.getHandler(activity).removeMessages(1);
        LoadingActivity.getRootLayout(activity).setVisibility(View.GONE);
        LoadingActivity.getBannerLayout(activity).setVisibility(View.VISIBLE);
        LoadingActivity.setStartTime(activity, System.currentTimeMillis());
        EventTracker.log(EventNames.LOADING_DONE);
    }

    @Override public void onAnimationCancel(Animator animation) {}
    @Override public void onAnimationRepeat(Animator animation) {}
}
