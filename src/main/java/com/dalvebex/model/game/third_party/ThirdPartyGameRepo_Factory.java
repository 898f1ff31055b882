/*
 * Dagger Factory that builds a ThirdPartyGameRepo on each get() from the API and Gson supplied by
 * its two providers.
 */
package com.dalvebex.model.game.third_party;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyGameRepo_Factory implements Factory<ThirdPartyGameRepo> {
    private final Provider<ThirdPartyGameApi> thirdPartyGameApiProvider;

    private final Provider<Gson> gsonProvider;

    public ThirdPartyGameRepo_Factory(
            Provider<ThirdPartyGameApi> thirdPartyGameApiProvider, Provider<Gson> gsonProvider) {
        this.thirdPartyGameApiProvider = thirdPartyGameApiProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ThirdPartyGameRepo get() {
        // Both providers are queried on every call and a new repository is constructed each time,
        // so this factory never caches the repository.
        return newInstance(thirdPartyGameApiProvider.get(), gsonProvider.get());
    }

    public static ThirdPartyGameRepo_Factory create(
            Provider<ThirdPartyGameApi> thirdPartyGameApiProvider, Provider<Gson> gsonProvider) {
        return new ThirdPartyGameRepo_Factory(thirdPartyGameApiProvider, gsonProvider);
    }

    public static ThirdPartyGameRepo newInstance(
            ThirdPartyGameApi thirdPartyGameApi, Gson gson) {
        return new ThirdPartyGameRepo(thirdPartyGameApi, gson);
    }
}
