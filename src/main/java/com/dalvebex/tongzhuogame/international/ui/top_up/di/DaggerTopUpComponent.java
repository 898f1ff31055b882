package com.dalvebex.tongzhuogame.international.ui.top_up.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameDbAccessor_Factory;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.GameInfoRepo_Factory;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.GameModule_ProvideGameApiFactory;
import com.dalvebex.model.game.third_party.ThirdPartyGameApi;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule_ProvideThirdPartyApiFactory;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.top_up.TopUpInfoDbAccessor;
import com.dalvebex.model.top_up.TopUpInfoDbAccessor_Factory;
import com.dalvebex.model.top_up.TopUpRepo;
import com.dalvebex.model.top_up.TopUpRepo_Factory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.visitor.VisitorApi;
import com.dalvebex.model.visitor.VisitorModule;
import com.dalvebex.model.visitor.VisitorModule_ProvideVisitorApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.top_up.GooglePayFragment;
import com.dalvebex.tongzhuogame.international.ui.top_up.GooglePayFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListActivity;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListFragment;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListModule;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListModule_ProvidePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListPresenter;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Implements TopUpComponent by pulling shared objects from AppComponent and building the rest
 * here. Only the three bindings wrapped in DoubleCheck (the top-up presenter, its helper and the
 * accessor list presenter) are cached per component instance. Every other object is built anew on
 * each request.
 */
public final class DaggerTopUpComponent implements TopUpComponent {
  private final AppComponent appComponent;

  private final GameModule gameModule;

  private final ThirdPartyGameModule thirdPartyGameModule;

  private final GroupModule groupModule;

  private final UserInfoModule userInfoModule;

  private Provider<BriteDatabase> briteDatabaseProvider;

  private Provider<Retrofit> dependencyProvider;

  private Provider<TopUpInfoDbAccessor> topUpInfoDbAccessor;

  private Provider<SelfInfoApi> selfInfoApi;

  private Provider<TopUpRepo> topUpRepo;

  private Provider<UserInfoApi> userInfoApi;

  private Provider friendDbAccessor;

  private Provider userExtraDbAccessor;

  private Provider<Gson> gsonProvider;

  private Provider userDbAccessor;

  private Provider selfApi;

  private Provider<UserRepo> userRepo;

  private Provider<TopUpPresenterImpl> topUpPresenterImplProvider;

  private Provider<com.dalvebex.tongzhuogame.international.ui.top_up.vip.TopUpPresenter> topUpHelperProvider;

  private Provider<VisitorApi> visitorApi;

  private Provider<CommonApi> commonApi;

  private Provider<AccessorListPresenterImpl> accessorPresenterImplProvider;

  private Provider<AccessorListPresenter> accessorListPresenterProvider;

  private Provider<EventBus> eventBusProvider;

  private DaggerTopUpComponent(
      TopUpModule topUpModuleParam,
      CommonApiModule commonApiModuleParam,
      UserInfoModule userInfoModuleParam,
      ThirdPartyGameModule thirdPartyGameModuleParam,
      GameModule gameModuleParam,
      GroupModule groupModuleParam,
      AccessorListModule accessorListModuleParam,
      VisitorModule visitorModuleParam,
      AppComponent appComponentParam) {
    // Only these four modules are kept as fields, because the on-demand builder methods below
    // still need them after construction. The other modules are used only inside initialize.
    this.appComponent = appComponentParam;
    this.gameModule = gameModuleParam;
    this.thirdPartyGameModule = thirdPartyGameModuleParam;
    this.groupModule = groupModuleParam;
    this.userInfoModule = userInfoModuleParam;
    initialize(
        topUpModuleParam,
        commonApiModuleParam,
        userInfoModuleParam,
        thirdPartyGameModuleParam,
        gameModuleParam,
        groupModuleParam,
        accessorListModuleParam,
        visitorModuleParam,
        appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new accessor on every call. userDbAccessorProvider and userRepoProvider each call
   * this again, so they never share one instance.
   */
  private Object friendDbAccessorProvider() {
    return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GameApi gameApi() {
    return GameModule_ProvideGameApiFactory.provideGameApi(gameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Object gameDbAccessor() {
    return GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GameInfoRepo gameInfoRepo() {
    return GameInfoRepo_Factory.newInstance(gameDbAccessor(), gameApi());
  }

  private GroupApi groupApi() {
    return GroupModule_ProvideGroupApiFactory.provideGroupApi(groupModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GroupInfoDbAccessor groupInfoDbAccessor() {
    return GroupInfoDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GroupRepo groupRepo() {
    return new GroupRepo(groupApi(), groupInfoDbAccessor());
  }

  private Object selfApiProvider() {
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameApi thirdPartyGameApi() {
    return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(thirdPartyGameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameRepo thirdPartyGameRepo() {
    return new ThirdPartyGameRepo(thirdPartyGameApi(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a fresh DeepLinkRouter on every call, with new game, third-party, group and user
   * repositories. Each GooglePayFragment injection therefore gets its own router.
   */
  private DeepLinkRouter createAccessorPresenter() {
    return new DeepLinkRouter(gameInfoRepo(), thirdPartyGameRepo(), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), groupRepo(),
            Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"), userRepoProvider());

  }

  /**
   * The friend and extra accessors built here are separate from the ones userRepoProvider passes
   * directly to UserRepo.
   */
  private Object userDbAccessorProvider() {
    return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"), friendDbAccessorProvider(), userExtraDbAccessorProvider(), Preconditions.checkNotNull(appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Object userExtraDbAccessorProvider() {
    return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"));

  }

  private UserInfoApi userInfoApiProvider() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One call creates two FriendDbAccessor and two UserExtraDbAccessor instances: one of each
   * inside the user accessor and one of each passed directly.
   */
  private UserRepo userRepoProvider() {
    return UserRepo_Factory.newInstance(userInfoApiProvider(), userDbAccessorProvider(), selfApiProvider(), friendDbAccessorProvider(), userExtraDbAccessorProvider());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final TopUpModule topUpModuleParam,
      final CommonApiModule commonApiModuleParam,
      final UserInfoModule userInfoModuleParam,
      final ThirdPartyGameModule thirdPartyGameModuleParam,
      final GameModule gameModuleParam,
      final GroupModule groupModuleParam,
      final AccessorListModule accessorListModuleParam,
      final VisitorModule visitorModuleParam,
      final AppComponent appComponentParam) {

// Order matters. A provider field must be assigned before any factory that takes it is created. A
// factory created earlier would capture a still-null field and fail on its first get().
this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.dependencyProvider = new DependencyProvider(appComponentParam);
    // This factory is unscoped, so topUpRepo and the presenter each get their own SelfInfoApi when
    // they request one.
    this.selfInfoApi = UserInfoModule_ProvideSelfInfoApiFactory.create(userInfoModuleParam, dependencyProvider);
    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
    this.topUpInfoDbAccessor = TopUpInfoDbAccessor_Factory.create(briteDatabaseProvider);
    this.topUpRepo = TopUpRepo_Factory.create(selfInfoApi, topUpInfoDbAccessor);
    this.userInfoApi = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, dependencyProvider);
    this.friendDbAccessor = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessor = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.userDbAccessor = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessor, userExtraDbAccessor, gsonProvider);
    this.selfApi = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, dependencyProvider);
    this.userRepo =
        UserRepo_Factory.create(userInfoApi, userDbAccessor, selfApi, friendDbAccessor, userExtraDbAccessor);
    // DoubleCheck makes this one TopUpPresenterImpl per component. It is built lazily on the first
    // get() and is thread-safe.
    this.topUpPresenterImplProvider = dagger.internal.DoubleCheck.provider(
        TopUpPresenterImpl_Factory.create(eventBusProvider, selfInfoApi, topUpRepo, userRepo));
    // Wraps the single cached presenter above, so getHelper returns the same wrapper for the life
    // of this component.
    this.topUpHelperProvider = dagger.internal.DoubleCheck.provider(
        TopUpModuleProvideFactory.create(topUpModuleParam,
            topUpPresenterImplProvider));
    this.visitorApi = VisitorModule_ProvideVisitorApiFactory.create(visitorModuleParam, dependencyProvider);
    this.commonApi = CommonApiModule_ProvideCommonServiceFactory.create(commonApiModuleParam, dependencyProvider);
    // Unscoped, but it is only read through the DoubleCheck below, so in practice one instance is
    // built per component.
    this.accessorPresenterImplProvider = AccessorListPresenterImpl_Factory.create(visitorApi, commonApi, eventBusProvider);
    this.accessorListPresenterProvider = dagger.internal.DoubleCheck.provider(
        AccessorListModule_ProvidePresenterFactory.create(accessorListModuleParam,
            accessorPresenterImplProvider));
}

  @Override
  public AccessorListPresenter getAccessorListPresenter() {
    // Always the same instance for this component; created on the first call.
    return accessorListPresenterProvider.get();
  }

  @CanIgnoreReturnValue
  private TopUpActivity injectTopUpActivity(TopUpActivity instance) {
    // Each AppComponent getter is null-checked when injection runs. A null result throws
    // NullPointerException before any later field is set.
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    TopUpActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private GooglePayFragment injectGooglePayFragment(
      GooglePayFragment instance) {
    GooglePayFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    GooglePayFragmentMembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    GooglePayFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    GooglePayFragmentMembersInjector.injectNetUtils(instance, Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
    // A new router graph is built on every injection, as described at createAccessorPresenter.
    GooglePayFragmentMembersInjector.injectTzRouter(instance, createAccessorPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AuthDialogFragment injectAuthDialogFragment(AuthDialogFragment instance) {
    // Gets a newly built UserInfoApi, not one taken from the userInfoApi provider field.
    AuthDialogFragment_MembersInjector.injectUserInfoApi(instance,userInfoApiProvider());
    return instance;
  }

  @CanIgnoreReturnValue
  private AccessorListActivity injectAccessorListActivity(AccessorListActivity instance) {
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    AccessorListActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AccessorListFragment injectAccessorListFragment(AccessorListFragment instance) {
    AccessorListFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(TopUpActivity topUpActivity) {
    injectTopUpActivity(topUpActivity);
  }

  @Override
  public void inject(GooglePayFragment googlePayFragment) {
    injectGooglePayFragment(googlePayFragment);
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.top_up.vip.TopUpPresenter getHelper() {
    // Returns the cached wrapper, never a new one, for as long as this component lives.
    return topUpHelperProvider.get();
  }

  @Override
  public void inject(AuthDialogFragment authDialogFragment) {
    injectAuthDialogFragment(authDialogFragment);
  }

  @Override
  public void inject(AccessorListActivity accessorListActivity) {
    injectAccessorListActivity(accessorListActivity);
  }

  @Override
  public void inject(AccessorListFragment accessorListFragment) {
    injectAccessorListFragment(accessorListFragment);
  }

  /**
   * Every module setter is optional and rejects null at once. build() fills any unset module with
   * a default instance. Only appComponent must be supplied.
   */
  public static final class Builder {
    private TopUpModule topUpModule;

    private CommonApiModule commonApiModule;

    private UserInfoModule userInfoModule;

    private ThirdPartyGameModule thirdPartyGameModule;

    private GameModule gameModule;

    private GroupModule groupModule;

    private AccessorListModule accessorListModule;

    private VisitorModule visitorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder topUpModule(TopUpModule topUpModule) {
      this.topUpModule = Preconditions.checkNotNull(topUpModule);
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder thirdPartyGameModule(ThirdPartyGameModule thirdPartyGameModule) {
      this.thirdPartyGameModule = Preconditions.checkNotNull(thirdPartyGameModule);
      return this;
    }

    public Builder gameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder vipApiModule(VipApiModule vipApiModule) {
      // The argument is null-checked and then dropped. Passing a configured module changes
      // nothing.
      Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    public Builder groupModule(GroupModule groupModule) {
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    public Builder accessorListModule(AccessorListModule accessorListModule) {
      this.accessorListModule = Preconditions.checkNotNull(accessorListModule);
      return this;
    }

    public Builder visitorModule(VisitorModule visitorModule) {
      this.visitorModule = Preconditions.checkNotNull(visitorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Defaults are created only for modules that were not set, so an explicitly supplied module is
     * never replaced.
     */
    public TopUpComponent build() {
      if (topUpModule == null) {
         this.topUpModule = new TopUpModule();
      }
      if (commonApiModule == null) {
         this.commonApiModule = new CommonApiModule();
      }
      if (userInfoModule == null) {
         this.userInfoModule = new UserInfoModule();
      }
      if (thirdPartyGameModule == null) {
         this.thirdPartyGameModule = new ThirdPartyGameModule();
      }
      if (gameModule == null) {
         this.gameModule = new GameModule();
      }
      if (groupModule == null) {
         this.groupModule = new GroupModule();
      }
      if (accessorListModule == null) {
         this.accessorListModule = new AccessorListModule();
      }
      if (visitorModule == null) {
         this.visitorModule = new VisitorModule();
      }
      // Throws IllegalStateException if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTopUpComponent(
          topUpModule,
          commonApiModule,
          userInfoModule,
          thirdPartyGameModule,
          gameModule,
          groupModule,
          accessorListModule,
          visitorModule,
          appComponent);
    }
  }

  /**
   * Reads from AppComponent on every get() without caching. A null result fails at that get(), not
   * when the component is built.
   */
  private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
    private final AppComponent appComponent;

    BriteDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BriteDatabase get() {
      return Preconditions.checkNotNull(appComponent.getBriteDatabase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AppComponent.getNetworkSettings() to every API factory in initialize. It is re-read
   * on each get().
   */
  private static class DependencyProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    DependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-read from AppComponent on each get(). The user accessor factory in initialize depends on
   * it.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-read on each get(). Both presenter factories take this provider rather than a fixed
   * EventBus.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(appComponent.eventBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
