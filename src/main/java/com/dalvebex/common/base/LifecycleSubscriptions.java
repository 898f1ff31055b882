/*
 * Scopes Rx subscriptions to a Navi lifecycle source. Subscriptions from addDestroySubscription
 * end at the first DESTROY_VIEW event, and those from addPauseSubscription end at the next PAUSE.
 * Each RESUME unsubscribes any live pause group and starts a new one, so a pause group spans a
 * single resume-to-pause period.
 */
package com.dalvebex.common.base;

import com.dalvebex.common.utils.net.RxUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LifecycleSubscriptions {

    private CompositeSubscription pauseSubscriptions;

    protected final com.trello.navi.NaviComponent lifecycleProvider;
    private final CompositeSubscription destroySubscriptions;

    public LifecycleSubscriptions(com.trello.navi.NaviComponent lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.destroySubscriptions = new CompositeSubscription();

        // end destroy subscription associated with the view
        com.trello.navi.rx.RxNavi.observe(this.lifecycleProvider, com.trello.navi.Event.DESTROY_VIEW)
                .subscribe(aVoid -> destroySubscriptions.unsubscribe(), RxUtils.IgnoreErrorProcessor);

        // start pause subscription associated with the view
        com.trello.navi.rx.RxNavi.observe(this.lifecycleProvider, com.trello.navi.Event.RESUME)
                .subscribe(aVoid -> {
                    if (pauseSubscriptions != null && !pauseSubscriptions.isUnsubscribed()) {
                        pauseSubscriptions.unsubscribe();
                    }
                    pauseSubscriptions = new CompositeSubscription();
                }, RxUtils.IgnoreErrorProcessor);

        // end pause subscription associated with the view
        com.trello.navi.rx.RxNavi.observe(this.lifecycleProvider, com.trello.navi.Event.PAUSE)
                .subscribe(aVoid -> {
                    if (pauseSubscriptions != null && !pauseSubscriptions.isUnsubscribed()) {
                        pauseSubscriptions.unsubscribe();
                    }
                }, RxUtils.IgnoreErrorProcessor);
    }

    /**
     * pauseSubscriptions is null until the first RESUME, so this needs a resume first; between
     * PAUSE and the next RESUME the group is already unsubscribed and an added subscription ends
     * at once.
     */
    protected void addPauseSubscription(Subscription subscription) {
        pauseSubscriptions.add(subscription);
    }

    /**
     * destroySubscriptions is never replaced, so after the first DESTROY_VIEW additions end
     * immediately.
     */
    protected void addDestroySubscription(Subscription subscription) {
        destroySubscriptions.add(subscription);
    }
}
