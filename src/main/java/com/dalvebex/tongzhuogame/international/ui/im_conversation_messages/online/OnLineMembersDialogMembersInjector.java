/*
 * Fills the four injected service fields of OnLineMembersDialog from Dagger providers. The
 * component builds this injector through create, with one provider per service. injectMembers asks
 * each provider for an instance and assigns it through the static inject methods, which write the
 * dialog's package-visible fields directly.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.online;

import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OnLineMembersDialogMembersInjector implements MembersInjector<OnLineMembersDialog> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<VipRepo> vipRepoProvider;

  private final Provider<GroupApi> groupApiProvider;

  private final Provider<OnlineApi> onlineApiProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs, and each
   * injection calls get again.
   */
  public OnLineMembersDialogMembersInjector(Provider<UserRepo> userRepoProvider,
      Provider<VipRepo> vipRepoProvider, Provider<GroupApi> groupApiProvider,
      Provider<OnlineApi> onlineApiProvider) {
    this.userRepoProvider = userRepoProvider;
    this.vipRepoProvider = vipRepoProvider;
    this.groupApiProvider = groupApiProvider;
    this.onlineApiProvider = onlineApiProvider;
  }

  public static MembersInjector<OnLineMembersDialog> create(Provider<UserRepo> userRepoProvider,
      Provider<VipRepo> vipRepoProvider, Provider<GroupApi> groupApiProvider,
      Provider<OnlineApi> onlineApiProvider) {
    return new OnLineMembersDialogMembersInjector(userRepoProvider, vipRepoProvider, groupApiProvider, onlineApiProvider);
  }

  @Override
  public void injectMembers(OnLineMembersDialog instance) {
    // Order is user repo, VIP repo, group API, online API; all four must be set before the
    // dialog's view is ready, since polling uses the online API and rendering uses both repos.
    injectUserRepo(instance, userRepoProvider.get());
    injectVipRepo(instance, vipRepoProvider.get());
    injectGroupApi(instance, groupApiProvider.get());
    injectOnlineApi(instance, onlineApiProvider.get());
  }

  /**
   * These static setters write the field directly, so they only compile while the target fields
   * stay non-private and in this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.online.OnLineMembersDialog.mUserRepo")
  public static void injectUserRepo(OnLineMembersDialog instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.online.OnLineMembersDialog.mVipRepo")
  public static void injectVipRepo(OnLineMembersDialog instance, VipRepo vipRepo) {
    instance.vipRepo = vipRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.online.OnLineMembersDialog.mGroupApi")
  public static void injectGroupApi(OnLineMembersDialog instance, GroupApi groupApi) {
    instance.groupApi = groupApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.online.OnLineMembersDialog.mOnlineApi")
  public static void injectOnlineApi(OnLineMembersDialog instance, OnlineApi onlineApi) {
    instance.onlineApi = onlineApi;
  }
}
