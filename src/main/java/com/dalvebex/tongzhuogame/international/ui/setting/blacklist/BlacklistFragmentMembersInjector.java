/*
 * Writes the event bus from its provider into the fragment's mBus field. That is the only injected
 * field; the presenter is assigned separately in initInjection.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BlacklistFragmentMembersInjector implements MembersInjector<BlacklistFragment> {
    private final Provider<EventBus> eventBusProvider;

    public BlacklistFragmentMembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<BlacklistFragment> create(Provider<EventBus> eventBusProvider) {
        return new BlacklistFragmentMembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(BlacklistFragment instance) {
        // The provider is read once per injection call.
        injectEventBus(instance, eventBusProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.setting.blacklist.BlacklistFragment.mBus")
    public static void injectEventBus(BlacklistFragment instance, EventBus eventBus) {
        instance.mBus = eventBus;
    }
}
