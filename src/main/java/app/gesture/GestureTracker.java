/*
 * Tracks the first two touch pointers of a MotionEvent stream and reports gesture begin, update
 * and end to one listener. onTouchEvent drives everything: each finger going down or up ends the
 * current gesture, recaptures the remaining pointers into slots 0 and 1 with start and current
 * positions equal, and begins a new gesture if any remain. Moves only refresh current positions by
 * pointer id and fire updates. Listeners read the shared start and current arrays while a gesture
 * runs, and rebase restarts the baseline mid-gesture without a touch event.
 */
package app.gesture;

import android.view.MotionEvent;

/**
 * 1. 记录手势：1指或者2指的具体点位信息
 * 2. 通过回调把点位信息，抛给监听方（GestureTransform等）
 */
public class GestureTracker {
    private static final int MAX_POINTERS = 2;

    /**
     * Slot i holds the pointer id captured for it, or -1 when the slot is empty; ids are kept
     * rather than indexes because a pointer's index can change between events.
     */
    private final int[]   pointerIds = new int[MAX_POINTERS];//手指的唯一ID

    private final float[] startX = new float[MAX_POINTERS];
    private final float[] startY = new float[MAX_POINTERS];

    private final float[] currentX = new float[MAX_POINTERS];
    private final float[] currentY = new float[MAX_POINTERS];

    /**
     * Pointers still down after the current event, from countPointers; unlike activePointers it is
     * not capped at two.
     */
    private int pointerCount;//point数量

    private int activePointers;//活动指针数量

    private boolean tracking;//追踪状态

    private GestureListener listener = null;//手势监听

    public GestureTracker() {
        reset();
    }

    /**
     * The lifting pointer is still present in an ACTION_UP or ACTION_POINTER_UP event, so it is
     * subtracted; for example, ACTION_UP with one pointer gives 0.
     */
    private static int countPointers(MotionEvent event) {
        final int pointerCount = event.getPointerCount();
        final int action = event.getActionMasked();

        final boolean shouldExclude =
                (action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_POINTER_UP);

        return shouldExclude ? pointerCount - 1 : pointerCount;
    }

    private void updateCurrentPositions(MotionEvent event) {
        // Each slot is looked up by its saved id; a slot whose pointer is absent from this event
        // keeps its previous values.
        for (int i = 0; i < MAX_POINTERS; ++i) {
            int index = event.findPointerIndex(pointerIds[i]);

            if (index != -1) {
                currentX[i] = event.getX(index);
                currentY[i] = event.getY(index);
            }
        }
    }

    /**
     * Refills both slots from this event with start equal to current, so derived translation,
     * scale and rotation read as no change right after any finger goes down or up.
     */
    private void capturePointers(MotionEvent event) {
        activePointers = 0;//活动指针数量

        for (int i = 0; i < MAX_POINTERS; ++i) {
            // For example, with two pointers and the second lifting (action index 1), slot 0 gets
            // index 0 and slot 1 maps to 2, which is out of range, so activePointers ends at 1.
            int index = getValidPointerIndex(event, i);

            if (index == -1) {
                pointerIds[i] = -1;
            } else {

                pointerIds[i] = event.getPointerId(index);//手指的唯一ID

                currentX[i] = event.getX(index);
                startX[i] = event.getX(index);

                currentY[i] = event.getY(index);
                startY[i] = event.getY(index);

                ++activePointers;
            }
        }
    }

    public static GestureTracker create() {
        return new GestureTracker();
    }

    /**
     * tracking is set only after the listener returns, so onGestureBegin sees isTracking() false;
     * a call while already tracking does nothing.
     */
    private void notifyBegin() {
        if (!tracking) {//还不在tracking

            if (listener != null) {
                listener.onGestureBegin(this);
            }

            tracking = true;//进入tracking
        }
    }

    /**
     * tracking is cleared before the callback, so a repeated call during or after onGestureEnd
     * does nothing.
     */
    private void notifyEnd() {
        if (tracking) {//正在tracking

            tracking = false;//结束tracking

            if (listener != null) {
                listener.onGestureEnd(this);
            }
        }
    }

    public void setListener(GestureListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the internal array itself, so writes by the caller change the tracker's baseline.
     */
    public float[] getStartX() {
        return startX;
    }

    public float[] getStartY() {
        return startY;
    }

    public boolean isTracking() {
        return tracking;
    }

    /**
     * Empties the slots without notifying the listener and leaves pointerCount and the position
     * arrays unchanged; the cancel path ends the gesture before calling it.
     */
    public void reset() {
        tracking = false;//追踪状态
        activePointers = 0;//活动指针

        for (int i = 0; i < MAX_POINTERS; ++i) {
            pointerIds[i] = -1;//默认都是-1
        }
    }

    /**
     * Does nothing unless tracking; otherwise it ends the gesture, makes the latest positions the
     * new start and begins again, so derived values restart from zero.
     */
    public void rebase() {
        if (!tracking) {
            return;
        }

        notifyEnd();//结束上一次的手势
        {
            for (int i = 0; i < MAX_POINTERS; ++i) {
                startX[i] = currentX[i];//上次手指结束的位置，变成下次手指开始的位置
                startY[i] = currentY[i];
            }
        }

        notifyBegin();//手势开始
    }

    /**
     * Maps a slot number to a pointer index in this event, skipping the pointer that is lifting,
     * and returns -1 when no pointer is left for the slot.
     */
    private int getValidPointerIndex(MotionEvent event, int index) {
        final int pointerCount = event.getPointerCount();

        final int action = event.getActionMasked();
        final int eventPointerIndex = event.getActionIndex();

        final boolean shouldSkip =
                (action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_POINTER_UP);

        if (shouldSkip && (index >= eventPointerIndex)) {
            ++index;
        }

        return (index >= pointerCount) ? -1 : index;
    }

    public float[] getCurrentY() {
        return currentY;
    }

    public int getPointerCount() {
        return pointerCount;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP: {
                // This is 1 on ACTION_DOWN and 0 on ACTION_UP, so after ACTION_UP no slot is
                // filled and no gesture begins.
                pointerCount = countPointers(event);//point的数量
                notifyEnd();
                capturePointers(event);
                if (activePointers > 0 && shouldStart()) {
                    notifyBegin();
                }
            }return true;

            case MotionEvent.ACTION_CANCEL: {
                pointerCount = 0;
                notifyEnd();
                reset();
            }return true;

            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                pointerCount = countPointers(event);//获得pointer的数量
                notifyEnd();
                capturePointers(event);
                if (activePointers > 0 && shouldStart()) {
                    notifyBegin();//触发回调
                }
            }return true;

            case MotionEvent.ACTION_MOVE: {//前两个手指的坐标喔
                updateCurrentPositions(event);
                // A gesture can start here later if shouldStart() refused it at the last finger
                // change.
                if (!tracking && (activePointers > 0) && shouldStart()) {
                    notifyBegin();
                }
                if (tracking && (listener != null)) {
                    listener.onGestureUpdate(this);//回调监听者
                }
            }return true;
        }

        // Other actions, such as hover, are ignored but still reported as consumed.
        return true;
    }

    public int getActivePointers() {
        return activePointers;
    }

    public float[] getCurrentX() {
        return currentX;
    }

    /**
     * Subclasses can override this to hold back notifyBegin; it is checked again on every move
     * until it returns true.
     */
    protected boolean shouldStart() {
        return true;
    }

    public interface GestureListener {
        void onGestureBegin(GestureTracker tracker);
        void onGestureUpdate(GestureTracker tracker);

        void onGestureEnd(GestureTracker tracker);
    }
}
