/*
 * Sets only the three base-activity fields of an EmoticonBrowserActivity. Unlike the add and edit
 * screens, it has no screen-specific fields, so it has no static setters of its own.
 * DaggerAddEmoticonComponent fills the same three fields without going through this class.
 */
package com.dalvebex.tongzhuogame.international.ui.add_emoticon;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.chat.notify.ImNotificationManager;

public final class EmoticonBrowserActivity_MembersInjector
    implements MembersInjector<EmoticonBrowserActivity> {
  private final Provider<AppPreferences> presenterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> preferencesProvider;

  /**
   * Only stores the providers; their values are fetched in injectMembers.
   */
  public EmoticonBrowserActivity_MembersInjector(Provider<AppPreferences> presenterProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EmoticonBrowserActivity> create(
      Provider<AppPreferences> presenterProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> preferencesProvider) {
    return new EmoticonBrowserActivity_MembersInjector(presenterProvider, gsonProvider,
        preferencesProvider);
  }

  @Override
  public void injectMembers(EmoticonBrowserActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, presenterProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, preferencesProvider.get());
  }
}
