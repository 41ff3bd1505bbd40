package com.app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.poe.sisy.plus.R;

/** A vertical page whose last child opens (animated) under a header; padded above the navigation bar. */
public class Pager extends LinearLayout implements View.OnClickListener {
    Indicator indicator;
    int expanded = -1;

    public Pager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        indicator = (Indicator) findViewById(R.id.sb_pager_indicator);
        findViewById(R.id.sb_pager_header).setOnClickListener(this);
        final InsetsCallback insetsCallback = new InsetsListener(this);
        setOnApplyWindowInsetsListener(new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                return insetsCallback.applyInsets(v, new InsetsCompat(insets)).unwrap();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (expanded < 0) {
            expand(getChildCount() - 1);
        }
    }

    void expand(int index) {
        final View body = getChildAt(index);
        body.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        body.getLayoutParams().height = 0;
        body.setVisibility(VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, body.getMeasuredHeight()).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                body.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                body.requestLayout();
            }
        });
        animator.addListener(new ExpandAnimationListener(this, index));
        animator.start();
    }

    void onExpandEnd(int index) {
        expanded = index;
        getChildAt(index).getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        getChildAt(index).requestLayout();
    }

    /** The header's arrow. */
    public static class Indicator extends ImageView {
        public Indicator(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        void animateRotation(float from, float to) {
            setRotation(from);
            animate().rotation(to).setDuration(250).start();
        }
    }
}
