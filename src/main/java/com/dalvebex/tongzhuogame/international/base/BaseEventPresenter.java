/*
 * attachView keeps the view only through a WeakReference and registers the presenter on the bus
 * from getEventBus. detachView clears the reference and unregisters. Unless retainInstance is
 * true, it also unsubscribes every Subscription added through addSubscription. getEventBus is
 * called again at each attach and detach, so unregistering reaches only the bus returned at detach
 * time.
 */
package com.dalvebex.tongzhuogame.international.base;

import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter: holds its view weakly, is registered on its event bus while a view is attached,
 * and unsubscribes the work it started when its view goes for good.
 */
public abstract class BaseEventPresenter<V extends MvpView> implements MvpPresenter<V> {

    private WeakReference<V> viewRef;
    /**
     * Created on the first addSubscription and set back to null after unsubscribing, so work added
     * after a detach goes into a fresh composite rather than one already unsubscribed.
     */
    private CompositeSubscription subscriptions;

    @Nullable
    protected abstract EventBus getEventBus();

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        EventBus bus = getEventBus();
        // The isRegistered check makes a second attachView without a detach harmless, since
        // EventBus throws when the same subscriber registers twice.
        if (bus != null && !bus.isRegistered(this)) {
            try {
                // A presenter without @Subscribe methods makes EventBus throw; it has nothing to
                // receive.
                bus.register(this);
            } catch (EventBusException ignored) {
            }
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        EventBus bus = getEventBus();
        if (bus != null && bus.isRegistered(this)) {
            bus.unregister(this);
        }
        // With retainInstance true the running work is kept, so it can carry on and report to the
        // next attached view.
        if (!retainInstance && subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    @Nullable
    public V getView() {
        // Null before any attach, after detach, and once the view has been garbage-collected, so
        // isViewAttached can turn false without detachView being called.
        return viewRef == null ? null : viewRef.get();
    }

    @Nullable
    public V getMvpView() {
        return getView();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    public boolean isViewDetached() {
        return !isViewAttached();
    }

    protected void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    /**
     * CompositeSubscription.remove also unsubscribes the given subscription, so this cancels the
     * work as well as forgetting it.
     */
    protected void removeSubscription(Subscription subscription) {
        if (subscriptions != null) {
            subscriptions.remove(subscription);
        }
    }
}
