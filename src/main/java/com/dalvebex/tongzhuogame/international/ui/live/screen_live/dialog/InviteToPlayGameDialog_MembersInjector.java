package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger injector that assigns the dialog's mUserRepo and mVipRepo directly. Those fields must
 * stay non-private for these assignments to compile.
 */
public final class InviteToPlayGameDialog_MembersInjector implements MembersInjector<InviteToPlayGameDialog> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<VipRepo> vipRepoProvider;

  public InviteToPlayGameDialog_MembersInjector(Provider<UserRepo> userRepoProvider,
      Provider<VipRepo> vipRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.vipRepoProvider = vipRepoProvider;
  }

  public static MembersInjector<InviteToPlayGameDialog> create(Provider<UserRepo> userRepoProvider,
      Provider<VipRepo> vipRepoProvider) {
    return new InviteToPlayGameDialog_MembersInjector(userRepoProvider, vipRepoProvider);
  }

  @Override
  public void injectMembers(InviteToPlayGameDialog instance) {
    // Every injection calls get() again, so the provider's scope decides whether instances are
    // shared. The user repo is set before the VIP repo.
    injectUserRepo(instance, userRepoProvider.get());
    injectVipRepo(instance, vipRepoProvider.get());
  }

  /**
   * The signature string must name the exact field written below.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.InviteToPlayGameDialog.mUserRepo")
  public static void injectUserRepo(InviteToPlayGameDialog instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.InviteToPlayGameDialog.mVipRepo")
  public static void injectVipRepo(InviteToPlayGameDialog instance, VipRepo vipRepo) {
    instance.vipRepo = vipRepo;
  }
}
