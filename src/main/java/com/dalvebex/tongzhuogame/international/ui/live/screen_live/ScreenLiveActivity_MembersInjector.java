/*
 * Fills every field that this injector covers on an existing ScreenLiveActivity, using eight
 * providers supplied at construction. It declares no setters of its own. The first three values go
 * through BaseMvpActivityMembersInjector, and the remaining five go through the static methods of
 * BaseScreenLiveActivity_MembersInjector. As a result, this injector sets no field beyond those
 * owned by the two parent levels.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import com.google.gson.Gson;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class ScreenLiveActivity_MembersInjector implements MembersInjector<ScreenLiveActivity> {
  /**
   * Each provider feeds exactly one field. get() runs once per injectMembers call, so injecting
   * the same activity twice replaces all eight values.
   */
  private final Provider<AppPreferences> sessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> settingsProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<NetUtils> netUtilsProvider;

  private final Provider<ScreenLiveApi> screenLiveApiProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Every parameter type is distinct, so a misordered call is a compile error rather than a silent
   * miswiring.
   */
  public ScreenLiveActivity_MembersInjector(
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

  /**
   * Passes its arguments straight to the constructor in the same positional order.
   */
  public static MembersInjector<ScreenLiveActivity> create(
      Provider<AppPreferences> sessionProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> settingsProvider,
      Provider<EventBus> busProvider,
      Provider<NetUtils> netUtilsProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ScreenLiveActivity_MembersInjector(sessionProvider, gsonProvider, settingsProvider, busProvider, netUtilsProvider, screenLiveApiProvider, commonApiProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(ScreenLiveActivity instance) {
    // The MVP-base fields come first and the screen-live fields second, matching the
    // supertype-before-subtype order of JSR-330 field injection.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, sessionProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, settingsProvider.get());
    // ScreenLiveActivity can be passed where BaseScreenLiveActivity is expected because it is a
    // subtype. The base class setters therefore write the inherited fields directly on this
    // instance.
    BaseScreenLiveActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseScreenLiveActivity_MembersInjector.injectNetUtils(instance, netUtilsProvider.get());
    BaseScreenLiveActivity_MembersInjector.injectScreenLiveApi(instance, screenLiveApiProvider.get());
    BaseScreenLiveActivity_MembersInjector.injectCommonApi(instance, commonApiProvider.get());
    BaseScreenLiveActivity_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
  }
}
