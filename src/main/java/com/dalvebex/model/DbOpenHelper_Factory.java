/*
 * Dagger factory for DbOpenHelper: get() reads the Context provider and calls the constructor on
 * every call, so it returns a new helper each time and keeps no instance of its own.
 */
package com.dalvebex.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbOpenHelper_Factory implements Factory<DbOpenHelper> {
  private final Provider<Context> contextProvider;
  public DbOpenHelper_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }
  

  public static DbOpenHelper_Factory create(Provider<Context> contextProvider) {  
    return new DbOpenHelper_Factory(contextProvider);
  }

  public static DbOpenHelper newInstance(Context ctx) {  
    return new DbOpenHelper(ctx);
  }

  @Override
  public DbOpenHelper get() {  
    return newInstance(contextProvider.get());
  }

}
