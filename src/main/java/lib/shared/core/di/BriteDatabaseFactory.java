/*
 * Dagger factory for the SqlBrite database. get() resolves BriteDb and passes it to
 * ConfigModule.provideBriteDatabase.
 */
package lib.shared.core.di;

import com.squareup.sqlbrite.BriteDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BriteDatabaseFactory implements Factory<BriteDatabase> {
  private final ConfigModule module;
  private final Provider<BriteDb> dbProvider;

  public BriteDatabaseFactory(ConfigModule module, Provider<BriteDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call wraps the helper in a new BriteDatabase on the io scheduler, with logging set from
   * BriteDb. Results are not reused between calls.
   */
  @Override
  public BriteDatabase get() {
    return provideBriteDatabase(module, dbProvider.get());
  }

  public static BriteDatabaseFactory create(ConfigModule module, Provider<BriteDb> dbProvider) {
    return new BriteDatabaseFactory(module, dbProvider);
  }

  public static BriteDatabase provideBriteDatabase(ConfigModule instance, BriteDb db) {
    return Preconditions.checkNotNull(instance.provideBriteDatabase(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
