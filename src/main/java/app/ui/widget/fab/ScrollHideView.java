/*
 * Action button that hides by sliding past the bottom edge rather than being removed, so it can
 * get out of the way while a list scrolls. show and hide both go through setVisibleState, which
 * records the wanted state and translates the view by its height plus its bottom margin. When the
 * view has no height yet, the move waits for the first pre-draw. attachToListWithListener gives a
 * ListScrollListener this view and the threshold read from resources.
 */
package app.ui.widget.fab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;

import com.poe.sisy.plus.R;
import com.app.model.DeviceVersion;
import com.app.model.ListScrollListener;
import com.app.model.ScrollCallback;
import com.app.model.ActionButton;

public class ScrollHideView extends ActionButton {

    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private boolean visible = true;
    /**
     * Pixel distance read from scroll_threshold and passed to each list scroll listener.
     */
    private int scrollThreshold;

    public ScrollHideView(Context context) {
        this(context, null);
    }

    public ScrollHideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollHideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollThreshold = getResources().getDimensionPixelOffset(R.dimen.scroll_threshold);
    }

    /**
     * Returns 0 when the layout params carry no margins, so hiding then moves the view by its
     * height alone.
     */
    private int getMarginBottom() {
        int m = 0;
        ViewGroup.LayoutParams p = getLayoutParams();
        if (p instanceof ViewGroup.MarginLayoutParams) {
            m = ((ViewGroup.MarginLayoutParams) p).bottomMargin;
        }
        return m;
    }

    public static void applyVisibility(ScrollHideView view, boolean visible, boolean animate, boolean force) {
        view.setVisibleState(visible, animate, force);
    }

    private void setVisibleState(final boolean visible, final boolean animate, boolean force) {
        // A call that matches the current state does nothing unless forced. The state is stored
        // before any deferral, so repeat calls made while a deferral is pending are ignored.
        if (this.visible != visible || force) {
            this.visible = visible;
            int height = getHeight();
            // Forced calls skip this branch, so the deferred retry cannot queue itself again.
            if (height == 0 && !force) {
                // Not laid out yet: retry once the height is known
                final ViewTreeObserver vto = getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    ViewTreeObserver currentVto = getViewTreeObserver();
                                    if (currentVto.isAlive()) {
                                        // Removed before retrying so the listener fires only once;
                                        // returning true lets the frame draw.
                                        currentVto.removeOnPreDrawListener(this);
                                    }
                                    setVisibleState(visible, animate, true);
                                    return true;
                                }
                            });
                    return;
                }
            }
            // Example: a height of 56 px and a bottom margin of 16 px give a hidden offset of 72
            // px, which moves the button fully past its own margin.
            int translationY = visible ? 0 : height + getMarginBottom();
            if (animate) {
                animate().setInterpolator(interpolator)
                        .setDuration(200)
                        .translationY(translationY);
            } else {
                setTranslationY(translationY);
            }
            // Below Lollipop, clickability follows visibility, so a hidden button takes no clicks.
            if (!DeviceVersion.isLollipopOrAbove()) {
                setClickable(visible);
            }
        }
        // Runs on every call, even when the state is unchanged.
        if(isShadowVisible()) {
            updateShadow();
        }
    }

    @Override
    public void show() {
        show(true);
    }

    public void attachToList(final AbsListView view) {
        attachToListWithListener(view, null);
    }

    /**
     * Replaces any scroll listener already set on the list. The callback may be null, as
     * attachToList passes.
     */
    public void attachToListWithListener(final AbsListView view, final ScrollCallback listener) {
        ListScrollListener scrollListener = new ListScrollListener(this, null);
        ListScrollListener.setCallback(scrollListener, listener);
        scrollListener.setListView(view);
        scrollListener.setThreshold(scrollThreshold);
        view.setOnScrollListener(scrollListener);
    }

    public void show(boolean animate) {
        setVisibleState(true, animate, false);
    }

    public void setBackgroundTintList(int color) {
        setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public void setSecondaryBackgroundTintList(int color) {
        setSecondaryBackgroundTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void hide() {
        hide(true);
    }

    public void hide(boolean animate) {
        setVisibleState(false, animate, false);
    }
}
