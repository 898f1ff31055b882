package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import com.dalvebex.model.gift.LiveGiftInfoRepo;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Assigns the dialog's mSelfInfoApi and mLiveGiftInfoRepo, so both fields must not be private.
 */
public final class SendGiftConfirmDialog_MembersInjector implements MembersInjector<SendGiftConfirmDialog> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<LiveGiftInfoRepo> liveGiftInfoRepoProvider;

  public SendGiftConfirmDialog_MembersInjector(Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<LiveGiftInfoRepo> liveGiftInfoRepoProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.liveGiftInfoRepoProvider = liveGiftInfoRepoProvider;
  }

  public static MembersInjector<SendGiftConfirmDialog> create(
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<LiveGiftInfoRepo> liveGiftInfoRepoProvider) {
    return new SendGiftConfirmDialog_MembersInjector(selfInfoApiProvider, liveGiftInfoRepoProvider);
  }

  @Override
  public void injectMembers(SendGiftConfirmDialog instance) {
    // mSelfInfoApi is set before mLiveGiftInfoRepo. Each call queries both providers again, so
    // sharing across dialogs depends on their scopes.
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
    injectLiveGiftInfoRepo(instance, liveGiftInfoRepoProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.SendGiftConfirmDialog.mSelfInfoApi")
  public static void injectSelfInfoApi(SendGiftConfirmDialog instance, SelfInfoApi selfInfoApi) {
    instance.selfInfoApi = selfInfoApi;
  }

  /**
   * The static setter can fill this one field on its own, without the other provider.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.SendGiftConfirmDialog.mLiveGiftInfoRepo")
  public static void injectLiveGiftInfoRepo(SendGiftConfirmDialog instance,
      LiveGiftInfoRepo liveGiftInfoRepo) {
    instance.giftInfoRepo = liveGiftInfoRepo;
  }
}
