/*
 * Dagger factory for ForgotPasswordPresenter. It keeps one provider per constructor dependency:
 * bus, CommonApi, UserRepo, AuthRepo and Gson. get resolves all five and builds a new presenter
 * through the static newInstance, which also serves callers that already hold the instances.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import com.google.gson.Gson;
import com.dalvebex.model.auth.AuthRepo;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no presenter itself; every instance comes from get or newInstance.
 */
public final class ForgotPasswordPresenterFactory implements Factory<ForgotPasswordPresenter> {
    private final Provider<EventBus> busProvider;
    private final Provider<CommonApi> commonApiProvider;
    private final Provider<UserRepo> userRepoProvider;
    private final Provider<AuthRepo> authRepoProvider;
    private final Provider<Gson> gsonProvider;

    public ForgotPasswordPresenterFactory(
            Provider<EventBus> busProvider,
            Provider<CommonApi> commonApiProvider,
            Provider<UserRepo> userRepoProvider,
            Provider<AuthRepo> authRepoProvider,
            Provider<Gson> gsonProvider) {
        this.busProvider = busProvider;
        this.commonApiProvider = commonApiProvider;
        this.userRepoProvider = userRepoProvider;
        this.authRepoProvider = authRepoProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ForgotPasswordPresenterFactory create(
            Provider<EventBus> busProvider,
            Provider<CommonApi> commonApiProvider,
            Provider<UserRepo> userRepoProvider,
            Provider<AuthRepo> authRepoProvider,
            Provider<Gson> gsonProvider) {
        return new ForgotPasswordPresenterFactory(busProvider, commonApiProvider, userRepoProvider, authRepoProvider, gsonProvider);
    }

    /**
     * Passes its arguments straight to the package-private constructor in the same order, without
     * touching any provider.
     */
    public static ForgotPasswordPresenter newInstance(
            EventBus bus,
            CommonApi commonApi,
            UserRepo userRepo,
            AuthRepo authRepo,
            Gson gson) {
        return new ForgotPasswordPresenter(bus, commonApi, userRepo, authRepo, gson);
    }

    @Override
    public ForgotPasswordPresenter get() {
        // Each get reads every provider exactly once, in constructor parameter order, and returns
        // a new presenter. Any caching comes from the providers or from whatever wraps this
        // factory.
        return newInstance(
                busProvider.get(),
                commonApiProvider.get(),
                userRepoProvider.get(),
                authRepoProvider.get(),
                gsonProvider.get());
    }
}
