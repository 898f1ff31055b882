/*
 * Fills a RecommendLiveFragment's three injected fields, EventBus, Resources and Gson, from
 * providers given at construction. injectMembers takes one value from each provider on every call,
 * in that order, and passes it to a static setter that writes the field directly. Each static
 * setter can also be called alone to set just one field.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live;

import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RecommendLiveFragment_MembersInjector implements MembersInjector<RecommendLiveFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Gson> gsonProvider;

  public RecommendLiveFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider, Provider<Gson> gsonProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<RecommendLiveFragment> create(Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider, Provider<Gson> gsonProvider) {
    return new RecommendLiveFragment_MembersInjector(eventBusProvider, resourcesProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RecommendLiveFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLiveFragment.mBus")
  public static void injectEventBus(RecommendLiveFragment instance, EventBus eventBus) {
    // These are direct field writes, so eventBus, resources and gson must stay non-private and in
    // this package.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLiveFragment.mResources")
  public static void injectResources(RecommendLiveFragment instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLiveFragment.mGson")
  public static void injectGson(RecommendLiveFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
