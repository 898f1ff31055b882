/*
 * Injects six dependencies into ShareWithConversationFragment. create stores one provider per
 * dependency; injectMembers reads each provider once per call and passes the value to a static
 * setter, and each setter writes one package-visible field of the fragment. Several setter and
 * provider names differ from the field they fill. The @InjectedFieldSignature string, not the
 * method name, tells which field a setter writes.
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

import org.greenrobot.eventbus.EventBus;

public final class ShareWithConversationFragmentInjector implements MembersInjector<ShareWithConversationFragment> {
  private final Provider<UserRepo> userRepoProvider;

  /**
   * Named settings here, but it supplies the ConversationManager that injectSettings stores in the
   * fragment's imRepo field.
   */
  private final Provider<ConversationManager> settingsProvider;

  private final Provider<VipRepo> vipRepoProvider;

  /**
   * Supplies the ConversationSummaryMapper that ends up in the fragment's conversationTrigger
   * field.
   */
  private final Provider<ConversationSummaryMapper> conversationSummaryMapperProvider;

  private final Provider<GroupRepo> groupRepoProvider;

  private final Provider<EventBus> busProvider;

  public ShareWithConversationFragmentInjector(Provider<UserRepo> userRepoProvider, Provider<ConversationManager> settingsProvider, Provider<VipRepo> vipRepoProvider, Provider<ConversationSummaryMapper> conversationSummaryMapperProvider, Provider<GroupRepo> groupRepoProvider, Provider<EventBus> busProvider) {
    this.userRepoProvider = userRepoProvider;
    this.settingsProvider = settingsProvider;
    this.vipRepoProvider = vipRepoProvider;
    this.conversationSummaryMapperProvider = conversationSummaryMapperProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ShareWithConversationFragment> create(Provider<UserRepo> userRepoProvider, Provider<ConversationManager> settingsProvider, Provider<VipRepo> vipRepoProvider, Provider<ConversationSummaryMapper> conversationSummaryMapperProvider, Provider<GroupRepo> groupRepoProvider, Provider<EventBus> busProvider) {
    return new ShareWithConversationFragmentInjector(userRepoProvider, settingsProvider, vipRepoProvider, conversationSummaryMapperProvider, groupRepoProvider, busProvider);
  }

  /**
   * None of the setters reads another field, so their order does not affect the result. If a
   * provider throws, the setters after it are not run, and their fields stay unset.
   */
  @Override
  public void injectMembers(ShareWithConversationFragment instance) {
    injectUserRepo(instance, userRepoProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectVipRepo(instance, vipRepoProvider.get());
    injectConversationSummaryMapper(instance, conversationSummaryMapperProvider.get());
    injectGroupRepo(instance, groupRepoProvider.get());
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareWithConversationFragment.userRepo")
  public static void injectUserRepo(ShareWithConversationFragment instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  /**
   * Writes imRepo despite the method's name. Renaming that fragment field requires updating both
   * the signature string and this assignment.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareWithConversationFragment.imRepo")
  public static void injectSettings(ShareWithConversationFragment instance, ConversationManager settings) {
    instance.imRepo = settings;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareWithConversationFragment.vipRepo")
  public static void injectVipRepo(ShareWithConversationFragment instance, VipRepo vipRepo) {
    instance.vipRepo = vipRepo;
  }

  /**
   * Writes conversationTrigger, so that field's declared type must accept a
   * ConversationSummaryMapper.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareWithConversationFragment.conversationTrigger")
  public static void injectConversationSummaryMapper(ShareWithConversationFragment instance, ConversationSummaryMapper conversationSummaryMapper) {
    instance.conversationTrigger = conversationSummaryMapper;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareWithConversationFragment.groupRepo")
  public static void injectGroupRepo(ShareWithConversationFragment instance, GroupRepo groupRepo) {
    instance.groupRepo = groupRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.share_inner.ShareWithConversationFragment.eventBus")
  public static void injectBus(ShareWithConversationFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
