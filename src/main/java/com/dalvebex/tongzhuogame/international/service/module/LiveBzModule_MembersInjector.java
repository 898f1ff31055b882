/*
 * Sets the two @Inject fields of LiveBzModule from providers. create builds an injector from one
 * provider per field. injectMembers takes one instance from each provider, the statistics API
 * first and then the screen-live API, and passes them to the static injectors. Each static method
 * writes one field directly, which works because those fields are package-private and this class
 * shares their package.
 */
package com.dalvebex.tongzhuogame.international.service.module;

import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.statistic.StatisticApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LiveBzModule_MembersInjector implements MembersInjector<LiveBzModule> {

    private final Provider<StatisticApi> mStatisticApiProvider;
    private final Provider<ScreenLiveApi> mScreenLiveApiProvider;

    public LiveBzModule_MembersInjector(Provider<StatisticApi> mStatisticApiProvider,
            Provider<ScreenLiveApi> mScreenLiveApiProvider) {
        this.mStatisticApiProvider = mStatisticApiProvider;
        this.mScreenLiveApiProvider = mScreenLiveApiProvider;
    }

    public static MembersInjector<LiveBzModule> create(Provider<StatisticApi> mStatisticApiProvider,
            Provider<ScreenLiveApi> mScreenLiveApiProvider) {
        return new LiveBzModule_MembersInjector(mStatisticApiProvider, mScreenLiveApiProvider);
    }

    @Override
    public void injectMembers(LiveBzModule instance) {
        // Each provider is asked once per injectMembers call, so every injection gets whatever
        // that provider supplies at that moment.
        injectMStatisticApi(instance, mStatisticApiProvider.get());
        injectMScreenLiveApi(instance, mScreenLiveApiProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.service.module.LiveBzModule.mStatisticApi")
    public static void injectMStatisticApi(LiveBzModule instance, StatisticApi mStatisticApi) {
        instance.mStatisticApi = mStatisticApi;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.service.module.LiveBzModule.mScreenLiveApi")
    public static void injectMScreenLiveApi(LiveBzModule instance, ScreenLiveApi mScreenLiveApi) {
        instance.mScreenLiveApi = mScreenLiveApi;
    }
}
