package com.app.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.poe.sisy.plus.R;

/**
 * A round floating action button; the secondary tint is its colour while pressed.
 */
public class ActionButton extends ImageButton {
    private final GradientDrawable circle = new GradientDrawable();
    private ColorStateList secondaryTint;
    private int color;

    public ActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circle.setShape(GradientDrawable.OVAL);
        color = context.getResources().getColor(R.color.color_main);
        circle.setColor(color);
        setBackground(circle);
        updateShadow();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /** Below Lollipop there is no elevation: the shadow is the button's own. */
    public boolean isShadowVisible() {
        return !DeviceVersion.isLollipopOrAbove();
    }

    public void updateShadow() {
        if (DeviceVersion.isLollipopOrAbove()) {
            setElevation(6 * getResources().getDisplayMetrics().density);
        }
        invalidate();
    }

    public void setSecondaryBackgroundTintList(ColorStateList tint) {
        secondaryTint = tint;
        refreshDrawableState();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (circle != null) {
            circle.setColor(isPressed() && secondaryTint != null ? secondaryTint.getDefaultColor() : color);
        }
    }
}
