/*
 * Routes API errors to app-wide reactions. Listed positive codes become EventBus events, other
 * positive codes show a toast, and a non-positive code with a null message posts a no-network
 * event. init must run before process, because process reads the context, bus and handler that
 * init stores.
 */
package com.dalvebex.common.utils.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import core.network.base.R;

import com.dalvebex.common.utils.display.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.core.log.Logger;

/**
 * 全局处理Token错误和通用错误
 */

@SuppressWarnings({"NullableProblems", "SameParameterValue"})
final public class TZApiErrorProcessor {

    private static Context sContext;
    private static Handler mMainThreadHandler;
    private static EventBus sBus;

    private TZApiErrorProcessor() {
    }

    public static void init(Context context, EventBus bus) {
        sContext = context;
        sBus = bus;
        // Toasts are posted through this main-looper handler, so they run on the main thread
        // whatever thread calls process.
        mMainThreadHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * @param error {@link TZApiError}
     */
    public static void process(final TZApiError error) {
        if (error.getErrcode() > 0) {
            if (10011 == error.getErrcode() ||
                    10013 == error.getErrcode()) {
                sBus.post(new AccountBannedEvent(error.getErrcode()));
            } else if (20101 == error.getErrcode() ||
                    10009 == error.getErrcode() ||
                    10010 == error.getErrcode()) {
                Logger.log("post token error");
                sBus.post(new TokenErrorEvent(error.getErrcode()));
            } else {
                String errorKey = "error_" + error.getErrcode();
                // Looks up a string resource named error_ plus the code, so code 500 looks up
                // error_500. A result of 0 means there is no such resource, and then the server
                // message or the default string is shown.
                final int resId = sContext.getResources().getIdentifier(errorKey, "string", sContext.getPackageName());
                if (resId > 0) {
                    mMainThreadHandler.post(() -> ToastUtils.show(resId));
                } else {
                    final String errorMsg = error.getErrmsg();

                    if (errorMsg != null && !errorMsg.isEmpty()) {
                        mMainThreadHandler.post(() -> ToastUtils.show(errorMsg));
                    } else {
                        mMainThreadHandler.post(() -> ToastUtils.show(R.string.error_default));
                    }
                }
            }

        } else if (error.getErrcode() <= 0 && error.getErrmsg() == null) { // 网络错误
            sBus.post(new NoNetworkEvent());
        }
    }
}
