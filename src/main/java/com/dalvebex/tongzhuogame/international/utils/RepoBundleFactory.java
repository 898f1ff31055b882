/*
 * A Dagger factory that builds DeepLinkRouter objects from six providers. Each get() asks every
 * provider for a value and passes them to newInstance, so every call yields a new router, and
 * whether its dependencies are shared depends on each provider's own scope. create wraps the
 * providers, while newInstance builds directly from ready values.
 */
package com.dalvebex.tongzhuogame.international.utils;

import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RepoBundleFactory implements Factory<DeepLinkRouter> {
  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GroupRepo> groupRepoProvider;

  /**
   * Supplies the ConversationManager passed as the router's fifth constructor argument.
   */
  private final Provider<ConversationManager> serviceProvider;

  private final Provider<UserRepo> userRepoProvider;

  public RepoBundleFactory(Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider, Provider<EventBus> eventBusProvider, Provider<GroupRepo> groupRepoProvider, Provider<ConversationManager> serviceProvider, Provider<UserRepo> userRepoProvider) {
    this.gameInfoRepoProvider = gameInfoRepoProvider;
    this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
    this.eventBusProvider = eventBusProvider;
    this.groupRepoProvider = groupRepoProvider;
    this.serviceProvider = serviceProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static RepoBundleFactory create(Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider, Provider<EventBus> eventBusProvider, Provider<GroupRepo> groupRepoProvider, Provider<ConversationManager> serviceProvider, Provider<UserRepo> userRepoProvider) {
    return new RepoBundleFactory(gameInfoRepoProvider, thirdPartyGameRepoProvider, eventBusProvider, groupRepoProvider, serviceProvider, userRepoProvider);
  }

  public static DeepLinkRouter newInstance(GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo, EventBus eventBus, GroupRepo groupRepo, ConversationManager service, UserRepo userRepo) {
    // Arguments go positionally in the DeepLinkRouter constructor's order: game info, third-party
    // game, event bus, group, conversation manager, user repo.
    return new DeepLinkRouter(gameInfoRepo, thirdPartyGameRepo, eventBus, groupRepo, service, userRepo);
  }

  @Override
  public DeepLinkRouter get() {
    // Providers are read in the same order on every call, and the factory keeps none of the
    // returned values.
    return newInstance(gameInfoRepoProvider.get(), thirdPartyGameRepoProvider.get(), eventBusProvider.get(), groupRepoProvider.get(), serviceProvider.get(), userRepoProvider.get());
  }
}
