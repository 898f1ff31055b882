/*
 * Sets the injectable fields of an AddEmoticonActivity from seven providers held since
 * construction. injectMembers fetches one value per provider, in a fixed order. The token-utils,
 * Gson and notification-manager fields go through BaseMvpActivityMembersInjector first, then the
 * media API, repo, event bus and emoticon store go through this class's static setters.
 * DaggerAddEmoticonComponent calls those static setters directly with values it builds itself, so
 * changing a setter's signature affects both paths.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon;

import com.google.gson.Gson;
import com.dalvebex.model.emoticon.EmoticonRepo;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import app.chat.notify.ImNotificationManager;

public final class AddEmoticonActivity_MembersInjector
    implements MembersInjector<AddEmoticonActivity> {
  /**
   * Its AppPreferences value goes to injectTokenUtils; this provider and the next two feed the
   * base-activity setters.
   */
  private final Provider<AppPreferences> presenterProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Yields the ImNotificationManager handed to injectImNotificationManager.
   */
  private final Provider<ImNotificationManager> preferencesProvider;

  private final Provider<MultiMediaApi> multiMediaApiProvider;

  private final Provider<EmoticonRepo> emoticonRepoProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CustomEmoticonStore> customEmoticonUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so a null provider fails later in
   * injectMembers rather than here.
   */
  public AddEmoticonActivity_MembersInjector(Provider<AppPreferences> presenterProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> preferencesProvider,
      Provider<MultiMediaApi> multiMediaApiProvider, Provider<EmoticonRepo> emoticonRepoProvider,
      Provider<EventBus> eventBusProvider, Provider<CustomEmoticonStore> customEmoticonUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
    this.multiMediaApiProvider = multiMediaApiProvider;
    this.emoticonRepoProvider = emoticonRepoProvider;
    this.eventBusProvider = eventBusProvider;
    this.customEmoticonUtilsProvider = customEmoticonUtilsProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<AddEmoticonActivity> create(
      Provider<AppPreferences> presenterProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> preferencesProvider,
      Provider<MultiMediaApi> multiMediaApiProvider, Provider<EmoticonRepo> emoticonRepoProvider,
      Provider<EventBus> eventBusProvider, Provider<CustomEmoticonStore> customEmoticonUtilsProvider) {
    return new AddEmoticonActivity_MembersInjector(presenterProvider, gsonProvider,
        preferencesProvider, multiMediaApiProvider, emoticonRepoProvider, eventBusProvider, customEmoticonUtilsProvider);
  }

  @Override
  public void injectMembers(AddEmoticonActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, presenterProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, preferencesProvider.get());
    injectMediaApi(instance, multiMediaApiProvider.get());
    // The screen's own fields are set after the base ones, the same order the component follows.
    injectEmoticonRepo(instance, emoticonRepoProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCustomEmoticonUtils(instance, customEmoticonUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.add_emoticon.AddEmoticonActivity.multiMediaApi")
  public static void injectMediaApi(AddEmoticonActivity instance, MultiMediaApi mediaApi) {
    instance.multiMediaApi = mediaApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.add_emoticon.AddEmoticonActivity.emoticonRepo")
  public static void injectEmoticonRepo(AddEmoticonActivity instance, EmoticonRepo emoticonRepo) {
    instance.emoticonRepo = emoticonRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.add_emoticon.AddEmoticonActivity.eventBus")
  public static void injectEventBus(AddEmoticonActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The parameter is called customEmoticonUtils, but the value lands in the activity's
   * emoticonStore field.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.add_emoticon.AddEmoticonActivity.emoticonStore")
  public static void injectCustomEmoticonUtils(AddEmoticonActivity instance,
      CustomEmoticonStore customEmoticonUtils) {
    instance.emoticonStore = customEmoticonUtils;
  }
}
