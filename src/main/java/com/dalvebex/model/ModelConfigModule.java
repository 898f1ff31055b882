/*
 * Dagger bindings for the model layer. SQLiteOpenHelper requests receive the injected
 * DbOpenHelper, kept as one instance. DateTimeFormatter requests are answered from
 * DateTimeFormatHolder each time, with no scoping.
 */
package com.dalvebex.model;

import android.database.sqlite.SQLiteOpenHelper;

import com.dalvebex.common.utils.datetime.DateTimeFormatHolder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.threeten.bp.format.DateTimeFormatter;

@Module
public class ModelConfigModule {

  @Provides
  @Singleton
  SQLiteOpenHelper provideSQLiteOpenHelper(DbOpenHelper dbOpenHelper) {
    return dbOpenHelper;
  }

  @Provides
  DateTimeFormatter provideDateTimeFormatter() {
    return DateTimeFormatHolder.getFormatter();
  }
}
