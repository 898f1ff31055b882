/*
 * Dagger factory that builds an EmoticonDbAccessor from three providers. Each get call pulls a
 * value from every provider and constructs a new accessor, so whether instances are shared depends
 * on how those providers are scoped. newInstance builds one directly from dependencies that are
 * already resolved.
 */
package com.dalvebex.model.emoticon;

import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmoticonDbAccessor_Factory implements Factory<EmoticonDbAccessor> {

    private final Provider<BriteDatabase> briteDatabaseProvider;
    private final Provider<SQLiteOpenHelper> openHelperProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * Only stores the providers, so nothing is resolved until get is called.
     */
    public EmoticonDbAccessor_Factory(Provider<BriteDatabase> briteDatabaseProvider, Provider<SQLiteOpenHelper> openHelperProvider, Provider<Gson> gsonProvider) {
        this.briteDatabaseProvider = briteDatabaseProvider;
        this.openHelperProvider = openHelperProvider;
        this.gsonProvider = gsonProvider;
    }

    public static EmoticonDbAccessor_Factory create(Provider<BriteDatabase> briteDatabaseProvider,
                                                    Provider<SQLiteOpenHelper> openHelperProvider,
                                                    Provider<Gson> gsonProvider) {
        return new EmoticonDbAccessor_Factory(briteDatabaseProvider, openHelperProvider, gsonProvider);
    }

    public static EmoticonDbAccessor newInstance(BriteDatabase briteDatabase,
                                                 SQLiteOpenHelper sqLiteOpenHelper,
                                                 Gson gson) {
        return new EmoticonDbAccessor(briteDatabase, sqLiteOpenHelper, gson);
    }

    @Override
    public EmoticonDbAccessor get() {
        // Providers are queried in constructor argument order: database, open helper, then Gson.
        return newInstance(briteDatabaseProvider.get(), openHelperProvider.get(), gsonProvider.get());
    }
}
