package com.dalvebex.common.utils.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Shared Rx pieces: the io/main-thread transformer, a no-op onNext and the two error handlers.
 */
public final class RxUtils {

    /**
     * Server errors go to {@link TZApiErrorProcessor}; an IOException counts as no network.
     */
    public static final Action1<Throwable> NetErrorProcessor = throwable -> {
        Timber.e(throwable, "net error");
        if (throwable instanceof TZApiError) {
            TZApiErrorProcessor.process((TZApiError) throwable);
        } else if (throwable instanceof IOException) {
            TZApiErrorProcessor.process(new TZApiError(null, 0, null));
        }
    };

    /**
     * Only logs the error.
     */
    public static final Action1<Throwable> IgnoreErrorProcessor = throwable -> Timber.w(throwable, "ignored error");

    private RxUtils() {
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> Observable.Transformer<T, T> rxSchedulerHelper() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Action1<T> idleAction() {
        return t -> {
        };
    }

    /**
     * Resubscribes up to maxRetries times, delaySeconds apart, then passes the last error on.
     */
    public static Func1<Observable<? extends Throwable>, Observable<?>> retryWhen(final int maxRetries, final int delaySeconds) {
        return errors -> errors.zipWith(Observable.range(1, maxRetries + 1), (error, attempt) -> {
            if (attempt > maxRetries) {
                return Observable.<Long>error(error);
            }
            return Observable.timer(delaySeconds, TimeUnit.SECONDS);
        }).flatMap(timer -> timer);
    }
}
