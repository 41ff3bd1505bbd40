/*
 * Draws one app icon, a single-line title and, when enabled, a delete badge in the top-right
 * corner, all placed with sizes read from dimension resources in init. Every constructor calls
 * init, and the geometry it computes is then reused by setIcon, setTitle, onDraw and
 * getIconDeleteRect. The view's tag may hold an AppIconLoader, and that tag decides whether the
 * badge can be drawn and whether its touch rectangle is empty. The setters only store state and
 * call invalidate, and onDraw only paints what they stored.
 */
package com.app.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class AppIconView extends View {
    private Drawable icon;
    private Drawable deleteDrawable;
    private String title, displayTitle;

    private int iconLevel = 0;
    private int iconSize;
    private int iconTop;
    private int iconWidth, iconHeight, iconInset;
    private int deleteLeft, deleteRight, deleteBottom, deleteMargin, deleteSize;
    private Paint textPaint;
    private float titleX, titleY;
    private boolean showDelete = false;
    private int measuredHeight;

    public AppIconView(Context context) {
        super(context);
        init(context);
    }

    public AppIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Resources res = context.getResources();
        iconSize = res.getDimensionPixelSize(Dimens.iconSize);
        // The default measured box is a square of iconSize, so the title is drawn inside that
        // square rather than below it.
        measuredHeight = iconSize;// 图标的绘画是个大正方形
        deleteMargin = res.getDimensionPixelSize(Dimens.deleteMargin);

        iconWidth = iconHeight = res.getDimensionPixelSize(Dimens.iconInnerSize);
        // The inset centers the inner icon horizontally: with iconSize 100 and an inner size 80,
        // the inset is 10.
        iconInset = (iconSize - iconWidth) / 2;
        // The icon starts deleteMargin from the top instead of being centered vertically.
        iconTop = deleteMargin;

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(res.getDimensionPixelSize(Dimens.titleTextSize));
        textPaint.setAntiAlias(true);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // This is minus the midpoint of the font's top and bottom. With top -20 and bottom 6 it is
        // 13 - 6 = 7, so the baseline sits at height - 7 and the text's bottom reaches height - 1,
        // the lower edge.
        float secondLineY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;//修正字符baseLine，使其垂直居中
        titleX = 0;
        titleY = measuredHeight - secondLineY;

        // The badge is a deleteSize square touching the top edge and sitting deleteMargin in from
        // the right. With iconSize 100, margin 4 and size 20, it spans x 76 to 96 and y 0 to 20.
        deleteBottom = deleteSize = res.getDimensionPixelSize(Dimens.deleteSize);
        deleteLeft = iconSize - deleteMargin - deleteSize;
        deleteRight = deleteLeft + deleteSize;

        deleteDrawable = res.getDrawable(Drawables.deleteIcon);
        deleteDrawable.setBounds(deleteLeft, 0, deleteRight, deleteBottom);
    }

    /**
     * Gives back the tag only when it is an AppIconLoader; any other tag, or no tag, yields null.
     */
    public AppIconLoader getAppInfo() {
        Object tagItem = getTag();
        return tagItem instanceof AppIconLoader ? (AppIconLoader)
                tagItem : null;
    }

    /**
     * App shortcuts get an empty rectangle, so nothing can hit them. Any other view, tagged or
     * not, gets the badge bounds grown by 4 × deleteMargin on every side, which can reach above
     * the view. With margin 4 and the badge at (76,0,96,20), the result is (60,-16,112,36).
     */
    public Rect getIconDeleteRect() {
        AppIconLoader appInfo = getAppInfo();
        if (appInfo != null && ShortcutProvider.isAppShortcut(appInfo)) {
            return new Rect();
        } else {
            int offset = deleteMargin * 4;
            int left = deleteLeft - offset;
            int top = 0 - offset;
            int right = deleteRight + offset;
            int bottom = deleteBottom + offset;
            return new Rect(left, top, right, bottom);
        }
    }

    public int getIconLevel() {
        return iconLevel;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This is only a flag: the badge still stays hidden when canDelete is false.
     */
    public void setShowDelete(boolean visible) {
        showDelete = visible;
        invalidate();
    }

    /**
     * Needs an AppIconLoader tag that is not an app shortcut, so a view with no tag is never
     * deletable.
     */
    public boolean canDelete() {
        AppIconLoader icon = getAppInfo();
        return icon != null && !ShortcutProvider.isAppShortcut(icon);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (icon != null) {
            icon.draw(canvas);
        }
        // The null check is on title, but the text drawn is displayTitle, the trimmed and possibly
        // shortened copy that setTitle sets at the same time.
        if (title != null) {
            canvas.drawText(displayTitle, titleX, titleY, textPaint);
        }
        // The badge is painted last, so it lies over the icon and the title.
        if (showDelete && deleteDrawable != null && canDelete()) {
            deleteDrawable.draw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec is used as given. AT_MOST and UNSPECIFIED both fall back to the iconSize
        // square, so an AT_MOST limit is not applied.
        int width = 0, height = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = iconSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = measuredHeight;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * A new drawable is created from the constant state so that the bounds and level set here
     * belong to this view's instance. Passing null clears the icon, and the current iconLevel is
     * applied again to each new icon.
     */
    public void setIcon(Drawable icon) {
        this.icon = null;
        if (icon != null) {
            this.icon = icon.getConstantState().newDrawable();
            this.icon.setBounds(iconInset, iconTop, iconInset + iconWidth,
                    iconTop + iconHeight);
            this.icon.setLevel(iconLevel);
        }
        invalidate();
    }

    /**
     * The level is stored so that an icon set later gets it too.
     */
    public void setIconLevel(int level) {
        iconLevel = level;
        if (this.icon != null) {
            this.icon.setLevel(level);
        }
        invalidate();
    }

    /**
     * The title is trimmed and measured. If it is wider than iconSize, breakText counts the
     * characters that fit, the last three of those are replaced by "...", and the width is treated
     * as iconSize, which makes titleX 0. For example, if 12 characters fit, the first 9 are kept
     * plus "...". When fewer than 3 fit, only "..." remains. Otherwise the title is centered:
     * width 60 in iconSize 100 gives titleX 20.
     */
    public void setTitle(String title) {
        this.title = title;
        displayTitle = this.title == null ? null : this.title.trim();
        float titleWidth = displayTitle == null ? 0f : textPaint.measureText(displayTitle);
        if (titleWidth > iconSize) {
            int count = textPaint.breakText(displayTitle, 0, displayTitle.length(), true, iconSize,
                    null);
            displayTitle = displayTitle.substring(0, Math.max(0, count - 3)) +
                    "...";
            titleWidth = iconSize;
        }
        titleX = (iconSize - titleWidth) / 2;
        invalidate();
    }
}
