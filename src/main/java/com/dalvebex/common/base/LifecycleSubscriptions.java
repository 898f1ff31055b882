package com.dalvebex.common.base;

import com.dalvebex.common.utils.net.RxUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Groups subscriptions by lifetime: destroy ones end on one provider event, pause ones are
 * recreated on a second and ended on a third.
 */
public class LifecycleSubscriptions {

    private CompositeSubscription pauseSubscriptions;

    protected final c.b0.a.d_2 lifecycleProvider;
    private final CompositeSubscription destroySubscriptions;

    public LifecycleSubscriptions(c.b0.a.d_2 lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.destroySubscriptions = new CompositeSubscription();

        // end destroy subscription associated with the view
        c.b0.a.h.b_2.a(this.lifecycleProvider, c.b0.a.b_2.l)
                .subscribe(aVoid -> destroySubscriptions.unsubscribe(), RxUtils.IgnoreErrorProcessor);

        // start pause subscription associated with the view
        c.b0.a.h.b_2.a(this.lifecycleProvider, c.b0.a.b_2.f)
                .subscribe(aVoid -> {
                    if (pauseSubscriptions != null && !pauseSubscriptions.isUnsubscribed()) {
                        pauseSubscriptions.unsubscribe();
                    }
                    // pauseSubscriptions is only created here, so addPauseSubscription called
                    // before this event fires throws NullPointerException.
                    pauseSubscriptions = new CompositeSubscription();
                }, RxUtils.IgnoreErrorProcessor);

        // end pause subscription associated with the view
        c.b0.a.h.b_2.a(this.lifecycleProvider, c.b0.a.b_2.k)
                .subscribe(aVoid -> {
                    if (pauseSubscriptions != null && !pauseSubscriptions.isUnsubscribed()) {
                        pauseSubscriptions.unsubscribe();
                    }
                }, RxUtils.IgnoreErrorProcessor);
    }

    protected void addPauseSubscription(Subscription subscription) {
        pauseSubscriptions.add(subscription);
    }

    protected void addDestroySubscription(Subscription subscription) {
        // destroySubscriptions is never recreated; after its ending event, anything added here is
        // unsubscribed at once.
        destroySubscriptions.add(subscription);
    }
}
