/*
 * Dagger factory that builds a GroupInfoDbAccessor from a BriteDatabase provider; create wraps the
 * provider and newInstance calls the package-private constructor directly.
 */
package com.dalvebex.model.group;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupInfoDbAccessor_Factory implements Factory<GroupInfoDbAccessor> {
    private final Provider<BriteDatabase> briteDatabaseProvider;

    public GroupInfoDbAccessor_Factory(Provider<BriteDatabase> briteDatabaseProvider) {
        this.briteDatabaseProvider = briteDatabaseProvider;
    }

    public GroupInfoDbAccessor get() {
        // The provider is asked on every get, so each call builds a new accessor.
        return newInstance(this.briteDatabaseProvider.get());
    }

    public static GroupInfoDbAccessor_Factory create(Provider<BriteDatabase> briteDatabaseProvider) {
        return new GroupInfoDbAccessor_Factory(briteDatabaseProvider);
    }

    public static GroupInfoDbAccessor newInstance(BriteDatabase briteDatabase) {
        return new GroupInfoDbAccessor(briteDatabase);
    }
}
