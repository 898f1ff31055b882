/*
 * Dagger members injector that fills SearchGroupFragment's eventBus field on an existing fragment.
 * injectMembers reads a bus from the provider on each call and hands it to the static injectBus,
 * which assigns the field directly. That field must therefore stay non-private and reachable from
 * this package.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SearchGroupFragmentMembersInjector implements MembersInjector<SearchGroupFragment> {
    private final Provider<EventBus> busProvider;

    public SearchGroupFragmentMembersInjector(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<SearchGroupFragment> create(Provider<EventBus> busProvider) {
        return new SearchGroupFragmentMembersInjector(busProvider);
    }

    @Override
    public void injectMembers(SearchGroupFragment instance) {
        injectBus(instance, busProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.add_friend.SearchGroupFragment.eventBus")
    public static void injectBus(SearchGroupFragment instance, EventBus bus) {
        // Overwrites any bus already set on the instance.
        instance.eventBus = bus;
    }
}
