/*
 * Supplies BriteDb. get() first takes a SQLiteOpenHelper from helperProvider, then passes it to
 * the module's provideBriteDb, which pairs it with the DEBUG flag; a null result makes
 * checkNotNull throw with the message shown.
 */
package com.dalvebex.tongzhuogame.international.app.di;

import android.database.sqlite.SQLiteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lib.shared.core.di.BriteDb;

public final class ProvideDatabaseFactory implements Factory<BriteDb> {
  private final SdkModule module;
  private final Provider<SQLiteOpenHelper> helperProvider;

  public ProvideDatabaseFactory(SdkModule module, Provider<SQLiteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public BriteDb get() {
    // The helper is fetched on every get(), so whether all BriteDb instances share one helper
    // depends on how helperProvider itself is bound.
    return provideBriteDb(module, helperProvider.get());
  }

  public static ProvideDatabaseFactory create(SdkModule module, Provider<SQLiteOpenHelper> helperProvider) {
    return new ProvideDatabaseFactory(module, helperProvider);
  }

  public static BriteDb provideBriteDb(SdkModule instance, SQLiteOpenHelper helper) {
    return Preconditions.checkNotNull(instance.provideBriteDb(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
