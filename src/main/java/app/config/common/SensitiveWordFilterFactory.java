/*
 * Dagger factory for SensitiveWordFilter: each call to get() pulls a Gson and a Context from the
 * two providers and passes them to the constructor. Each call therefore yields a separate filter
 * that loads its own word list the first time it checks text.
 */
package app.config.common;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensitiveWordFilterFactory implements Factory<SensitiveWordFilter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public SensitiveWordFilterFactory(Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensitiveWordFilter get() {
    return newInstance(gsonProvider.get(), contextProvider.get());
  }

  public static SensitiveWordFilterFactory create(Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new SensitiveWordFilterFactory(gsonProvider, contextProvider);
  }

  public static SensitiveWordFilter newInstance(Gson gson, Context context) {
    return new SensitiveWordFilter(gson, context);
  }
}
