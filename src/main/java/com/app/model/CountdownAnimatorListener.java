/*
 * Drives a circular countdown display from an animator. Each animated value, read as a percentage,
 * sets the progress bar and rewrites the label with the remaining time in seconds, worked out from
 * the total duration.
 */
package com.app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.TextView;

import com.dinuscxj.progressbar.CircleProgressBar;

final class CountdownAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final CircleProgressBar progressBar;
    final Context context;
    final TextView label;
    final long durationMs;

    CountdownAnimatorListener(CircleProgressBar progressBar, TextView label, Context context, long durationMs) {
        this.progressBar = progressBar;
        this.label = label;
        this.context = context;
        this.durationMs = durationMs;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        final int value = (Integer) animation.getAnimatedValue();
        progressBar.setProgress(value);
        final String format = context.getString(StringIds.COUNTDOWN_FORMAT);
        // Rounds up to whole seconds. With durationMs 5000 and value 30: 5000*30/100 = 1500 ms,
        // then (1500+999)/1000 = 2, so the label shows 2.
        final long time = (durationMs * value / 100 + 999) / 1000;
        label.setText(String.format(format, Long.valueOf(time)));
    }
}
