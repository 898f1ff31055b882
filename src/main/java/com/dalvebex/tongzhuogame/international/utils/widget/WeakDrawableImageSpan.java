/*
 * Keeps its drawable behind a weak reference and fetches it again through getDrawable once it has
 * been collected. The span draws the drawable shifted vertically relative to the line's font
 * metrics. getSize reports the drawable's right edge as the width and copies the paint's own font
 * metrics, so the image does not change the line height.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class WeakDrawableImageSpan extends ImageSpan {

    private WeakReference<Drawable> drawableRef;

    public WeakDrawableImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public WeakDrawableImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    /**
     * The same drawable is reused while it stays reachable elsewhere; after collection,
     * getDrawable is called again and the new result is cached.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = drawableRef;
        Drawable d = null;

        if (wr != null) {
            d = wr.get();
        }

        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<>(d);
        }

        return d;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();

        int drawableHeight = b.getIntrinsicHeight();
        int fontAscent = paint.getFontMetricsInt().ascent;
        int fontDescent = paint.getFontMetricsInt().descent;

        // The image bottom starts on the line bottom and then shifts by half of (drawable height
        // minus font height). For example, bottom 100, bounds bottom 40, height 40, ascent -30 and
        // descent 8 give 100 - 40 + (40 - 8 - 30) / 2 = 61.
        int transY = bottom - b.getBounds().bottom +  (drawableHeight - fontDescent + fontAscent) / 2;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable b = getCachedDrawable();
        Rect rect = b.getBounds();

        // fm is null when the caller wants only the width; when it is given, the line keeps the
        // paint's metrics.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;
            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }

        // The bounds' right edge equals the width only when the bounds start at 0.
        return rect.right;
    }
}
