/*
 * Dagger factory for GameDbAccessor. get asks the BriteDatabase provider for a handle on every
 * call and hands it to newInstance, so each get returns a new accessor. newInstance calls the
 * constructor directly and also works without any provider.
 */
package com.dalvebex.model.game;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameDbAccessor_Factory implements Factory<GameDbAccessor> {
    private final Provider<BriteDatabase> briteDatabaseProvider;

    public GameDbAccessor_Factory(Provider<BriteDatabase> briteDatabaseProvider) {
        this.briteDatabaseProvider = briteDatabaseProvider;
    }

    public GameDbAccessor get() {
        return newInstance(this.briteDatabaseProvider.get());
    }

    public static GameDbAccessor_Factory create(Provider<BriteDatabase> briteDatabaseProvider) {
        return new GameDbAccessor_Factory(briteDatabaseProvider);
    }

    public static GameDbAccessor newInstance(BriteDatabase briteDatabase) {
        return new GameDbAccessor(briteDatabase);
    }
}
