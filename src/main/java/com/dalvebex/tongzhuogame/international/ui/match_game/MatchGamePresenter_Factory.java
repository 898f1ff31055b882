/*
 * Builds MatchPresenterImpl instances for injection from four providers: an EventBus, a UserRepo,
 * a ConversationManager and a PrivilegeApi. The component calls create once with its providers,
 * then calls get, which pulls one value from each provider and hands them to newInstance. Nothing
 * is cached here, so every get returns a new presenter; DaggerMatchGameComponent wraps this
 * factory in DoubleCheck to keep a single one.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game;

import com.dalvebex.model.privilege.PrivilegeApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchGamePresenter_Factory implements Factory<MatchPresenterImpl> {
  private final Provider<EventBus> eventBus;

  private final Provider<UserRepo> userRepo;

  private final Provider<ConversationManager> helperProvider;

  private final Provider<PrivilegeApi> privilegeApi;

  public MatchGamePresenter_Factory(
      Provider<EventBus> eventBus,
      Provider<UserRepo> userRepo,
      Provider<ConversationManager> helperProvider,
      Provider<PrivilegeApi> privilegeApi) {
    this.eventBus = eventBus;
    this.userRepo = userRepo;
    this.helperProvider = helperProvider;
    this.privilegeApi = privilegeApi;
  }

  @Override
  public MatchPresenterImpl get() {
    // Each provider's get runs once per call, left to right, so providers that are not cached
    // yield fresh dependencies for each presenter built.
    return newInstance(
        eventBus.get(), userRepo.get(), helperProvider.get(), privilegeApi.get());
  }

  public static MatchGamePresenter_Factory create(
      Provider<EventBus> eventBus,
      Provider<UserRepo> userRepo,
      Provider<ConversationManager> helperProvider,
      Provider<PrivilegeApi> privilegeApi) {
    return new MatchGamePresenter_Factory(eventBus, userRepo, helperProvider, privilegeApi);
  }

  public static MatchPresenterImpl newInstance(
      EventBus eventBus,
      UserRepo userRepo,
      ConversationManager helper,
      PrivilegeApi privilegeApi) {
    return new MatchPresenterImpl(eventBus, userRepo, helper, privilegeApi);
  }
}
