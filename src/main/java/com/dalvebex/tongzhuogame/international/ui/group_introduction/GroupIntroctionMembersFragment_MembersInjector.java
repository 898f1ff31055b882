/*
 * Fills the event bus and resources fields of a GroupIntroctionMembersFragment from two providers.
 * create and the constructor only keep the providers, and injectMembers reads one value from each
 * provider and passes it to the matching static setter.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupIntroctionMembersFragment_MembersInjector implements MembersInjector<GroupIntroctionMembersFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<Resources> resourcesProvider;

    /**
     * The providers are only stored here and are not read until injectMembers runs.
     */
    public GroupIntroctionMembersFragment_MembersInjector(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
        this.busProvider = busProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<GroupIntroctionMembersFragment> create(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
        return new GroupIntroctionMembersFragment_MembersInjector(busProvider, resourcesProvider);
    }

    @Override
    public void injectMembers(GroupIntroctionMembersFragment instance) {
        // Every injectMembers call reads both providers again, so a second injection replaces both
        // fields.
        injectBus(instance, busProvider.get());
        injectResources(instance, resourcesProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroctionMembersFragment.eventBus")
    public static void injectBus(GroupIntroctionMembersFragment instance, EventBus mBus) {
        // Direct field assignment, so eventBus on the fragment must be reachable from this package
        // and must not be private.
        instance.eventBus = mBus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroctionMembersFragment.resources")
    public static void injectResources(GroupIntroctionMembersFragment instance, Resources mResources) {
        instance.resources = mResources;
    }
}
