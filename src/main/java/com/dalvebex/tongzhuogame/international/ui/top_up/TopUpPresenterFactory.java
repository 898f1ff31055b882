/*
 * Builds a TopUpPresenterImpl from four Dagger providers. get pulls one value from each provider
 * and passes them to newInstance, which calls the package-visible constructor. The static create
 * and newInstance let callers build a factory or a presenter without an existing factory instance.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up;

import com.dalvebex.model.top_up.TopUpRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TopUpPresenterFactory implements Factory<TopUpPresenterImpl> {
    private final Provider<EventBus> busProvider;

    private final Provider<SelfInfoApi> selfInfoApiProvider;

    private final Provider<TopUpRepo> topUpRepoProvider;

    private final Provider<UserRepo> userRepoProvider;

    public TopUpPresenterFactory(Provider<EventBus> busProvider,
                                 Provider<SelfInfoApi> selfInfoApiProvider,
                                 Provider<TopUpRepo> topUpRepoProvider,
                                 Provider<UserRepo> userRepoProvider) {
        this.busProvider = busProvider;
        this.selfInfoApiProvider = selfInfoApiProvider;
        this.topUpRepoProvider = topUpRepoProvider;
        this.userRepoProvider = userRepoProvider;
    }

    public static TopUpPresenterFactory create(Provider<EventBus> busProvider,
                                               Provider<SelfInfoApi> selfInfoApiProvider,
                                               Provider<TopUpRepo> topUpRepoProvider,
                                               Provider<UserRepo> userRepoProvider) {
        return new TopUpPresenterFactory(busProvider, selfInfoApiProvider, topUpRepoProvider, userRepoProvider);
    }

    /**
     * Argument order must match the TopUpPresenterImpl constructor: bus, self-info API, top-up
     * repo, user repo.
     */
    public static TopUpPresenterImpl newInstance(EventBus bus, SelfInfoApi selfInfoApi, TopUpRepo topUpRepo, UserRepo userRepo) {
        return new TopUpPresenterImpl(bus, selfInfoApi, topUpRepo, userRepo);
    }

    @Override
    public TopUpPresenterImpl get() {
        // Builds a new presenter on every call. Any reuse within an activity depends on scoping
        // applied outside this factory.
        return newInstance(busProvider.get(), selfInfoApiProvider.get(), topUpRepoProvider.get(), userRepoProvider.get());
    }
}
