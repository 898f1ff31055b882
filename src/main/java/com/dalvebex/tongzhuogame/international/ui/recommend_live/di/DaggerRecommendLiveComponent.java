/*
 * Assembles the recommend-live screen's object graph. The Builder collects optional modules and a
 * required AppComponent, and the constructor runs initialize once. initialize chains providers
 * from app-level objects (event bus, Retrofit, database, Gson) through API services, database
 * accessors and repositories up to the presenter. Only the two presenter providers are wrapped in
 * DoubleCheck, so each component instance hands out a single presenter. The inject methods skip
 * the provider chain and read their values straight from AppComponent on every call.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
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
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo_Factory;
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
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLiveActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLiveFragment;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLiveFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLivePresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.RecommendLivePresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.mvp.RecommendLivePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Provider fields are written only by initialize. They are read by getPresenter and by one another
 * through the factories that captured them.
 */
public final class DaggerRecommendLiveComponent implements RecommendLiveComponent {
  private Provider<EventBus> eventBusProvider;

  private Provider<Retrofit> getNetworkSettingsProvider;

  private Provider<FeedApi> provideFeedServiceProvider;

  private Provider<UserInfoApi> provideUserInfoApiProvider;

  private Provider<BriteDatabase> getBriteDatabaseProvider;

  /**
   * These providers are declared as raw Provider, which is why initialize carries the
   * unchecked-warning suppression.
   */
  private Provider friendDbAccessorProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider<Gson> gsonProvider;

  private Provider userDbAccessorProvider;

  private Provider provideSelfApiProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider gameDbAccessorProvider;

  private Provider<GameApi> provideGameApiProvider;

  private Provider<GameInfoRepo> gameInfoRepoProvider;

  private Provider<ThirdPartyGameApi> provideThirdPartyApiProvider;

  private Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

  private Provider<RecommendLivePresenterImpl> presenterImplProvider;

  private Provider<com.dalvebex.tongzhuogame.international.ui.recommend_live.mvp.RecommendLivePresenter>
      providePresenterProvider;

  /**
   * The inject methods need this field, because they query AppComponent directly instead of going
   * through the providers.
   */
  private final AppComponent appComponent;

  private DaggerRecommendLiveComponent(
      RecommendLiveModule recommendLiveModule,
      FeedApiModule feedApiModule,
      ThirdPartyGameModule thirdPartyGameModule,
      GameModule gameModule,
      UserInfoModule userInfoModule,
      AppComponent appComponent) {
    this.appComponent = appComponent;
    // Runs exactly once per component, so every provider chain is fixed at construction and cannot
    // be swapped later.
    initialize(
        recommendLiveModule,
        feedApiModule,
        thirdPartyGameModule,
        gameModule,
        userInfoModule,
        appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final RecommendLiveModule recommendLiveModule,
      final FeedApiModule feedApiModule,
      final ThirdPartyGameModule thirdPartyGameModule,
      final GameModule gameModule,
      final UserInfoModule userInfoModule,
      final AppComponent appComponent) {
    // Each of these adapters calls AppComponent again on every get() and caches nothing.
    // checkNotNull turns a null from AppComponent into a NullPointerException at the point of use.
    this.eventBusProvider =
        new Provider<EventBus>() {
          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.getNetworkSettingsProvider =
        new Provider<Retrofit>() {
          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Each factory captures the provider field values as they are at the moment create is called.
    // Any provider must therefore be assigned before the line that passes it on; moving a line
    // above its inputs would hand null into the chain.
    this.provideFeedServiceProvider =
        FeedApiModule_ProvideFeedServiceFactory.create(
            feedApiModule, getNetworkSettingsProvider);
    this.provideUserInfoApiProvider =
        UserInfoModule_ProvideUserInfoApiFactory.create(
            userInfoModule, getNetworkSettingsProvider);
    this.getBriteDatabaseProvider =
        new Provider<BriteDatabase>() {
          @Override
          public BriteDatabase get() {
            return Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // One database provider feeds every accessor. The friend and extra-info accessor providers are
    // reused for both UserDbAccessor and UserRepo.
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(getBriteDatabaseProvider);
    this.userExtraDbAccessorProvider =
        UserExtraDbAccessor_Factory.create(getBriteDatabaseProvider);
    this.gsonProvider =
        new Provider<Gson>() {
          @Override
          public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // UserDbAccessor depends on the two accessor providers above and on gson. Its assignment has
    // to stay below all three.
    this.userDbAccessorProvider =
        UserDbAccessor_Factory.create(
            getBriteDatabaseProvider,
            friendDbAccessorProvider,
            userExtraDbAccessorProvider,
            gsonProvider);
    this.provideSelfApiProvider =
        UserInfoModule_ProvideSelfApiFactory.create(
            userInfoModule, getNetworkSettingsProvider);
    // UserRepo takes two network APIs and three database accessors, so every one of them must
    // already be assigned here.
    this.userRepoProvider =
        UserRepo_Factory.create(
            provideUserInfoApiProvider,
            userDbAccessorProvider,
            provideSelfApiProvider,
            friendDbAccessorProvider,
            userExtraDbAccessorProvider);
    this.gameDbAccessorProvider = GameDbAccessor_Factory.create(getBriteDatabaseProvider);
    this.provideGameApiProvider =
        GameModule_ProvideGameApiFactory.create(gameModule, getNetworkSettingsProvider);
    this.gameInfoRepoProvider =
        GameInfoRepo_Factory.create(gameDbAccessorProvider, provideGameApiProvider);
    this.provideThirdPartyApiProvider =
        ThirdPartyGameModule_ProvideThirdPartyApiFactory.create(
            thirdPartyGameModule, getNetworkSettingsProvider);
    this.thirdPartyGameRepoProvider =
        ThirdPartyGameRepo_Factory.create(provideThirdPartyApiProvider, gsonProvider);
    // DoubleCheck memoizes: the first get() builds RecommendLivePresenterImpl together with its
    // repositories, and every later get() returns that same object. The repositories themselves
    // are not cached, but they are built only once because the presenter is.
    this.presenterImplProvider =
        DoubleCheck.provider(
            RecommendLivePresenterImpl_Factory.create(
                eventBusProvider,
                provideFeedServiceProvider,
                userRepoProvider,
                gameInfoRepoProvider,
                thirdPartyGameRepoProvider));
    // A second DoubleCheck around the module method caches the interface-typed result. Calling
    // getPresenter twice runs the module once and returns the identical instance both times.
    this.providePresenterProvider =
        DoubleCheck.provider(
            RecommendLivePresenterProviderFactory.create(
                recommendLiveModule, presenterImplProvider));
  }

  @Override
  public void inject(RecommendLiveActivity recommendLiveActivity) {
    injectRecommendLiveActivity(recommendLiveActivity);
  }

  @Override
  public void inject(RecommendLiveFragment recommendLiveFragment) {
    injectRecommendLiveFragment(recommendLiveFragment);
  }

  /**
   * The first call here triggers construction of the whole presenter chain. Later calls are cache
   * hits.
   */
  @Override
  public RecommendLivePresenter getPresenter() {
    return providePresenterProvider.get();
  }

  /**
   * Fills the base-activity fields and then the activity's own event bus, fetching each value from
   * AppComponent at the time of injection. A null from any of them throws before the remaining
   * fields are set. The returned instance is not used by the caller.
   */
  @CanIgnoreReturnValue
  private RecommendLiveActivity injectRecommendLiveActivity(RecommendLiveActivity instance) {
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    RecommendLiveActivity_MembersInjector.injectEventBus(
        instance,
        Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the event bus, resources and gson. The fragment receives no presenter here; it is
   * available through getPresenter.
   */
  @CanIgnoreReturnValue
  private RecommendLiveFragment injectRecommendLiveFragment(RecommendLiveFragment instance) {
    RecommendLiveFragment_MembersInjector.injectEventBus(
        instance,
        Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    RecommendLiveFragment_MembersInjector.injectResources(
        instance,
        Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    RecommendLiveFragment_MembersInjector.injectGson(
        instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  /**
   * Collects construction inputs. Every module is optional, but appComponent is mandatory.
   */
  public static final class Builder {
    private RecommendLiveModule recommendLiveModule;

    private FeedApiModule feedApiModule;

    private ThirdPartyGameModule thirdPartyGameModule;

    private GameModule gameModule;

    private UserInfoModule userInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public RecommendLiveComponent build() {
      // Any module left unset gets a fresh default instance, so callers only pass modules they
      // want to replace.
      if (recommendLiveModule == null) {
        this.recommendLiveModule = new RecommendLiveModule();
      }
      if (feedApiModule == null) {
        this.feedApiModule = new FeedApiModule();
      }
      if (thirdPartyGameModule == null) {
        this.thirdPartyGameModule = new ThirdPartyGameModule();
      }
      if (gameModule == null) {
        this.gameModule = new GameModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      // Throws IllegalStateException if setAppComponent was never called, since no default exists
      // for it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecommendLiveComponent(
          recommendLiveModule,
          feedApiModule,
          thirdPartyGameModule,
          gameModule,
          userInfoModule,
          appComponent);
    }

    /**
     * Setters reject null immediately with a NullPointerException. Passing null does not fall back
     * to the default module.
     */
    public Builder setRecommendLiveModule(RecommendLiveModule recommendLiveModule) {
      this.recommendLiveModule = Preconditions.checkNotNull(recommendLiveModule);
      return this;
    }

    public Builder setFeedApiModule(FeedApiModule feedApiModule) {
      this.feedApiModule = Preconditions.checkNotNull(feedApiModule);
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

    public Builder setUserInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
