package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring chart: either one arc for a percentage, or one arc per part of a total, with the
 * used percentage written in the middle.
 */
public class CircleChartView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int ringColor = Color.LTGRAY;
    private int[] colors = {Color.BLUE};
    private long[] data;
    private long total;
    private int percent;

    public CircleChartView(Context context) {
        this(context, null);
    }

    public CircleChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(13);
    }

    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setRingColor(int color) {
        ringColor = color;
        invalidate();
    }

    public void setStrokeWidth(int dp) {
        ringPaint.setStrokeWidth(dp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setPercent(int percent) {
        this.percent = percent;
        this.data = null;
        invalidate();
    }

    public void setData(long[] data, long total) {
        this.data = data;
        this.total = total;
        long used = 0;
        for (long d : data) {
            used += d;
        }
        percent = total > 0 ? (int) (100 * used / total) : 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        if (data == null) {
            ringPaint.setColor(Color.LTGRAY);
            canvas.drawArc(oval, 0, 360, false, ringPaint);
            ringPaint.setColor(ringColor);
            canvas.drawArc(oval, -90, 360f * percent / 100, false, ringPaint);
        } else {
            ringPaint.setColor(ringColor);
            canvas.drawArc(oval, 0, 360, false, ringPaint);
            float start = -90;
            for (int i = 0; i < data.length && total > 0; i++) {
                float sweep = 360f * data[i] / total;
                ringPaint.setColor(colors[i % colors.length]);
                canvas.drawArc(oval, start, sweep, false, ringPaint);
                start += sweep;
            }
        }
        canvas.drawText(percent + "%", getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
