package com.dalvebex.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dark veil over what lies beneath that draws back from the bottom as the progress (0-100)
 * grows, revealing it.
 */
public class RevealProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public RevealProgressView(Context context) {
        this(context, null);
    }

    public RevealProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99000000);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float veil = getHeight() * (100 - progress) / 100f;
        canvas.drawRect(0, 0, getWidth(), veil, paint);
    }
}
