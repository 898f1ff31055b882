/*
 * Dagger members injector that fills the bus and netUtils fields SocialLoginFragment marks
 * @Inject, reading both providers on each injectMembers call. Its static injectBus and
 * injectNetUtils also serve LoginAccountFragmentInjector, which calls them before setting its own
 * field.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import com.dalvebex.common.utils.net.NetUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SocialLoginFragmentInjector implements MembersInjector<SocialLoginFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<NetUtils> netUtilsProvider;

    public SocialLoginFragmentInjector(
            Provider<EventBus> busProvider, Provider<NetUtils> netUtilsProvider) {
        this.busProvider = busProvider;
        this.netUtilsProvider = netUtilsProvider;
    }

    public static MembersInjector<SocialLoginFragment> create(
            Provider<EventBus> busProvider, Provider<NetUtils> netUtilsProvider) {
        return new SocialLoginFragmentInjector(busProvider, netUtilsProvider);
    }

    @Override
    public void injectMembers(SocialLoginFragment instance) {
        injectBus(instance, busProvider.get());
        injectNetUtils(instance, netUtilsProvider.get());
    }

    /**
     * Assigns the field directly, so bus and netUtils must stay accessible from this package for
     * this setter and its callers.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.login.BaseLoginFragment.mBus")
    public static void injectBus(SocialLoginFragment instance, EventBus bus) {
        instance.bus = bus;
    }

    @InjectedFieldSignature(
            "com.dalvebex.tongzhuogame.international.ui.login.BaseLoginFragment.mNetUtils")
    public static void injectNetUtils(SocialLoginFragment instance, NetUtils netUtils) {
        instance.netUtils = netUtils;
    }
}
