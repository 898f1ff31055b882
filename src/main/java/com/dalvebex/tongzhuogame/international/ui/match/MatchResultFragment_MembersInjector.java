/*
 * Sets the result fragment's single injected field, the event bus that eventBus() returns, from
 * one provider.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchResultFragment_MembersInjector implements MembersInjector<MatchResultFragment> {
    private final Provider<EventBus> busProvider;

    public MatchResultFragment_MembersInjector(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<MatchResultFragment> create(Provider<EventBus> busProvider) {
        return new MatchResultFragment_MembersInjector(busProvider);
    }

    @Override
    public void injectMembers(MatchResultFragment instance) {
        // Takes one bus from the provider on each injection.
        injectBus(instance, busProvider.get());
    }

    /**
     * Static setter for mBus that works without an injector instance; the annotation names the
     * field.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.match.MatchResultFragment.mBus")
    public static void injectBus(MatchResultFragment instance, EventBus bus) {
        instance.mBus = bus;
    }
}
