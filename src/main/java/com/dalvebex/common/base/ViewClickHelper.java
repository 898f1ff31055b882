/*
 * Keeps click and other Rx subscriptions for one owner in a CompositeSubscription created on
 * demand. Click listeners are RxView click streams, throttled with throttleFirst and delivered on
 * the Android main thread. release unsubscribes everything and drops the composite, so the next
 * addition starts a new one.
 */
package com.dalvebex.common.base;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.dalvebex.common.utils.net.RxUtils;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class ViewClickHelper {

    /**
     * Window for setFastClickListener; setThrottledClickListener uses the 1000 ms value below.
     * With 500 ms, clicks at 0, 300 and 600 ms deliver the first and third.
     */
    private static final int defaultClickIntervalMs = 500;
    private static final int shortClickIntervalMs = 1000;

    private CompositeSubscription subscriptions = null;

    protected void addSubscription(Subscription subscription) {
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    /**
     * Removing from a CompositeSubscription also unsubscribes the removed subscription; before the
     * first add this does nothing.
     */
    protected void removeSubscription(Subscription subscription) {
        if (subscriptions != null) {
            subscriptions.remove(subscription);
        }
    }

    protected void setFastClickListener(View view, Action1<Void> onClickListener) {
        setClickListenerWithInterval(view, defaultClickIntervalMs, onClickListener);
    }

    protected void setThrottledClickListener(View view, Action1<Void> onClickListener) {
        setClickListenerWithInterval(view, shortClickIntervalMs, onClickListener);
    }

    private void setClickListenerWithInterval(View view, int intervalMs, Action1<Void> onClickListener) {
        addSubscription(RxView.clicks(view)
                .throttleFirst(intervalMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onClickListener, RxUtils.IgnoreErrorProcessor));
    }

    protected void release() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        subscriptions = null;
    }
}
