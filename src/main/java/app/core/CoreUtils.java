/*
 * Wraps the default EventBus for registering subscribers and posting plain or sticky events, and
 * offers crash helpers. Those helpers always log an error and, when debugMode is set, also rethrow
 * it on the main thread. dispatchCallback is the shared path for both post methods: it rejects
 * null events through crashIfDebug and turns EventBus failures into crashIfDebugWithCause calls. A
 * Handler on the main looper also schedules plain Runnables, either now or after a delay.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import app.core.log.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public class CoreUtils {
    private static final String tag = "CoreUtils";
    /**
     * Bound to the main looper, whichever thread first loads this class.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static boolean debugMode;

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static <T> void postCallback(T moduleCallback) {
        dispatchCallback(moduleCallback, false, false);
    }

    public static <T> void postStickyCallback(T stickyEvent) {
        // Sticky posts log the event only when debug mode is on, while plain posts never log it.
        dispatchCallback(stickyEvent, true, isDebugMode());
    }

    public static <T> void unregister(T subscriber) {
        try {
            EventBus.getDefault().unregister(subscriber);
        } catch (EventBusException ignored) {
        }
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void crashIfDebugOnMainThread(final String message, final Object... args) {
        // Compares the current thread id with the main looper's thread id;
        // crashIfDebugOffMainThread uses the opposite test.
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            crashIfDebug(message, args);
        }
    }

    public static void crashIfDebugOffMainThread(final String message, final Object... args) {
        if (Thread.currentThread().getId() != Looper.getMainLooper().getThread().getId()) {
            crashIfDebug(message, args);
        }
    }

    public static <T> void dispatchCallback(T event, boolean sticky, boolean fromDebug) {
        if (fromDebug) {
            Logger.debug(CoreUtils.class, "send callback: %s, sticky: %b", event, sticky);
        }
        if (event == null) {
            crashIfDebug("moduleCallback == null");
            return;
        }

        try {
            if (sticky) {
                EventBus.getDefault().postSticky(event);
            } else {
                EventBus.getDefault().post(event);
            }
        } catch (Exception e) {
            crashIfDebugWithCause(e, "EventBus exception");
        }
    }

    public static <T> void removeStickyEvent(T event) {
        try {
            EventBus.getDefault().removeStickyEvent(event);
        } catch (EventBusException ignored) {
        }
    }

    public static void crashIfDebug(String message, Object... args) {
        crashIfDebugWithCause(null, message, args);
    }

    public static void crashIfDebugWithCause(final Throwable cause, String message, Object... args) {
        if (cause != null) {
            cause.printStackTrace();
        }

        // The message is a String.format pattern, so a literal percent sign must be escaped; for
        // example ("id %d", 5) gives "id 5". The error is logged in every mode, before the debug
        // check.
        final String realMessage = String.format(message, args);
        Logger.error(tag, "crashIfDebug: %s.exception:%s", realMessage, cause == null ? "" : cause.getMessage());

        if (isDebugMode()) {
            // The throw happens inside a posted Runnable, so it escapes later on the main looper
            // rather than in the calling thread, and the caller returns normally.
            new Handler(Looper.getMainLooper()).post(() -> {
                throw cause == null ? new RuntimeException(realMessage) : new RuntimeException(realMessage, cause);
            });
        }
    }

    public static void postToHandler(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postToHandlerDelayed(Runnable runnable, long time) {
        mainHandler.postDelayed(runnable, time);
    }
}
