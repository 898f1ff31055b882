/*
 * Draws a square circular progress indicator: a translucent filled disc, the percentage as centred
 * text, and a theme-coloured arc clockwise from twelve o'clock covering the current share of 360
 * degrees. setProgress clamps the value and requests a redraw, onDraw derives every shape from the
 * current width, and the saved-state hooks carry progress across recreation using
 * HorizontalProgressBar's SavedState type.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.tongzhuogame.international.R;

public class CircleProgressBar extends View {

    private int progress;
    private Paint paint;
    private RectF arcRect;
    private Rect textBounds;
    /**
     * Shared by the arc stroke and the radius inset in onDraw.
     */
    private int strokeWidth;


    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        strokeWidth = DensityUtils.dp(3);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextSize(DensityUtils.sp(13));
        paint.setTextAlign(Paint.Align.CENTER);

    }

    public int getProgress() {
        return progress;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int center = width / 2;
        // Insetting by half the stroke keeps the arc's outer edge inside the view: a 100 px view
        // with a 6 px stroke gets radius 47.
        int radius = center - strokeWidth / 2;

        paint.setColor(getResources().getColor(R.color.white_transparent_75));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center, center, radius, paint);

        // draw Text
        paint.setColor(getResources().getColor(R.color.tz_theme));
        paint.setStyle(Paint.Style.FILL);
        String text = this.progress + "%";
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // textBounds and arcRect are created once and then reused, so redraws do not allocate.
        if (textBounds == null) {
            textBounds = new Rect(0, 0, width, width);
        } else {
            textBounds.set(0, 0, width, width);
        }

        // Centres the text vertically by putting the baseline midway once the font's top and
        // bottom extents are removed: with width 100, top -30 and bottom 8, the baseline lands at
        // (100 + 0 - 8 + 30) / 2 = 61.
        int textHeight = (textBounds.bottom + textBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
        canvas.drawText(text, textBounds.centerX(), textHeight, paint);


        // draw arc
        canvas.translate(center, center);
        paint.setColor(getResources().getColor(R.color.tz_theme));
        paint.setStyle(Paint.Style.STROKE);
        // The product is divided as integers before widening to float, so 33 percent gives 11880 /
        // 100 = 118 degrees, not 118.8.
        float angle = 360 * this.progress / 100;
        if (arcRect == null) {
            arcRect = new RectF(-radius, -radius, radius, radius);
        } else {
            arcRect.set(-radius, -radius, radius, radius);
        }
        canvas.drawArc(arcRect, -90, angle, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 是View的宽度和高度一样相等
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any other state type is passed through untouched, leaving progress at its current value.
        if (!(state instanceof HorizontalProgressBar.SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        HorizontalProgressBar.SavedState ss = (HorizontalProgressBar.SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setProgress(ss.progress);
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superParcelable = super.onSaveInstanceState();
        HorizontalProgressBar.SavedState state = new HorizontalProgressBar.SavedState(superParcelable);
        state.progress = this.progress;
        return state;
    }

    /**
     * 设置当前进度
     *
     * @param progress 进度
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped, so -5 becomes 0 and 140 becomes 100; postInvalidate
        // lets this be called from a non-UI thread.
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }
}
