package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.keyboard;

import android.view.MotionEvent;
import android.view.View;

/**
 * {@link View.OnTouchListener} that reports ACTION_UP events as clicks, ignoring those
 * that follow the last reported click within {@link #DEBOUNCE_INTERVAL} ms.
 * Touch events are never consumed.
 */
public abstract class DebouncedTouchListener implements View.OnTouchListener {

    private static final long DEBOUNCE_INTERVAL = 300L;

    /**
     * Starts at 0, so the first ACTION_UP always counts.
     */
    private long lastClickTime = 0;


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;

        // Strictly greater: an UP exactly 300ms after the last click is dropped. Dropped UPs do
        // not restart the interval. Wall-clock time, so a clock set back suppresses clicks until
        // it passes the last one.
        if (event.getAction() == MotionEvent.ACTION_UP && elapsedTime > DEBOUNCE_INTERVAL) {
            onDebouncedClick();
            lastClickTime = currentClickTime;
        }
        // Not consumed, so the view still gets focus and cursor handling.
        return false;
    }

    /**
     * Called on a debounced ACTION_UP event.
     */
    public abstract void onDebouncedClick();
}
