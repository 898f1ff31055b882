/*
 * Dagger factory that builds MatchUserPresenterImpl in two steps. newInstance calls the
 * constructor with the values from the EventBus, MatchApi, ConversationManager and UserRepo
 * providers, and then get() field-injects mBus from busProvider. Because mBus is both a
 * constructor argument and an @Inject field, the value from busProvider replaces the one from
 * eventBusProvider; the two are the same object only if their bindings make them so. Each get()
 * call makes a new presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.user_info.UserRepo;

import app.chat.notify.ConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchUserPresenterImplFactory implements Factory<MatchUserPresenterImpl> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MatchApi> matchApiProvider;

  private final Provider<ConversationManager> prefsProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<EventBus> busProvider;

  public MatchUserPresenterImplFactory(Provider<EventBus> eventBusProvider,
      Provider<MatchApi> matchApiProvider, Provider<ConversationManager> prefsProvider,
      Provider<UserRepo> userRepoProvider, Provider<EventBus> busProvider) {
    this.eventBusProvider = eventBusProvider;
    this.matchApiProvider = matchApiProvider;
    this.prefsProvider = prefsProvider;
    this.userRepoProvider = userRepoProvider;
    this.busProvider = busProvider;
  }

  @Override
  public MatchUserPresenterImpl get() {
    MatchUserPresenterImpl instance = newInstance(eventBusProvider.get(), matchApiProvider.get(), prefsProvider.get(), userRepoProvider.get());
    MatchUserPresenterImplMembersInjector.injectBus(instance, busProvider.get());
    return instance;
  }

  public static MatchUserPresenterImplFactory create(Provider<EventBus> eventBusProvider,
      Provider<MatchApi> matchApiProvider, Provider<ConversationManager> prefsProvider,
      Provider<UserRepo> userRepoProvider, Provider<EventBus> busProvider) {
    return new MatchUserPresenterImplFactory(eventBusProvider, matchApiProvider, prefsProvider, userRepoProvider, busProvider);
  }

  /**
   * Skips the field-injection step, so a caller using this method directly keeps the constructor's
   * EventBus in mBus.
   */
  public static MatchUserPresenterImpl newInstance(EventBus eventBus, MatchApi matchApi,
      ConversationManager prefs, UserRepo userRepo) {
    return new MatchUserPresenterImpl(eventBus, matchApi, prefs, userRepo);
  }
}
