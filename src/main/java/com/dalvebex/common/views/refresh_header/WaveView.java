/*
 * Fills a single hump shape: a quadratic curve runs from the left inset to the right inset on the
 * baseline at headHeight, and its control point lies waveHeight above the baseline. A zero
 * waveHeight draws nothing. Only setWaveHeight triggers a redraw, so the other setters take effect
 * on the next redraw. Measurement uses the suggested minimum size, resolved against the parent's
 * constraints.
 */
package com.dalvebex.common.views.refresh_header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.dalvebex.common.utils.display.DensityUtils;

public class WaveView extends View {

    /**
     * The y coordinate of the baseline where the curve starts and ends, measured from the top of
     * the view.
     */
    private int headHeight;
    private int waveHeight;
    private int marginFrame;
    private int waveOffsetX = -1;

    private Path path;
    private Paint paint;

    public WaveView(Context context) {
        this(context, null, 0);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
        paint = new Paint();
        paint.setColor(0xFF1F2426);
        paint.setAntiAlias(true);
        // The default inset on each side; setMarginFrame overrides it.
        marginFrame = DensityUtils.dp2px(7);
    }

    public int getHeadHeight() {
        return headHeight;
    }

    public int getWaveHeight() {
        return waveHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveHeight == 0) {
            return;
        }
        int width = getWidth();
        path.reset();
        path.moveTo(marginFrame, headHeight);
        // a negative offset centres the control point horizontally
        path.quadTo(waveOffsetX < 0 ? width / 2 : waveOffsetX, headHeight - waveHeight, width - marginFrame, headHeight);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(View.resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                View.resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * The new value has no visible effect until something else causes a redraw.
     */
    public void setHeadHeight(int headHeight) {
        this.headHeight = headHeight;
    }

    public void setMarginFrame(int marginFrame) {
        this.marginFrame = marginFrame;
    }

    public void setWaveColor(@ColorInt int color) {
        paint.setColor(color);
    }

    public void setWaveHeight(int waveHeight) {
        this.waveHeight = waveHeight;
        invalidate();
    }

    /**
     * A negative value restores the horizontal centring; this setter does not redraw by itself.
     */
    public void setWaveOffsetX(int offsetX) {
        this.waveOffsetX = offsetX;
    }
}
