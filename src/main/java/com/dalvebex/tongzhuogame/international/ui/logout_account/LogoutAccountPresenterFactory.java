/*
 * Builds LogoutAccountPresenter instances from three providers. get() pulls a value from each
 * provider and passes them, in the constructor's order, to newInstance, which calls the
 * package-private constructor directly. create is the static entry point the component uses. Any
 * scoping comes from whoever wraps this factory, as the component does with DoubleCheck.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account;

import com.dalvebex.model.auth.AuthRepo;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LogoutAccountPresenterFactory implements Factory<LogoutAccountPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<AppPreferences> sessionManagerProvider;

  public LogoutAccountPresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<AuthRepo> authRepoProvider, Provider<AppPreferences> sessionManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.authRepoProvider = authRepoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LogoutAccountPresenter get() {
    // There is no caching here: each get() builds a new presenter.
    return newInstance(
        eventBusProvider.get(), authRepoProvider.get(), sessionManagerProvider.get());
  }

  public static LogoutAccountPresenterFactory create(
      Provider<EventBus> eventBusProvider, Provider<AuthRepo> authRepoProvider,
      Provider<AppPreferences> sessionManagerProvider) {
    return new LogoutAccountPresenterFactory(
        eventBusProvider, authRepoProvider, sessionManagerProvider);
  }

  /** Proxies {@link LogoutAccountPresenter#LogoutAccountPresenter} */
  public static LogoutAccountPresenter newInstance(
      EventBus eventBus, AuthRepo authRepo, AppPreferences sessionManager) {
    return new LogoutAccountPresenter(eventBus, authRepo, sessionManager);
  }
}
