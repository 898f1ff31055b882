/*
 * Builds the dependency graph for the dynamic activity screen and injects its activity, its
 * fragment and the auth dialog. A caller goes through builder(), sets at least the AppComponent
 * and calls build(), which fills in any missing module. The constructor stores the modules and
 * then runs initialize, which chains Provider objects over AppComponent getters; only presenter()
 * reads that chain. The inject methods work differently: on each call they build what they need
 * through private helper methods that read appComponent and the stored modules directly.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.common.CommonApiModule;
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
import com.dalvebex.model.user_info.FollowApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FollowRepo_Factory;
import com.dalvebex.model.user_info.FollowingDbAccessor;
import com.dalvebex.model.user_info.FollowingDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.FriendRepo_Factory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFollowingApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFriendInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.vip.VipApiModule_ProvideVipApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.dynamic.download.DownloadPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.di.RelationshipModule;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerDynamicActComponent implements DynamicActComponent {
  /**
   * Initialize assigns each provider field once; after construction none of them changes. The four
   * without a type argument hold accessor factories and are passed along untyped.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider<BriteDatabase> briteDatabaseProvider;

  private Provider friendDbAccessor;

  private Provider userExtraDbAccessor;

  private Provider<Gson> gsonProvider;

  private Provider userDbAccessor;

  private Provider selfApi;

  private Provider<UserRepo> userRepo;

  private Provider<VipApi> vipApi;

  private Provider<SelfInfoApi> selfInfoApi;

  private Provider<FollowApi> followingApi;

  private Provider<FollowingDbAccessor> followingDbAccessor;

  private Provider<FollowRepo> followRepo;

  private Provider<ConversationManager> dependencyProvider;

  /**
   * Wrapped in DoubleCheck, so one component creates at most one DynamicActPresenter.
   */
  private Provider<DynamicActPresenter> dynamicPresenterProvider;

  /**
   * Also wrapped in DoubleCheck, and it is built on the scoped DynamicActPresenter provider, so
   * every presenter() call on this component gets that same object.
   */
  private Provider<DownloadPresenter> presenter;

  /**
   * Source of every app-wide object; the helper methods and inject methods call its getters again
   * each time they run.
   */
  private final AppComponent appComponent;

  /**
   * These modules are kept because the helper methods call their provide methods directly; the
   * DynamicActModule is only needed inside initialize, so it is not stored.
   */
  private final GameModule gameModule;

  private final ThirdPartyGameModule thirdPartyGameModule;

  private final GroupModule groupModule;

  private final UserInfoModule userInfoModule;

  private final VipApiModule vipApiModule;

  /**
   * Private, so the only way in is Builder.build, which has already defaulted the modules and
   * checked that appComponent is set.
   */
  private DaggerDynamicActComponent(DynamicActModule dynamicActModuleParam,
      UserInfoModule userInfoModuleParam, ThirdPartyGameModule thirdPartyGameModuleParam,
      GameModule gameModuleParam, VipApiModule vipApiModuleParam, GroupModule groupModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.gameModule = gameModuleParam;
    this.thirdPartyGameModule = thirdPartyGameModuleParam;
    this.groupModule = groupModuleParam;
    this.userInfoModule = userInfoModuleParam;
    this.vipApiModule = vipApiModuleParam;
    // Initialize works from the parameters, not the fields, so setting the fields first is not
    // something it depends on.
    initialize(dynamicActModuleParam, userInfoModuleParam, thirdPartyGameModuleParam, gameModuleParam, vipApiModuleParam, groupModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the providers in dependency order, because each create call captures the provider
   * references it is given at that moment. A provider used before its own line would be captured
   * as null and would fail on the first get. For example, userDbAccessor needs
   * briteDatabaseProvider, friendDbAccessor, userExtraDbAccessor and gsonProvider, so all four are
   * assigned above it. Nothing is resolved here; objects are created only when get is called on
   * the chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DynamicActModule dynamicActModuleParam,
      final UserInfoModule userInfoModuleParam, final ThirdPartyGameModule thirdPartyGameModuleParam,
      final GameModule gameModuleParam, final VipApiModule vipApiModuleParam,
      final GroupModule groupModuleParam, final AppComponent appComponentParam) {
    // The adapter providers keep only appComponent and call its getter again on every get.
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
    this.friendDbAccessor = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessor = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.userDbAccessor = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessor, userExtraDbAccessor, gsonProvider);
    this.selfApi = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, retrofitProvider);
    // Unlike the two presenter providers below, this one is not wrapped in DoubleCheck.
    this.userRepo =
        UserRepo_Factory.create(userInfoApiProvider, userDbAccessor, selfApi, friendDbAccessor,
            userExtraDbAccessor);
    this.vipApi = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, retrofitProvider);
    this.selfInfoApi = UserInfoModule_ProvideSelfInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.followingApi = UserInfoModule_ProvideFollowingApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.followingDbAccessor = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
    // FollowRepo depends on the UserRepo provider above, so it has to come after it.
    this.followRepo =
        FollowRepo_Factory.create(followingApi, followingDbAccessor, userDbAccessor,
            userExtraDbAccessor, userRepo, vipApi);
    this.dependencyProvider = new DependencyProvider(appComponentParam);
    // DoubleCheck builds the presenter on the first get and returns the cached instance after
    // that, which gives one presenter per component as the @PerActivity scope requires.
    this.dynamicPresenterProvider =
        DoubleCheck.provider(DynamicActPresenter_Factory.create(eventBusProvider, userRepo, vipApi, selfInfoApi, followRepo, dependencyProvider));
    this.presenter =
        DoubleCheck.provider(PresenterProviderFactory.create(dynamicActModuleParam, dynamicPresenterProvider));
  }

  /**
   * Each call creates a new accessor; if the getter returns null, checkNotNull throws
   * NullPointerException with this message.
   */
  private Object provideFriendDbAccessor() {
    return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object provideFriendInfoApi() {
    return UserInfoModule_ProvideFriendInfoApiFactory.provideFriendInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the whole chain again on each call and shares nothing with the provider fields. One
   * call creates four friend db accessors: one directly, one inside provideUserDbAccessor, and two
   * inside userRepo(), which calls provideUserDbAccessor as well as provideFriendDbAccessor.
   */
  private FriendRepo friendRepo() {
    return FriendRepo_Factory.newInstance(provideFriendInfoApi(), provideFriendDbAccessor(), provideUserDbAccessor(), provideUserExtraDbAccessor(), userRepo(), vipApi());
  }

  private GameApi gameApi() {
    // The Retrofit from getNetworkSettings() is passed straight to the module's provide method,
    // the same object RetrofitProvider supplies to the provider chain.
    return GameModule_ProvideGameApiFactory.provideGameApi(gameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object gameDbAccessor() {
    return GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private GameInfoRepo gameInfoRepo() {
    // The accessor comes first and the API second, matching the order
    // GameInfoRepo_Factory.newInstance takes.
    return GameInfoRepo_Factory.newInstance(gameDbAccessor(), gameApi());
  }

  private GroupApi groupApi() {
    return GroupModule_ProvideGroupApiFactory.provideGroupApi(groupModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private GroupInfoDbAccessor groupInfoDbAccessor() {
    return GroupInfoDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private GroupRepo groupRepo() {
    // Constructed with new from the API and the db accessor, with no factory in between.
    return new GroupRepo(groupApi(), groupInfoDbAccessor());
  }

  private Object provideSelfApi() {
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameApi thirdPartyGameApi() {
    return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(thirdPartyGameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameRepo thirdPartyGameRepo() {
    // The repo gets the shared Gson from appComponent alongside the third-party API.
    return new ThirdPartyGameRepo(thirdPartyGameApi(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private DeepLinkRouter fragmentPresenter() {
    // Builds a new DeepLinkRouter on each call, together with new game, third-party game, group
    // and user repos. The event bus and settings come from appComponent, so they are the app-wide
    // instances.
    return new DeepLinkRouter(gameInfoRepo(), thirdPartyGameRepo(), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), groupRepo(), Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"), userRepo());
  }

  private Object provideUserDbAccessor() {
    // Calls provideFriendDbAccessor and provideUserExtraDbAccessor, so every user accessor comes
    // with its own new friend and extra accessors.
    return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"), provideFriendDbAccessor(), provideUserExtraDbAccessor(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object provideUserExtraDbAccessor() {
    return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoApi userInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserRepo userRepo() {
    // This method is separate from the userRepo provider field; it takes its arguments in the same
    // order as UserRepo_Factory.create in initialize but builds a new, unshared repo each time.
    return UserRepo_Factory.newInstance(userInfoApi(), provideUserDbAccessor(), provideSelfApi(), provideFriendDbAccessor(), provideUserExtraDbAccessor());
  }

  private VipApi vipApi() {
    return VipApiModule_ProvideVipApiFactory.provideVipApi(vipApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  @CanIgnoreReturnValue
  private DynamicActActivity injectActivity(DynamicActActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    DynamicActActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private DynamicActFragment injectFragment(DynamicActFragment instance) {
    DynamicActFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMTzRouter(instance, fragmentPresenter());
    DynamicActFragment_MembersInjector.injectMNetUtils(instance, Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMImProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMFriendRepo(instance, friendRepo());
    return instance;
  }

  @CanIgnoreReturnValue
  private AuthDialogFragment injectAuthDialog(AuthDialogFragment instance) {
    AuthDialogFragment_MembersInjector.injectUserInfoApi(instance, userInfoApi());
    return instance;
  }

  @Override
  public void inject(DynamicActActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(DynamicActFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(AuthDialogFragment dialog) {
    injectAuthDialog(dialog);
  }

  @Override
  public DownloadPresenter presenter() {
    return presenter.get();
  }

  /**
   * Every setter rejects null right away. In build, missing modules get a default instance, but a
   * missing AppComponent is an error.
   */
  public static final class Builder {
    private DynamicActModule dynamicActModule;

    private UserInfoModule userInfoModule;

    private ThirdPartyGameModule thirdPartyGameModule;

    private GameModule gameModule;

    private VipApiModule vipApiModule;

    private GroupModule groupModule;

    private AppComponent appComponent;

    public Builder setDynamicActModule(DynamicActModule dynamicActModule) {
      this.dynamicActModule = Preconditions.checkNotNull(dynamicActModule);
      return this;
    }

    /**
     * Private, so instances come only from builder().
     */
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setCommonApiModule(CommonApiModule commonApiModule) {
      // Null is still rejected here, even though the argument is then thrown away.
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder setUserInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder setThirdPartyGameModule(ThirdPartyGameModule thirdPartyGameModule) {
      this.thirdPartyGameModule = Preconditions.checkNotNull(thirdPartyGameModule);
      return this;
    }

    public Builder setGameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    public Builder setVipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    public Builder setGroupModule(GroupModule groupModule) {
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setRelationshipModule(RelationshipModule relationshipModule) {
      // As with setCommonApiModule, a null argument throws, and a non-null one is ignored.
      Preconditions.checkNotNull(relationshipModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DynamicActComponent build() {
      // Each module left unset is replaced by a default constructed instance, so every module
      // setter is optional.
      if (dynamicActModule == null) {
        this.dynamicActModule = new DynamicActModule();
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
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      // Throws IllegalStateException if setAppComponent was never called; no default exists for
      // it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDynamicActComponent(dynamicActModule, userInfoModule, thirdPartyGameModule, gameModule, vipApiModule, groupModule, appComponent);
    }
  }

  /**
   * Exposes appComponent.getBriteDatabase() as a Provider so the accessor factories in initialize
   * can use it. It caches nothing and rejects a null result on each get.
   */
  private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
    private final AppComponent appComponent;

    BriteDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BriteDatabase get() {
      return Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies ConversationManager from getSettings(), the same getter used for the fragment's MImProvider and for
   * the router.
   */
  private static class DependencyProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    DependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes appComponent.eventBus() as a Provider for the DynamicActPresenter factory, checked for
   * null on each get.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes appComponent.gson() as a Provider for the user accessor factory, checked for null on
   * each get.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Retrofit from getNetworkSettings(), which every API factory in this component builds on.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
