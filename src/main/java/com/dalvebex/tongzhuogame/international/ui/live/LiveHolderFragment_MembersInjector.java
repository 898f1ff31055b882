/*
 * Sets the four injected fields of LiveHolderFragment. injectMembers pulls one value from each
 * provider and hands it to the static setter for that field. The setters can also be called one at
 * a time, and create builds the injector from the same four providers.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class LiveHolderFragment_MembersInjector implements MembersInjector<LiveHolderFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ScreenLiveApi> screenLiveApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The providers are stored, not resolved. Each injectMembers call asks them again, so whether
   * the values are fresh or shared depends on each provider.
   */
  public LiveHolderFragment_MembersInjector(Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider, Provider<ScreenLiveApi> screenLiveApiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.busProvider = busProvider;
    this.userRepoProvider = userRepoProvider;
    this.screenLiveApiProvider = screenLiveApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<LiveHolderFragment> create(Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider, Provider<ScreenLiveApi> screenLiveApiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new LiveHolderFragment_MembersInjector(busProvider, userRepoProvider, screenLiveApiProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(LiveHolderFragment instance) {
    // Fields are assigned in this order: bus, user repo, screen live API, HTTP client. Each get
    // happens right before its own assignment.
    injectBus(instance, busProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectScreenLiveApi(instance, screenLiveApiProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes: mBus on LiveHolderFragment.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.LiveHolderFragment.mBus")
  public static void injectBus(LiveHolderFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.LiveHolderFragment.mUserRepo")
  public static void injectUserRepo(LiveHolderFragment instance, UserRepo mUserRepo) {
    instance.mUserRepo = mUserRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.LiveHolderFragment.mScreenLiveApi")
  public static void injectScreenLiveApi(LiveHolderFragment instance, ScreenLiveApi mScreenLiveApi) {
    instance.mScreenLiveApi = mScreenLiveApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.LiveHolderFragment.mOkHttpClient")
  public static void injectOkHttpClient(LiveHolderFragment instance, OkHttpClient okHttpClient) {
    instance.mOkHttpClient = okHttpClient;
  }
}
