/*
 * Fills a RecommendLiveActivity's injected fields from four providers. Three values go to
 * base-class fields through BaseMvpActivityMembersInjector's static setters, and the EventBus is
 * assigned straight to the activity's package-visible field. Each call to injectMembers calls get
 * once on every provider, in constructor order. Whether instances are shared between activities
 * therefore depends on what those providers return, not on this class.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RecommendLiveActivity_MembersInjector implements MembersInjector<RecommendLiveActivity> {
  private final Provider<AppPreferences> utilsProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ImNotificationManager> feedProvider;
  private final Provider<EventBus> eventBusProvider;

  public RecommendLiveActivity_MembersInjector(Provider<AppPreferences> utilsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> feedProvider, Provider<EventBus> eventBusProvider) {
    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
    this.feedProvider = feedProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Only wraps the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<RecommendLiveActivity> create(Provider<AppPreferences> utilsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> feedProvider, Provider<EventBus> eventBusProvider) {
    return new RecommendLiveActivity_MembersInjector(utilsProvider, gsonProvider, feedProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(RecommendLiveActivity instance) {
    // Each line writes a different field, so the values do not depend on one another; only the
    // order of the providers' get calls follows these lines.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, utilsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, feedProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLiveActivity.mBus")
  public static void injectEventBus(RecommendLiveActivity instance, EventBus eventBus) {
    // This is a direct field write, so eventBus must stay non-private and in this package for the
    // assignment to compile.
    instance.eventBus = eventBus;
  }
}
