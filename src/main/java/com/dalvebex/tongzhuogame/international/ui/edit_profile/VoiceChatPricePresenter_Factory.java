/*
 * Dagger factory that constructs VoiceChatPricePresenter from providers of EventBus, SelfInfoApi
 * and UserInfoApi. get draws one value from each provider on every call and passes them to
 * newInstance; create only stores the providers.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VoiceChatPricePresenter_Factory implements Factory<VoiceChatPricePresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<UserInfoApi> userInfoApiProvider;

  public VoiceChatPricePresenter_Factory(Provider<EventBus> busProvider,
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<UserInfoApi> userInfoApiProvider) {
    this.busProvider = busProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.userInfoApiProvider = userInfoApiProvider;
  }

  @Override
  public VoiceChatPricePresenter get() {
    // The argument order must match the presenter constructor: bus, then selfInfoApi, then
    // userInfoApi.
    return newInstance(busProvider.get(), selfInfoApiProvider.get(), userInfoApiProvider.get());
  }

  public static VoiceChatPricePresenter_Factory create(Provider<EventBus> busProvider,
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<UserInfoApi> userInfoApiProvider) {
    return new VoiceChatPricePresenter_Factory(busProvider, selfInfoApiProvider, userInfoApiProvider);
  }

  public static VoiceChatPricePresenter newInstance(EventBus bus, SelfInfoApi selfInfoApi,
      UserInfoApi userInfoApi) {
    return new VoiceChatPricePresenter(bus, selfInfoApi, userInfoApi);
  }
}
