/*
 * Fills the three dependency fields of a DiscussionRewardDialog: a discussion group API, the
 * user's own info API and a conversation manager. Each field has its own provider. On each call,
 * injectMembers takes one value from each provider and hands it to the matching static setter, in
 * this order: group API, self info, conversation manager. The static setters can also be called on
 * their own to set a single field without going through the providers.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail;

import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

public final class DiscussionRewardDialogMembersInjector implements MembersInjector<DiscussionRewardDialog> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks for a new get().
   * Whether that returns a shared instance depends on how the provider is bound.
   */
  private final Provider<DiscussionGroupApi> discussionGroupApiProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<ConversationManager> imProvider;

  public DiscussionRewardDialogMembersInjector(
      Provider<DiscussionGroupApi> discussionGroupApiProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<ConversationManager> imProvider) {
    this.discussionGroupApiProvider = discussionGroupApiProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.imProvider = imProvider;
  }

  public static MembersInjector<DiscussionRewardDialog> create(
      Provider<DiscussionGroupApi> discussionGroupApiProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<ConversationManager> imProvider) {
    return new DiscussionRewardDialogMembersInjector(
      discussionGroupApiProvider, selfInfoApiProvider, imProvider);
  }

  /**
   * get() is called once per field on every call, so injecting two dialogs makes six provider
   * requests.
   */
  @Override
  public void injectMembers(DiscussionRewardDialog instance) {
    injectDiscussionGroupApi(instance, discussionGroupApiProvider.get());
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
    injectImProvider(instance, imProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardDialog.mDiscussionGroupApi")
  public static void injectDiscussionGroupApi(DiscussionRewardDialog instance,
      DiscussionGroupApi discussionGroupApi) {
    instance.discussionGroupApi = discussionGroupApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardDialog.mSelfInfoApi")
  public static void injectSelfInfoApi(DiscussionRewardDialog instance,
      SelfInfoApi selfInfoApi) {
    instance.selfInfoApi = selfInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardDialog.mIMProvider")
  public static void injectImProvider(DiscussionRewardDialog instance,
      ConversationManager imProvider) {
    // The conversation manager is written to the dialog's imManager field, even though the
    // parameter and setter are named imProvider.
    instance.imManager = imProvider;
  }
}
