/*
 * Executor that posts each task to a Handler, either one supplied by the caller or one bound to a
 * HandlerThread it starts itself. For its own thread, an uncaught exception starts a replacement
 * thread, swaps in its Handler, then reports the error through CoreUtils.
 */
package com.dalvenix.core.util;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

import app.core.CoreUtils;

public class HandlerExecutor implements Executor {
    /**
     * volatile because the exception handler replaces the handler from the failing thread while
     * execute reads it from other threads.
     */
    private volatile Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    public HandlerExecutor(String name) {
        startThread(name);
    }

    @Override
    public void execute(@NotNull Runnable runnable) {
        handler.post(runnable);
    }

    private void startThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
        thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
        {
            @Override
            public void uncaughtException(Thread t, Throwable e)
            {
                // 线程异常退出后重新启动一个工作线程
                startThread(name);
                CoreUtils.crashIfDebugWithCause(e, "[%s]worker throw exception!", new Object[]{name});
            }
        });
    }

    public Handler getHandler() {
        return handler;
    }
}
