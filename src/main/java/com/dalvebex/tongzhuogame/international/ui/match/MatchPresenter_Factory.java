/*
 * Dagger factory that builds a new MatchPresenter on every get call from whatever the context and
 * event bus providers return at that moment; it keeps no instance of its own.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchPresenter_Factory implements Factory<MatchPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> eventBusProvider;

    public MatchPresenter_Factory(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public MatchPresenter get() {
        // Both providers are asked again on each call, so sharing one presenter needs a wrapper
        // above this factory, such as the DoubleCheck in DaggerMatchComponent.
        return newInstance(contextProvider.get(), eventBusProvider.get());
    }

    public static MatchPresenter_Factory create(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
        return new MatchPresenter_Factory(contextProvider, eventBusProvider);
    }

    /**
     * Static path for building without providers; it can reach the package-private constructor
     * because it lives in the same package.
     */
    public static MatchPresenter newInstance(Context context, EventBus eventBus) {
        return new MatchPresenter(context, eventBus);
    }
}
