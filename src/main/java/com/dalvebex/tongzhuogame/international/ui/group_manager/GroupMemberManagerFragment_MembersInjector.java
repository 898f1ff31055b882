/*
 * Assigns the fragment's injected EventBus and Resources fields from two providers, each fetched
 * fresh on every injectMembers call. The static inject methods write the package-visible fields
 * mBus and mResources directly, so they can also be called one at a time.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupMemberManagerFragment_MembersInjector implements MembersInjector<GroupMemberManagerFragment> {
    private final Provider<EventBus> busProvider;
    private final Provider<Resources> resourcesProvider;

    public GroupMemberManagerFragment_MembersInjector(Provider<EventBus> busProvider,
                                                      Provider<Resources> resourcesProvider) {
        // The providers themselves are kept, not their values, so each injection gets whatever the
        // provider returns at that moment.
        this.busProvider = busProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<GroupMemberManagerFragment> create(Provider<EventBus> busProvider,
                                                         Provider<Resources> resourcesProvider) {
        return new GroupMemberManagerFragment_MembersInjector(busProvider, resourcesProvider);
    }

    @Override
    public void injectMembers(GroupMemberManagerFragment instance) {
        // The bus is set before the resources; neither assignment reads the other, so the order
        // does not affect the result.
        injectEventBus(instance, busProvider.get());
        injectResources(instance, resourcesProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_manager.GroupMemberManagerFragment.mBus")
    public static void injectEventBus(GroupMemberManagerFragment instance, EventBus eventBus) {
        instance.mBus = eventBus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_manager.GroupMemberManagerFragment.mResources")
    public static void injectResources(GroupMemberManagerFragment instance, Resources resources) {
        instance.mResources = resources;
    }
}
