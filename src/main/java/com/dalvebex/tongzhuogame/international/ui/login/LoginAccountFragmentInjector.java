/*
 * Dagger members injector for LoginAccountFragment. It fills the bus and netUtils fields inherited
 * from SocialLoginFragment through that class's injector, then sets the fragment's own resources
 * field. The calls compile only because LoginAccountFragment is a SocialLoginFragment.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.content.res.Resources;

import com.dalvebex.common.utils.net.NetUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginAccountFragmentInjector implements MembersInjector<LoginAccountFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<NetUtils> netUtilsProvider;

    private final Provider<Resources> resourcesProvider;

    public LoginAccountFragmentInjector(
            Provider<EventBus> busProvider,
            Provider<NetUtils> netUtilsProvider,
            Provider<Resources> resourcesProvider) {
        this.busProvider = busProvider;
        this.netUtilsProvider = netUtilsProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<LoginAccountFragment> create(
            Provider<EventBus> busProvider,
            Provider<NetUtils> netUtilsProvider,
            Provider<Resources> resourcesProvider) {
        return new LoginAccountFragmentInjector(busProvider, netUtilsProvider, resourcesProvider);
    }

    @Override
    public void injectMembers(LoginAccountFragment instance) {
        // Inherited fields are set first with the parent injector's static setters, and the
        // subclass field follows. Each provider is read once per call.
        SocialLoginFragmentInjector.injectBus(instance, busProvider.get());
        SocialLoginFragmentInjector.injectNetUtils(instance, netUtilsProvider.get());
        injectResources(instance, resourcesProvider.get());
    }

    @InjectedFieldSignature(
            "com.dalvebex.tongzhuogame.international.ui.login.LoginAccountFragment.mResources")
    public static void injectResources(LoginAccountFragment instance, Resources resources) {
        instance.resources = resources;
    }
}
