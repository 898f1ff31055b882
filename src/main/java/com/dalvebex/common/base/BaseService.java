/*
 * Base for services that register with the subclass's EventBus in onCreate, ignoring an
 * EventBusException there, and unregister in onDestroy. They collect Rx subscriptions in one
 * lazily created CompositeSubscription, which onDestroy unsubscribes before super runs.
 */
package com.dalvebex.common.base;

import android.app.Service;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseService extends Service {

    private CompositeSubscription pendingSubscriptions = null;

    // EventBus the service registers itself with while it is created
    @NonNull
    protected abstract EventBus eventBus();

    protected void addSubscription(Subscription subscription) {
        // A fresh composite replaces an unsubscribed one, because an unsubscribed composite would
        // cancel each new subscription immediately.
        if (pendingSubscriptions == null || pendingSubscriptions.isUnsubscribed()) {
            pendingSubscriptions = new CompositeSubscription();
        }
        pendingSubscriptions.add(subscription);
    }

    protected void releaseSubscriptions() {
        if (pendingSubscriptions != null && !pendingSubscriptions.isUnsubscribed()) {
            pendingSubscriptions.unsubscribe();
        }
        pendingSubscriptions = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!eventBus().isRegistered(this)) {
            try {
                eventBus().register(this);
            } catch (EventBusException ignored) {}
        }
    }

    @Override
    public void onDestroy() {
        if (eventBus().isRegistered(this)) {
            eventBus().unregister(this);
        }
        releaseSubscriptions();
        super.onDestroy();
    }
}
