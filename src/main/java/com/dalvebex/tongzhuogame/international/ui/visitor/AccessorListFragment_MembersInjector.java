/*
 * Injects the fragment's EventBus field from a single provider, writing the package-private mBus
 * directly and asking the provider once per injectMembers call.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccessorListFragment_MembersInjector implements MembersInjector<AccessorListFragment> {
    private final Provider<EventBus> mBusProvider;

    public AccessorListFragment_MembersInjector(Provider<EventBus> provider) {
        this.mBusProvider = provider;
    }

    public static MembersInjector<AccessorListFragment> create(Provider<EventBus> provider) {
        return new AccessorListFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AccessorListFragment accessorListFragment) {
            injectMBus(accessorListFragment, mBusProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListFragment.mBus")
    public static void injectMBus(AccessorListFragment instance, EventBus mBus) {
        instance.mBus = mBus;
    }
}
