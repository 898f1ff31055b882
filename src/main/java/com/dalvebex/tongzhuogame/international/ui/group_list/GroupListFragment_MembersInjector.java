/*
 * Sets GroupListFragment's two @Inject fields, mBus then mResources, reading each one from its
 * provider on every injectMembers call. The static inject methods assign the package-private
 * fields directly, which is why this class sits in the fragment's package. The
 * InjectedFieldSignature strings must match those field names.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupListFragment_MembersInjector implements MembersInjector<GroupListFragment> {
    private final Provider<EventBus> busProvider;
    private final Provider<Resources> resourcesProvider;

    public GroupListFragment_MembersInjector(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
        this.busProvider = busProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public void injectMembers(GroupListFragment instance) {
        injectBus(instance, this.busProvider.get());
        injectResources(instance, this.resourcesProvider.get());
    }

    /**
     * create() and the constructor build equivalent injectors holding the same two providers.
     */
    public static MembersInjector<GroupListFragment> create(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
        return new GroupListFragment_MembersInjector(busProvider, resourcesProvider);
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_list.GroupListFragment.mBus")
    public static void injectBus(GroupListFragment instance, EventBus mBus) {
        instance.mBus = mBus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_list.GroupListFragment.mResources")
    public static void injectResources(GroupListFragment instance, Resources mResources) {
        instance.mResources = mResources;
    }
}
