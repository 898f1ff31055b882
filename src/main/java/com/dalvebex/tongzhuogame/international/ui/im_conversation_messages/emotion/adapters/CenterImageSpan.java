/*
 * Draws an image span centered vertically in its text line instead of on the baseline. Only draw
 * is overridden, so the span's width comes from the ImageSpan default, and the drawable's own
 * bounds set its height.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.adapters;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        // The save and restore pair keeps the translation below from shifting anything the canvas
        // draws after this span.
        canvas.save();
        // center the drawable vertically within the line
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
