/*
 * Dagger factory that builds AppPreferences from a BriteDatabase provider. get() pulls a database
 * from the provider and constructs a new AppPreferences on every call, and the factory itself
 * caches nothing.
 */
package com.dalvebex.tongzhuogame.international.utils;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
    private final Provider<BriteDatabase> provider;

    public AppPreferencesFactory(Provider<BriteDatabase> provider) {
        this.provider = provider;
    }

    @Override
    public AppPreferences get() {
        return newInstance(provider.get());
    }

    public static AppPreferencesFactory create(Provider<BriteDatabase> provider) {
        return new AppPreferencesFactory(provider);
    }

    /**
     * Lives in the same package, so it can reach the package-private AppPreferences constructor
     * for callers elsewhere.
     */
    public static AppPreferences newInstance(BriteDatabase briteDatabase) {
        return new AppPreferences(briteDatabase);
    }
}
