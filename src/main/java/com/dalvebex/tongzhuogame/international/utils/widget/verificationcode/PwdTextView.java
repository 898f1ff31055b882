/*
 * Text view that can draw a filled black dot over its centre. show turns the dot on with a radius,
 * hide turns it off, and each call redraws the view.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.verificationcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PwdTextView extends AppCompatTextView {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private boolean visible;

    public PwdTextView(Context context) {
        this(context, null);
    }

    public PwdTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show(float radius) {
        this.visible = true;
        if (radius == 0) {
            // A radius of 0 means a quarter of the current width, using int division: a width of
            // 90 gives 22, so the dot spans about half the view. Before layout the width is 0, so
            // the dot is too.
            this.radius = getWidth() / 4;
        } else {
            this.radius = radius;
        }
        invalidate();
    }

    public void hide() {
        this.visible = false;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dot is drawn after super has drawn the text, so it sits on top of any text.
        if (visible) {
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        }
    }

}
