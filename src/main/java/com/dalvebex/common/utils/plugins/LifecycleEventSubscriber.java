package com.dalvebex.common.utils.plugins;

import rx.android.plugins.RxAndroidSchedulersHook;
import rx.functions.Action0;
import timber.log.Timber;

/**
 * RxAndroid schedulers hook: actions scheduled on the main thread log what they throw before it
 * is passed on.
 */
public class LifecycleEventSubscriber extends RxAndroidSchedulersHook {

    @Override
    public Action0 onSchedule(final Action0 action) {
        return () -> {
            try {
                action.call();
            } catch (RuntimeException e) {
                Timber.e(e, "main thread action failed");
                throw e;
            }
        };
    }
}
