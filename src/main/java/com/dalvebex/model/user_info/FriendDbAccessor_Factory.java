/*
 * Dagger factory for FriendDbAccessor: get takes a BriteDatabase from the provider on each call
 * and passes it to newInstance, so each call builds a new accessor.
 */
package com.dalvebex.model.user_info;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendDbAccessor_Factory implements Factory<FriendDbAccessor> {
    private final Provider<BriteDatabase> briteDatabaseProvider;

    public FriendDbAccessor_Factory(Provider<BriteDatabase> briteDatabaseProvider) {
        this.briteDatabaseProvider = briteDatabaseProvider;
    }

    @Override
    public FriendDbAccessor get() {
        return newInstance(briteDatabaseProvider.get());
    }

    public static FriendDbAccessor_Factory create(Provider<BriteDatabase> briteDatabaseProvider) {
        return new FriendDbAccessor_Factory(briteDatabaseProvider);
    }

    public static FriendDbAccessor newInstance(BriteDatabase briteDatabase) {
        return new FriendDbAccessor(briteDatabase);
    }
}
