/*
 * Sets a GameGiftDialog's injected fields mSelfInfoApi, mLiveGiftInfoRepo and mBus from three
 * providers held since construction. injectMembers takes one value from each provider in that
 * order on every call and passes it to a static setter that writes a single field. The setters can
 * also be called directly, and each annotation names the field it writes.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift;

import com.dalvebex.model.gift.LiveGiftInfoRepo;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameGiftDialog_MembersInjector implements MembersInjector<GameGiftDialog> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<LiveGiftInfoRepo> liveGiftInfoRepoProvider;

  private final Provider<EventBus> busProvider;

  /**
   * Provider order here matches both create and the order in which injectMembers uses them.
   */
  public GameGiftDialog_MembersInjector(Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<LiveGiftInfoRepo> liveGiftInfoRepoProvider, Provider<EventBus> busProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.liveGiftInfoRepoProvider = liveGiftInfoRepoProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<GameGiftDialog> create(
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<LiveGiftInfoRepo> liveGiftInfoRepoProvider,
      Provider<EventBus> busProvider) {
    return new GameGiftDialog_MembersInjector(selfInfoApiProvider, liveGiftInfoRepoProvider, busProvider);
  }

  @Override
  public void injectMembers(GameGiftDialog instance) {
    // Providers are asked at injection time, once per dialog, so an unscoped provider may yield a
    // fresh object for each dialog.
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
    injectLiveGiftInfoRepo(instance, liveGiftInfoRepoProvider.get());
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.GameGiftDialog.mSelfInfoApi")
  public static void injectSelfInfoApi(GameGiftDialog instance, SelfInfoApi selfInfoApi) {
    instance.mSelfInfoApi = selfInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.GameGiftDialog.mLiveGiftInfoRepo")
  public static void injectLiveGiftInfoRepo(GameGiftDialog instance,
      LiveGiftInfoRepo liveGiftInfoRepo) {
    instance.mLiveGiftInfoRepo = liveGiftInfoRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.GameGiftDialog.mBus")
  public static void injectBus(GameGiftDialog instance, EventBus bus) {
    instance.mBus = bus;
  }
}
