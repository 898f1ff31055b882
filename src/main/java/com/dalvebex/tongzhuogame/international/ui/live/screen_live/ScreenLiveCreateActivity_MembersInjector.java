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
 * Adds a ninth dependency, createActivityBusProvider, for the mBus field that
 * ScreenLiveCreateActivity declares itself.
 */
public final class ScreenLiveCreateActivity_MembersInjector implements MembersInjector<ScreenLiveCreateActivity> {
  private final Provider<AppPreferences> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> settingsProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<NetUtils> netUtilsProvider;

  private final Provider<ScreenLiveApi> screenLiveApiProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EventBus> createActivityBusProvider;

  /**
   * busProvider and createActivityBusProvider have the same type. Swapping them at a call site
   * still compiles, but each EventBus then goes to the other field.
   */
  public ScreenLiveCreateActivity_MembersInjector(
      Provider<AppPreferences> sessionProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> settingsProvider,
      Provider<EventBus> busProvider,
      Provider<NetUtils> netUtilsProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EventBus> createActivityBusProvider) {
    this.sessionProvider = sessionProvider;
    this.gsonProvider = gsonProvider;
    this.settingsProvider = settingsProvider;
    this.busProvider = busProvider;
    this.netUtilsProvider = netUtilsProvider;
    this.screenLiveApiProvider = screenLiveApiProvider;
    this.commonApiProvider = commonApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.createActivityBusProvider = createActivityBusProvider;
  }

  public static MembersInjector<ScreenLiveCreateActivity> create(
      Provider<AppPreferences> sessionProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> settingsProvider,
      Provider<EventBus> busProvider,
      Provider<NetUtils> netUtilsProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EventBus> createActivityBusProvider) {
    return new ScreenLiveCreateActivity_MembersInjector(sessionProvider, gsonProvider, settingsProvider, busProvider, netUtilsProvider, screenLiveApiProvider, commonApiProvider, okHttpClientProvider, createActivityBusProvider);
  }

  @Override
  public void injectMembers(ScreenLiveCreateActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, sessionProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, settingsProvider.get());
    // This writes the mBus declared in BaseScreenLiveActivity. The setter's parameter type selects
    // that field, not the subclass field of the same name.
    BaseScreenLiveActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseScreenLiveActivity_MembersInjector.injectNetUtils(instance, netUtilsProvider.get());
    BaseScreenLiveActivity_MembersInjector.injectScreenLiveApi(instance, screenLiveApiProvider.get());
    BaseScreenLiveActivity_MembersInjector.injectCommonApi(instance, commonApiProvider.get());
    BaseScreenLiveActivity_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
    // Runs last and writes the subclass's own mBus. The two mBus fields may hold different
    // EventBus instances, and code in each class sees only the field its own class declares.
    injectBus(instance, createActivityBusProvider.get());
  }

  /**
   * The signature string names ScreenLiveCreateActivity.mBus, which is the hiding field, not the
   * base one.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateActivity.mBus")
  public static void injectBus(ScreenLiveCreateActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
