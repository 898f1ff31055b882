/*
 * Draws starCount star bitmaps in a row, using star_1 for the first filledCount positions and
 * star_2 for the rest. Both bitmaps are bound in the constructor before the star size is read from
 * star_2, and onMeasure sizes the view from that size and the spacing.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindBitmap;
import butterknife.ButterKnife;

import com.dalvebex.tongzhuogame.international.R;

public class StarIndicator extends View {

    private static final int DEFAULT_STAR_COUNT = 5;

    private int starCount;
    private int filledCount;
    private int starWidth, starHeight, starSpacing;

    @BindBitmap(R.drawable.ic_star_1)
    Bitmap star_1;
    @BindBitmap(R.drawable.ic_star_2)
    Bitmap star_2;

    private Paint starPaint = new Paint();

    public StarIndicator(Context context) {
        this(context, null);
    }

    public StarIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must precede reading starWidth and starHeight, since binding decodes star_1 and star_2.
        ButterKnife.bind(this, this);

        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.StarIndicator, 0, 0);
        try {
            // Defaults are 5 stars, no filled stars and 30 spacing; that spacing default is raw
            // pixels, not dp.
            starCount = a.getInteger(0, DEFAULT_STAR_COUNT);
            starSpacing = a.getDimensionPixelSize(2, 30);
            filledCount = a.getInteger(1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }

        starPaint.setColor(Color.parseColor("#FFE575"));
        starPaint.setAntiAlias(true);
        starPaint.setStyle(Paint.Style.FILL);

        starWidth = star_2.getWidth();
        starHeight = star_2.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < starCount; i++) {
            canvas.save();
            // Star i starts at i * (starWidth + starSpacing).
            canvas.translate(starWidth * i + starSpacing * i, 0);
            if (i < filledCount) {
                canvas.drawBitmap(star_1, 0, 0, starPaint);
            } else {
                canvas.drawBitmap(star_2, 0, 0, starPaint);
            }
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 stars 40 pixels wide with 30 spacing give 5 * 40 + 4 * 30 = 320.
        setMeasuredDimension(starWidth * starCount + starSpacing * (starCount - 1), starHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Counts above starCount fill every star; 0 or less fill none. postInvalidate allows calls off
     * the UI thread, and no layout is requested since the size ignores filledCount.
     */
    public void setIndicator(int filledCount) {
        this.filledCount = filledCount;
        postInvalidate();
    }

}
