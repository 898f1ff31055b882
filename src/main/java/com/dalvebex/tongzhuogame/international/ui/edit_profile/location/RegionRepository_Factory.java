/*
 * Dagger factory that builds a RegionRepository through its @Inject constructor, taking a Context
 * and Gson from the providers. newInstance lets callers construct a repository directly from
 * concrete values.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.location;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionRepository_Factory implements Factory<RegionRepository> {
    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public RegionRepository_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public RegionRepository get() {
        // No caching happens here: two get calls give two repositories with separate region
        // caches.
        return newInstance(contextProvider.get(), gsonProvider.get());
    }

    public static RegionRepository_Factory create(
            Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new RegionRepository_Factory(contextProvider, gsonProvider);
    }

    public static RegionRepository newInstance(Context context, Gson gson) {
        return new RegionRepository(context, gson);
    }
}
