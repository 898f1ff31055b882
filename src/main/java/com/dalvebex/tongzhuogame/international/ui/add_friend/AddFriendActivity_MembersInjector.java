/*
 * Sets the dependencies of an AddFriendActivity from four Dagger providers. A caller builds the
 * injector through create and then calls injectMembers on each activity. The first three values go
 * through the BaseMvpActivityMembersInjector helpers, and the EventBus is written straight into
 * the activity's own mEventBus field.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddFriendActivity_MembersInjector implements MembersInjector<AddFriendActivity> {
  private final Provider<AppPreferences> utilsProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the ImNotificationManager handed to injectImNotificationManager.
   */
  private final Provider<ImNotificationManager> trackerProvider;

  private final Provider<EventBus> mBusProvider;

  public AddFriendActivity_MembersInjector(final Provider<AppPreferences> utilsProvider,
      final Provider<Gson> gsonProvider, final Provider<ImNotificationManager> trackerProvider,
      final Provider<EventBus> mBusProvider) {
    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
    this.trackerProvider = trackerProvider;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<AddFriendActivity> create(
      final Provider<AppPreferences> utilsProvider, final Provider<Gson> gsonProvider,
      final Provider<ImNotificationManager> trackerProvider, final Provider<EventBus> mBusProvider) {
    return new AddFriendActivity_MembersInjector(utilsProvider, gsonProvider, trackerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(final AddFriendActivity instance) {
    // Each provider is asked with get on every call, so the provider's own scope decides whether
    // activities share one instance.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, utilsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, trackerProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * The annotation records the target field. The static form lets the same assignment be done
   * without an injector instance.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendActivity.mEventBus")
  public static void injectMBus(final AddFriendActivity instance, final EventBus mBus) {
    instance.mEventBus = mBus;
  }
}
