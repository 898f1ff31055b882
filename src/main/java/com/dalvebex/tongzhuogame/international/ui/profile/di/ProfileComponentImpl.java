/*
 * Implements ProfileComponent by wiring Dagger providers that build the profile presenter and by
 * filling fields on ProfileActivity and ProfileFragment. The Builder gathers modules, creating
 * defaults for any that were not set, and requires an AppComponent. The constructor keeps the app
 * component and four modules, then calls initialize, which chains app-level sources (EventBus,
 * Retrofit, BriteDatabase, Gson, Context, ConversationManager, OkHttpClient) through API, accessor
 * and repo factories into two cached presenter providers. Fragment injection takes a separate
 * path: the create* helpers build a new DeepLinkRouter and its repositories directly, without
 * going through the presenter's providers.
 */
package com.dalvebex.tongzhuogame.international.ui.profile.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.achievement.AchievementApi;
import com.dalvebex.model.achievement.AchievementApiModule;
import com.dalvebex.model.achievement.AchievementApiModule_ProvideTitleApiFactory;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.blacklists.BlacklistsApiModule_ProvideBlacklistsApiFactory;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.count_limit.CountLimitModule_ProvideSearchServiceFactory;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.feed.FeedApiModule_ProvideFeedServiceFactory;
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
import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.match.MatchModule;
import com.dalvebex.model.match.MatchModule_ProvideMatchApiFactory;
import com.dalvebex.model.privilege.PrivilegeApi;
import com.dalvebex.model.privilege.PrivilegeApiModule;
import com.dalvebex.model.privilege.PrivilegeApiModule_ProvidePrivilegeApiFactory;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.share.ShareModule;
import com.dalvebex.model.share.ShareModule_ProvideMatchApiFactory;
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
import com.dalvebex.model.visitor.VisitorApi;
import com.dalvebex.model.visitor.VisitorModule;
import com.dalvebex.model.visitor.VisitorModule_ProvideVisitorApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository_Factory;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileFragment;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfileFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.profile.ProfilePresenterFactory;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * All state is set during construction: every provider field is assigned once in initialize, and
 * only presenterProvider and profilePresenterProvider are wrapped in DoubleCheck to cache their
 * result.
 */
public final class ProfileComponentImpl implements ProfileComponent {
  private Provider<EventBus> eventBusProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider<BriteDatabase> briteDatabaseProvider;

  /**
   * This field and userExtraDbAccessorProvider, userDbAccessorProvider, selfApiProvider,
   * gameDbAccessorProvider and friendInfoApiProvider are raw Provider fields with no element type;
   * the matching create* helpers likewise return Object.
   */
  private Provider friendDbAccessorProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider<Gson> gsonProvider;

  private Provider userDbAccessorProvider;

  private Provider selfApiProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<Context> contextProvider;

  /**
   * Holds a RegionRepository provider built from the Context and Gson providers.
   */
  private Provider<RegionRepository> editProfileProvider;

  private Provider<SelfInfoApi> selfInfoApiProvider;

  private Provider gameDbAccessorProvider;

  private Provider<GameApi> gameApiProvider;

  private Provider<GameInfoRepo> gameInfoRepoProvider;

  /**
   * Supplies the ConversationManager that AppComponent.getSettings() returns.
   */
  private Provider<ConversationManager> configProvider;

  /**
   * Supplies the OkHttpClient from AppComponent.getOkHttpClient(); only the presenter factory
   * takes it.
   */
  private Provider<OkHttpClient> serviceProvider;

  private Provider<CountLimitApi> countLimitApiProvider;

  private Provider<PrivilegeApi> privilegeApiProvider;

  private Provider<FollowApi> followApiProvider;

  private Provider<FollowingDbAccessor> followingDbAccessorProvider;

  private Provider<VipApi> vipApiProvider;

  private Provider<FollowRepo> followRepoProvider;

  private Provider friendInfoApiProvider;

  private Provider<FriendRepo> friendRepoProvider;

  private Provider<FeedApi> feedApiProvider;

  private Provider<VisitorApi> visitorApiProvider;

  private Provider<AchievementApi> achievementApiProvider;

  private Provider<MatchApi> matchApiProvider;

  private Provider<PagoShareApi> pagoShareApiProvider;

  private Provider<BlacklistsApi> blacklistsApiProvider;

  /**
   * Provider of the concrete presenter, wrapped in DoubleCheck so the object graph behind it is
   * built at most once per component.
   */
  private Provider<ProfilePresenter> presenterProvider;

  /**
   * Provider of the mvp presenter interface; it reads presenterProvider through ProfileModule and
   * is itself cached, so getPresenter keeps returning that single presenter.
   */
  private Provider<com.dalvebex.tongzhuogame.international.ui.profile.mvp.ProfilePresenter> profilePresenterProvider;

  /**
   * Kept after construction because the create* helpers and the inject methods read app-level
   * objects from it on each call.
   */
  private final AppComponent appComponent;

  /**
   * These four are the only modules kept as fields, because createGameApi,
   * createThirdPartyGameApi, createGroupApi, createSelfApi and createUserInfoApi need them after
   * construction.
   */
  private final GameModule gameModule;

  private final ThirdPartyGameModule thirdPartyGameModule;

  private final GroupModule groupModule;

  private final UserInfoModule userInfoModule;

  private ProfileComponentImpl(ProfileModule profileModuleParam,
      UserInfoModule userInfoModuleParam, BlacklistsApiModule blacklistsApiModuleParam,
      VipApiModule vipApiModuleParam, PrivilegeApiModule privilegeApiModuleParam,
      CountLimitModule countLimitModuleParam, GameModule gameModuleParam,
      FeedApiModule feedApiModuleParam, VisitorModule visitorModuleParam,
      AchievementApiModule achievementApiModuleParam,
      ThirdPartyGameModule thirdPartyGameModuleParam, GroupModule groupModuleParam,
      MatchModule matchModuleParam, ShareModule shareModuleParam, AppComponent appComponentParam) {
    // The fields are set before initialize runs, although initialize itself reads the parameters
    // rather than these fields.
    this.appComponent = appComponentParam;
    this.gameModule = gameModuleParam;
    this.thirdPartyGameModule = thirdPartyGameModuleParam;
    this.groupModule = groupModuleParam;
    this.userInfoModule = userInfoModuleParam;
    initialize(profileModuleParam, userInfoModuleParam, blacklistsApiModuleParam, vipApiModuleParam,
        privilegeApiModuleParam, countLimitModuleParam, gameModuleParam, feedApiModuleParam, visitorModuleParam, achievementApiModuleParam, thirdPartyGameModuleParam, groupModuleParam, matchModuleParam, shareModuleParam, appComponentParam);
  }

  /**
   * Entry point for callers; since the constructor is private, build() on the returned Builder is
   * how an instance is made.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create* helper builds a new object on every call, reading its app-level inputs from
   * appComponent and null-checking them; nothing on this path is cached.
   */
  private Object createFriendDbAccessor() {
    return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private GameApi createGameApi() {
    return GameModule_ProvideGameApiFactory.provideGameApi(gameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object createGameDbAccessor() {
    return GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines a new game DB accessor with a new GameApi made from the Retrofit instance.
   */
  private GameInfoRepo createGameInfoRepo() {
    return GameInfoRepo_Factory.newInstance(createGameDbAccessor(), createGameApi());
  }

  private GroupApi createGroupApi() {
    return GroupModule_ProvideGroupApiFactory.provideGroupApi(groupModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private GroupInfoDbAccessor createGroupInfoDbAccessor() {
    return GroupInfoDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the GroupRepo constructor directly, passing a new GroupApi and a new
   * GroupInfoDbAccessor.
   */
  private GroupRepo createGroupRepo() {
    return new GroupRepo(createGroupApi(), createGroupInfoDbAccessor());
  }

  private Object createSelfApi() {
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameApi createThirdPartyGameApi() {
    return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(thirdPartyGameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameRepo createThirdPartyGameRepo() {
    return new ThirdPartyGameRepo(createThirdPartyGameApi(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a DeepLinkRouter. One call constructs a whole tree: GameInfoRepo, ThirdPartyGameRepo,
   * the EventBus, GroupRepo, the ConversationManager from getSettings() and UserRepo, passed in
   * that argument order.
   */
  private DeepLinkRouter createProfileRepo() {
    return new DeepLinkRouter(createGameInfoRepo(), createThirdPartyGameRepo(), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), createGroupRepo(), Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"), createUserRepo());
  }

  private Object createUserDbAccessor() {
    // Creates its own FriendDbAccessor and UserExtraDbAccessor, so each UserDbAccessor holds
    // instances separate from the ones passed elsewhere.
    return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"), createFriendDbAccessor(), createUserExtraDbAccessor(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object createUserExtraDbAccessor() {
    return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoApi createUserInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Worked trace: one call makes two FriendDbAccessor and two UserExtraDbAccessor objects, one
   * pair inside createUserDbAccessor and one pair passed directly, plus a new UserInfoApi and a
   * new self API object.
   */
  private UserRepo createUserRepo() {
    return UserRepo_Factory.newInstance(createUserInfoApi(), createUserDbAccessor(), createSelfApi(), createFriendDbAccessor(), createUserExtraDbAccessor());
  }

  /**
   * Only wires providers together; the seven adapter providers store appComponentParam and read
   * from it on get(). Order matters because each create(...) receives a field's current value, so
   * a provider passed before its own assignment would be handed null.
   */
  private void initialize(final ProfileModule profileModuleParam,
      final UserInfoModule userInfoModuleParam, final BlacklistsApiModule blacklistsApiModuleParam,
      final VipApiModule vipApiModuleParam, final PrivilegeApiModule privilegeApiModuleParam,
      final CountLimitModule countLimitModuleParam, final GameModule gameModuleParam,
      final FeedApiModule feedApiModuleParam, final VisitorModule visitorModuleParam,
      final AchievementApiModule achievementApiModuleParam,
      final ThirdPartyGameModule thirdPartyGameModuleParam, final GroupModule groupModuleParam,
      final MatchModule matchModuleParam, final ShareModule shareModuleParam,
      final AppComponent appComponentParam) {
    // This is the first of seven AppComponent adapters (EventBus, Retrofit, BriteDatabase, Gson,
    // Context, Config, Service).
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    this.gsonProvider = new GsonProvider(appComponentParam);
    // Must come after briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider
    // and gsonProvider, which it receives. The same accessor providers also feed userRepoProvider,
    // followRepoProvider and friendRepoProvider.
    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
    this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, retrofitProvider);
    // Takes five providers assigned above; this same provider is later passed to
    // followRepoProvider, friendRepoProvider and the presenter factory.
    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.editProfileProvider = RegionRepository_Factory.create(contextProvider, gsonProvider);
    this.selfInfoApiProvider = UserInfoModule_ProvideSelfInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.gameDbAccessorProvider = GameDbAccessor_Factory.create(briteDatabaseProvider);
    this.gameApiProvider = GameModule_ProvideGameApiFactory.create(gameModuleParam, retrofitProvider);
    this.gameInfoRepoProvider = GameInfoRepo_Factory.create(gameDbAccessorProvider, gameApiProvider);
    this.configProvider = new ConfigProvider(appComponentParam);
    this.serviceProvider = new ServiceProvider(appComponentParam);
    this.countLimitApiProvider = CountLimitModule_ProvideSearchServiceFactory.create(countLimitModuleParam, retrofitProvider);
    this.privilegeApiProvider = PrivilegeApiModule_ProvidePrivilegeApiFactory.create(privilegeApiModuleParam, retrofitProvider);
    this.followApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, retrofitProvider);
    // FollowRepo and FriendRepo take the same argument shape: their own API, one DB accessor, the
    // user accessors, userRepoProvider and vipApiProvider. vipApiProvider is assigned just above,
    // so it is non-null here.
    this.followRepoProvider = FollowRepo_Factory.create(followApiProvider, followingDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.friendInfoApiProvider = UserInfoModule_ProvideFriendInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.friendRepoProvider = FriendRepo_Factory.create(friendInfoApiProvider, friendDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.feedApiProvider = FeedApiModule_ProvideFeedServiceFactory.create(feedApiModuleParam, retrofitProvider);
    this.visitorApiProvider = VisitorModule_ProvideVisitorApiFactory.create(visitorModuleParam, retrofitProvider);
    this.achievementApiProvider = AchievementApiModule_ProvideTitleApiFactory.create(achievementApiModuleParam, retrofitProvider);
    this.matchApiProvider = MatchModule_ProvideMatchApiFactory.create(matchModuleParam, retrofitProvider);
    this.pagoShareApiProvider = ShareModule_ProvideMatchApiFactory.create(shareModuleParam, retrofitProvider);
    this.blacklistsApiProvider = BlacklistsApiModule_ProvideBlacklistsApiFactory.create(blacklistsApiModuleParam, retrofitProvider);
    // Passes twenty providers, whose order must match the parameters of
    // ProfilePresenterFactory.create. DoubleCheck makes the first get() build the presenter, and
    // later calls reuse it.
    this.presenterProvider = DoubleCheck.provider(ProfilePresenterFactory.create(eventBusProvider, userRepoProvider, editProfileProvider, selfInfoApiProvider, gameInfoRepoProvider, configProvider, userInfoApiProvider, contextProvider, serviceProvider, countLimitApiProvider, privilegeApiProvider, followRepoProvider, friendRepoProvider, feedApiProvider, visitorApiProvider, achievementApiProvider, matchApiProvider, pagoShareApiProvider, followingDbAccessorProvider, blacklistsApiProvider));
    // Must come last because it wraps presenterProvider. The module returns the concrete presenter
    // as is, so both cached providers end up holding the same object.
    this.profilePresenterProvider = DoubleCheck.provider(ProfileModule_ProvidePresenterFactory.create(profileModuleParam, presenterProvider));
  }

  /**
   * Fills base-class fields first (the router via injectTokenUtils, then Gson, then the IM
   * notification manager), then the activity's own EventBus. Each value is read from appComponent
   * at call time, and a null value throws NullPointerException.
   */
  @CanIgnoreReturnValue
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    ProfileActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Unlike the activity, the fragment's router comes from createProfileRepo, so every inject call
   * constructs a new DeepLinkRouter together with all of its repositories.
   */
  @CanIgnoreReturnValue
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ProfileFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    ProfileFragment_MembersInjector.injectTzRouter(instance, createProfileRepo());
    return instance;
  }

  @Override
  public void inject(ProfileActivity activity) {
    // The helper returns the same instance it was given, so ignoring the result loses nothing.
    injectProfileActivity(activity);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public com.dalvebex.tongzhuogame.international.ui.profile.mvp.ProfilePresenter getPresenter() {
    // Reads the cached mvp presenter; the first call triggers building the whole presenter graph
    // through the providers set up in initialize.
    return profilePresenterProvider.get();
  }

  /**
   * Collects module instances before build(). Any setter may be skipped except appComponent, each
   * setter rejects null with NullPointerException, and calling a setter twice keeps the last
   * value.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private UserInfoModule userInfoModule;

    private BlacklistsApiModule blacklistsApiModule;

    private VipApiModule vipApiModule;

    private PrivilegeApiModule privilegeApiModule;

    private CountLimitModule countLimitModule;

    private GameModule gameModule;

    private FeedApiModule feedApiModule;

    private VisitorModule visitorModule;

    private AchievementApiModule achievementApiModule;

    private ThirdPartyGameModule thirdPartyGameModule;

    private GroupModule groupModule;

    private MatchModule matchModule;

    private ShareModule shareModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setProfileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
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

    /**
     * Only null-checks the argument; the module is neither stored nor passed on to the component.
     */
    @Deprecated
    public Builder setCommonApiModule(CommonApiModule commonApiModule) {
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder setVipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    public Builder setPrivilegeApiModule(PrivilegeApiModule privilegeApiModule) {
      this.privilegeApiModule = Preconditions.checkNotNull(privilegeApiModule);
      return this;
    }

    public Builder setCountLimitModule(CountLimitModule countLimitModule) {
      this.countLimitModule = Preconditions.checkNotNull(countLimitModule);
      return this;
    }

    public Builder setGameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    public Builder setFeedApiModule(FeedApiModule feedApiModule) {
      this.feedApiModule = Preconditions.checkNotNull(feedApiModule);
      return this;
    }

    public Builder setVisitorModule(VisitorModule visitorModule) {
      this.visitorModule = Preconditions.checkNotNull(visitorModule);
      return this;
    }

    public Builder setAchievementApiModule(AchievementApiModule achievementApiModule) {
      this.achievementApiModule = Preconditions.checkNotNull(achievementApiModule);
      return this;
    }

    public Builder setThirdPartyGameModule(ThirdPartyGameModule thirdPartyGameModule) {
      this.thirdPartyGameModule = Preconditions.checkNotNull(thirdPartyGameModule);
      return this;
    }

    public Builder setGroupModule(GroupModule groupModule) {
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    public Builder setMatchModule(MatchModule matchModule) {
      this.matchModule = Preconditions.checkNotNull(matchModule);
      return this;
    }

    public Builder setShareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Worked case: if only appComponent was set, build() creates all fourteen modules with their
     * no-arg constructors. If appComponent is missing, checkBuilderRequirement throws
     * IllegalStateException before the component is constructed.
     */
    public ProfileComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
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
      if (privilegeApiModule == null) {
        this.privilegeApiModule = new PrivilegeApiModule();
      }
      if (countLimitModule == null) {
        this.countLimitModule = new CountLimitModule();
      }
      if (gameModule == null) {
        this.gameModule = new GameModule();
      }
      if (feedApiModule == null) {
        this.feedApiModule = new FeedApiModule();
      }
      if (visitorModule == null) {
        this.visitorModule = new VisitorModule();
      }
      if (achievementApiModule == null) {
        this.achievementApiModule = new AchievementApiModule();
      }
      if (thirdPartyGameModule == null) {
        this.thirdPartyGameModule = new ThirdPartyGameModule();
      }
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      if (matchModule == null) {
        this.matchModule = new MatchModule();
      }
      if (shareModule == null) {
        this.shareModule = new ShareModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The argument order must match the private constructor's parameter list, with appComponent
      // last.
      return new ProfileComponentImpl(profileModule,userInfoModule,blacklistsApiModule,vipApiModule,privilegeApiModule,countLimitModule,gameModule,feedApiModule,visitorModule,achievementApiModule,thirdPartyGameModule,groupModule,matchModule,shareModule, appComponent);
    }
  }

  /**
   * Each adapter keeps only the AppComponent and asks it again on every get(). It therefore
   * returns whatever the app component gives at that moment, and throws NullPointerException if
   * that value is null.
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
   * Serves a ConversationManager obtained from AppComponent.getSettings().
   */
  private static class ConfigProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Serves the Retrofit instance returned by getNetworkSettings(); every API factory in initialize
   * takes this provider.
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

  private static class ServiceProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
