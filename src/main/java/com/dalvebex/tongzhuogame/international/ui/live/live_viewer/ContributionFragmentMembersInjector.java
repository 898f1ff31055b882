/*
 * Sets the event bus and Android Resources fields of a ContributionFragment. injectMembers takes
 * one value from each of the two Providers and writes it through the public static setters, which
 * other code can also call directly with values it already has.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContributionFragmentMembersInjector implements MembersInjector<ContributionFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<Resources> resourcesProvider;

    public ContributionFragmentMembersInjector(Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
        this.busProvider = busProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<ContributionFragment> create(Provider<EventBus> busProvider,
            Provider<Resources> resourcesProvider) {
        return new ContributionFragmentMembersInjector(busProvider, resourcesProvider);
    }

    @Override
    public void injectMembers(ContributionFragment instance) {
        // The bus is set before resources, so if busProvider.get() throws, the resources field is
        // never assigned.
        injectBus(instance, this.busProvider.get());
        injectResources(instance, this.resourcesProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ContributionFragment.mBus")
    public static void injectBus(ContributionFragment instance, EventBus bus) {
        instance.eventBus = bus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ContributionFragment.mResources")
    public static void injectResources(ContributionFragment instance, Resources resources) {
        instance.resources = resources;
    }
}
