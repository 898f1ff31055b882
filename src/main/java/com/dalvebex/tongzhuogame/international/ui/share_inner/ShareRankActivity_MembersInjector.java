/*
 * Fills the injectable fields of a ShareRankActivity from four providers. The three fields
 * declared by the base activity (token utilities built from AppPreferences, Gson and the
 * notification manager) are set through BaseMvpActivityMembersInjector, and then the activity's
 * own eventBus field is assigned directly. Each injectMembers call asks every provider for a value
 * again, so whether instances are shared between activities depends on how those providers are
 * scoped.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShareRankActivity_MembersInjector implements MembersInjector<ShareRankActivity> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> serviceProvider;

  private final Provider<EventBus> busProvider;

  public ShareRankActivity_MembersInjector(Provider<AppPreferences> prefsProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider,
      Provider<EventBus> busProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.serviceProvider = serviceProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ShareRankActivity> create(
      Provider<AppPreferences> prefsProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> serviceProvider, Provider<EventBus> busProvider) {
    return new ShareRankActivity_MembersInjector(prefsProvider, gsonProvider, serviceProvider, busProvider);
  }

  @Override
  public void injectMembers(ShareRankActivity instance) {
    // Base-class fields are filled before the subclass field, and each provider's get() runs
    // exactly once per injection.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, prefsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, serviceProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Being static, this setter can be called without an injector instance; the annotation names the
   * field it writes.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareRankActivity.eventBus")
  public static void injectBus(ShareRankActivity instance, EventBus bus) {
    // eventBus must stay non-private for this direct assignment to compile.
    instance.eventBus = bus;
  }
}
