/*
 * Fills the mBus and mResources fields of a GroupIntroductionFragment from two providers. create
 * and the constructor only keep the providers, and injectMembers reads one value from each
 * provider and passes it to the matching static setter.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupIntroductionFragment_MembersInjector implements MembersInjector<GroupIntroductionFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<Resources> resourcesProvider;

    /**
     * The providers are stored here and are not read until injectMembers runs.
     */
    public GroupIntroductionFragment_MembersInjector(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
        this.busProvider = busProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<GroupIntroductionFragment> create(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
        return new GroupIntroductionFragment_MembersInjector(busProvider, resourcesProvider);
    }

    @Override
    public void injectMembers(GroupIntroductionFragment instance) {
        // Each call reads both providers again, so injecting the same fragment twice overwrites
        // both fields.
        injectBus(instance, busProvider.get());
        injectResources(instance, resourcesProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionFragment.mBus")
    public static void injectBus(GroupIntroductionFragment instance, EventBus mBus) {
        // Assigns the field directly, so mBus must stay visible from this package and must not be
        // private.
        instance.mBus = mBus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionFragment.mResources")
    public static void injectResources(GroupIntroductionFragment instance, Resources mResources) {
        instance.mResources = mResources;
    }
}
