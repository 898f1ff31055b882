/*
 * Wires the match-game screen's object graph on top of an AppComponent. A Builder collects the
 * modules, the constructor stores the AppComponent, and initialize links a chain of providers that
 * the inject methods and getPresenter read from. Objects the app already owns (event bus,
 * Retrofit, BriteDatabase, Gson, ConversationManager) are fetched from the AppComponent on every
 * get through small adapter classes. The user-data providers feed a UserRepo factory, which feeds
 * the presenter together with the PrivilegeApi provider. Only the two presenter providers are
 * wrapped in DoubleCheck, so there is one presenter per component instance while the other
 * providers are not cached here.
 */
package com.dalvebex.tongzhuogame.international.ui.match_game.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.privilege.PrivilegeApi;
import com.dalvebex.model.privilege.PrivilegeApiModule;
import com.dalvebex.model.privilege.PrivilegeApiModule_ProvidePrivilegeApiFactory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivity;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameFragment;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGameFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchGamePresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.match_game.MatchPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.match_game.contract.MatchGamePresenter;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerMatchGameComponent implements MatchGameComponent {
  private Provider<EventBus> eventBus;

  private Provider<Retrofit> apiProvider;

  private Provider<UserInfoApi> userInfoApi;

  private Provider<BriteDatabase> briteDatabase;

  /**
   * Passed to both UserDbAccessor_Factory and UserRepo_Factory; it is not wrapped in DoubleCheck,
   * so this component does not cache what it returns.
   */
  private Provider friendDbAccessor;

  private Provider userExtraDbAccessor;

  private Provider<Gson> gson;

  private Provider userDbAccessor;

  private Provider selfApi;

  private Provider<UserRepo> userRepo;

  private Provider<ConversationManager> helperProvider;

  private Provider<PrivilegeApi> privilegeApi;

  /**
   * Memoized provider of the concrete presenter: the first get builds it, and later calls return
   * the same object for this component.
   */
  private Provider<MatchPresenterImpl> presenter;

  /**
   * Memoized provider of the presenter interface, fed by presenter above, so getPresenter always
   * sees the object that field holds.
   */
  private Provider<MatchGamePresenter> presenterProvider;

  /**
   * Kept for the inject methods, which read from the AppComponent directly instead of through the
   * provider fields.
   */
  private final AppComponent appComponent;

  /**
   * Each create call stores the provider it is handed at that moment, so a field must be assigned
   * before it is passed on. briteDatabase comes before the accessor factories, the accessors and
   * gson come before userDbAccessor, and userInfoApi, userDbAccessor and selfApi come before
   * userRepo. Reordering would capture null instead of a provider.
   */
  private void initialize(
      final MatchGameModule matchGameModuleParam,
      final UserInfoModule userInfoModuleParam,
      final PrivilegeApiModule privilegeApiModuleParam,
      final AppComponent appComponent) {
    this.eventBus = new EventBusProviderHolder(appComponent);
    this.apiProvider = new ApiProvider(appComponent);
    this.userInfoApi =
        UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, apiProvider);
    this.briteDatabase = new BriteDatabaseProvider(appComponent);
    this.friendDbAccessor = FriendDbAccessor_Factory.create(briteDatabase);
    this.userExtraDbAccessor = UserExtraDbAccessor_Factory.create(briteDatabase);
    this.gson = new GsonProvider(appComponent);
    this.userDbAccessor =
        UserDbAccessor_Factory.create(
            briteDatabase, friendDbAccessor, userExtraDbAccessor, gson);
    this.selfApi = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, apiProvider);
    this.userRepo =
        UserRepo_Factory.create(
            userInfoApi, userDbAccessor, selfApi, friendDbAccessor, userExtraDbAccessor);
    this.helperProvider = new ChatHelperProvider(appComponent);
    this.privilegeApi =
        PrivilegeApiModule_ProvidePrivilegeApiFactory.create(privilegeApiModuleParam, apiProvider);
    // DoubleCheck caches the first presenter built, so later gets return the same
    // MatchPresenterImpl and its four dependencies are resolved only once.
    this.presenter =
        DoubleCheck.provider(
            MatchGamePresenter_Factory.create(
                eventBus, userRepo, helperProvider, privilegeApi));
    // The module method returns its argument unchanged, so this provider and presenter hand out
    // the same object.
    this.presenterProvider =
        DoubleCheck.provider(
            MatchGamePresenterModule_ProvidePresenterFactory.create(
                matchGameModuleParam, presenter));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private, so instances come only from Builder.build, which supplies default modules and rejects
   * a missing AppComponent.
   */
  private DaggerMatchGameComponent(
      final MatchGameModule matchGameModuleParam,
      final UserInfoModule userInfoModuleParam,
      final PrivilegeApiModule privilegeApiModuleParam,
      final AppComponent appComponent) {

    this.appComponent = appComponent;
    initialize(matchGameModuleParam, userInfoModuleParam, privilegeApiModuleParam, appComponent);
  }

  @Override
  public void inject(MatchGameActivity activity) {
    injectActivity(activity);
  }

  @CanIgnoreReturnValue
  private MatchGameActivity injectActivity(MatchGameActivity instance) {
    // Each value comes straight from the AppComponent at injection time. The token utilities come
    // from getRouter and the IM notification manager from getImManager. checkNotNull throws a
    // NullPointerException with the given message if any getter returns null, and the fields set
    // before that point stay set on the activity.
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The bus is read from appComponent.eventBus() directly, the same source
    // EventBusProviderHolder uses.
    MatchGameActivityMembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(MatchGameFragment fragment) {
    injectFragment(fragment);
  }

  @CanIgnoreReturnValue
  private MatchGameFragment injectFragment(MatchGameFragment instance) {
    // The same null rule as in injectActivity applies: a null bus or Resources throws before the
    // fragment is returned.
    MatchGameFragmentMembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    MatchGameFragmentMembersInjector.injectResources(
        instance,
        Preconditions.checkNotNull(
            appComponent.getResources(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public MatchGamePresenter getPresenter() {
    // The first call builds the presenter and its dependency chain; later calls on this component
    // return that same instance.
    return presenterProvider.get();
  }

  public static final class Builder {
    private MatchGameModule matchGameModule;

    private UserInfoModule userInfoModule;

    private PrivilegeApiModule privilegeApiModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Modules that were not set get default instances, so only appComponent is required;
     * checkBuilderRequirement throws IllegalStateException when it is null. Each build makes a new
     * component, and with it a new presenter cache.
     */
    public MatchGameComponent build() {
      if (matchGameModule == null) {
        this.matchGameModule = new MatchGameModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (privilegeApiModule == null) {
        this.privilegeApiModule = new PrivilegeApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMatchGameComponent(
          matchGameModule, userInfoModule, privilegeApiModule, appComponent);
    }

    public Builder setMatchGameModule(MatchGameModule matchGameModule) {
      // A null argument is rejected with a NullPointerException; to get the default module, leave
      // this setter uncalled.
      this.matchGameModule = Preconditions.checkNotNull(matchGameModule);
      return this;
    }

    public Builder setUserInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    @Deprecated
    public Builder setCommonApiModule(CommonApiModule commonApiModule) {
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    @Deprecated
    public Builder setCountLimitModule(CountLimitModule countLimitModule) {
      Preconditions.checkNotNull(countLimitModule);
      return this;
    }

    public Builder setPrivilegeApiModule(PrivilegeApiModule privilegeApiModule) {
      this.privilegeApiModule = Preconditions.checkNotNull(privilegeApiModule);
      return this;
    }

    @Deprecated
    public Builder setGameModule(GameModule gameModule) {
      Preconditions.checkNotNull(gameModule);
      return this;
    }

    /**
     * The one required input; build fails without it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's Retrofit, exposed as getNetworkSettings, to a Provider. Every get
   * re-reads it with no caching, and the other nested providers below follow the same pattern.
   */
  private static class ApiProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.getNetworkSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
    private final AppComponent appComponent;

    BriteDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BriteDatabase get() {
      return Preconditions.checkNotNull(
          appComponent.getBriteDatabase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ConversationManager by calling appComponent.getSettings().
   */
  private static class ChatHelperProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    ChatHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(
          appComponent.getSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class EventBusProviderHolder implements Provider<EventBus> {
    private final AppComponent appComponent;

    EventBusProviderHolder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          appComponent.eventBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
