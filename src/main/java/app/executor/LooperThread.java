/*
 * Runs an Android Looper on whichever thread executes run, publishing it under this object's
 * monitor. getLooper waits until run has published the Looper, so quit and quitSafely block until
 * the thread has started.
 */
package app.executor;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Looper;

public class LooperThread implements Runnable {
    Looper looper;
    /**
     * -1 before run starts and again after the loop has ended.
     */
    int tid = -1;
    public Looper getLooper() {
        synchronized (this) {
            // Loops so that spurious wakeups keep waiting; interrupts are swallowed and the wait
            // goes on.
            while (looper == null) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
        return looper;
    }
    public int getTid() {
        return tid;
    }

    public boolean quit() {
        Looper looper = getLooper();
        if (null != looper) {
            looper.quit();
            return true;
        }
        return false;
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public boolean quitSafely() {
        Looper looper = getLooper();
        if (null != looper) {
            looper.quitSafely();
            return true;
        }
        return false;
    }
    @Override
    public void run() {
        tid = android.os.Process.myTid();
        Looper.prepare();
        // Publishing under the monitor and calling notifyAll wakes every thread blocked in
        // getLooper.
        synchronized (this) {
            looper = Looper.myLooper();
            notifyAll();
        }
        // Runs on the looper thread before looping starts, giving subclasses a hook.
        onLooperPrepared();
        Looper.loop();
        tid = -1;
    }

    protected void onLooperPrepared() {

    }
}
