package com.dalvebex.tongzhuogame.international.ui.game_rank.component;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.GameModule_ProvideGameApiFactory;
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
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository_Factory;
import com.dalvebex.tongzhuogame.international.ui.game_rank.CurrentRankFragmentFragment;
import com.dalvebex.tongzhuogame.international.ui.game_rank.CurrentRankFragmentFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.game_rank.CurrentRankPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_rank.CurrentRankPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankActivity;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankFragment;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.game_rank.LastRankFragmentFragment;
import com.dalvebex.tongzhuogame.international.ui.game_rank.LastRankFragmentFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.game_rank.LastRankPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_rank.LastRankPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.game_rank.TotalRankFragmentFragment;
import com.dalvebex.tongzhuogame.international.ui.game_rank.TotalRankFragmentFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.game_rank.TotalRankPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.game_rank.TotalRankPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.CurrentRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.GameRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.LastRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.game_rank.contract.TotalRankPresenter;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * wires the rank activity, fragments and presenters from AppComponent plus the rank, user info and
 * game modules; create it through builder()
 */
public final class DaggerGameRankComponent implements GameRankComponent {
    private Provider<String> provideGameIdProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<GameApi> provideGameApiProvider;
    private Provider<Context> contextProvider;
    private Provider<Gson> gsonProvider;
    private Provider<RegionRepository> regionRepositoryProvider;
    private Provider<GameRankPresenterImpl> gameRankPresenterImplProvider;
    private Provider<GameRankPresenter> provideGameRankPresenterProvider;
    private Provider<UserInfoApi> provideUserInfoApiProvider;
    private Provider<BriteDatabase> briteDatabaseProvider;
    private Provider friendDbAccessorProvider;
    private Provider userExtraDbAccessorProvider;
    private Provider userDbAccessorProvider;
    private Provider provideSelfApiProvider;
    private Provider<UserRepo> userRepoProvider;
    private Provider<CurrentRankPresenterImpl> currentRankPresenterImplProvider;
    private Provider<CurrentRankPresenter> provideCurrentRankPresenterProvider;
    private Provider<LastRankPresenterImpl> lastRankPresenterImplProvider;
    private Provider<LastRankPresenter> provideLastRankPresenterProvider;
    private Provider<TotalRankPresenterImpl> totalRankPresenterImplProvider;
    private Provider<TotalRankPresenter> provideTotalRankPresenterProvider;
    private final AppComponent appComponent;

    /**
     * providers must be created after the providers they take as arguments, because each factory
     * keeps the field value it was handed; moving a line above its dependency would hand over null
     */
    private void initialize(GameRankModule gameRankModule, UserInfoModule userInfoModule,
            GameModule gameModule, AppComponent appComponentParam) {
        // DoubleCheck caches the first value, so the game id is computed once per component and
        // shared by every injected fragment
        provideGameIdProvider = DoubleCheck.provider(GameRankModule_ProvideGameIdFactory.create(gameRankModule));
        // these wrappers call AppComponent on every get() and cache nothing; caching, if any, is
        // up to AppComponent
        eventBusProvider = new EventBusProvider(appComponentParam);
        retrofitProvider = new RetrofitProvider(appComponentParam);
        provideGameApiProvider = GameModule_ProvideGameApiFactory.create(gameModule, retrofitProvider);
        contextProvider = new ContextProvider(appComponentParam);
        gsonProvider = new GsonProvider(appComponentParam);
        // not wrapped in DoubleCheck, so every get() builds a new RegionRepository
        regionRepositoryProvider = RegionRepository_Factory.create(contextProvider, gsonProvider);
        // both the impl and the interface binding are cached, so gameRankPresenter() returns the
        // same instance for the component's lifetime
        gameRankPresenterImplProvider = DoubleCheck.provider(
                GameRankPresenterImpl_Factory.create(eventBusProvider, provideGameApiProvider, regionRepositoryProvider));
        provideGameRankPresenterProvider = DoubleCheck.provider(
                GameRankModule_ProvideGameRankPresenterFactory.create(gameRankModule, gameRankPresenterImplProvider));
        // the user info API, the database accessors and UserRepo are not cached; each presenter
        // below gets its own UserRepo and accessors
        provideUserInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModule, retrofitProvider);
        briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
        // the friend and extra accessor providers are passed both to the user accessor and to
        // UserRepo, but since they are uncached each use still gets a separate instance
        friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
        userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
        userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider,
                userExtraDbAccessorProvider, gsonProvider);
        provideSelfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModule, retrofitProvider);
        userRepoProvider = UserRepo_Factory.create(provideUserInfoApiProvider, userDbAccessorProvider,
                provideSelfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
        // the current, last and total rank presenters share the same event bus and GameApi
        // providers and are each cached once per component
        currentRankPresenterImplProvider = DoubleCheck.provider(
                CurrentRankPresenterImpl_Factory.create(eventBusProvider, provideGameApiProvider, userRepoProvider));
        provideCurrentRankPresenterProvider = DoubleCheck.provider(
                GameRankModule_ProvideCurrentRankPresenterFactory.create(gameRankModule, currentRankPresenterImplProvider));
        lastRankPresenterImplProvider = DoubleCheck.provider(
                LastRankPresenterImpl_Factory.create(eventBusProvider, provideGameApiProvider, userRepoProvider));
        provideLastRankPresenterProvider = DoubleCheck.provider(
                GameRankModule_ProvideLastRankPresenterFactory.create(gameRankModule, lastRankPresenterImplProvider));
        totalRankPresenterImplProvider = DoubleCheck.provider(
                TotalRankPresenterImpl_Factory.create(eventBusProvider, provideGameApiProvider, userRepoProvider));
        provideTotalRankPresenterProvider = DoubleCheck.provider(
                GameRankModule_ProvideTotalRankPresenterFactory.create(gameRankModule, totalRankPresenterImplProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * builds a separate RegionRepository on each call, not taken from regionRepositoryProvider, so
     * fragments and the game rank presenter never share one; a null context or Gson from
     * AppComponent throws NullPointerException with the message below
     */
    private RegionRepository regionRepository() {
        return new RegionRepository(
                Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * returns the cached instance, the same one on every call
     */
    @Override
    public CurrentRankPresenter currentRankPresenter() {
        return provideCurrentRankPresenterProvider.get();
    }

    @Override
    public TotalRankPresenter totalRankPresenter() {
        return provideTotalRankPresenterProvider.get();
    }

    @Override
    public LastRankPresenter lastRankPresenter() {
        return provideLastRankPresenterProvider.get();
    }

    /**
     * only Builder.build() reaches this; the field is set before initialize because
     * regionRepository() and the inject methods read it, while initialize uses the parameter
     */
    private DaggerGameRankComponent(GameRankModule gameRankModule, UserInfoModule userInfoModule,
            GameModule gameModule, AppComponent appComponentParam) {
        appComponent = appComponentParam;
        initialize(gameRankModule, userInfoModule, gameModule, appComponentParam);
    }

    /**
     * every dependency comes from AppComponent; any null one throws NullPointerException before
     * the remaining fields are set
     */
    @CanIgnoreReturnValue
    private GameRankActivity injectGameRankActivity(GameRankActivity activity) {
        BaseMvpActivityMembersInjector.injectTokenUtils(activity,
                Preconditions.checkNotNull(appComponent.baseActivityDependency(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(activity,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(activity,
                Preconditions.checkNotNull(appComponent.baseActivityExtraDependency(), "Cannot return null from a non-@Nullable component method"));
        GameRankActivityMembersInjector.injectMBus(activity,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    @CanIgnoreReturnValue
    private GameRankFragment injectGameRankFragment(GameRankFragment fragment) {
        GameRankFragmentMembersInjector.injectMBus(fragment,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        GameRankFragmentMembersInjector.injectMResources(fragment,
                Preconditions.checkNotNull(appComponent.baseFragmentDependency(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * besides the common fields this fragment receives a new RegionRepository and the cached game
     * id
     */
    @CanIgnoreReturnValue
    private CurrentRankFragmentFragment injectCurrentRankFragmentFragment(CurrentRankFragmentFragment fragment) {
        CurrentRankFragmentFragment_MembersInjector.injectEventBus(fragment,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        CurrentRankFragmentFragment_MembersInjector.injectResources(fragment,
                Preconditions.checkNotNull(appComponent.baseFragmentDependency(), "Cannot return null from a non-@Nullable component method"));
        CurrentRankFragmentFragment_MembersInjector.injectLocationManager(fragment, regionRepository());
        CurrentRankFragmentFragment_MembersInjector.injectGameModel(fragment, provideGameIdProvider.get());
        return fragment;
    }

    /**
     * receives a new RegionRepository but no game id
     */
    @CanIgnoreReturnValue
    private LastRankFragmentFragment injectLastRankFragmentFragment(LastRankFragmentFragment fragment) {
        LastRankFragmentFragmentMembersInjector.injectMBus(fragment,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        LastRankFragmentFragmentMembersInjector.injectMResources(fragment,
                Preconditions.checkNotNull(appComponent.baseFragmentDependency(), "Cannot return null from a non-@Nullable component method"));
        LastRankFragmentFragmentMembersInjector.injectMLocationManager(fragment, regionRepository());
        return fragment;
    }

    /**
     * receives only the event bus and the base fragment dependency
     */
    @CanIgnoreReturnValue
    private TotalRankFragmentFragment injectTotalRankFragmentFragment(TotalRankFragmentFragment fragment) {
        TotalRankFragmentFragment_MembersInjector.injectEventBus(fragment,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        TotalRankFragmentFragment_MembersInjector.injectResources(fragment,
                Preconditions.checkNotNull(appComponent.baseFragmentDependency(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * the object is filled in place; the returned reference is ignored
     */
    @Override
    public void inject(GameRankActivity activity) {
        injectGameRankActivity(activity);
    }

    @Override
    public void inject(GameRankFragment fragment) {
        injectGameRankFragment(fragment);
    }

    @Override
    public void inject(CurrentRankFragmentFragment fragment) {
        injectCurrentRankFragmentFragment(fragment);
    }

    @Override
    public void inject(LastRankFragmentFragment fragment) {
        injectLastRankFragmentFragment(fragment);
    }

    @Override
    public void inject(TotalRankFragmentFragment fragment) {
        injectTotalRankFragmentFragment(fragment);
    }

    @Override
    public GameRankPresenter gameRankPresenter() {
        return provideGameRankPresenterProvider.get();
    }

    /**
     * each get() asks AppComponent again and rejects a null result with NullPointerException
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

    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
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

    /**
     * gameRankModule and appComponent are required; the user info and game modules fall back to
     * new default instances
     */
    public static final class Builder {
        private GameRankModule gameRankModule;
        private UserInfoModule userInfoModule;
        private GameModule gameModule;
        private AppComponent appComponent;

        public Builder gameRankModule(GameRankModule gameRankModule) {
            // every setter rejects null with NullPointerException, so a module cannot be cleared
            // once set
            this.gameRankModule = Preconditions.checkNotNull(gameRankModule);
            return this;
        }

        private Builder() {}

        /**
         * the module is checked for null and then discarded; passing it has no effect on the
         * component
         */
        @Deprecated
        public Builder commonApiModule(CommonApiModule commonApiModule) {
            Preconditions.checkNotNull(commonApiModule);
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

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * throws IllegalStateException when gameRankModule or appComponent was never set; the two
         * optional modules are created here, so build() can be called with only the required pair
         */
        public GameRankComponent build() {
            Preconditions.checkBuilderRequirement(gameRankModule, GameRankModule.class);
            if (userInfoModule == null) {
                userInfoModule = new UserInfoModule();
            }
            if (gameModule == null) {
                gameModule = new GameModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGameRankComponent(gameRankModule, userInfoModule, gameModule, appComponent);
        }
    }
}
