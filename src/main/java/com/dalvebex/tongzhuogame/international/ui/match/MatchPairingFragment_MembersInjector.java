/*
 * Sets the pairing fragment's network helper and event bus fields from two providers. The fragment
 * reads mNetUtils in showLoadError and returns mBus from eventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import com.dalvebex.common.utils.net.NetUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchPairingFragment_MembersInjector implements MembersInjector<MatchPairingFragment> {
    private final Provider<NetUtils> netUtilsProvider;
    private final Provider<EventBus> busProvider;

    public MatchPairingFragment_MembersInjector(Provider<NetUtils> netUtilsProvider, Provider<EventBus> busProvider) {
        this.netUtilsProvider = netUtilsProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<MatchPairingFragment> create(
            Provider<NetUtils> netUtilsProvider, Provider<EventBus> busProvider) {
        return new MatchPairingFragment_MembersInjector(netUtilsProvider, busProvider);
    }

    @Override
    public void injectMembers(MatchPairingFragment instance) {
        // Both fields must be set before showLoadError or eventBus is used, because neither of
        // those methods checks for null.
        injectNetUtils(instance, netUtilsProvider.get());
        injectBus(instance, busProvider.get());
    }

    /**
     * Static setter that works without an injector instance; the annotation names the field it
     * writes.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.match.MatchPairingFragment.mNetUtils")
    public static void injectNetUtils(MatchPairingFragment instance, NetUtils netUtils) {
        instance.mNetUtils = netUtils;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.match.MatchPairingFragment.mBus")
    public static void injectBus(MatchPairingFragment instance, EventBus bus) {
        instance.mBus = bus;
    }
}
