/*
 * Dagger members injector for CountryCodeFragment. It keeps one EventBus provider, and
 * injectMembers takes a bus from it and stores it in the fragment's eventBus field through the
 * static injectBus.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CountryCodeFragmentInjector implements MembersInjector<CountryCodeFragment> {
    private final Provider<EventBus> busProvider;

    public CountryCodeFragmentInjector(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<CountryCodeFragment> create(Provider<EventBus> busProvider) {
        return new CountryCodeFragmentInjector(busProvider);
    }

    @Override
    public void injectMembers(CountryCodeFragment instance) {
        // The provider is asked on every call, so whether two fragments share a bus depends on how
        // that provider is scoped.
        injectBus(instance, busProvider.get());
    }

    @InjectedFieldSignature(
            "com.dalvebex.tongzhuogame.international.ui.login.CountryCodeFragment.mBus")
    public static void injectBus(CountryCodeFragment instance, EventBus bus) {
        instance.eventBus = bus;
    }
}
