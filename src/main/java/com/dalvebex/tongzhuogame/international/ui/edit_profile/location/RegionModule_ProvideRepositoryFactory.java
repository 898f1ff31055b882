/*
 * Dagger factory that produces a RegionRepository by calling RegionModule.provideRegionRepository
 * with a Context and Gson read from their providers. The static create method builds the factory,
 * and proxyProvideRepository calls the module directly with concrete values while enforcing a
 * non-null result.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.location;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegionModule_ProvideRepositoryFactory implements Factory<RegionRepository> {
    private final RegionModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public RegionModule_ProvideRepositoryFactory(
            RegionModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public RegionRepository get() {
        // Both providers are queried on every call, and the module builds a new repository each
        // time.
        return proxyProvideRepository(module, contextProvider.get(), gsonProvider.get());
    }

    public static RegionModule_ProvideRepositoryFactory create(
            RegionModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new RegionModule_ProvideRepositoryFactory(module, contextProvider, gsonProvider);
    }

    public static RegionRepository proxyProvideRepository(
            RegionModule instance, Context context, Gson gson) {
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                instance.provideRegionRepository(context, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
