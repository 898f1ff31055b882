/*
 * Fills the injected fields of a LoginAndSignUpActivity from five providers. injectMembers first
 * hands the preferences, Gson and notification manager to the static setters of
 * BaseMvpActivityMembersInjector. It then sets the activity's own event bus and conversation
 * manager through the two setters here. Each provider is asked once per injectMembers call, and
 * the static setters can also be used directly with ready values.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import app.chat.notify.ConversationManager;
import app.chat.notify.ImNotificationManager;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginAndSignUpActivityMembersInjector implements MembersInjector<LoginAndSignUpActivity> {
  private final Provider<AppPreferences> appCache;

  private final Provider<Gson> gson;

  private final Provider<ImNotificationManager> loginHelper;

  private final Provider<EventBus> eventBus;

  private final Provider<ConversationManager> imProvider;

  public LoginAndSignUpActivityMembersInjector(Provider<AppPreferences> appCache,
      Provider<Gson> gson, Provider<ImNotificationManager> loginHelper, Provider<EventBus> eventBus,
      Provider<ConversationManager> imProvider) {
    this.appCache = appCache;
    this.gson = gson;
    this.loginHelper = loginHelper;
    this.eventBus = eventBus;
    this.imProvider = imProvider;
  }

  public static MembersInjector<LoginAndSignUpActivity> create(Provider<AppPreferences> appCache,
      Provider<Gson> gson, Provider<ImNotificationManager> loginHelper, Provider<EventBus> eventBus,
      Provider<ConversationManager> imProvider) {
    return new LoginAndSignUpActivityMembersInjector(appCache, gson, loginHelper, eventBus, imProvider);
  }

  @Override
  public void injectMembers(LoginAndSignUpActivity instance) {
    // appCache supplies the AppPreferences passed to injectTokenUtils, and loginHelper supplies
    // the ImNotificationManager passed to injectImNotificationManager.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, appCache.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gson.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, loginHelper.get());
    injectMBus(instance, eventBus.get());
    injectMIMProvider(instance, imProvider.get());
  }

  /**
   * Writes the bus into the activity's eventBus37 field.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.login.LoginAndSignUpActivity.mBus")
  public static void injectMBus(LoginAndSignUpActivity instance, EventBus mBus) {
    instance.eventBus37 = mBus;
  }

  /**
   * The ConversationManager is stored in the activity's loginManager field.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.login.LoginAndSignUpActivity.mIMProvider")
  public static void injectMIMProvider(LoginAndSignUpActivity instance,
      ConversationManager mIMProvider) {
    instance.loginManager = mIMProvider;
  }
}
