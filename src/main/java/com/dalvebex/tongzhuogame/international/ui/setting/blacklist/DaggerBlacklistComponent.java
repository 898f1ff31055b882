/*
 * Builds and wires the objects for the blacklist screen with Dagger. The Builder collects two
 * modules and a required AppComponent. The private constructor stores the AppComponent and calls
 * initialize once to connect the providers. After that, callers inject an activity or a fragment,
 * or ask for the presenter. Retrofit and ConversationManager are fetched lazily from AppComponent
 * through two small adapter providers. The API provider is built on the Retrofit provider, and the
 * BlacklistPresenterImpl provider on the API and ConversationManager providers. DoubleCheck wraps
 * the presenter provider, so one component yields one presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.blacklists.BlacklistsApiModule_ProvideBlacklistsApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBlacklistComponent implements BlacklistComponent {
  /**
   * Not wrapped in DoubleCheck here; any caching of the presenter happens only through
   * blacklistPresenterProvider, which reads from this provider.
   */
  private Provider<BlacklistPresenterImpl> blacklistRepositoryProvider;

  /**
   * Memoized by DoubleCheck in initialize, so every getPresenter call on the same component
   * returns the same instance.
   */
  private Provider<BlacklistPresenter> blacklistPresenterProvider;

  private Provider<BlacklistsApi> blacklistsApiProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ConversationManager> userPreferencesProvider;

  /**
   * Kept for the inject methods, which read their dependencies from AppComponent at injection time
   * instead of through stored providers.
   */
  private final AppComponent appComponent;

  private DaggerBlacklistComponent(
      BlacklistModule blacklistModuleParam,
      BlacklistsApiModule blacklistsApiModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // All provider fields stay null until this call, and the constructor is private, so no public
    // method can run before the wiring is complete.
    initialize(blacklistModuleParam, blacklistsApiModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final BlacklistModule blacklistModuleParam,
      final BlacklistsApiModule blacklistsApiModuleParam,
      final AppComponent appComponentParam) {
    // Must be assigned first because the API factory below captures this provider; it only holds
    // the AppComponent and calls getNetworkSettings when get is invoked.
    this.retrofitProvider = new BlacklistRetrofitProvider(appComponentParam);
    this.blacklistsApiProvider =
        BlacklistsApiModule_ProvideBlacklistsApiFactory.create(blacklistsApiModuleParam, retrofitProvider);
    this.userPreferencesProvider = new UserPreferencesProvider(appComponentParam);
    // Captures the two providers assigned above; moving this line earlier would pass null
    // providers into the factory.
    this.blacklistRepositoryProvider =
        BlacklistPresenterImplFactory.create(blacklistsApiProvider, userPreferencesProvider);
    // DoubleCheck caches the first presenter it obtains, so the module factory is consulted at
    // most once per component.
    this.blacklistPresenterProvider = DoubleCheck.provider(
        BlacklistModuleProvidePresenterFactory.create(blacklistModuleParam, blacklistRepositoryProvider));
  }

  @Override
  public void injectBlacklistActivity(BlacklistActivity activity) {
    injectBlacklistActivity2(activity);
  }

  @CanIgnoreReturnValue
  private BlacklistActivity injectBlacklistActivity2(BlacklistActivity instance) {
    // Every value is wrapped in checkNotNull: a null from AppComponent throws NullPointerException
    // with this message instead of silently leaving the member unset.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(),
        "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(),
        "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(
        appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    BlacklistActivityMembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectBlacklistFragment(BlacklistFragment fragment) {
    injectBlacklistFragment2(fragment);
  }

  @CanIgnoreReturnValue
  private BlacklistFragment injectBlacklistFragment2(BlacklistFragment instance) {
    // The fragment receives only the event bus; it gets no presenter here and has to obtain one
    // through getPresenter.
    BlacklistFragmentMembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public BlacklistPresenter getPresenter() {
    return blacklistPresenterProvider.get();
  }

  public static final class Builder {
    private BlacklistModule blacklistModule;

    private BlacklistsApiModule blacklistsApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both modules fall back to fresh instances when not set, but AppComponent has no default.
     * checkBuilderRequirement throws IllegalStateException if appComponent was never called.
     */
    public BlacklistComponent build() {
      if (blacklistModule == null) {
        this.blacklistModule = new BlacklistModule();
      }
      if (blacklistsApiModule == null) {
        this.blacklistsApiModule = new BlacklistsApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBlacklistComponent(blacklistModule, blacklistsApiModule, appComponent);
    }

    public Builder setBlacklistModule(BlacklistModule blacklistModule) {
      // The setters reject null immediately, so passing null never falls through to the default
      // created in build.
      this.blacklistModule = Preconditions.checkNotNull(blacklistModule);
      return this;
    }

    public Builder setBlacklistsApiModule(BlacklistsApiModule blacklistsApiModule) {
      this.blacklistsApiModule = Preconditions.checkNotNull(blacklistsApiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getNetworkSettings to a Provider; the lookup runs on each get rather than
   * at construction, and a null result throws.
   */
  private static class BlacklistRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    BlacklistRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.getSettings to a Provider of ConversationManager, looked up on each get
   * with the same null check.
   */
  private static class UserPreferencesProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    UserPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
