/*
 * Fixes three LooperThread choices as enum constants. WORKER starts its own HandlerThread named
 * "ThreadWorker" when the enum initializes. MAIN uses the main looper. CURRENT has no looper, so
 * each poster binds to its creating thread's looper.
 */
package com.dalvenix.core.util;

import android.os.Looper;

public enum ThreadMode2 {
    WORKER("ThreadWorker"),
    MAIN(Looper.getMainLooper()),
    CURRENT;

    private LooperThread looperThread;

    private ThreadMode2() {
        this.looperThread = new LooperThread();
    }

    public LooperThread getLooperThread() {
        return this.looperThread;
    }

    private ThreadMode2(String threadName) {
        this.looperThread = new LooperThread(threadName);
    }

    private ThreadMode2(String threadName, boolean enabled) {
        this.looperThread = new LooperThread(threadName, enabled);
    }

    private ThreadMode2(Looper looper) {
        this.looperThread = new LooperThread(looper);
    }
}
