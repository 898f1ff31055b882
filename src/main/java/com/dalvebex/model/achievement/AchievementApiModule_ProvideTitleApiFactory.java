/*
 * Dagger factory that turns the module and a Retrofit provider into AchievementApi instances;
 * get() pulls a Retrofit from the provider and delegates to the static provideTitleApi, which
 * calls the module method.
 */
package com.dalvebex.model.achievement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AchievementApiModule_ProvideTitleApiFactory implements Factory<AchievementApi> {

    private final AchievementApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AchievementApiModule_ProvideTitleApiFactory(AchievementApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AchievementApi get() {
        // Each call fetches Retrofit again and so runs retrofit.create again.
        return provideTitleApi(this.module, this.retrofitProvider.get());
    }

    public static AchievementApiModule_ProvideTitleApiFactory create(AchievementApiModule module, Provider<Retrofit> retrofitProvider) {
        return new AchievementApiModule_ProvideTitleApiFactory(module, retrofitProvider);
    }

    public static AchievementApi provideTitleApi(AchievementApiModule instance, Retrofit retrofit) {
        // A null from the module method raises a NullPointerException carrying this message
        // instead of being returned.
        return Preconditions.checkNotNull(instance.provideTitleApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
