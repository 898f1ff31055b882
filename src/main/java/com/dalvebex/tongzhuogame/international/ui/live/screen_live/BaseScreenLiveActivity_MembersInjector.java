package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import com.google.gson.Gson;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the fields of a BaseScreenLiveActivity after it is constructed. Subclass injectors call its
 * static inject methods too, so their names and parameter types are a shared contract.
 */
public final class BaseScreenLiveActivity_MembersInjector implements MembersInjector<BaseScreenLiveActivity> {
  private final Provider<AppPreferences> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> settingsProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<NetUtils> netUtilsProvider;

  private final Provider<ScreenLiveApi> screenLiveApiProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BaseScreenLiveActivity_MembersInjector(
      Provider<AppPreferences> sessionProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> settingsProvider,
      Provider<EventBus> busProvider,
      Provider<NetUtils> netUtilsProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.settingsProvider = settingsProvider;
    this.busProvider = busProvider;
    this.netUtilsProvider = netUtilsProvider;
    this.screenLiveApiProvider = screenLiveApiProvider;
    this.commonApiProvider = commonApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<BaseScreenLiveActivity> create(
      Provider<AppPreferences> sessionProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> settingsProvider,
      Provider<EventBus> busProvider,
      Provider<NetUtils> netUtilsProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BaseScreenLiveActivity_MembersInjector(sessionProvider, gsonProvider, settingsProvider, busProvider, netUtilsProvider, screenLiveApiProvider, commonApiProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(BaseScreenLiveActivity instance) {
    // Inherited MVP fields are set before this class's own fields. sessionProvider fills the token
    // utils field and settingsProvider fills the notification manager field, so these provider
    // names do not match their targets.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, sessionProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, settingsProvider.get());
    // Each provider is asked once per injectMembers call. Whether two activities get the same
    // instance depends on how that binding is scoped.
    injectBus(instance, busProvider.get());
    injectNetUtils(instance, netUtilsProvider.get());
    injectScreenLiveApi(instance, screenLiveApiProvider.get());
    injectCommonApi(instance, commonApiProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * This string must name the real field. If mBus is renamed without updating it, the field link
   * breaks.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.BaseScreenLiveActivity.mBus")
  public static void injectBus(BaseScreenLiveActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.BaseScreenLiveActivity.mNetUtils")
  public static void injectNetUtils(BaseScreenLiveActivity instance, NetUtils netUtils) {
    instance.netUtils = netUtils;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.BaseScreenLiveActivity.mScreenLiveApi")
  public static void injectScreenLiveApi(BaseScreenLiveActivity instance,
      ScreenLiveApi screenLiveApi) {
    instance.screenLiveApi = screenLiveApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.BaseScreenLiveActivity.mCommonApi")
  public static void injectCommonApi(BaseScreenLiveActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  /**
   * The z value is stored unchanged; nothing in this class calls it.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.BaseScreenLiveActivity.mOkHttpClient")
  public static void injectOkHttpClient(BaseScreenLiveActivity instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
