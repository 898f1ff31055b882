/*
 * Dagger members injector for PostPublishActivity. The constructor and create only keep four
 * Providers, one for each dependency. injectMembers fetches each value once per call and writes it
 * into the given activity. Three of the values go through static helpers on
 * BaseMvpActivityMembersInjector. The EventBus goes through this class's own injectBus into the
 * activity's eventBus field.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PostPublishActivity_MembersInjector implements MembersInjector<PostPublishActivity> {
  private final Provider<AppPreferences> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> serviceProvider;

  private final Provider<EventBus> busProvider;

  public PostPublishActivity_MembersInjector(
      Provider<AppPreferences> configProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> serviceProvider,
      Provider<EventBus> busProvider) {
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.serviceProvider = serviceProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PostPublishActivity> create(
      Provider<AppPreferences> configProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> serviceProvider,
      Provider<EventBus> busProvider) {
    return new PostPublishActivity_MembersInjector(
        configProvider, gsonProvider, serviceProvider, busProvider);
  }

  @Override
  public void injectMembers(PostPublishActivity instance) {
    // The AppPreferences value is passed to injectTokenUtils. The three base helpers run before
    // the activity's own eventBus is set.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, configProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, serviceProvider.get());
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishActivity.eventBus")
  public static void injectBus(PostPublishActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
