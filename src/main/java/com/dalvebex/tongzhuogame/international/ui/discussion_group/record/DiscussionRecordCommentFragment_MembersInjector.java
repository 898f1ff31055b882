/*
 * Dagger members injector for DiscussionRecordCommentFragment. It copies one EventBus from its
 * provider into the fragment's eventBus field.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.record;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionRecordCommentFragment_MembersInjector implements MembersInjector<DiscussionRecordCommentFragment> {
    private final Provider<EventBus> busProvider;

    public DiscussionRecordCommentFragment_MembersInjector(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<DiscussionRecordCommentFragment> create(Provider<EventBus> busProvider) {
        return new DiscussionRecordCommentFragment_MembersInjector(busProvider);
    }

    @Override
    public void injectMembers(DiscussionRecordCommentFragment instance) {
        // Calls the provider every time, so the fragment gets whatever instance the provider
        // returns at that moment.
        injectBus(instance, busProvider.get());
    }

    /**
     * Direct field write. Renaming the fragment's eventBus field breaks this assignment at compile
     * time.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionRecordCommentFragment.eventBus")
    public static void injectBus(DiscussionRecordCommentFragment instance, EventBus bus) {
        instance.eventBus = bus;
    }
}
