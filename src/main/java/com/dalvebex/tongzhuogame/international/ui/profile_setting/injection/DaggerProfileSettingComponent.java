/*
 * Builds and holds the object graph for the profile-setting screen, wiring presenters and
 * repositories from objects that an AppComponent exposes. The Builder collects modules and fills
 * in defaults, and the private constructor calls initialize. That method links a chain of Provider
 * objects in dependency order: AppComponent adapters feed the API and database-accessor factories,
 * those feed the user, friend and follow repositories, and those feed the two presenters. The
 * presenters are wrapped in DoubleCheck, so each component instance hands out one of each. The
 * inject methods bypass the providers, read AppComponent directly and set fields on the activity
 * or fragments.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting.injection;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.blacklists.BlacklistsApiModule_ProvideBlacklistsApiFactory;
import com.dalvebex.model.common.CommonApiModule;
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
import com.dalvebex.tongzhuogame.international.ui.profile_setting.EditRemarkFragment;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.EditRemarkFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingActivity;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingFragment;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.ProfileSettingPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.RemarkPresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.RemarkPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.FollowManagePresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.ProfileNamePresenter;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The cached presenters live in this instance, so building a second component yields new
 * ProfileSettingPresenter and RemarkPresenter objects rather than sharing the first ones.
 */
public final class DaggerProfileSettingComponent implements ProfileSettingComponent {
  private Provider<Context> contextProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * Supplies the Retrofit client from appComponent.apiClient(). Every Api factory in initialize
   * (self, friend, user, self-api, follow, vip, blacklists) is built from this one provider.
   */
  private Provider<Retrofit> appComponentProvider;

  private Provider<SelfInfoApi> selfInfoApiProvider;

  private Provider friendInfoApiProvider;

  private Provider<BriteDatabase> briteDatabaseProvider;

  /**
   * Shared by the user-db accessor, UserRepo and FriendRepo factories, so it must be set before
   * any of them in initialize.
   */
  private Provider friendDbAccessorProvider;

  /**
   * Feeds the user-db accessor and all three repositories (UserRepo, FriendRepo, FollowRepo).
   */
  private Provider userExtraDbAccessorProvider;

  private Provider<Gson> gsonProvider;

  private Provider userDbAccessorProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider selfApiProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache it. It feeds FriendRepo,
   * FollowRepo and RemarkPresenter.
   */
  private Provider<UserRepo> userRepoProvider;

  /**
   * Used by both FriendRepo and FollowRepo.
   */
  private Provider<VipApi> vipApiProvider;

  private Provider<FriendRepo> friendRepoProvider;

  private Provider<BlacklistsApi> blacklistsApiProvider;

  /**
   * Yields the ConversationManager returned by appComponent.router(). Only ProfileSettingPresenter
   * consumes it.
   */
  private Provider<ConversationManager> routerProvider;

  private Provider<FollowApi> followApiProvider;

  private Provider<FollowingDbAccessor> followingDbAccessorProvider;

  private Provider<FollowRepo> followRepoProvider;

  /**
   * Memoized by DoubleCheck and also the input of settingsViewProvider, so followManagePresenter()
   * returns this very presenter.
   */
  private Provider<ProfileSettingPresenter> presenterProvider;

  /**
   * FollowManagePresenter view of the cached ProfileSettingPresenter; the module method returns
   * its argument unchanged.
   */
  private Provider<FollowManagePresenter> settingsViewProvider;

  /**
   * Memoized RemarkPresenter, and the sole input of viewBindingProvider.
   */
  private Provider<RemarkPresenter> viewModelProvider;

  private Provider<ProfileNamePresenter> viewBindingProvider;

  /**
   * Kept for the inject helpers, which read tokenUtils, gson, imNotificationManager, eventBus and
   * resources from it at injection time.
   */
  private final AppComponent appComponent;

  /**
   * Each create call reads the fields it is given at that moment. Moving an assignment below a
   * line that uses its field would pass null into that factory; for example, the user-db accessor
   * on the line assigning userDbAccessorProvider needs the database, friend, extra and gson
   * providers already set. The adapter classes below touch AppComponent only when get() is called,
   * not here.
   */
  private void initialize(final SettingsBindingModule settingsBindingModule, final ViewBindingModule viewBindingModule, final UserInfoModule userInfoModule, final BlacklistsApiModule blacklistsApiModule, final VipApiModule vipApiModule, final AppComponent appComponent) {
    // The AppComponent adapters are created first because the factories that follow consume them.
    this.contextProvider = new ContextProvider(appComponent);
    this.eventBusProvider = new EventBusProvider(appComponent);
    this.appComponentProvider = new ApiProvider(appComponent);
    this.selfInfoApiProvider = UserInfoModule_ProvideSelfInfoApiFactory.create(userInfoModule, appComponentProvider);
    this.friendInfoApiProvider = UserInfoModule_ProvideFriendInfoApiFactory.create(userInfoModule, appComponentProvider);
    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponent);
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    this.gsonProvider = new GsonProvider(appComponent);
    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModule, appComponentProvider);
    this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModule, appComponentProvider);
    // UserRepo must exist before FriendRepo, FollowRepo and RemarkPresenter, all of which take it
    // as an input.
    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModule, appComponentProvider);
    this.friendRepoProvider = FriendRepo_Factory.create(friendInfoApiProvider, friendDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.blacklistsApiProvider = BlacklistsApiModule_ProvideBlacklistsApiFactory.create(blacklistsApiModule, appComponentProvider);
    this.routerProvider = new RouterProvider(appComponent);
    this.followApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(userInfoModule, appComponentProvider);
    this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
    this.followRepoProvider = FollowRepo_Factory.create(followApiProvider, followingDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    // DoubleCheck makes get() return one ProfileSettingPresenter per component. The presenter
    // draws on seven providers, so its first get() pulls the whole friend, follow and blacklist
    // chain.
    this.presenterProvider = DoubleCheck.provider(ProfileSettingPresenter_Factory.create(contextProvider, eventBusProvider, selfInfoApiProvider, friendRepoProvider, blacklistsApiProvider, routerProvider, followRepoProvider));
    // The inner factory returns the presenter it receives. Since presenterProvider is already
    // memoized, this cache and that one hold the same object.
    this.settingsViewProvider = DoubleCheck.provider(SettingsBindingModule_ProvideFactory.create(settingsBindingModule, presenterProvider));
    // RemarkPresenter needs only the event bus and UserRepo, so it never pulls FriendRepo or
    // FollowRepo.
    this.viewModelProvider = DoubleCheck.provider(RemarkPresenter_Factory.create(eventBusProvider, userRepoProvider));
    this.viewBindingProvider = DoubleCheck.provider(ViewBindingModule_ProvideFactory.create(viewBindingModule, viewModelProvider));
  }

  /**
   * Entry point; appComponent(...) must be called on the returned Builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ProfileNamePresenter profileNamePresenter() {
    // The first call builds RemarkPresenter along with the UserRepo chain; later calls return the
    // cached instance.
    return viewBindingProvider.get();
  }

  /**
   * initialize receives appComponentParam directly rather than reading the field, so the field
   * assignment order here does not affect it.
   */
  private DaggerProfileSettingComponent(SettingsBindingModule settingsBindingModuleParam, ViewBindingModule viewBindingModuleParam, UserInfoModule userInfoModuleParam, BlacklistsApiModule blacklistsApiModuleParam, VipApiModule vipApiModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(settingsBindingModuleParam, viewBindingModuleParam, userInfoModuleParam, blacklistsApiModuleParam, vipApiModuleParam, appComponentParam);
  }

  /**
   * Sets the base-class fields first, then the bus. Each value is fetched from AppComponent at
   * call time, so a null from AppComponent throws NullPointerException with the given message, and
   * the fields set before the failing call stay set.
   */
  @CanIgnoreReturnValue
  private ProfileSettingActivity injectActivity(ProfileSettingActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.tokenUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.imNotificationManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileSettingActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ProfileSettingFragment injectFragment(ProfileSettingFragment instance) {
    ProfileSettingFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ProfileSettingFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.resources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private EditRemarkFragment injectEditRemarkFragment(EditRemarkFragment instance) {
    EditRemarkFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    EditRemarkFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.resources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(ProfileSettingActivity activity) {
    // The returned instance is discarded, which @CanIgnoreReturnValue permits.
    injectActivity(activity);
  }

  @Override
  public void inject(ProfileSettingFragment fragment) {
    injectFragment(fragment);
  }

  @Override
  public void inject(EditRemarkFragment fragment) {
    injectEditRemarkFragment(fragment);
  }

  @Override
  public FollowManagePresenter followManagePresenter() {
    // Same object as the ProfileSettingPresenter cached in presenterProvider; the first call
    // constructs it.
    return settingsViewProvider.get();
  }

  /**
   * Adapter from an AppComponent accessor to a Provider. Each get() asks AppComponent again and
   * caches nothing, so whether the same instance comes back is up to AppComponent. A null result
   * throws NullPointerException.
   */
  private static class RouterProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    RouterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.router(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, over appComponent.gson(); feeds the user-db accessor.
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
   * Same adapter pattern, over appComponent.briteDatabase(); the source for all four db accessors
   * in initialize.
   */
  private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
    private final AppComponent appComponent;

    BriteDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BriteDatabase get() {
      return Preconditions.checkNotNull(appComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, over appComponent.apiClient(); every Api factory in initialize reads
   * through it.
   */
  private static class ApiProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, over appComponent.eventBus(); used by both presenters.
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
   * Same adapter pattern, over appComponent.context(); used only by ProfileSettingPresenter.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * All setters are optional except appComponent. They may be called in any order, and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private SettingsBindingModule settingsBindingModule;

    private ViewBindingModule viewBindingModule;

    private UserInfoModule userInfoModule;

    private BlacklistsApiModule blacklistsApiModule;

    private VipApiModule vipApiModule;

    private AppComponent appComponent;

    /**
     * Passing null throws at once instead of falling back to the default that build() would
     * create.
     */
    public Builder setSettingsBindingModule(SettingsBindingModule settingsBindingModule) {
      this.settingsBindingModule = Preconditions.checkNotNull(settingsBindingModule);
      return this;
    }

    private Builder() {
    }

    public Builder setViewBindingModule(ViewBindingModule viewBindingModule) {
      this.viewBindingModule = Preconditions.checkNotNull(viewBindingModule);
      return this;
    }

    public Builder setUserInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder setBlacklistsApiModule(BlacklistsApiModule blacklistsApiModule) {
      this.blacklistsApiModule = Preconditions.checkNotNull(blacklistsApiModule);
      return this;
    }

    // The module contributes no binding used here, so it is only null-checked.
    @Deprecated
    public Builder setCommonApiModule(CommonApiModule commonApiModule) {
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder setVipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    /**
     * The one required input; build() fails if it is never set.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, a Builder given only appComponent ends up with five new default modules. A
     * Builder given nothing throws IllegalStateException at checkBuilderRequirement before any
     * component exists. Defaults are stored back in the builder, so a second build() reuses those
     * module instances but still creates a new component with its own presenters.
     */
    public ProfileSettingComponent build() {
      if (settingsBindingModule == null) {
        this.settingsBindingModule = new SettingsBindingModule();
      }
      if (viewBindingModule == null) {
        this.viewBindingModule = new ViewBindingModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (blacklistsApiModule == null) {
        this.blacklistsApiModule = new BlacklistsApiModule();
      }
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfileSettingComponent(settingsBindingModule, viewBindingModule, userInfoModule, blacklistsApiModule, vipApiModule, appComponent);
    }
  }
}
