/*
 * Sets the eventBus field of a LiveRelatedFragment from a single provider. injectMembers fetches
 * the bus and passes it to the static injectBus setter, which other injectors can also call
 * directly.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveRelatedFragmentMembersInjector implements MembersInjector<LiveRelatedFragment> {
    private final Provider<EventBus> eventBusProvider;


    public LiveRelatedFragmentMembersInjector(Provider<EventBus> eventBusProvider) {

        this.eventBusProvider = eventBusProvider;

    }


    public static MembersInjector<LiveRelatedFragment> create(Provider<EventBus> eventBusProvider) {
        return new LiveRelatedFragmentMembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(LiveRelatedFragment instance) {

        // The bus is fetched at injection time, not when the injector is built.
        injectBus(instance, eventBusProvider.get());

    }


    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.LiveRelatedFragment.eventBus")
    public static void injectBus(LiveRelatedFragment instance, EventBus bus) {
        instance.eventBus = bus;
    }
}
