/*
 * Turns the two-finger positions recorded by a GestureTracker into translation, scale and rotation
 * relative to the gesture's start positions. The constructor makes this object the tracker's
 * listener, and it forwards begin, update and end to its own TransformListener. Each value is
 * computed on demand from the tracker's shared arrays, and commit rebases the tracker so that
 * values are measured from the current finger positions onward.
 */
package app.gesture;

import android.view.MotionEvent;

public class GestureTransform implements GestureTracker.GestureListener {
    private final GestureTracker tracker;

    private TransformListener listener = null;//监听者接口

    public GestureTransform(GestureTracker tracker) {
        this.tracker = tracker;
        // This replaces any listener the tracker already had; a later setListener call on the
        // tracker would stop events reaching this object.
        tracker.setListener(this);//本身，也是GestureTracker的GestureListener
    }

    public static GestureTransform create() {
        return new GestureTransform(GestureTracker.create());
    }

    public void setListener(TransformListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGestureEnd(GestureTracker tr) {
        if (listener != null) {
            listener.onTransformEnd(this);
        }
    }

    @Override
    public void onGestureBegin(GestureTracker tr) {
        if (listener != null) {
            listener.onTransformBegin(this);
        }
    }

    public int getActivePointers() {
        return tracker.getActivePointers();
    }

    /**
     * Returns the angle change in radians of the vector from finger 0 to finger 1. For example,
     * start (0,0)-(1,0) at angle 0 and now (0,0)-(0,1) at π/2 gives π/2. The difference is not
     * wrapped, so it can lie between -2π and 2π; it is 0 with fewer than two fingers.
     */
    public float getRotation() {
        final int count = tracker.getActivePointers();

        if (count < 2) {
            return 0;
        }

        final float[] oldX = tracker.getStartX();
        final float[] oldY = tracker.getStartY();

        final float oldDx = oldX[1] - oldX[0];
        final float oldDy = oldY[1] - oldY[0];

        final float[] newX = tracker.getCurrentX();
        final float[] newY = tracker.getCurrentY();

        final float newDx = newX[1] - newX[0];
        final float newDy = newY[1] - newY[0];

        return ((float) Math.atan2(newDy, newDx) - (float) Math.atan2(oldDy, oldDx));
    }

    /**
     * Returns the ratio of the current finger distance to the start distance; for example, 100 px
     * apart growing to 150 gives 1.5, and fewer than two fingers give 1. If the start points
     * coincide, the divisor is 0 and float division yields infinity or NaN.
     */
    public float getScale() {
        final int count = tracker.getActivePointers();

        if (count < 2) {
            return 1;
        }

        final float[] oldX = tracker.getStartX();
        final float[] oldY = tracker.getStartY();

        final float oldDx = oldX[1] - oldX[0];
        final float oldDy = oldY[1] - oldY[0];

        final float[] newX = tracker.getCurrentX();
        final float[] newY = tracker.getCurrentY();

        final float newDx = newX[1] - newX[0];
        final float newDy = newY[1] - newY[0];

        return ((float) Math.hypot(newDx, newDy) / (float) Math.hypot(oldDx, oldDy));
    }

    /**
     * This is the shift of the centroid over the active fingers; with no active finger both
     * averages are 0, so the result is 0.
     */
    public float getTranslationX() {
        return average(tracker.getCurrentX(), tracker.getActivePointers()) - average(
                tracker.getStartX(), tracker.getActivePointers());
    }

    public float getTranslationY() {
        return average(tracker.getCurrentY(), tracker.getActivePointers()) - average(
                tracker.getStartY(), tracker.getActivePointers());
    }

    public boolean isTracking() {
        return tracker.isTracking();
    }

    public void reset() {
        tracker.reset();
    }

    /**
     * Makes the current finger positions the new baseline and sends end then begin to the
     * listener, so later values are relative to this moment.
     */
    public void commit() {
        tracker.rebase();
    }

    public boolean onTouchEvent(MotionEvent event) {
        return tracker.onTouchEvent(event);
    }

    @Override
    public void onGestureUpdate(GestureTracker tr) {
        if (listener != null) {
            listener.onTransformUpdate(this);
        }
    }

    public float getAverageStartX() {
        return average(tracker.getStartX(), tracker.getActivePointers());
    }

    public float getAverageStartY() {
        return average(tracker.getStartY(), tracker.getActivePointers());
    }

    /**
     * Averages the first count entries; count comes from activePointers, so it is at most 2, and a
     * count of 0 returns 0 instead of dividing.
     */
    private float average(float[] vals, int count) {
        float sum = 0f;

        for (int i = 0; i < count; ++i) {
            sum += vals[i];
        }

        return (count > 0) ? (sum / count) : 0f;
    }

    public int getPointerCount() {
        return tracker.getPointerCount();
    }

    public interface TransformListener {
        void onTransformBegin(GestureTransform gt);
        void onTransformUpdate(GestureTransform gt);
        void onTransformEnd(GestureTransform gt);
    }
}
