/*
 * Fills the injectable fields of a SelectFriendActivity. The three fields declared on the shared
 * base activity are set through BaseMvpActivityMembersInjector, and then the activity's own event
 * bus is set. Each call to injectMembers asks every provider for one value; whether that value is
 * a shared or a fresh instance depends on the binding's scope.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.mention;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SelectFriendActivity_MembersInjector
    implements MembersInjector<SelectFriendActivity> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> apiProvider;

  private final Provider<EventBus> busProvider;

  public SelectFriendActivity_MembersInjector(Provider<AppPreferences> preferencesProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> busProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory used by the Dagger component; it does the same as calling the constructor.
   */
  public static MembersInjector<SelectFriendActivity> create(Provider<AppPreferences> preferencesProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> busProvider) {
    return new SelectFriendActivity_MembersInjector(preferencesProvider, gsonProvider, apiProvider, busProvider);
  }

  /**
   * Base-class fields come first, then the subclass field, matching Dagger's supertype-first
   * injection; the preferences value lands in the base class's token-utils field.
   */
  @Override
  public void injectMembers(SelectFriendActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, preferencesProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, apiProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Static and public so this one field can be set without building a full injector.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendActivity.eventBus")
  public static void injectBus(SelectFriendActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
