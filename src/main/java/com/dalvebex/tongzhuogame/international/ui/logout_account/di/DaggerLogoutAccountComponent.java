/*
 * Wires the logout-account screen's object graph on top of an AppComponent. The Builder supplies
 * default modules and requires the AppComponent, and the private constructor then runs initialize
 * once. initialize chains providers from the network settings through the token service and
 * AuthRepo to one cached presenter. inject fills an activity's or reason fragment's fields
 * straight from AppComponent getters, and getPresenter returns the cached presenter typed as the
 * contract interface. Each value taken from AppComponent is null-checked when it is requested.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.auth.AuthRepo;
import com.dalvebex.model.auth.AuthRepo_Factory;
import com.dalvebex.model.auth.TokenApiModule;
import com.dalvebex.model.auth.TokenApiModule_ProvideTokenServiceFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutAccountActivity;
import com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutAccountActivityInjector;
import com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutAccountPresenter;
import com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutAccountPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutReasonFragment;
import com.dalvebex.tongzhuogame.international.ui.logout_account.LogoutReasonFragmentInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerLogoutAccountComponent implements LogoutAccountComponent {
  /**
   * Holds the token service that TokenApiModule builds from the Retrofit provider;
   * AuthRepo_Factory consumes it.
   */
  private Provider provideTokenServiceProvider;

  private Provider<AppPreferences> sessionManagerProvider;

  private Provider<AuthRepo> authRepoProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<LogoutAccountPresenter> logoutAccountPresenterProvider;

  private Provider<com.dalvebex.tongzhuogame.international.ui.logout_account.contract.LogoutAccountPresenter> providePresenterProvider;

  /**
   * Kept after initialize because the inject methods query it directly instead of going through
   * the provider fields.
   */
  private final AppComponent appComponent;

  private Provider<Retrofit> getNetworkSettingsProvider;

  private DaggerLogoutAccountComponent(
      LogoutAccountModule logoutAccountModuleParam,
      TokenApiModule tokenApiModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // initialize runs inside the constructor, so providePresenterProvider is set before
    // getPresenter can read it.
    initialize(logoutAccountModuleParam, tokenApiModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LogoutAccountModule logoutAccountModuleParam,
      final TokenApiModule tokenApiModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each provider is created before any provider that takes it as an argument.
    // For example, Retrofit comes before the token service, the token service before AuthRepo, and
    // all three presenter inputs before the presenter factory.
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.getNetworkSettingsProvider = new GetNetworkSettingsProvider(appComponentParam);
    this.provideTokenServiceProvider =
        TokenApiModule_ProvideTokenServiceFactory.create(
            tokenApiModuleParam, getNetworkSettingsProvider);
    this.authRepoProvider = AuthRepo_Factory.create(provideTokenServiceProvider);
    this.sessionManagerProvider = new SessionManagerProvider(appComponentParam);
    // DoubleCheck memoizes the first get(), so one LogoutAccountPresenter exists per component
    // instance, and its three inputs are fetched only on that first call.
    this.logoutAccountPresenterProvider =
        DoubleCheck.provider(
            LogoutAccountPresenterFactory.create(
                eventBusProvider, authRepoProvider, sessionManagerProvider));
    // This provider is memoized too. Because the module returns its argument unchanged,
    // getPresenter returns the same object as logoutAccountPresenterProvider on every call.
    this.providePresenterProvider =
        DoubleCheck.provider(
            LogoutPresenterProvider.create(
                logoutAccountModuleParam, logoutAccountPresenterProvider));
  }

  @Override
  public void inject(LogoutAccountActivity arg0) {
    injectLogoutAccountActivity(arg0);
  }

  @Override
  public void inject(LogoutReasonFragment arg0) {
    injectLogoutReasonFragment(arg0);
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.logout_account.contract.LogoutAccountPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  /**
   * Uses AppComponent getters directly rather than the provider fields; the AppPreferences value
   * comes from getRouter, the same source SessionManagerProvider uses. Inherited fields are filled
   * first, then the activity's event bus. A null from any getter throws NullPointerException with
   * the message shown.
   */
  @CanIgnoreReturnValue
  private LogoutAccountActivity injectLogoutAccountActivity(LogoutAccountActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    LogoutAccountActivityInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the event bus and resources; a null from either getter throws NullPointerException.
   */
  @CanIgnoreReturnValue
  private LogoutReasonFragment injectLogoutReasonFragment(LogoutReasonFragment instance) {
    LogoutReasonFragmentInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    LogoutReasonFragmentInjector.injectResources(
        instance,
        Preconditions.checkNotNull(
            appComponent.getResources(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LogoutAccountModule logoutAccountModule;

    private TokenApiModule tokenApiModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Unset modules are created with their no-argument constructors, so only appComponent must be
     * supplied. Without it, checkBuilderRequirement throws IllegalStateException and no component
     * is built.
     */
    public LogoutAccountComponent build() {
      if (logoutAccountModule == null) {
        this.logoutAccountModule = new LogoutAccountModule();
      }
      if (tokenApiModule == null) {
        this.tokenApiModule = new TokenApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLogoutAccountComponent(
          logoutAccountModule,
          tokenApiModule,
          appComponent);
    }

    public Builder setLogoutAccountModule(LogoutAccountModule logoutAccountModule) {
      // Setters reject null at once instead of falling back to the default module, so passing null
      // throws NullPointerException here rather than at build.
      this.logoutAccountModule = Preconditions.checkNotNull(logoutAccountModule);
      return this;
    }

    public Builder setTokenApiModule(TokenApiModule tokenApiModule) {
      this.tokenApiModule = Preconditions.checkNotNull(tokenApiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These three adapters call AppComponent on every get(), not once at construction. A null result
   * therefore surfaces only when a value is actually requested.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetNetworkSettingsProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    GetNetworkSettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.getNetworkSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionManagerProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    SessionManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      // AppPreferences is read from getRouter, matching the activity injection above.
      return Preconditions.checkNotNull(
          appComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
