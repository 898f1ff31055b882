/*
 * Dagger members injector that sets DiscussionRecordPostFragment's event bus field from a
 * provider. It runs from the fragment's initInjection through the component.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.record;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionRecordPostFragment_MembersInjector implements MembersInjector<DiscussionRecordPostFragment> {
    private final Provider<EventBus> busProvider;

    public DiscussionRecordPostFragment_MembersInjector(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<DiscussionRecordPostFragment> create(Provider<EventBus> busProvider) {
        return new DiscussionRecordPostFragment_MembersInjector(busProvider);
    }

    @Override
    public void injectMembers(DiscussionRecordPostFragment instance) {
        // The value set here is what the fragment's eventBus() returns, so injection must come
        // before anything that calls it.
        injectBus(instance, busProvider.get());
    }

    /**
     * Writes the package-visible mBus field directly. That field must stay non-private for this
     * assignment to compile.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionRecordPostFragment.mBus")
    public static void injectBus(DiscussionRecordPostFragment instance, EventBus bus) {
        instance.mBus = bus;
    }
}
