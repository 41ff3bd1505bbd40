/*
 * RecyclerView that picks its own layout manager from XML attributes at construction: a grid, a
 * horizontal list, or by default a vertical list.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.app.model.Styleables;

public class LayoutTypeRecyclerView extends RecyclerView {

    private final int layoutType;
    private int spanCount;
    private RecyclerView.LayoutManager layoutManager;
    private int dividerSize = -1;

    public LayoutTypeRecyclerView(Context context) {
        this(context, null);
    }

    public LayoutTypeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutTypeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read by index: 2 is the layout type (default 0), 0 is the span count
        // (default 1) and 1 is the divider size in pixels (default -1).
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, Styleables.LayoutTypeRecyclerView, defStyle, 0);
        layoutType = array.getInt(2, 0);
        spanCount = array.getInt(0, 1);
        dividerSize = array.getDimensionPixelSize(1, -1);
        array.recycle();

        switch (layoutType) {
            // Type 1 gives a grid with spanCount columns, so 3 gives three columns. Type 2 gives a
            // horizontal list, and any other value gives a vertical list.
            case 1:
                layoutManager = new GridLayoutManager(context, spanCount);
                break;
            case 2:
                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                break;
            default:
                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                break;
        }

        // Set once here; a later setLayoutManager call replaces it.
        setLayoutManager(layoutManager);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        super.onMeasure(widthSpec, heightSpec);
    }
}
