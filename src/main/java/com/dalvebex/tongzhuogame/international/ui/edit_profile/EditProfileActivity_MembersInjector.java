/*
 * Fills the injectable fields of an EditProfileActivity from four providers captured at
 * construction. injectMembers takes one value from each provider at the moment it runs. It routes
 * the first three through the static helpers of BaseMvpActivityMembersInjector, so the inherited
 * base-activity fields are set by that class's code, then writes eventBus directly.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<AppPreferences> helperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> apiProvider;

  private final Provider<EventBus> busProvider;

  public EditProfileActivity_MembersInjector(
      Provider<AppPreferences> helperProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> busProvider) {
    this.helperProvider = helperProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // The AppPreferences from helperProvider goes to injectTokenUtils and the
    // ImNotificationManager from apiProvider to injectImNotificationManager. Constructor parameter
    // order, not field names, decides which provider feeds which helper.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, helperProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, apiProvider.get());
    // This sets the same field as injectEventBus below, so both paths leave the instance in the
    // same state.
    instance.eventBus = busProvider.get();
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<AppPreferences> helperProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> apiProvider,
      Provider<EventBus> busProvider) {
    // Returns the same object the public constructor would build, typed as the MembersInjector
    // interface.
    return new EditProfileActivity_MembersInjector(helperProvider, gsonProvider, apiProvider, busProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileActivity.eventBus")
  public static void injectEventBus(EditProfileActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
