/*
 * Builds ShareInnerPresenter instances for injection. get() constructs the presenter with an
 * EventBus from its provider, because that is the only constructor argument. It then fills the
 * five field dependencies through the static setters in ShareInnerPresenter_MembersInjector. Every
 * get() call pulls a value from each provider and returns a new presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ShareInnerPresenter_Factory implements Factory<ShareInnerPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<ConversationManager> imProviderProvider;

  private final Provider<VipRepo> vipRepoProvider;

  private final Provider<ConversationSummaryMapper> conversationMapperProvider;

  private final Provider<GroupRepo> groupRepoProvider;

  /**
   * Only stores the six providers; none is queried until get() runs.
   */
  public ShareInnerPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider, Provider<ConversationManager> imProviderProvider,
      Provider<VipRepo> vipRepoProvider, Provider<ConversationSummaryMapper> conversationMapperProvider,
      Provider<GroupRepo> groupRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userRepoProvider = userRepoProvider;
    this.imProviderProvider = imProviderProvider;
    this.vipRepoProvider = vipRepoProvider;
    this.conversationMapperProvider = conversationMapperProvider;
    this.groupRepoProvider = groupRepoProvider;
  }

  @Override
  public ShareInnerPresenter get() {
    // Until the setters below run, userRepo, imProvider, vipRepo, conversationMapper and groupRepo
    // are null. loadChats and shareToConversation depend on them, so the presenter must not be
    // used before get() returns.
    ShareInnerPresenter instance = newShareInnerPresentImpl(eventBusProvider.get());
    ShareInnerPresenter_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    ShareInnerPresenter_MembersInjector.injectImProvider(instance, imProviderProvider.get());
    ShareInnerPresenter_MembersInjector.injectVipRepo(instance, vipRepoProvider.get());
    ShareInnerPresenter_MembersInjector.injectConversationMapper(instance, conversationMapperProvider.get());
    ShareInnerPresenter_MembersInjector.injectGroupRepo(instance, groupRepoProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same six providers in the same order.
   */
  public static ShareInnerPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider, Provider<ConversationManager> imProviderProvider,
      Provider<VipRepo> vipRepoProvider, Provider<ConversationSummaryMapper> conversationMapperProvider,
      Provider<GroupRepo> groupRepoProvider) {
    return new ShareInnerPresenter_Factory(eventBusProvider, userRepoProvider, imProviderProvider, vipRepoProvider, conversationMapperProvider, groupRepoProvider);
  }

  /**
   * Returns a presenter with only its EventBus set. A caller using this directly must inject the
   * other fields itself, for example through ShareInnerPresenter_MembersInjector.
   */
  public static ShareInnerPresenter newShareInnerPresentImpl(EventBus eventBus) {
    return new ShareInnerPresenter(eventBus);
  }
}
