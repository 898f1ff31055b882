/*
 * Sets the injectable fields of an EditEmoticonActivity, using the same seven provider types as
 * the add-screen injector. injectMembers pulls one value from each provider. It sets the three
 * base-activity fields through BaseMvpActivityMembersInjector before the screen's media API,
 * emoticon repo, event bus and emoticon store. DaggerAddEmoticonComponent reuses only the static
 * setters here and passes values it creates itself.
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

public final class EditEmoticonActivity_MembersInjector
    implements MembersInjector<EditEmoticonActivity> {
  /**
   * Supplies the AppPreferences given to injectTokenUtils.
   */
  private final Provider<AppPreferences> presenterProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the ImNotificationManager given to injectImNotificationManager.
   */
  private final Provider<ImNotificationManager> preferencesProvider;

  private final Provider<MultiMediaApi> multiMediaApiProvider;

  private final Provider<EmoticonRepo> emoticonRepoProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CustomEmoticonStore> customEmoticonUtilsProvider;

  /**
   * Keeps the providers without calling them, so a missing provider only shows up when
   * injectMembers calls get() on it.
   */
  public EditEmoticonActivity_MembersInjector(Provider<AppPreferences> presenterProvider,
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
   * Static entry point equal to calling the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<EditEmoticonActivity> create(
      Provider<AppPreferences> presenterProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> preferencesProvider,
      Provider<MultiMediaApi> multiMediaApiProvider, Provider<EmoticonRepo> emoticonRepoProvider,
      Provider<EventBus> eventBusProvider, Provider<CustomEmoticonStore> customEmoticonUtilsProvider) {
    return new EditEmoticonActivity_MembersInjector(presenterProvider, gsonProvider,
        preferencesProvider, multiMediaApiProvider, emoticonRepoProvider, eventBusProvider, customEmoticonUtilsProvider);
  }

  @Override
  public void injectMembers(EditEmoticonActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, presenterProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, preferencesProvider.get());
    injectMediaApi(instance, multiMediaApiProvider.get());
    injectEmoticonRepo(instance, emoticonRepoProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCustomEmoticonUtils(instance, customEmoticonUtilsProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.add_emoticon.EditEmoticonActivity.multiMediaApi")
  public static void injectMediaApi(EditEmoticonActivity instance, MultiMediaApi mediaApi) {
    instance.multiMediaApi = mediaApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.add_emoticon.EditEmoticonActivity.emoticonRepo")
  public static void injectEmoticonRepo(EditEmoticonActivity instance, EmoticonRepo emoticonRepo) {
    instance.emoticonRepo = emoticonRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.add_emoticon.EditEmoticonActivity.eventBus")
  public static void injectEventBus(EditEmoticonActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.add_emoticon.EditEmoticonActivity.emoticonStore")
  public static void injectCustomEmoticonUtils(EditEmoticonActivity instance,
      CustomEmoticonStore customEmoticonUtils) {
    instance.emoticonStore = customEmoticonUtils;
  }
}
