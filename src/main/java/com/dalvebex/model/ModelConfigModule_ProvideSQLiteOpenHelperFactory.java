/*
 * Dagger factory for the SQLiteOpenHelper binding. get() asks the DbOpenHelper provider for an
 * instance and passes it through the module, which returns it unchanged. A null result raises
 * NullPointerException through checkNotNull.
 */
package com.dalvebex.model;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelConfigModule_ProvideSQLiteOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final ModelConfigModule module;
  private final Provider<DbOpenHelper> dbOpenHelperProvider;
  public ModelConfigModule_ProvideSQLiteOpenHelperFactory(ModelConfigModule module, Provider<DbOpenHelper> dbOpenHelperProvider) {  
    this.module = module;
    this.dbOpenHelperProvider = dbOpenHelperProvider;
  }
  
  @Override
  public SQLiteOpenHelper get() {  
    return provideSQLiteOpenHelper(module, dbOpenHelperProvider.get());
  }

  public static ModelConfigModule_ProvideSQLiteOpenHelperFactory create(ModelConfigModule module, Provider<DbOpenHelper> dbOpenHelperProvider) {  
    return new ModelConfigModule_ProvideSQLiteOpenHelperFactory(module, dbOpenHelperProvider);
  }

  /**
   * Takes Object and casts it to DbOpenHelper, so a caller passing any other type gets a
   * ClassCastException here rather than a compile error.
   */
  public static SQLiteOpenHelper provideSQLiteOpenHelper(ModelConfigModule instance, Object dbOpenHelper) {  
    return Preconditions.checkNotNull(instance.provideSQLiteOpenHelper((DbOpenHelper) dbOpenHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

}
