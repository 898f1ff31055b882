package com.dalvebex.tongzhuogame.international.ui.live.live_end;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the fragment's mResources field.
 */
public final class LiveEndFragmentResourcesInjector implements MembersInjector<LiveEndFragment> {
    private final Provider<Resources> resourcesProvider;

    public LiveEndFragmentResourcesInjector(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<LiveEndFragment> create(Provider<Resources> resourcesProvider) {
        return new LiveEndFragmentResourcesInjector(resourcesProvider);
    }

    @Override
    public void injectMembers(LiveEndFragment instance) {
        // The provider is asked again on every injection. Nothing is cached between fragments.
        injectResources(instance, resourcesProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_end.LiveEndFragment.mResources")
    public static void injectResources(LiveEndFragment instance, Resources resources) {
        instance.resources = resources;
    }
}
