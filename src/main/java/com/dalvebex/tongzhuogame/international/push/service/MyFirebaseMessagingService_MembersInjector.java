/*
 * Sets the four injectable fields of the messaging service. It works two ways: as a
 * MembersInjector built from providers, or through its static methods, which DaggerPushComponent
 * calls directly with ready values. Each static method only assigns one package-visible field and
 * does no null check.
 */
package com.dalvebex.tongzhuogame.international.push.service;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.model.game.GameInfoRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again and may
   * receive new objects.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<Gson> gsonProvider,
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider) {
    this.gsonProvider = gsonProvider;
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.gameInfoRepoProvider = gameInfoRepoProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<Gson> gsonProvider,
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider) {
    return new MyFirebaseMessagingService_MembersInjector(
        gsonProvider, busProvider, resourcesProvider, gameInfoRepoProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Order is gson, bus, resources, game repository; if a provider throws, the fields after it
    // keep their previous values.
    injectGson(instance, gsonProvider.get());
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectGameInfoRepo(instance, gameInfoRepoProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.push.service.MyFirebaseMessagingService.mGson")
  public static void injectGson(MyFirebaseMessagingService instance, Gson mGson) {
    instance.gson = mGson;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.push.service.MyFirebaseMessagingService.mBus")
  public static void injectBus(MyFirebaseMessagingService instance, EventBus mBus) {
    instance.bus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.push.service.MyFirebaseMessagingService.mResources")
  public static void injectResources(
      MyFirebaseMessagingService instance, Resources mResources) {
    instance.resources = mResources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.push.service.MyFirebaseMessagingService.mGameInfoRepo")
  public static void injectGameInfoRepo(
      MyFirebaseMessagingService instance, GameInfoRepo mGameInfoRepo) {
    instance.gameInfoRepo = mGameInfoRepo;
  }
}
