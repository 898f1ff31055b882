/*
 * Static helpers that pull an error code and message from a failure. They read TZApiError fields
 * first, then the HTTP status and message, and fall back for any other Throwable.
 */
package com.dalvebex.common.utils.net;

import retrofit2.HttpException;

public final class RetrofitUtils {

    private RetrofitUtils() {}

    public static int getErrorCode(Throwable throwable) {
        if (throwable instanceof TZApiError) {
            return ((TZApiError) throwable).getErrcode();

        } else if (throwable instanceof HttpException) {
            return ((HttpException) throwable).code();

        } else {
            // -1 marks a throwable that carries no code, and this includes null.
            return -1;
        }
    }

    public static String getErrorMessage(Throwable throwable) {
        if (throwable instanceof TZApiError) {
            return ((TZApiError) throwable).getErrmsg();

        } else if (throwable instanceof HttpException) {
            return ((HttpException) throwable).message();

        } else {
            return "";
        }
    }
}
