/*
 * Fills FollowingFragment's injected EventBus field. injectMembers pulls one bus from the provider
 * and writes it straight into mBus, which must stay non-private for this assignment to compile.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FollowingFragment_MembersInjector implements MembersInjector<FollowingFragment> {
    private final Provider<EventBus> busProvider;

    public FollowingFragment_MembersInjector(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<FollowingFragment> create(Provider<EventBus> busProvider) {
        return new FollowingFragment_MembersInjector(busProvider);
    }

    @Override
    public void injectMembers(FollowingFragment instance) {
        injectBus(instance, busProvider.get());
    }

    /**
     * It is static so the field can be set without an injector instance.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.relationship.FollowingFragment.mBus")
    public static void injectBus(FollowingFragment instance, EventBus bus) {
        instance.mBus = bus;
    }
}
