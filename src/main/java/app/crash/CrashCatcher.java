package app.crash;

import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the app alive after an uncaught exception: the main looper is run again after each
 * exception it throws, and other threads' exceptions end only that thread. Every exception goes
 * to the installed handler.
 */
public final class CrashCatcher {

    public interface ExceptionHandler {
        void handleException(Thread thread, Throwable throwable);
    }

    private CrashCatcher() {
    }

    public static void install(final ExceptionHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> {
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable e) {
                    handler.handleException(Looper.getMainLooper().getThread(), e);
                }
            }
        });
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handler.handleException(thread, throwable));
    }
}
