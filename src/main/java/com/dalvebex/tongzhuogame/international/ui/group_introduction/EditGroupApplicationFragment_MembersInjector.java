/*
 * Fills the event bus and resources fields of an EditGroupApplicationFragment from two providers.
 * create and the constructor only keep the providers, and injectMembers reads one value from each
 * provider and passes it to the matching static setter.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditGroupApplicationFragment_MembersInjector implements MembersInjector<EditGroupApplicationFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<Resources> resourcesProvider;

    /**
     * Nothing is fetched here, so the providers are not read until injectMembers runs.
     */
    public EditGroupApplicationFragment_MembersInjector(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
        this.busProvider = busProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<EditGroupApplicationFragment> create(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
        return new EditGroupApplicationFragment_MembersInjector(busProvider, resourcesProvider);
    }

    @Override
    public void injectMembers(EditGroupApplicationFragment instance) {
        // Each injectMembers call reads both providers again, so injecting the same fragment twice
        // overwrites both fields with the values read the second time.
        injectBus(instance, busProvider.get());
        injectResources(instance, resourcesProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_introduction.EditGroupApplicationFragment.eventBus")
    public static void injectBus(EditGroupApplicationFragment instance, EventBus mBus) {
        // Assigns the field directly, so the fragment field must be visible from this package and
        // must not be private.
        instance.eventBus = mBus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_introduction.EditGroupApplicationFragment.resources")
    public static void injectResources(EditGroupApplicationFragment instance, Resources mResources) {
        instance.resources = mResources;
    }
}
