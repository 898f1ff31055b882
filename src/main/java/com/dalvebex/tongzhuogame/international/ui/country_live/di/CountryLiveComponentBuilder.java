/*
 * Dagger component for the country-live screens that builds their presenters and injects fields
 * into one activity and two fragments, drawing shared objects such as Gson, EventBus, Retrofit and
 * BriteDatabase from an AppComponent. A caller sets modules on the nested Builder and calls
 * build(), which fills in default modules and then calls the private constructor, which runs
 * initialize(). initialize() wires a chain of Providers in dependency order, ending in four
 * DoubleCheck-cached presenter providers, which getPresenter() and getInteractor() read. The
 * inject methods take a separate path: they pull values straight from AppComponent on every call
 * and build fresh repositories through the private helper methods.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule;
import com.dalvebex.model.feed.FeedApiModule;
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
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo_Factory;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.game_live.ScreenLiveModule;
import com.dalvebex.model.game_live.ScreenLiveModule_ProvideGameApiFactory;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.invite.InviteApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.privilege.PrivilegeApiModule;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.user_info.FollowApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FollowRepo_Factory;
import com.dalvebex.model.user_info.FollowingDbAccessor;
import com.dalvebex.model.user_info.FollowingDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.FriendRepo_Factory;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFollowingApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFriendInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.vip.VipApiModule_ProvideVipApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.country_live.AllCountriesFragment;
import com.dalvebex.tongzhuogame.international.ui.country_live.AllCountriesFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.country_live.AllCountriesPresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.AllCountriesPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveFragment;
import com.dalvebex.tongzhuogame.international.ui.country_live.CountryLiveFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.country_live.CountryLivePresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.CountryLivePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.CountryListPresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.LiveRoomPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.di.DynamicActModule;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationModule;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements CountryLiveComponent with two wiring styles that share nothing but the AppComponent
 * and the stored modules: a Provider graph built once for presenters, and direct construction per
 * injection.
 */
public final class CountryLiveComponentBuilder implements CountryLiveComponent {
  /**
   * Source of every shared dependency; the Provider adapters and all direct helper methods read
   * through it on each call rather than caching its results.
   */
  private final AppComponent appComponent;

  /**
   * These four modules are kept as fields because the direct helper methods below need them after
   * construction, while the other modules are only used inside initialize().
   */
  private final GameModule gameModule;

  private final ThirdPartyGameModule thirdPartyGameModule;

  private final GroupModule groupModule;

  private final UserInfoModule userInfoModule;

  /**
   * The four AppComponent-backed providers hold no cached value, so each get() asks AppComponent
   * again.
   */
  private Provider<Gson> gsonProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<BriteDatabase> briteDatabaseProvider;

  private Provider<GameApi> gameApiProvider;

  private Provider friendDbAccessorProvider;

  private Provider selfApiProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider<FollowApi> followApiProvider;

  private Provider<FollowingDbAccessor> followingDbAccessorProvider;

  private Provider<FollowRepo> followRepoProvider;

  private Provider<VipApi> vipApiProvider;

  private Provider<FriendRepo> friendRepoProvider;

  private Provider<ScreenLiveApi> screenLiveApiProvider;

  private Provider<ThirdPartyGameApi> thirdPartyGameApiProvider;

  private Provider friendInfoApiProvider;

  private Provider gameDbAccessorProvider;

  private Provider<GameInfoRepo> gameInfoRepoProvider;

  private Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

  /**
   * The fields below hold DoubleCheck-wrapped providers, so each returns one instance for the
   * lifetime of this component object.
   */
  private Provider<CountryLivePresenter> countryLivePresenterProvider;

  private Provider userDbAccessorProvider;

  private Provider<AllCountriesPresenter> allCountriesPresenterProvider;

  private Provider<LiveRoomPresenter> liveRoomPresenterProvider;

  private Provider<CountryListPresenter> countryListPresenterProvider;

  /**
   * Only reachable through Builder.build(), which guarantees every module argument is non-null and
   * that appComponentParam was set.
   */
  private CountryLiveComponentBuilder(
      CountryLiveModule countryLiveModuleParam,
      ScreenLiveModule screenLiveModuleParam,
      UserInfoModule userInfoModuleParam,
      VipApiModule vipApiModuleParam,
      ThirdPartyGameModule thirdPartyGameModuleParam,
      GameModule gameModuleParam,
      GroupModule groupModuleParam,
      AppComponent appComponentParam) {
    // Fields must be assigned before initialize() runs only for the later helper methods;
    // initialize() itself reads the parameters, not these fields.
    this.appComponent = appComponentParam;
    this.gameModule = gameModuleParam;
    this.thirdPartyGameModule = thirdPartyGameModuleParam;
    this.groupModule = groupModuleParam;
    this.userInfoModule = userInfoModuleParam;
    initialize(countryLiveModuleParam, screenLiveModuleParam, userInfoModuleParam, vipApiModuleParam, thirdPartyGameModuleParam, gameModuleParam, groupModuleParam, appComponentParam);

  }

  /**
   * Entry point for callers; every component instance is created through the returned Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CountryLiveModule countryLiveModuleParam,
      final ScreenLiveModule screenLiveModuleParam, final UserInfoModule userInfoModuleParam,
      final VipApiModule vipApiModuleParam, final ThirdPartyGameModule thirdPartyGameModuleParam,
      final GameModule gameModuleParam, final GroupModule groupModuleParam,
      final AppComponent appComponentParam) {
    // Wrap AppComponent getters as Providers so module factories can depend on them like any other
    // binding.
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    // Every API provider takes retrofitProvider, so all network interfaces come from the single
    // Retrofit object that AppComponent exposes.
    this.screenLiveApiProvider = ScreenLiveModule_ProvideGameApiFactory.create(screenLiveModuleParam, retrofitProvider);
    this.friendInfoApiProvider = UserInfoModule_ProvideFriendInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    // Database accessors all share briteDatabaseProvider; these two are created first because
    // user, friend and follow repositories below depend on them.
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
    this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, retrofitProvider);
    // UserRepo is itself a dependency of FriendRepo and FollowRepo, so it is wired before both.
    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, retrofitProvider);
    this.friendRepoProvider = FriendRepo_Factory.create(friendInfoApiProvider, friendDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.followApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
    this.followRepoProvider = FollowRepo_Factory.create(followApiProvider, followingDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.gameDbAccessorProvider = GameDbAccessor_Factory.create(briteDatabaseProvider);
    this.gameApiProvider = GameModule_ProvideGameApiFactory.create(gameModuleParam, retrofitProvider);
    // GameInfoRepo combines the game accessor and game API created on the two lines above.
    this.gameInfoRepoProvider = GameInfoRepo_Factory.create(gameDbAccessorProvider, gameApiProvider);
    this.thirdPartyGameApiProvider = ThirdPartyGameModule_ProvideThirdPartyApiFactory.create(thirdPartyGameModuleParam, retrofitProvider);
    // The third-party repository needs only its API and Gson, with no database access.
    this.thirdPartyGameRepoProvider = ThirdPartyGameRepo_Factory.create(thirdPartyGameApiProvider, gsonProvider);
    // DoubleCheck caches the first CountryLivePresenter built, so the live-room presenter on the
    // next line and any later callers share one instance per component.
    this.countryLivePresenterProvider = DoubleCheck.provider(CountryLivePresenterFactory.create(eventBusProvider, screenLiveApiProvider, friendRepoProvider, followRepoProvider, userRepoProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider));
    // The live-room presenter is obtained through CountryLiveModule from the cached
    // CountryLivePresenter, and is itself cached so getPresenter() returns the same object on
    // every call.
    this.liveRoomPresenterProvider = DoubleCheck.provider(CountryLiveModulePresenterFactory.create(countryLiveModuleParam, countryLivePresenterProvider));
    // AllCountriesPresenter needs only the event bus and screen-live API, so it sits apart from
    // the user and game repository chain.
    this.allCountriesPresenterProvider = DoubleCheck.provider(AllCountriesPresenterFactory.create(eventBusProvider, screenLiveApiProvider));
    // The country-list object behind getInteractor() is derived from the cached
    // AllCountriesPresenter through CountryLiveModule and cached in turn.
    this.countryListPresenterProvider = DoubleCheck.provider(CountryLiveModuleInteractorFactory.create(countryLiveModuleParam, allCountriesPresenterProvider));
  }

  /**
   * Direct helpers like this one build a new object on each call from AppComponent values; a null
   * from AppComponent raises NullPointerException with the given message instead of passing null
   * on.
   */
  private Object friendDbAccessor() {
    return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a GameApi from the stored gameModule and the Retrofit object that getNetworkSettings()
   * returns.
   */
  private GameApi gameApi() {
    return GameModule_ProvideGameApiFactory.provideGameApi(gameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object gameDbAccessor() {
    return GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call creates a new accessor and API, so repeated calls never share instances with each
   * other or with gameInfoRepoProvider.
   */
  private GameInfoRepo gameInfoRepo() {
    return GameInfoRepo_Factory.newInstance(gameDbAccessor(), gameApi());
  }

  private GroupApi groupApi() {
    return GroupModule_ProvideGroupApiFactory.provideGroupApi(groupModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private GroupInfoDbAccessor groupInfoDbAccessor() {
    return GroupInfoDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * GroupRepo is constructed directly with its API and accessor, and is only reached through
   * deepLinkRouter().
   */
  private GroupRepo groupRepo() {
    return new GroupRepo(groupApi(), groupInfoDbAccessor());
  }

  /**
   * Same pattern as the other API helpers: module plus Retrofit from AppComponent, with no
   * caching.
   */
  private Object selfApi() {
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameApi thirdPartyGameApi() {
    return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(thirdPartyGameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameRepo thirdPartyGameRepo() {
    return new ThirdPartyGameRepo(thirdPartyGameApi(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles the router from five freshly built parts plus AppComponent's event bus and settings;
   * calling it twice yields two separate routers and repository graphs.
   */
  private DeepLinkRouter deepLinkRouter() {
    return new DeepLinkRouter(gameInfoRepo(), thirdPartyGameRepo(), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), groupRepo(), Preconditions.checkNotNull(appComponent.getSettings() , "Cannot return null from a non-@Nullable component method"), userRepo());
  }

  private Object userExtraDbAccessor() {
    return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own friend and user-extra accessors, so the accessors held inside differ from those
   * passed separately to UserRepo in userRepo().
   */
  private Object userDbAccessor() {
    return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"), friendDbAccessor(), userExtraDbAccessor(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoApi userInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call builds five new collaborators, with two separate calls each to friendDbAccessor()
   * and userExtraDbAccessor() across this method and userDbAccessor().
   */
  private UserRepo userRepo() {
    return UserRepo_Factory.newInstance(userInfoApi(), userDbAccessor(), selfApi(), friendDbAccessor(), userExtraDbAccessor());
  }

  /**
   * Sets the base activity fields first, then the activity's own bus; the instance is returned
   * only for chaining and callers may ignore it.
   */
  @CanIgnoreReturnValue
  private CountryLiveActivity injectCountryLiveActivity(CountryLiveActivity instance) {
    // The value from getRouter() is stored through the injector method named for token utils.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    // The activity's bus is the same EventBus AppComponent exposes, so it shares events with the
    // presenters built from eventBusProvider.
    CountryLiveActivityMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the fragment's bus, resources, Gson and network utils from AppComponent, then a newly
   * built DeepLinkRouter.
   */
  @CanIgnoreReturnValue
  private CountryLiveFragment injectCountryLiveFragment(CountryLiveFragment instance) {
    CountryLiveFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CountryLiveFragmentMembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    CountryLiveFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    CountryLiveFragmentMembersInjector.injectNetUtils(instance, Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
    // A new router and its whole repository graph are created for every injection of this
    // fragment.
    CountryLiveFragmentMembersInjector.injectRouter(instance, deepLinkRouter());
    return instance;
  }

  /**
   * This fragment needs only the event bus and resources, both read straight from AppComponent.
   */
  @CanIgnoreReturnValue
  private AllCountriesFragment injectAllCountriesFragment(AllCountriesFragment instance) {
    AllCountriesFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    AllCountriesFragmentMembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Delegates to the private injector; the parameter is the activity whose fields are filled.
   */
  @Override
  public void inject(CountryLiveActivity fragment) {
    injectCountryLiveActivity(fragment);
  }

  /**
   * Each call re-reads all values, so injecting the same fragment twice replaces its router with a
   * new one.
   */
  @Override
  public void inject(CountryLiveFragment fragment) {
    injectCountryLiveFragment(fragment);
  }

  @Override
  public void inject(AllCountriesFragment fragment) {
    injectAllCountriesFragment(fragment);
  }

  /**
   * Returns the cached live-room presenter; the first call triggers building CountryLivePresenter
   * and its repository chain.
   */
  @Override
  public LiveRoomPresenter getPresenter() {
    return liveRoomPresenterProvider.get();
  }

  /**
   * Returns the cached country-list object; the first call builds AllCountriesPresenter and stays
   * independent of the user and game repositories.
   */
  @Override
  public CountryListPresenter getInteractor() {
    return countryListPresenterProvider.get();
  }

  /**
   * Collects modules and the required AppComponent before build(); every setter rejects null with
   * NullPointerException and returns this for chaining.
   */
  public static final class Builder {
    private ScreenLiveModule screenLiveModule;

    private GroupModule groupModule;

    private UserInfoModule userInfoModule;

    private GameModule gameModule;

    private VipApiModule vipApiModule;

    private ThirdPartyGameModule thirdPartyGameModule;

    private CountryLiveModule countryLiveModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Accepts a module the component does not store; the argument is only null-checked before the
     * builder is returned.
     */
    @Deprecated
    public Builder challengeApiModule(ChallengeApiModule challengeApiModule) {
      Preconditions.checkNotNull(challengeApiModule);
      return this;
    }

    @Deprecated
    public Builder dynamicActModule(DynamicActModule dynamicActModule) {
      Preconditions.checkNotNull(dynamicActModule);
      return this;
    }

    @Deprecated
    public Builder discussionGroupApiModule(DiscussionGroupApiModule discussionGroupApiModule) {
      Preconditions.checkNotNull(discussionGroupApiModule);
      return this;
    }

    @Deprecated
    public Builder feedApiModule(FeedApiModule feedApiModule) {
      Preconditions.checkNotNull(feedApiModule);
      return this;
    }

    /**
     * Stored modules such as this one are used by build(); if never set, build() creates a default
     * instance.
     */
    public Builder vipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    @Deprecated
    public Builder conversationModule(ConversationModule conversationModule) {
      Preconditions.checkNotNull(conversationModule);
      return this;
    }

    @Deprecated
    public Builder multiMediaApiModule(MultiMediaApiModule multiMediaApiModule) {
      Preconditions.checkNotNull(multiMediaApiModule);
      return this;
    }

    @Deprecated
    public Builder redEnvelopesApiModule(RedEnvelopesApiModule redEnvelopesApiModule) {
      Preconditions.checkNotNull(redEnvelopesApiModule);
      return this;
    }

    @Deprecated
    public Builder statisticApiModule(StatisticApiModule statisticApiModule) {
      Preconditions.checkNotNull(statisticApiModule);
      return this;
    }

    public Builder thirdPartyGameModule(ThirdPartyGameModule thirdPartyGameModule) {
      this.thirdPartyGameModule = Preconditions.checkNotNull(thirdPartyGameModule);
      return this;
    }

    @Deprecated
    public Builder commonApiModule(CommonApiModule commonApiModule) {
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder countryLiveModule(CountryLiveModule countryLiveModule) {
      this.countryLiveModule = Preconditions.checkNotNull(countryLiveModule);
      return this;
    }

    public Builder screenLiveModule(ScreenLiveModule screenLiveModule) {
      this.screenLiveModule = Preconditions.checkNotNull(screenLiveModule);
      return this;
    }

    public Builder groupModule(GroupModule groupModule) {
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    @Deprecated
    public Builder countLimitModule(CountLimitModule countLimitModule) {
      Preconditions.checkNotNull(countLimitModule);
      return this;
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder gameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    @Deprecated
    public Builder inviteApiModule(InviteApiModule inviteApiModule) {
      Preconditions.checkNotNull(inviteApiModule);
      return this;
    }

    @Deprecated
    public Builder privilegeApiModule(PrivilegeApiModule privilegeApiModule) {
      Preconditions.checkNotNull(privilegeApiModule);
      return this;
    }

    /**
     * The only required input; build() throws if this was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: a builder given only appComponent yields a component in which all seven modules are
     * default-constructed.
     */
    public CountryLiveComponent build() {
      // Each missing module is replaced with a new instance so the constructor never receives null
      // modules.
      if (countryLiveModule == null) {
        this.countryLiveModule = new CountryLiveModule();
      }
      if (screenLiveModule == null) {
        this.screenLiveModule = new ScreenLiveModule();
      }
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }
      if (thirdPartyGameModule == null) {
        this.thirdPartyGameModule = new ThirdPartyGameModule();
      }
      if (gameModule == null) {
        this.gameModule = new GameModule();
      }
      // Fails with an IllegalStateException naming AppComponent when appComponent() was not
      // called, since AppComponent has no default.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Constructor arguments follow the parameter order of the private constructor, which differs
      // from the order of the checks above.
      return new CountryLiveComponentBuilder(countryLiveModule, screenLiveModule, userInfoModule, vipApiModule, thirdPartyGameModule, gameModule, groupModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.gson() to a Provider; each get() re-reads the value and rejects null.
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
   * Adapts AppComponent.eventBus() to a Provider so presenter factories can take the shared bus.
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
   * Supplies Retrofit for every API factory in initialize().
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // getNetworkSettings() is the AppComponent getter that yields the Retrofit object used here.
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the shared BriteDatabase to every database accessor factory; each get() asks
   * AppComponent again.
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
}
