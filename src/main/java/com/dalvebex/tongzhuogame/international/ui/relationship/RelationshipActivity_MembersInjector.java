/*
 * Injects RelationshipActivity's fields. Three inherited ones are set through
 * BaseMvpActivityMembersInjector's static setters, and the activity's own eventBus through
 * injectBus. injectMembers takes one value from each of the four providers per call, in the order
 * they are declared.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RelationshipActivity_MembersInjector implements MembersInjector<RelationshipActivity> {
  /**
   * The provider fields are named differently from their types: helperProvider yields
   * AppPreferences and preferencesProvider yields ImNotificationManager.
   */
  private final Provider<AppPreferences> helperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> preferencesProvider;

  private final Provider<EventBus> busProvider;

  public RelationshipActivity_MembersInjector(
      Provider<AppPreferences> helperProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> preferencesProvider,
      Provider<EventBus> busProvider) {
    this.helperProvider = helperProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<RelationshipActivity> create(
      Provider<AppPreferences> helperProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> preferencesProvider,
      Provider<EventBus> busProvider) {
    return new RelationshipActivity_MembersInjector(
        helperProvider, gsonProvider, preferencesProvider, busProvider);
  }

  @Override
  public void injectMembers(RelationshipActivity instance) {
    // The AppPreferences value goes to injectTokenUtils, so the target field is chosen by that
    // setter, not by the provider name.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, helperProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, preferencesProvider.get());
    // The activity's own field is set last, after the inherited ones.
    injectBus(instance, busProvider.get());
  }

  /**
   * Writes the activity's eventBus field directly, as the recorded signature states.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipActivity.eventBus")
  public static void injectBus(RelationshipActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
