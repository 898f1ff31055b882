package com.dalvebex.common.utils.plugins;

import rx.plugins.RxJavaErrorHandler;
import timber.log.Timber;

/**
 * Global RxJava error handler: logs every error Rx reports.
 */
public class ServiceEventSubscriber extends RxJavaErrorHandler {

    @Override
    public void handleError(Throwable e) {
        Timber.e(e, "rx error");
    }
}
