/*
 * Dagger members injector for DiscussionGroupRecordTabFragment that sets its one injected field,
 * the event bus, from a provider.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.record;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionGroupRecordTabFragment_MembersInjector implements MembersInjector<DiscussionGroupRecordTabFragment> {
    private final Provider<EventBus> busProvider;

    public DiscussionGroupRecordTabFragment_MembersInjector(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<DiscussionGroupRecordTabFragment> create(Provider<EventBus> busProvider) {
        return new DiscussionGroupRecordTabFragment_MembersInjector(busProvider);
    }

    @Override
    public void injectMembers(DiscussionGroupRecordTabFragment instance) {
        // A fresh get() is made on each injectMembers call, so injecting the same fragment twice
        // replaces the field.
        injectBus(instance, busProvider.get());
    }

    /**
     * Writes the package-visible eventBus field directly, so the fragment's field must not be
     * private.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionGroupRecordTabFragment.eventBus")
    public static void injectBus(DiscussionGroupRecordTabFragment instance, EventBus bus) {
        instance.eventBus = bus;
    }
}
