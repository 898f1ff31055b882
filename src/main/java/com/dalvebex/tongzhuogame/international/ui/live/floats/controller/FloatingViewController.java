/*
 * Forwards the screen-on, screen-off and user-present system broadcasts to one listener.
 * register() attaches a single receiver on the application context, and unregister() removes it.
 * The listener field doubles as the registered flag, so the controller can be registered again
 * after unregister().
 */
package com.dalvebex.tongzhuogame.international.ui.live.floats.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a floating window's owner when the screen goes on or off and when the user unlocks it,
 * while a listener is registered.
 */
public class FloatingViewController {

    public interface FloatingViewListener {

        void onScreenOn();

        void onUserPresent();

        void onScreenOff();
    }

    private final Context context;
    /**
     * Set by register() and cleared by unregister(). Whether it is null is what tells both methods
     * if the receiver is currently registered.
     */
    private FloatingViewListener listener;

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The field is read once into a local so the null check and the callback use the same
            // value, even if unregister() clears the field in between.
            FloatingViewListener current = listener;
            if (current == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                current.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                current.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                current.onUserPresent();
            }
        }
    };

    public FloatingViewController(Context context) {
        // Keeps the application context, so the receiver registration does not hold on to the
        // Activity or Service that created the controller.
        this.context = context.getApplicationContext();
    }

    /**
     * Starts delivering screen events to the listener; a second call only swaps the listener.
     */
    public void register(FloatingViewListener listener) {
        // Registration is judged before the listener is replaced. A second call therefore only
        // swaps listeners and does not register the receiver twice.
        boolean registered = this.listener != null;
        this.listener = listener;
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(screenReceiver, filter);
        }
    }

    public void unregister() {
        // The guard skips unregisterReceiver() when nothing is registered, since that call throws
        // IllegalArgumentException for a receiver that was never registered.
        if (listener != null) {
            listener = null;
            context.unregisterReceiver(screenReceiver);
        }
    }

    public void dismiss() {
        unregister();
    }
}
