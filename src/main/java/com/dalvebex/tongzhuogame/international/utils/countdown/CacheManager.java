/*
 * Runs a single repeating one-second tick on the main looper. The first addListener starts it, and
 * it stops when the last listener is removed or clear() is called. Each listener maps to the
 * elapsedRealtime at which it was added, and each tick passes it the whole seconds since then.
 */
package com.dalvebex.tongzhuogame.international.utils.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One main-thread clock for the countdowns shown in lists: every second each listener gets the
 * seconds since it was added. The clock runs only while there are listeners.
 */
public class CacheManager {

    private static final long TICK_MS = 1000;
    private static CacheManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<CountdownTickListener, Long> listeners = new LinkedHashMap<>();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            // Iterates over a copy so listeners may add or remove listeners inside onTick; the
            // containsKey check skips any listener removed earlier in the same tick.
            for (Map.Entry<CountdownTickListener, Long> entry : new ArrayList<>(listeners.entrySet())) {
                if (listeners.containsKey(entry.getKey())) {
                    // Integer division: 2500 ms elapsed reports 2.
                    entry.getKey().onTick((now - entry.getValue()) / 1000);
                }
            }
            if (!listeners.isEmpty()) {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public void addListener(CountdownTickListener listener) {
        boolean wasIdle = listeners.isEmpty();
        // Adding a listener again resets its start time, because put replaces the value.
        listeners.put(listener, SystemClock.elapsedRealtime());
        if (wasIdle) {
            // Only the first listener posts the tick and later ones join it, so their first onTick
            // may come in under a second and report 0.
            handler.postDelayed(tick, TICK_MS);
        }
    }

    public void removeListener(CountdownTickListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            handler.removeCallbacks(tick);
        }
    }

    public void register(CountdownTickListener listener) {
        addListener(listener);
    }

    public void unregister(CountdownTickListener listener) {
        removeListener(listener);
    }

    /**
     * Drops every listener and stops the clock.
     */
    public void clear() {
        listeners.clear();
        handler.removeCallbacks(tick);
    }
}
