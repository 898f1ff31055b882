/*
 * Supplies ScreenLiveApi to Dagger. get() pulls a Retrofit from retrofitProvider on each call and
 * hands it, with the module, to the static provideGameApi.
 */
package com.dalvebex.model.game_live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScreenLiveModule_ProvideGameApiFactory implements Factory<ScreenLiveApi> {
    private final ScreenLiveModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ScreenLiveModule_ProvideGameApiFactory(
            ScreenLiveModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ScreenLiveApi get() {
        // This class does no caching: each get() calls the module method again.
        return provideGameApi(module, retrofitProvider.get());
    }

    public static ScreenLiveModule_ProvideGameApiFactory create(
            ScreenLiveModule module, Provider<Retrofit> retrofitProvider) {
        return new ScreenLiveModule_ProvideGameApiFactory(module, retrofitProvider);
    }

    public static ScreenLiveApi provideGameApi(ScreenLiveModule instance, Retrofit retrofit) {
        // Throws a NullPointerException with the message below if the module method returns null,
        // since the binding is not @Nullable.
        return Preconditions.checkNotNull(
                instance.provideGameApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
