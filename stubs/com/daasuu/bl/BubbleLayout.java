// Stand-in for BubbleLayout (com.daasuu.bl.BubbleLayout): a FrameLayout drawn as a rounded speech bubble
// with a small arrow; the arrow points down from the bottom edge unless the layout sets
// app:bl_arrowDirection ("left", "right", "top" or "bottom").
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    public static final int LEFT = 0, RIGHT = 1, TOP = 2, BOTTOM = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrowWidth = dp(8);
    private final float arrowHeight = dp(8);
    private final float cornerRadius = dp(4);
    private int arrowDirection = BOTTOM;
    private float arrowPosition = -1;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
        if (attrs != null) {
            // Only bl_arrowDirection is read here, while the library's BubbleLayout also reads
            // attributes such as bl_bubbleColor, bl_arrowWidth, bl_arrowHeight, bl_arrowPosition,
            // bl_cornersRadius and the stroke settings, none of which this stub applies.
            String direction = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "bl_arrowDirection");
            if (direction != null) {
                switch (direction) {
                    case "left": case "0": arrowDirection = LEFT; break;
                    case "right": case "1": arrowDirection = RIGHT; break;
                    case "top": case "2": arrowDirection = TOP; break;
                    default: arrowDirection = BOTTOM;
                }
            }
        }
        int a = (int) arrowHeight;
        setPadding(getPaddingLeft() + (arrowDirection == LEFT ? a : 0), getPaddingTop() + (arrowDirection == TOP ? a : 0),
                getPaddingRight() + (arrowDirection == RIGHT ? a : 0), getPaddingBottom() + (arrowDirection == BOTTOM ? a : 0));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Offset of the arrow along its edge, from the left (top/bottom arrow) or top (left/right arrow). */
    public BubbleLayout setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
        return this;
    }

    public BubbleLayout setBubbleColor(int bubbleColor) {
        paint.setColor(bubbleColor);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        RectF body = new RectF(arrowDirection == LEFT ? arrowHeight : 0, arrowDirection == TOP ? arrowHeight : 0,
                w - (arrowDirection == RIGHT ? arrowHeight : 0), h - (arrowDirection == BOTTOM ? arrowHeight : 0));
        path.reset();
        path.addRoundRect(body, cornerRadius, cornerRadius, Path.Direction.CW);
        boolean horizontalEdge = arrowDirection == TOP || arrowDirection == BOTTOM;
        float pos = arrowPosition >= 0 ? arrowPosition : (horizontalEdge ? w : h) / 2 - arrowWidth / 2;
        Path arrow = new Path();
        switch (arrowDirection) {
            case TOP:
                arrow.moveTo(pos, arrowHeight); arrow.lineTo(pos + arrowWidth / 2, 0); arrow.lineTo(pos + arrowWidth, arrowHeight);
                break;
            case BOTTOM:
                arrow.moveTo(pos, h - arrowHeight); arrow.lineTo(pos + arrowWidth / 2, h); arrow.lineTo(pos + arrowWidth, h - arrowHeight);
                break;
            case LEFT:
                arrow.moveTo(arrowHeight, pos); arrow.lineTo(0, pos + arrowWidth / 2); arrow.lineTo(arrowHeight, pos + arrowWidth);
                break;
            default:
                arrow.moveTo(w - arrowHeight, pos); arrow.lineTo(w, pos + arrowWidth / 2); arrow.lineTo(w - arrowHeight, pos + arrowWidth);
        }
        arrow.close();
        path.addPath(arrow);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
