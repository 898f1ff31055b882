/*
 * Keeps one matrix of zoom and pan, which onDraw applies to the canvas before the drawee draws
 * itself. Touch events go to a scale detector for pinch and to a gesture detector for pan, double
 * tap and taps. Their callbacks change the matrix, clamp it with limitTranslation and redraw.
 * Scale stays between 1 and 3 and the image always covers the view, so a scale of 1 means no
 * transform. Single taps and long presses go unchanged to the tap listener.
 */
package com.dalvebex.tongzhuogame.international.ui.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A drawee view the user can zoom (pinch, double tap) and pan while zoomed. Taps and long presses
 * go to the tap listener.
 */
public class ZoomableDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix transform = new Matrix();
    /**
     * Scratch array for reading and writing the matrix's nine entries; getScale and
     * limitTranslation share it on the UI thread.
     */
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Starts as an empty listener, so taps do nothing until one is set, and its
     * onSingleTapConfirmed returns false.
     */
    private GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener();

    public ZoomableDraweeView(Context context) {
        this(context, null);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector keep tracking the gesture, which the
                // later scroll and double tap callbacks need.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At scale 1 there is nothing to pan, so the matrix is left alone.
                if (getScale() <= 1f) {
                    return false;
                }
                transform.postTranslate(-distanceX, -distanceY);
                limitTranslation();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() > 1f) {
                    transform.reset();
                } else {
                    // Zooms to 2x around the tap point. For example, a tap at x=300 in a 1000px
                    // wide view gives translation 300 - 2*300 = -300, within the clamp range
                    // -1000..0.
                    transform.setScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                    limitTranslation();
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return tapListener.onSingleTapConfirmed(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                tapListener.onLongPress(e);
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Clamps the new total scale to 1..3 and applies only the ratio. For example, at
                // 2.5 with factor 1.5 the target 3.75 becomes 3, and the matrix is scaled by 1.2.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                transform.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                limitTranslation();
                invalidate();
                return true;
            }
        });
    }

    public void setIsLongpressEnabled(boolean enabled) {
        gestureDetector.setIsLongpressEnabled(enabled);
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // while zoomed the pager must not take the pan gesture
        if (getParent() != null) {
            // Two pointers also block interception, so the parent does not take a pinch that
            // starts at scale 1.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        // Always consumes the event so the view keeps getting the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the transform from reaching anything drawn after this view.
        int saveCount = canvas.save();
        canvas.concat(transform);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    private float getScale() {
        transform.getValues(values);
        // Only uniform scale and translation are ever set, so the x scale is the zoom.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the zoomed image covering the view: no empty border can be dragged in.
     */
    private void limitTranslation() {
        transform.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        // Translation must lie between view size minus scaled size and 0. For example, width 1000
        // at scale 2 allows x from -1000 to 0; at scale 1 both bounds are 0, which pins the image
        // in place.
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        values[Matrix.MTRANS_X] = Math.max(minX, Math.min(0f, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.max(minY, Math.min(0f, values[Matrix.MTRANS_Y]));
        transform.setValues(values);
    }
}
