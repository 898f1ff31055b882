/*
 * Sets the five @Inject fields of SelectWithConversationFragment: the user repository,
 * conversation manager, conversation-summary mapper, group repository and event bus. Providers are
 * kept from construction. injectMembers asks each provider for one value and passes it to a public
 * static setter that writes the field directly, and these setters can also be called alone. The
 * fragment calls FeedComponent.inject from initInjection, and these fields must be filled before
 * it subscribes to conversations.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.mention;

import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;

import app.chat.notify.ConversationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SelectWithConversationFragment_MembersInjector
    implements MembersInjector<SelectWithConversationFragment> {
  private final Provider<UserRepo> userRepoProvider;

  /**
   * Provides the ConversationManager whose getAllConversations stream seeds the fragment's list.
   */
  private final Provider<ConversationManager> imProvider;

  private final Provider<ConversationSummaryMapper> emConversationMapperProvider;

  private final Provider<GroupRepo> groupRepoProvider;

  private final Provider<EventBus> busProvider;

  public SelectWithConversationFragment_MembersInjector(Provider<UserRepo> userRepoProvider,
      Provider<ConversationManager> imProvider,
      Provider<ConversationSummaryMapper> emConversationMapperProvider,
      Provider<GroupRepo> groupRepoProvider, Provider<EventBus> busProvider) {
    this.userRepoProvider = userRepoProvider;
    this.imProvider = imProvider;
    this.emConversationMapperProvider = emConversationMapperProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory; it forwards the five providers in constructor order.
   */
  public static MembersInjector<SelectWithConversationFragment> create(
      Provider<UserRepo> userRepoProvider, Provider<ConversationManager> imProvider,
      Provider<ConversationSummaryMapper> emConversationMapperProvider,
      Provider<GroupRepo> groupRepoProvider, Provider<EventBus> busProvider) {
    return new SelectWithConversationFragment_MembersInjector(userRepoProvider, imProvider, emConversationMapperProvider, groupRepoProvider, busProvider);
  }

  /**
   * Assignment order does not matter, because each step writes a separate field and none reads
   * another.
   */
  @Override
  public void injectMembers(SelectWithConversationFragment instance) {
    injectUserRepo(instance, userRepoProvider.get());
    injectIMProvider(instance, imProvider.get());
    injectEmConversationMapper(instance, emConversationMapperProvider.get());
    injectGroupRepo(instance, groupRepoProvider.get());
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectWithConversationFragment.mUserRepo")
  public static void injectUserRepo(SelectWithConversationFragment instance,
      UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  /**
   * Writes the imProvider field, which subscribeConversations calls as soon as it runs, so
   * injection has to come first.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectWithConversationFragment.mIMProvider")
  public static void injectIMProvider(SelectWithConversationFragment instance,
      ConversationManager conversationManager) {
    instance.imProvider = conversationManager;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectWithConversationFragment.mEmConversationMapper")
  public static void injectEmConversationMapper(SelectWithConversationFragment instance,
      ConversationSummaryMapper emConversationMapper) {
    instance.emConversationMapper = emConversationMapper;
  }

  /**
   * Fills groupRepo; the fields written by these setters must stay package-visible on the
   * fragment.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectWithConversationFragment.mGroupRepo")
  public static void injectGroupRepo(SelectWithConversationFragment instance,
      GroupRepo groupRepo) {
    instance.groupRepo = groupRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectWithConversationFragment.mBus")
  public static void injectBus(SelectWithConversationFragment instance, EventBus bus) {
    instance.bus = bus;
  }
}
