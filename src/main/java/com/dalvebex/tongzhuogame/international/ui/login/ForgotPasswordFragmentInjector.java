/*
 * Dagger members injector for ForgotPasswordFragment. It holds an EventBus provider, and
 * injectMembers writes one bus from it into the fragment's eventBus field through the static
 * injectBus.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ForgotPasswordFragmentInjector implements MembersInjector<ForgotPasswordFragment> {
    private final Provider<EventBus> busProvider;

    public ForgotPasswordFragmentInjector(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<ForgotPasswordFragment> create(Provider<EventBus> busProvider) {
        return new ForgotPasswordFragmentInjector(busProvider);
    }

    @Override
    public void injectMembers(ForgotPasswordFragment instance) {
        // The provider is read once per injectMembers call, so the bus a fragment gets depends on
        // that provider's scope.
        injectBus(instance, busProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.login.ForgotPasswordFragment.mBus")
    public static void injectBus(ForgotPasswordFragment instance, EventBus bus) {
        instance.eventBus = bus;
    }
}
