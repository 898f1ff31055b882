/*
 * Builds IMExtraDbAccessor instances for dependency injection, asking the provider for a
 * BriteDatabase on each get, so every call yields a new accessor.
 */
package com.dalvebex.model.user_info;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMExtraDbAccessor_Factory implements Factory<IMExtraDbAccessor> {
    private final Provider<BriteDatabase> briteDatabaseProvider;

    public IMExtraDbAccessor_Factory(Provider<BriteDatabase> briteDatabaseProvider) {
        this.briteDatabaseProvider = briteDatabaseProvider;
    }

    public IMExtraDbAccessor get() {
        return newInstance(this.briteDatabaseProvider.get());
    }

    public static IMExtraDbAccessor_Factory create(Provider<BriteDatabase> briteDatabaseProvider) {
        return new IMExtraDbAccessor_Factory(briteDatabaseProvider);
    }

    /**
     * Lets callers build an accessor directly from a database they already hold, without going
     * through the provider.
     */
    public static IMExtraDbAccessor newInstance(BriteDatabase briteDatabase) {
        return new IMExtraDbAccessor(briteDatabase);
    }
}
