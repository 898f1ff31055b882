/*
 * Dagger members injector that writes three fields of SoloGameFragment: mBus, mGson and
 * mResources. injectMembers resolves each provider once per call and passes the values to public
 * static setters. Each setter assigns the one field named in its InjectedFieldSignature
 * annotation, and the setters can be used without an injector instance.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SoloGameFragmentMembersInjector implements MembersInjector<SoloGameFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Resources> mResourcesProvider;

  public SoloGameFragmentMembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Gson> mGsonProvider,
      Provider<Resources> mResourcesProvider) {
    this.mBusProvider = mBusProvider;
    this.mGsonProvider = mGsonProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  /**
   * Static counterpart of the constructor; no provider is called yet.
   */
  public static MembersInjector<SoloGameFragment> create(Provider<EventBus> mBusProvider, Provider<Gson> mGsonProvider, Provider<Resources> mResourcesProvider) {
    return new SoloGameFragmentMembersInjector(mBusProvider, mGsonProvider, mResourcesProvider);
  }

  /**
   * Assignment order is bus, Gson, resources. Each step is a plain field write, so all three are
   * set only once this method returns.
   */
  @Override
  public void injectMembers(SoloGameFragment instance) {
    injectMBus(instance, mBusProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.SoloGameFragment.mBus")
  public static void injectMBus(SoloGameFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.SoloGameFragment.mGson")
  public static void injectMGson(SoloGameFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.SoloGameFragment.mResources")
  public static void injectMResources(SoloGameFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
