package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.multimedia.MultiMediaApi;

import app.config.common.SensitiveWordFilter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the five fields of ScreenLiveCreateFragment. Unlike the activity injectors, it calls no
 * base-class inject methods, so inherited fields are not set here.
 */
public final class ScreenLiveCreateFragment_MembersInjector implements MembersInjector<ScreenLiveCreateFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<MultiMediaApi> multiMediaApiProvider;

  private final Provider<ScreenLiveApi> screenLiveApiProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

  public ScreenLiveCreateFragment_MembersInjector(
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<MultiMediaApi> multiMediaApiProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider) {
    this.busProvider = busProvider;
    this.commonApiProvider = commonApiProvider;
    this.multiMediaApiProvider = multiMediaApiProvider;
    this.screenLiveApiProvider = screenLiveApiProvider;
    this.sensitiveWordsProvider = sensitiveWordsProvider;
  }

  public static MembersInjector<ScreenLiveCreateFragment> create(
      Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<MultiMediaApi> multiMediaApiProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider) {
    return new ScreenLiveCreateFragment_MembersInjector(busProvider, commonApiProvider, multiMediaApiProvider, screenLiveApiProvider, sensitiveWordsProvider);
  }

  @Override
  public void injectMembers(ScreenLiveCreateFragment instance) {
    // Each setter only assigns its own field and none reads another, so this order matters only in
    // that it matches the providers.
    injectBus(instance, busProvider.get());
    injectCommonApi(instance, commonApiProvider.get());
    injectMultiMediaApi(instance, multiMediaApiProvider.get());
    injectScreenLiveApi(instance, screenLiveApiProvider.get());
    injectSensitiveWords(instance, sensitiveWordsProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateFragment.mBus")
  public static void injectBus(ScreenLiveCreateFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateFragment.mCommonApi")
  public static void injectCommonApi(ScreenLiveCreateFragment instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  /**
   * The target field is mMediaApi, not mMultiMediaApi. The signature string follows the field
   * name, not the method name.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateFragment.mMediaApi")
  public static void injectMultiMediaApi(ScreenLiveCreateFragment instance,
      MultiMediaApi multiMediaApi) {
    instance.multiMediaApi = multiMediaApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateFragment.mScreenLiveApi")
  public static void injectScreenLiveApi(ScreenLiveCreateFragment instance,
      ScreenLiveApi screenLiveApi) {
    instance.screenLiveApi = screenLiveApi;
  }

  /**
   * The filter is stored as given; this injector neither loads nor checks its word list.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateFragment.mSensitiveWords")
  public static void injectSensitiveWords(ScreenLiveCreateFragment instance,
      SensitiveWordFilter sensitiveWords) {
    instance.presenterComponent = sensitiveWords;
  }
}
