/*
 * Builds and holds the object graph for the game detail and game result screens on top of an
 * AppComponent. The Builder gathers modules, fills in defaults for any left unset and hands them
 * to the constructor. The constructor's initialize step links Provider objects in dependency
 * order: adapters that read shared objects from AppComponent, factories for APIs, database
 * accessors and repositories, and three presenters cached per component instance. The presenter
 * getters return those cached presenters. The inject methods set fields on activities and
 * fragments straight from AppComponent. Getting fresh presenters takes a new component from
 * builder().
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.fights.FightModule;
import com.dalvebex.model.fights.FightModule_ProvideFightsApiFactory;
import com.dalvebex.model.fights.FightsApi;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameDbAccessor_Factory;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.GameInfoRepo_Factory;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.GameModule_ProvideGameApiFactory;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.user_info.FollowApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FollowRepo_Factory;
import com.dalvebex.model.user_info.FollowingDbAccessor;
import com.dalvebex.model.user_info.FollowingDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFollowingApiFactory;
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
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailActivity;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailFactory;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailFragment;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameDetailPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GamePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultActivity;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultFragment;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameResultPresenterImplFactory;
import com.dalvebex.tongzhuogame.international.ui.game_detail.GameScorePresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.SingleGameDetailFragment;
import com.dalvebex.tongzhuogame.international.ui.game_detail.SingleGameDetailFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameMatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_detail.contract.GameResultPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.di.HomeModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Silences the unchecked conversions that occur when the raw Provider fields below are passed to
 * typed factory methods.
 */
@SuppressWarnings("unchecked")
public final class DaggerGameDetailComponent implements GameDetailComponent {
  /**
   * Every provider field is assigned once, in initialize, and not reassigned afterwards.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<GameApi> gameApiProvider;

  private Provider<BriteDatabase> briteDatabaseProvider;

  private Provider gameDbAccessorProvider;

  private Provider<GameInfoRepo> gameInfoRepoProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the GameDetailPresenterImpl and every later
   * call returns that same object, including calls made through gameDetailPresenterProvider.
   */
  private Provider<GameDetailPresenterImpl> gameDetailPresenterImplProvider;

  /**
   * Resolves to the exact object cached in gameDetailPresenterImplProvider, because the module
   * method passes its argument through unchanged.
   */
  private Provider<GameDetailPresenter> gameDetailPresenterProvider;

  /**
   * Holds the GameScorePresenter built by GameDetailFactory, which singleGamePresenterProvider
   * exposes as a GameResultPresenter.
   */
  private Provider<GameScorePresenter> singleGamePresenterImplProvider;

  private Provider<GameResultPresenter> singleGamePresenterProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider friendDbAccessorProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider<Gson> gsonProvider;

  private Provider userDbAccessorProvider;

  private Provider selfApiProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<ConversationManager> analyticsProvider;

  private Provider<SelfInfoApi> selfInfoApiProvider;

  private Provider<FollowApi> followApiProvider;

  private Provider<FollowingDbAccessor> followingDbAccessorProvider;

  private Provider<VipApi> vipApiProvider;

  private Provider<FollowRepo> followRepoProvider;

  private Provider<FightsApi> fightsApiProvider;

  /**
   * Holds the GameResultPresenterImpl, which gameResultPresenterProvider exposes as a
   * GameMatchPresenter.
   */
  private Provider<GameResultPresenterImpl> gameResultPresenterImplProvider;

  private Provider<GameMatchPresenter> gameResultPresenterProvider;

  /**
   * Kept for the inject methods, which read their values straight from it rather than through the
   * provider fields.
   */
  private final AppComponent appComponent;

  /**
   * Only reached through Builder.build(), which ensures that no argument is null.
   */
  private DaggerGameDetailComponent(GameDetailModule gameDetailModuleParam,
		  FightModule fightModuleParam, GameModule gameModuleParam,
		  UserInfoModule userInfoModuleParam, VipApiModule vipApiModuleParam,
		  AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize must run here: every provider field stays null until it does, and the presenter
    // getters would then throw NullPointerException.
    initialize(gameDetailModuleParam, fightModuleParam, gameModuleParam, userInfoModuleParam, vipApiModuleParam, appComponentParam);

  }

  /**
   * Assigns providers in dependency order. Each create call captures the provider fields passed to
   * it at that moment, so a field used before it is assigned would be captured as null and fail
   * only when the graph is first resolved.
   */
  private void initialize(final GameDetailModule gameDetailModuleParam,
		  final FightModule fightModuleParam, final GameModule gameModuleParam,
		  final UserInfoModule userInfoModuleParam, final VipApiModule vipApiModuleParam,
		  final AppComponent appComponentParam) {
    // The AppComponent adapters come first because the API and database factories below take them
    // as inputs.
    this.eventBusProvider = new com_dalvebex_tongzhuogame_international_app_di_AppComponent_eventBus(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    // Every API provider is built from the same retrofitProvider plus its own module instance.
    // None is wrapped in DoubleCheck, so this component keeps no copy of the API objects.
    this.gameApiProvider = GameModule_ProvideGameApiFactory.create(gameModuleParam, retrofitProvider);
    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
    // All five database accessor factories share briteDatabaseProvider.
    this.gameDbAccessorProvider = GameDbAccessor_Factory.create(briteDatabaseProvider);
    this.gameInfoRepoProvider = GameInfoRepo_Factory.create(gameDbAccessorProvider, gameApiProvider);
    // Presenters are the only bindings wrapped in DoubleCheck, which matches the @PerActivity
    // scope on the module methods.
    this.gameDetailPresenterImplProvider = DoubleCheck.provider(GamePresenterFactory.create(eventBusProvider, gameApiProvider, gameInfoRepoProvider));
    this.gameDetailPresenterProvider = DoubleCheck.provider(GameDetailPresenterFactory.create(gameDetailModuleParam, gameDetailPresenterImplProvider));
    // The GameScorePresenter is built from only the event bus and the game API.
    this.singleGamePresenterImplProvider = DoubleCheck.provider(GameDetailFactory.create(eventBusProvider, gameApiProvider));
    this.singleGamePresenterProvider = DoubleCheck.provider(SingleGamePresenterFactory.create(gameDetailModuleParam, singleGamePresenterImplProvider));
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    this.gsonProvider = new com_dalvebex_tongzhuogame_international_app_di_AppComponent_gson(appComponentParam);
    // userDbAccessorProvider takes the friend accessor, the extra accessor and Gson, so those
    // three are assigned on the lines above it.
    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
    this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, retrofitProvider);
    // UserRepo is built from two API providers and three accessor providers, all assigned above.
    // It feeds both followRepoProvider and the result presenter.
    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
    // Despite the field name, this adapter returns appComponent.getSettings(), typed as ConversationManager, and
    // re-reads it on every get().
    this.analyticsProvider = new com_dalvebex_tongzhuogame_international_app_di_AppComponent_analytics(appComponentParam);
    this.selfInfoApiProvider = UserInfoModule_ProvideSelfInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.followApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, retrofitProvider);
    // FollowRepo depends on userRepoProvider and vipApiProvider, so it must come after both.
    this.followRepoProvider = FollowRepo_Factory.create(followApiProvider, followingDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.fightsApiProvider = FightModule_ProvideFightsApiFactory.create(fightModuleParam, retrofitProvider);
    // The result presenter takes seven providers and shares eventBusProvider and gameApiProvider
    // with the other two presenters.
    this.gameResultPresenterImplProvider = DoubleCheck.provider(GameResultPresenterImplFactory.create(eventBusProvider, userRepoProvider, analyticsProvider, selfInfoApiProvider, followRepoProvider, fightsApiProvider, gameApiProvider));
    this.gameResultPresenterProvider = DoubleCheck.provider(GameResultPresenterFactory.create(gameDetailModuleParam, gameResultPresenterImplProvider));
  }

  /**
   * Each inject call reads every value fresh from AppComponent. No inject method sets a presenter;
   * presenters come only from the three getters.
   */
  @Override
  public void inject(GameDetailActivity gameDetailActivity) {
    injectGameDetailActivity(gameDetailActivity);
  }

  @Override
  public void inject(GameResultActivity gameResultActivity) {
    injectGameResultActivity(gameResultActivity);
  }

  @Override
  public void inject(GameDetailFragment gameDetailFragment) {
    injectGameDetailFragment(gameDetailFragment);
  }

  @Override
  public void inject(SingleGameDetailFragment singleGameDetailFragment) {
    injectSingleGameDetailFragment(singleGameDetailFragment);
  }

  @Override
  public void inject(GameResultFragment gameResultFragment) {
    injectGameResultFragment(gameResultFragment);
  }

  /**
   * Returns the same GameDetailPresenterImpl object on every call for the life of this component.
   */
  @Override
  public GameDetailPresenter getGameDetailPresenter() {
    return gameDetailPresenterProvider.get();
  }

  /**
   * Returns the cached GameScorePresenter under the GameResultPresenter type.
   */
  @Override
  public GameResultPresenter getSingleGamePresenter() {
    return singleGamePresenterProvider.get();
  }

  /**
   * Returns the cached GameResultPresenterImpl under the GameMatchPresenter type.
   */
  @Override
  public GameMatchPresenter getGameResultPresenter() {
    return gameResultPresenterProvider.get();
  }

  /**
   * Sets four fields: three through BaseMvpActivityMembersInjector, with the token utils field
   * taken from appComponent.getRouter(), and then the bus. A null from AppComponent throws
   * NullPointerException with the message shown, and fields set before that point stay set.
   */
  @CanIgnoreReturnValue
  private GameDetailActivity injectGameDetailActivity(GameDetailActivity gameDetailActivity) {
	    BaseMvpActivityMembersInjector.injectTokenUtils(gameDetailActivity, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
		    BaseMvpActivityMembersInjector.injectGson(gameDetailActivity, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
		    BaseMvpActivityMembersInjector.injectImNotificationManager(gameDetailActivity, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    GameDetailActivity_MembersInjector.injectBus(gameDetailActivity, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return gameDetailActivity;
  }

  /**
   * Follows the same steps as injectGameDetailActivity, except that the bus goes through
   * GameResultActivityMembersInjector.
   */
  @CanIgnoreReturnValue
  private GameResultActivity injectGameResultActivity(GameResultActivity gameResultActivity) {
	   BaseMvpActivityMembersInjector.injectTokenUtils(gameResultActivity, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
		    BaseMvpActivityMembersInjector.injectGson(gameResultActivity, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
		    BaseMvpActivityMembersInjector.injectImNotificationManager(gameResultActivity, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    GameResultActivityMembersInjector.injectBus(gameResultActivity, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return gameResultActivity;
  }

  /**
   * Fragments receive the bus, Resources and the statistic repo, but no base-class fields. A null
   * from AppComponent stops the sequence at that point.
   */
  @CanIgnoreReturnValue
  private GameDetailFragment injectGameDetailFragment(GameDetailFragment gameDetailFragment) {
    GameDetailFragment_MembersInjector.injectBus(gameDetailFragment, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    GameDetailFragment_MembersInjector.injectResources(gameDetailFragment, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    GameDetailFragment_MembersInjector.injectStatisticRepo(gameDetailFragment, Preconditions.checkNotNull(appComponent.getStatisticRepo(), "Cannot return null from a non-@Nullable component method"));
    return gameDetailFragment;
  }

  @CanIgnoreReturnValue
  private SingleGameDetailFragment injectSingleGameDetailFragment(SingleGameDetailFragment singleGameDetailFragment) {
    SingleGameDetailFragmentMembersInjector.injectBus(singleGameDetailFragment, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    SingleGameDetailFragmentMembersInjector.injectResources(singleGameDetailFragment, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    SingleGameDetailFragmentMembersInjector.injectStatisticRepo(singleGameDetailFragment, Preconditions.checkNotNull(appComponent.getStatisticRepo(), "Cannot return null from a non-@Nullable component method"));
    return singleGameDetailFragment;
  }

  /**
   * Same three fields as the other fragments, but Resources is set before the bus here.
   */
  @CanIgnoreReturnValue
  private GameResultFragment injectGameResultFragment(GameResultFragment gameResultFragment) {
    GameResultFragmentMembersInjector.injectResources(gameResultFragment, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    GameResultFragmentMembersInjector.injectBus(gameResultFragment, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    GameResultFragmentMembersInjector.injectStatisticRepo(gameResultFragment, Preconditions.checkNotNull(appComponent.getStatisticRepo(), "Cannot return null from a non-@Nullable component method"));
    return gameResultFragment;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with NullPointerException. A value may be set more than once,
   * and the last call wins.
   */
  public static final class Builder {
    private GameDetailModule gameDetailModule;

    private FightModule fightModule;

    private GameModule gameModule;

    private UserInfoModule userInfoModule;

    private VipApiModule vipApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setGameDetailModule(GameDetailModule gameDetailModule) {
      this.gameDetailModule = Preconditions.checkNotNull(gameDetailModule);
      return this;
    }

    public Builder setFightModule(FightModule fightModule) {
      this.fightModule = Preconditions.checkNotNull(fightModule);
      return this;
    }

    public Builder setGameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    /**
     * Checks for null, then drops the module. Nothing in initialize reads from HomeModule, so the
     * call has no effect on the graph.
     */
    @Deprecated
    public Builder setHomeModule(HomeModule homeModule) {
      Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder setUserInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    /**
     * Checked for null and then discarded; no provider here uses CommonApiModule.
     */
    @Deprecated
    public Builder setCommonApiModule(CommonApiModule commonApiModule) {
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    /**
     * Checked for null and then discarded; no provider here uses StatisticApiModule.
     */
    @Deprecated
    public Builder setStatisticApiModule(StatisticApiModule statisticApiModule) {
      Preconditions.checkNotNull(statisticApiModule);

      return this;
    }

    public Builder setVipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    /**
     * The only required input; build() fails without it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Default-constructs any of the five modules left unset, so only appComponent must be
     * supplied. A missing appComponent makes checkBuilderRequirement throw IllegalStateException
     * before any component is created. Calling build() twice reuses the same module instances, but
     * each component gets its own providers and presenters.
     */
    public GameDetailComponent build() {
      if (gameDetailModule == null) {
        this.gameDetailModule = new GameDetailModule();
      }
      if (fightModule == null) {
        this.fightModule = new FightModule();
      }
      if (gameModule == null) {
        this.gameModule = new GameModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGameDetailComponent(gameDetailModule, fightModule, gameModule, userInfoModule, vipApiModule, appComponent);
    }
  }

  private static class com_dalvebex_tongzhuogame_international_app_di_AppComponent_analytics implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    com_dalvebex_tongzhuogame_international_app_di_AppComponent_analytics(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks AppComponent for the event bus on every get() and caches nothing. Presenter factories
   * therefore see whatever AppComponent returns at that moment.
   */
  private static class com_dalvebex_tongzhuogame_international_app_di_AppComponent_eventBus implements Provider<EventBus> {
    private final AppComponent appComponent;

    com_dalvebex_tongzhuogame_international_app_di_AppComponent_eventBus(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by userDbAccessorProvider; it asks AppComponent again on every get().
   */
  private static class com_dalvebex_tongzhuogame_international_app_di_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_dalvebex_tongzhuogame_international_app_di_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by all five database accessor factories; it asks AppComponent again on every get().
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
   * Despite the class name, this returns appComponent.getNetworkSettings(), typed as Retrofit. Every
   * API factory above reads through it.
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
