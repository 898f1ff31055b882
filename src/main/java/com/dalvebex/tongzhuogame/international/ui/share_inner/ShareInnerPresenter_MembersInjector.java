/*
 * Fills the field dependencies of an existing ShareInnerPresenter. injectMembers pulls one value
 * from each of the five providers and writes it through the matching static setter. The setters
 * assign the presenter's package-visible fields directly, which is why this class lives in the
 * presenter's package. ShareInnerPresenter_Factory reuses these setters after constructing the
 * presenter with its EventBus. The EventBus is not handled here because it is a constructor
 * argument.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

public final class ShareInnerPresenter_MembersInjector implements MembersInjector<ShareInnerPresenter> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ConversationManager> imProviderProvider;

  private final Provider<VipRepo> vipRepoProvider;

  private final Provider<ConversationSummaryMapper> conversationMapperProvider;

  private final Provider<GroupRepo> groupRepoProvider;

  /**
   * Only stores the providers; values are fetched on each injectMembers call.
   */
  public ShareInnerPresenter_MembersInjector(Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> imProviderProvider, Provider<VipRepo> vipRepoProvider,
      Provider<ConversationSummaryMapper> conversationMapperProvider, Provider<GroupRepo> groupRepoProvider) {
    this.userRepoProvider = userRepoProvider;
    this.imProviderProvider = imProviderProvider;
    this.vipRepoProvider = vipRepoProvider;
    this.conversationMapperProvider = conversationMapperProvider;
    this.groupRepoProvider = groupRepoProvider;
  }

  /**
   * Static form of the constructor, taking the five providers in the same order.
   */
  public static MembersInjector<ShareInnerPresenter> create(
      Provider<UserRepo> userRepoProvider, Provider<ConversationManager> imProviderProvider,
      Provider<VipRepo> vipRepoProvider, Provider<ConversationSummaryMapper> conversationMapperProvider, Provider<GroupRepo> groupRepoProvider) {
    return new ShareInnerPresenter_MembersInjector(userRepoProvider, imProviderProvider, vipRepoProvider, conversationMapperProvider, groupRepoProvider);
  }

  @Override
  public void injectMembers(ShareInnerPresenter instance) {
    // Each provider is queried once per call, so two presenters share a dependency instance only
    // if the provider itself returns the same object.
    injectUserRepo(instance, userRepoProvider.get());
    injectImProvider(instance, imProviderProvider.get());
    injectVipRepo(instance, vipRepoProvider.get());
    injectConversationMapper(instance, conversationMapperProvider.get());
    injectGroupRepo(instance, groupRepoProvider.get());
  }

  /**
   * The setters take a ready value instead of a provider, so the factory can pass values it has
   * already pulled.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerPresentImpl.mUserRepo")
  public static void injectUserRepo(ShareInnerPresenter instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerPresentImpl.mIMProvider")
  public static void injectImProvider(ShareInnerPresenter instance, ConversationManager imProvider) {
    // loadChats and shareToConversation both call imProvider, so each fails with a
    // NullPointerException if this field is left unset.
    instance.imProvider = imProvider;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerPresentImpl.mVipRepo")
  public static void injectVipRepo(ShareInnerPresenter instance, VipRepo vipRepo) {
    instance.vipRepo = vipRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerPresentImpl.mEmConversationMapper")
  public static void injectConversationMapper(ShareInnerPresenter instance,
      ConversationSummaryMapper conversationMapper) {
    // conversationMapper is applied with map in loadChats, so it must be set before that call.
    instance.conversationMapper = conversationMapper;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerPresentImpl.mGroupRepo")
  public static void injectGroupRepo(ShareInnerPresenter instance, GroupRepo groupRepo) {
    // groupRepo is used only when at least one group conversation exists locally.
    instance.groupRepo = groupRepo;
  }
}
