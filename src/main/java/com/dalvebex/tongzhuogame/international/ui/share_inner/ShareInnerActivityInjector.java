/*
 * Fills the injected fields of a ShareInnerActivity. The four providers are held from
 * construction, and injectMembers() asks each one for a value on every call. It passes the
 * preferences, Gson and notification manager to the BaseMvpActivity helpers, then sets the
 * activity's own event bus.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShareInnerActivityInjector implements MembersInjector<ShareInnerActivity> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> serviceProvider;

  private final Provider<EventBus> busProvider;

  public ShareInnerActivityInjector(Provider<AppPreferences> prefsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider, Provider<EventBus> busProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.serviceProvider = serviceProvider;
    this.busProvider = busProvider;
  }

  /**
   * A static entry point with the same effect as the constructor: it only wraps the four
   * providers.
   */
  public static MembersInjector<ShareInnerActivity> create(Provider<AppPreferences> prefsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider, Provider<EventBus> busProvider) {
    return new ShareInnerActivityInjector(prefsProvider, gsonProvider, serviceProvider, busProvider);
  }

  @Override
  public void injectMembers(ShareInnerActivity instance) {
    // The AppPreferences value goes to injectTokenUtils, so it fills whichever base field that
    // helper sets.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, prefsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, serviceProvider.get());
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerActivity.eventBus")
  public static void injectBus(ShareInnerActivity instance, EventBus bus) {
    // This is a plain field assignment, so ShareInnerActivity.eventBus must be visible from this
    // package. The annotation records that field's full name.
    instance.eventBus = bus;
  }
}
