/*
 * Fills the three injected fields of a BaseMvpActivity. The providers are stored at construction.
 * injectMembers calls get() on each, in the order tokenUtils, gson, imNotificationManager, and
 * passes the result to a static setter that assigns the field. Unlike AppLike's injector, these
 * fields receive the objects themselves, so any construction work or failure in a provider happens
 * during injection.
 */
package com.dalvebex.tongzhuogame.international.base;

import app.chat.notify.ImNotificationManager;

import com.dalvebex.tongzhuogame.international.utils.AppPreferences;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Typed on the raw BaseMvpActivity, so one injector serves every subclass, whatever its view and
 * presenter types.
 */
public final class BaseMvpActivityMembersInjector implements MembersInjector<BaseMvpActivity> {
  private final Provider<AppPreferences> tokenUtilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> imNotificationManagerProvider;

  public BaseMvpActivityMembersInjector(Provider<AppPreferences> tokenUtilsProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> imNotificationManagerProvider) {
    this.tokenUtilsProvider = tokenUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.imNotificationManagerProvider = imNotificationManagerProvider;
  }

  public static MembersInjector<BaseMvpActivity> create(Provider<AppPreferences> tokenUtilsProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> imNotificationManagerProvider) {
    return new BaseMvpActivityMembersInjector(tokenUtilsProvider, gsonProvider, imNotificationManagerProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity instance) {
    // A provider that throws leaves this and the later fields unset, while the fields already
    // assigned keep their values.
    injectTokenUtils(instance, tokenUtilsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectImNotificationManager(instance, imNotificationManagerProvider.get());
  }

  /**
   * Each setter writes the field named in its annotation directly, so the field's name and type in
   * BaseMvpActivity must match this string and parameter.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.base.BaseMvpActivity.tokenUtils")
  public static void injectTokenUtils(BaseMvpActivity instance, AppPreferences tokenUtils) {
    instance.tokenUtils = tokenUtils;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.base.BaseMvpActivity.gson")
  public static void injectGson(BaseMvpActivity instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.base.BaseMvpActivity.imNotificationManager")
  public static void injectImNotificationManager(BaseMvpActivity instance,
      ImNotificationManager imNotificationManager) {
    instance.imNotificationManager = imNotificationManager;
  }
}
