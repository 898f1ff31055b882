/*
 * Builds a GreetConversationPresenter from seven providers, one for each constructor argument.
 * get() takes one value from each provider and passes them to newInstance, so each call builds a
 * new presenter; sharing one presenter per activity is left to whatever holds this factory.
 * newInstance passes its arguments in constructor order, which takes vipRepo before the summary
 * mapper. The provider named conversationCacheProvider supplies that ConversationSummaryMapper.
 * create is only a static form of the constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.greet_conversation;

import com.google.gson.Gson;
import com.dalvebex.model.challenge.LocationRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;

import app.chat.notify.ConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GreetConversationPresenterFactory implements Factory<GreetConversationPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConversationManager> chatManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<VipRepo> vipRepoProvider;

  private final Provider<ConversationSummaryMapper> conversationCacheProvider;

  private final Provider<LocationRepo> locationRepoProvider;

  public GreetConversationPresenterFactory(Provider<EventBus> busProvider,
      Provider<Gson> gsonProvider, Provider<ConversationManager> chatManagerProvider,
      Provider<UserRepo> userRepoProvider, Provider<VipRepo> vipRepoProvider,
      Provider<ConversationSummaryMapper> conversationCacheProvider,
      Provider<LocationRepo> locationRepoProvider) {
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.userRepoProvider = userRepoProvider;
    this.vipRepoProvider = vipRepoProvider;
    this.conversationCacheProvider = conversationCacheProvider;
    this.locationRepoProvider = locationRepoProvider;
  }

  /**
   * Providers are queried in constructor-argument order. A provider that fails stops the build,
   * and no presenter is returned.
   */
  @Override
  public GreetConversationPresenter get() {
    return newInstance(busProvider.get(), gsonProvider.get(), chatManagerProvider.get(), userRepoProvider.get(), vipRepoProvider.get(), conversationCacheProvider.get(), locationRepoProvider.get());
  }

  public static GreetConversationPresenterFactory create(Provider<EventBus> busProvider,
      Provider<Gson> gsonProvider, Provider<ConversationManager> chatManagerProvider,
      Provider<UserRepo> userRepoProvider, Provider<VipRepo> vipRepoProvider,
      Provider<ConversationSummaryMapper> conversationCacheProvider,
      Provider<LocationRepo> locationRepoProvider) {
    return new GreetConversationPresenterFactory(busProvider, gsonProvider, chatManagerProvider, userRepoProvider, vipRepoProvider, conversationCacheProvider, locationRepoProvider);
  }

  /**
   * Can be called without any providers, for example to build a presenter from values already at
   * hand; argument order must match the presenter constructor exactly.
   */
  public static GreetConversationPresenter newInstance(EventBus bus, Gson gson,
      ConversationManager conversationManager, UserRepo userRepo, VipRepo vipRepo,
      ConversationSummaryMapper conversationCache, LocationRepo locationRepo) {
    return new GreetConversationPresenter(bus, gson, conversationManager, userRepo, vipRepo, conversationCache, locationRepo);
  }
}
