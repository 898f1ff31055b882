/*
 * Builds a MatchPairingPresenterImpl from an event bus provider and a MatchApi provider, asking
 * each provider for one value per get call.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import com.dalvebex.model.match.MatchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchPairingPresenterImpl_Factory implements Factory<MatchPairingPresenterImpl> {
    private final Provider<EventBus> busProvider;
    private final Provider<MatchApi> matchApiProvider;

    public MatchPairingPresenterImpl_Factory(Provider<EventBus> busProvider, Provider<MatchApi> matchApiProvider) {
        this.busProvider = busProvider;
        this.matchApiProvider = matchApiProvider;
    }

    @Override
    public MatchPairingPresenterImpl get() {
        // Delegates to newInstance, so both construction paths go through one constructor call.
        return newInstance(busProvider.get(), matchApiProvider.get());
    }

    public static MatchPairingPresenterImpl_Factory create(Provider<EventBus> busProvider,
            Provider<MatchApi> matchApiProvider) {
        return new MatchPairingPresenterImpl_Factory(busProvider, matchApiProvider);
    }

    /**
     * Static path that constructs the presenter directly from values already in hand.
     */
    public static MatchPairingPresenterImpl newInstance(EventBus eventBus, MatchApi matchApi) {
        return new MatchPairingPresenterImpl(eventBus, matchApi);
    }
}
