// Stand-in for RangeSeekBar (com.jaygoo.widget.RangeSeekBar): a horizontal bar over [min, max] (0 to 100)
// with two thumbs that are dragged to pick a range; the values are drawn above the thumbs.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius = dp(10);
    /**
     * The range is fixed at 0 to 100, and no XML attributes are read, where the library's view
     * takes its range from its attributes or setRange.
     */
    private float min = 0, max = 100;
    private float leftValue = 0, rightValue = 100;
    private DecimalFormat format = new DecimalFormat("0");
    private OnRangeChangedListener listener;
    private Boolean draggingLeft;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(dp(12));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setValue(float left, float right) {
        leftValue = Math.max(min, Math.min(left, right));
        rightValue = Math.min(max, Math.max(left, right));
        if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, false);
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 2 + dp(20)), heightMeasureSpec));
    }

    private float xOf(float value) {
        float start = getPaddingLeft() + thumbRadius, end = getWidth() - getPaddingRight() - thumbRadius;
        return start + (end - start) * (value - min) / (max - min);
    }

    private float valueOf(float x) {
        float start = getPaddingLeft() + thumbRadius, end = getWidth() - getPaddingRight() - thumbRadius;
        return min + (max - min) * Math.max(0, Math.min(1, (x - start) / (end - start)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() - thumbRadius - getPaddingBottom();
        paint.setStrokeWidth(dp(2));
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(leftValue), cy, xOf(rightValue), cy, paint);
        for (float value : new float[]{leftValue, rightValue}) {
            canvas.drawCircle(xOf(value), cy, thumbRadius, paint);
            canvas.drawText(format.format(value), xOf(value), cy - thumbRadius - dp(4), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft == null) return false;
                if (draggingLeft) leftValue = Math.min(value, rightValue); else rightValue = Math.max(value, leftValue);
                if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingLeft != null && listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                draggingLeft = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
