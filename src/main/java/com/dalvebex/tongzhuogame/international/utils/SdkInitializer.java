/*
 * Registers an RxJava global error handler and an RxAndroid schedulers hook. Each sits in its own
 * try block, so a failed first registration does not skip the second.
 */
package com.dalvebex.tongzhuogame.international.utils;

import com.dalvebex.common.utils.plugins.LifecycleEventSubscriber;
import com.dalvebex.common.utils.plugins.ServiceEventSubscriber;

import rx.plugins.RxJavaPlugins;

import timber.log.Timber;

public final class SdkInitializer {

    private SdkInitializer() {}

    /**
     * Registers the service and lifecycle subscribers. An IllegalStateException
     * from either registration is logged and ignored.
     */
    public static void initSdks() {
        // RxJava 1 plugins accept one registration per hook and throw IllegalStateException on a
        // second attempt, e.g. when this runs twice or after initSdksIfPrivacyAccepted. The
        // instance registered first stays in effect.
        try {
            ServiceEventSubscriber serviceEventSubscriber = new ServiceEventSubscriber();
            RxJavaPlugins.getInstance().registerErrorHandler(serviceEventSubscriber);
        } catch (IllegalStateException exception) {
            // Logs the exception's stack trace at debug level with an empty message.
            Timber.d(exception, "", new Object[0]);
        }
        try {
            LifecycleEventSubscriber lifecycleEventSubscriber = new LifecycleEventSubscriber();
            rx.android.plugins.RxAndroidPlugins.getInstance().registerSchedulersHook(lifecycleEventSubscriber);
        } catch (IllegalStateException exception) {
            Timber.d(exception, "", new Object[0]);
        }
    }

    /**
     * Same registrations as {@link #initSdks()}, but only when
     * {@link EnvUtils#isRobolectric()} returns true.
     */
    public static void initSdksIfPrivacyAccepted() {
        // When this check returns false, nothing is registered and the method returns with no side
        // effects.
        if (EnvUtils.isRobolectric()) {
            try {
                ServiceEventSubscriber serviceEventSubscriber = new ServiceEventSubscriber();
                RxJavaPlugins.getInstance().registerErrorHandler(serviceEventSubscriber);
            } catch (IllegalStateException exception) {
                Timber.d(exception, "", new Object[0]);
            }
            try {
                LifecycleEventSubscriber lifecycleEventSubscriber = new LifecycleEventSubscriber();
                rx.android.plugins.RxAndroidPlugins.getInstance().registerSchedulersHook(lifecycleEventSubscriber);
            } catch (IllegalStateException exception) {
                Timber.d(exception, "", new Object[0]);
            }
        }
    }
}
