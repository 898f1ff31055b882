/*
 * Shows an image tinted in a single fill colour, optionally with a text label beneath it. The
 * constructor reads the image resource and label from the GradientView styleable attributes at
 * indexes 0 and 1 and decodes the bitmap once. onMeasure sizes the view to the bitmap plus 15dp on
 * each side, adding a 15dp band when there is text. onDraw masks a colour rectangle with the
 * bitmap inside an offscreen layer. Without an image nothing is drawn and measuring falls back to
 * the default.
 */
package com.dalvebex.tongzhuogame.international.utils.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalvebex.tongzhuogame.international.R;

import com.dalvebex.common.utils.display.DensityUtils;

public class GradientView extends View {

    private static final int HORIZONTAL_PADDING = DensityUtils.dp2px(15);
    private Bitmap bitmap;
    private String text;
    private int fillColor;
    private Paint paint;
    private PorterDuffXfermode xfermode;
    private Rect bounds;

    public GradientView(Context context) {
        this(context, null);
    }

    public GradientView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index, 0 for the image and 1 for the label; a missing image
        // leaves imageId at 0, so no bitmap is decoded.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.GradientView, 0, 0);
        int imageId = 0;
        try {
            imageId = a.getResourceId(0, 0);
            text = a.getString(1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
        if (imageId != 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), imageId);
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // onDraw replaces this colour with fillColor before every draw.
        paint.setColor(Color.parseColor("#FF36E0"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DensityUtils.sp2px(11));
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }

    /**
     * Redraws only when the colour changes. fillColor starts at 0, which as an ARGB int is fully
     * transparent, so the tint and label stay invisible until this is called.
     */
    public void setFillColor(int fillColor) {
        if (fillColor != this.fillColor) {
            this.fillColor = fillColor;
            invalidate();
        }
    }

    /**
     * The offscreen layer makes DST_IN combine only with the rectangle drawn inside it, not with
     * whatever lies behind the view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        int layerCounts = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        paint.setColor(fillColor);

        if (bounds == null) {
            // bounds is reused across draws and uses the same 15dp left offset as the bitmap, so
            // the two overlap exactly.
            bounds = new Rect(HORIZONTAL_PADDING, 0, bitmap.getWidth() + HORIZONTAL_PADDING, bitmap.getHeight());
        } else {
            bounds.set(HORIZONTAL_PADDING, 0, bitmap.getWidth() + HORIZONTAL_PADDING, bitmap.getHeight());
        }

        canvas.drawRect(bounds, paint);

        // DST_IN keeps the rectangle's colour only where the bitmap has alpha, which produces the
        // image's shape in fillColor.
        paint.setXfermode(xfermode);

        canvas.drawBitmap(bitmap, DensityUtils.dp2px(15), 0, paint);

        paint.setXfermode(null);

        canvas.restoreToCount(layerCounts);

        if (!TextUtils.isEmpty(text)) {
            // Text reuses the paint, which still holds fillColor. It is centred horizontally with
            // its baseline 10dp below the bitmap.
            canvas.drawText(text, getWidth() / 2, bitmap.getHeight() + DensityUtils.dp2px(10), paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (bitmap != null) {
            // The measure specs are ignored. For example, a 48×48px bitmap with a label measures
            // 48px+30dp wide and 48px+15dp tall.
            int height = TextUtils.isEmpty(text) ? bitmap.getHeight() : bitmap.getHeight() + DensityUtils.dp2px(15);
            setMeasuredDimension(bitmap.getWidth() + (HORIZONTAL_PADDING << 1), height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
