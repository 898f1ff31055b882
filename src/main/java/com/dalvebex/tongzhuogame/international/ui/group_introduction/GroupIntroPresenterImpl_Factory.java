/*
 * Builds GroupIntroPresenterImpl instances for Dagger from ten javax.inject Providers, one per
 * constructor argument. The providers are stored when the factory is built. Each get() asks every
 * provider for a value and passes the results to newInstance, which calls the presenter's
 * package-private constructor. create wraps providers, while newInstance takes values that are
 * already resolved.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import android.content.Context;
import android.content.res.Resources;

import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupIntroPresenterImpl_Factory implements Factory<GroupIntroPresenterImpl> {
  /**
   * Fields are kept in the presenter constructor's parameter order; whether a provider hands back
   * a shared or a new object depends on that provider's own binding.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<GroupRepo> groupRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VipRepo> vipRepoProvider;

  private final Provider<GroupApi> groupApiProvider;

  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  private final Provider<ConversationManager> chatManagerProvider;

  private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

  private final Provider<Resources> resourcesProvider;

  public GroupIntroPresenterImpl_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<GroupRepo> groupRepoProvider,
      Provider<Context> contextProvider,
      Provider<VipRepo> vipRepoProvider,
      Provider<GroupApi> groupApiProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider,
      Provider<ConversationManager> chatManagerProvider,
      Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userRepoProvider = userRepoProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.contextProvider = contextProvider;
    this.vipRepoProvider = vipRepoProvider;
    this.groupApiProvider = groupApiProvider;
    this.gameInfoRepoProvider = gameInfoRepoProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call resolves all ten providers again and builds a new presenter; this factory caches
   * nothing between calls.
   */
  @Override
  public GroupIntroPresenterImpl get() {
    return newInstance(eventBusProvider.get(), userRepoProvider.get(), groupRepoProvider.get(), contextProvider.get(), vipRepoProvider.get(), groupApiProvider.get(), gameInfoRepoProvider.get(), chatManagerProvider.get(), thirdPartyGameRepoProvider.get(), resourcesProvider.get());
  }

  /**
   * Static counterpart of the constructor: it only stores the providers, and nothing is resolved
   * until get() is called.
   */
  public static GroupIntroPresenterImpl_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<GroupRepo> groupRepoProvider,
      Provider<Context> contextProvider,
      Provider<VipRepo> vipRepoProvider,
      Provider<GroupApi> groupApiProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider,
      Provider<ConversationManager> chatManagerProvider,
      Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider,
      Provider<Resources> resourcesProvider) {
    return new GroupIntroPresenterImpl_Factory(eventBusProvider, userRepoProvider, groupRepoProvider, contextProvider, vipRepoProvider, groupApiProvider, gameInfoRepoProvider, chatManagerProvider, thirdPartyGameRepoProvider, resourcesProvider);
  }

  /**
   * Argument order must match GroupIntroPresenterImpl's constructor, with context before vipRepo
   * and resources last. All ten types differ, so a swapped pair fails to compile rather than
   * mixing values.
   */
  public static GroupIntroPresenterImpl newInstance(
      EventBus eventBus, UserRepo userRepo, GroupRepo groupRepo, Context context, VipRepo vipRepo,
      GroupApi groupApi, GameInfoRepo gameInfoRepo, ConversationManager chatManager,
      ThirdPartyGameRepo thirdPartyGameRepo, Resources resources) {
    return new GroupIntroPresenterImpl(eventBus, userRepo, groupRepo, context, vipRepo, groupApi, gameInfoRepo, chatManager, thirdPartyGameRepo, resources);
  }
}
