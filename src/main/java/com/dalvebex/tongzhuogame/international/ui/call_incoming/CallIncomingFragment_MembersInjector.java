/*
 * Writes the incoming-call fragment's five injected fields from providers. injectMembers calls
 * get() once on each provider and assigns the results through the static methods, each of which
 * can also set a single field on its own and names its field in InjectedFieldSignature. Unlike the
 * activity's injector there is no base-class step, because every field written here is declared on
 * CallIncomingFragment itself.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.model.call.PayCallApi;
import com.dalvebex.model.user_info.UserInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CallIncomingFragment_MembersInjector implements MembersInjector<CallIncomingFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  private final Provider<PayCallApi> payCallApiProvider;

  public CallIncomingFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoApi> userInfoApiProvider, Provider<PayCallApi> payCallApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.gsonProvider = gsonProvider;
    this.userInfoApiProvider = userInfoApiProvider;
    this.payCallApiProvider = payCallApiProvider;
  }

  /**
   * Only stores the providers; their values are fetched later, on each injectMembers call.
   */
  public static MembersInjector<CallIncomingFragment> create(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider, Provider<Gson> gsonProvider,
      Provider<UserInfoApi> userInfoApiProvider, Provider<PayCallApi> payCallApiProvider) {
    return new CallIncomingFragment_MembersInjector(eventBusProvider, resourcesProvider, gsonProvider, userInfoApiProvider, payCallApiProvider);
  }

  /**
   * Every value must be in place before the fragment uses it: mGson in loadOrderId, mPayCallApi in
   * onAccept, and mBus for posting and receiving events.
   */
  @Override
  public void injectMembers(CallIncomingFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectGson(instance, gsonProvider.get());
    injectUserInfoApi(instance, userInfoApiProvider.get());
    injectPayCallApi(instance, payCallApiProvider.get());
  }

  /**
   * The fragment's fields stay package-private because these methods assign them directly from the
   * same package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingFragment.mBus")
  public static void injectEventBus(CallIncomingFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingFragment.mResources")
  public static void injectResources(CallIncomingFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingFragment.mGson")
  public static void injectGson(CallIncomingFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingFragment.mUserInfoApi")
  public static void injectUserInfoApi(CallIncomingFragment instance, UserInfoApi mUserInfoApi) {
    instance.mUserInfoApi = mUserInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingFragment.mPayCallApi")
  public static void injectPayCallApi(CallIncomingFragment instance, PayCallApi mPayCallApi) {
    instance.mPayCallApi = mPayCallApi;
  }
}
