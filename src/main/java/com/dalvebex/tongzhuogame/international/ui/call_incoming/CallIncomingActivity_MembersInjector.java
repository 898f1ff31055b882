/*
 * Fills an incoming-call activity's injected fields from seven providers. injectMembers takes one
 * value from each provider per call. It first hands the three base-class values to
 * BaseMvpActivityMembersInjector, then writes the activity's own bus, user API, conversation
 * manager and resources through the static methods below. Each static method can also set a single
 * field on its own, and its InjectedFieldSignature names the field it writes.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;
import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CallIncomingActivity_MembersInjector implements MembersInjector<CallIncomingActivity> {
  /**
   * The first three providers feed fields declared on the base activity, not on
   * CallIncomingActivity itself.
   */
  private final Provider<AppPreferences> rUtilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> dependencyProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<ConversationManager> imProviderProvider;

  private final Provider<Resources> resourcesProvider;

  public CallIncomingActivity_MembersInjector(Provider<AppPreferences> rUtilsProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> dependencyProvider,
      Provider<EventBus> eventBusProvider, Provider<UserInfoApi> userInfoApiProvider,
      Provider<ConversationManager> imProviderProvider, Provider<Resources> resourcesProvider) {
    this.rUtilsProvider = rUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.dependencyProvider = dependencyProvider;
    this.eventBusProvider = eventBusProvider;
    this.userInfoApiProvider = userInfoApiProvider;
    this.imProviderProvider = imProviderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * This static entry point only wraps the providers; no provider is queried until injectMembers
   * runs.
   */
  public static MembersInjector<CallIncomingActivity> create(
      Provider<AppPreferences> rUtilsProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> dependencyProvider, Provider<EventBus> eventBusProvider,
      Provider<UserInfoApi> userInfoApiProvider, Provider<ConversationManager> imProviderProvider,
      Provider<Resources> resourcesProvider) {
    return new CallIncomingActivity_MembersInjector(rUtilsProvider, gsonProvider, dependencyProvider, eventBusProvider, userInfoApiProvider, imProviderProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(CallIncomingActivity instance) {
    // Base-class fields go in first, so the inherited values are in place before the activity's
    // own fields are set.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, rUtilsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, dependencyProvider.get());
    // Each get() happens here, once per injection, so a provider that is not scoped may give every
    // activity a fresh instance.
    injectEventBus(instance, eventBusProvider.get());
    injectUserInfoApi(instance, userInfoApiProvider.get());
    injectImProvider(instance, imProviderProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Writing the field directly requires the activity's field to stay non-private and in this
   * package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingActivity.mBus")
  public static void injectEventBus(CallIncomingActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingActivity.mUserInfoApi")
  public static void injectUserInfoApi(CallIncomingActivity instance, UserInfoApi mUserInfoApi) {
    instance.mUserInfoApi = mUserInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingActivity.mIMProvider")
  public static void injectImProvider(CallIncomingActivity instance,
      ConversationManager mIMProvider) {
    instance.mIMProvider = mIMProvider;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingActivity.mResources")
  public static void injectResources(CallIncomingActivity instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
