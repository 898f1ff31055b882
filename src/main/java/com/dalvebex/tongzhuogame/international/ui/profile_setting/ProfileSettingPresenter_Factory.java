/*
 * Builds ProfileSettingPresenter instances for dependency injection. The factory keeps seven
 * providers, and each get() asks every one of them for a value and passes the results to
 * newInstance, which calls the constructor. The static create and newInstance methods let callers
 * either wrap providers or build a presenter from ready values.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import android.content.Context;

import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfileSettingPresenter_Factory implements Factory<ProfileSettingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<FriendRepo> friendRepoProvider;

  private final Provider<BlacklistsApi> blacklistsApiProvider;

  private final Provider<ConversationManager> messageHelperProvider;

  private final Provider<FollowRepo> followRepoProvider;

  public ProfileSettingPresenter_Factory(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<FriendRepo> friendRepoProvider, Provider<BlacklistsApi> blacklistsApiProvider,
      Provider<ConversationManager> messageHelperProvider,
      Provider<FollowRepo> followRepoProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.friendRepoProvider = friendRepoProvider;
    this.blacklistsApiProvider = blacklistsApiProvider;
    this.messageHelperProvider = messageHelperProvider;
    this.followRepoProvider = followRepoProvider;
  }

  @Override
  public ProfileSettingPresenter get() {
    // The arguments follow the constructor's order: context, bus, selfInfoApi, friendRepo,
    // blacklistsApi, messageHelper, followRepo. All seven types differ, so a wrong order fails to
    // compile.
    return newInstance(contextProvider.get(), eventBusProvider.get(), selfInfoApiProvider.get(), friendRepoProvider.get(), blacklistsApiProvider.get(), messageHelperProvider.get(), followRepoProvider.get());
  }

  public static ProfileSettingPresenter_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<FriendRepo> friendRepoProvider, Provider<BlacklistsApi> blacklistsApiProvider,
      Provider<ConversationManager> messageHelperProvider, Provider<FollowRepo> followRepoProvider) {
    return new ProfileSettingPresenter_Factory(contextProvider, eventBusProvider, selfInfoApiProvider, friendRepoProvider, blacklistsApiProvider, messageHelperProvider, followRepoProvider);
  }

  /**
   * Must stay in the presenter's package, because the constructor it calls has no access modifier.
   */
  public static ProfileSettingPresenter newInstance(Context context, EventBus eventBus,
      SelfInfoApi selfInfoApi, FriendRepo friendRepo, BlacklistsApi blacklistsApi,
      ConversationManager messageHelper, FollowRepo followRepo) {
    return new ProfileSettingPresenter(context, eventBus, selfInfoApi, friendRepo, blacklistsApi, messageHelper, followRepo);
  }
}
