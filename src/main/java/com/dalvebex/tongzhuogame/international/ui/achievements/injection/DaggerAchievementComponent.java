/*
 * Builds the achievements-screen object graph from AppComponent and the feature modules, injects
 * AchievementsActivity and AchievementsFragment, and serves the presenter. Construction goes
 * through Builder, which supplies default modules and requires an AppComponent. The constructor
 * keeps the modules that later lookups need, then calls initialize to wire a provider chain that
 * ends in a DoubleCheck-cached presenter. Fragment injection instead asks the private helper
 * methods for a DeepLinkRouter and its repositories each time. AppComponent values reach the
 * provider chain through small Provider adapters that query it and null-check the result on each
 * get().
 */
package com.dalvebex.tongzhuogame.international.ui.achievements.injection;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.achievement.AchievementApi;
import com.dalvebex.model.achievement.AchievementApiModule;
import com.dalvebex.model.achievement.AchievementApiModule_ProvideTitleApiFactory;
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
import com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsActivity;
import com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsFragment;
import com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsPresenter;
import com.dalvebex.tongzhuogame.international.ui.achievements.AchievementsPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.achievements.presenter.AchievementPresenter;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerAchievementComponent implements AchievementComponent {
    /**
     * These providers are assigned once, in initialize, which the constructor calls; nothing
     * reassigns them afterwards.
     */
    private Provider<EventBus> eventBusProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<UserInfoApi> userInfoApiProvider;

    private Provider<BriteDatabase> briteDatabaseProvider;

    /**
     * The same instance is handed to both UserDbAccessor_Factory and UserRepo_Factory in
     * initialize, so both read through one provider.
     */
    private Provider friendDbAccessorProvider;

    private Provider userExtraDbAccessorProvider;

    private Provider<Gson> gsonProvider;

    private Provider userDbAccessorProvider;

    private Provider selfApiProvider;

    private Provider<UserRepo> userRepoProvider;

    private Provider<AchievementApi> achievementApiProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the presenter and later calls return that
     * same object.
     */
    private Provider<AchievementsPresenter> presenterProvider;

    /**
     * Also DoubleCheck-wrapped, on top of the already cached presenterProvider; getPresenter reads
     * only this field.
     */
    private Provider<AchievementPresenter> presenterContractProvider;

    /**
     * Kept after construction because the helper methods and injectors query AppComponent on every
     * call, not only while initialize runs.
     */
    private final AppComponent appComponent;

    /**
     * Only the modules that the per-call helper methods use are stored; AchievementModule and
     * AchievementApiModule are used only inside initialize and are not kept.
     */
    private final GameModule gameModule;

    private final ThirdPartyGameModule thirdPartyGameModule;

    private final GroupModule groupModule;

    private final UserInfoModule userInfoModule;

    /**
     * Wires providers in dependency order: each factory receives providers assigned on earlier
     * lines, so moving a line above the assignment it reads would pass null into a factory. The
     * adapter providers defer their AppComponent calls until get() runs.
     */
    private void initialize(final AchievementModule achievementModule, final AchievementApiModule achievementApiModule, final UserInfoModule userInfoModule, final GameModule gameModule, final ThirdPartyGameModule thirdPartyGameModule, final GroupModule groupModule, final AppComponent appComponent) {
        this.eventBusProvider = new EventBusProvider(appComponent);
        this.retrofitProvider = new RetrofitProvider(appComponent);
        // The user-info, self and achievement APIs all read the same retrofitProvider.
        this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModule, retrofitProvider);
        this.briteDatabaseProvider = new BriteDatabaseProvider(appComponent);
        this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
        this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
        this.gsonProvider = new GsonProvider(appComponent);
        this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
        this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModule, retrofitProvider);
        this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
        this.achievementApiProvider = AchievementApiModule_ProvideTitleApiFactory.create(achievementApiModule, retrofitProvider);
        // DoubleCheck caches the first presenter, so one component yields one
        // AchievementsPresenter however often it is requested.
        this.presenterProvider = DoubleCheck.provider(AchievementsPresenter_Factory.create(eventBusProvider, userRepoProvider, achievementApiProvider));
        this.presenterContractProvider = DoubleCheck.provider(AchievementModule_ProvidePresenterFactory.create(achievementModule, presenterProvider));
    }

    /**
     * The constructor is private, so components are made only through Builder.build().
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    private Object friendDbAccessor() {
        return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Feeds appComponent.getNetworkSettings() into the GameModule provider method; the null check
     * runs on every call.
     */
    private GameApi gameApi() {
        return GameModule_ProvideGameApiFactory.provideGameApi(gameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    private Object gameDbAccessor() {
        return GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Asks for a new db accessor and API object on each call; nothing in this class caches the
     * result.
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
     * Built with new on each call, so every call yields a separate GroupRepo with its own API and
     * accessor.
     */
    private GroupRepo groupRepo() {
        return new GroupRepo(groupApi(), groupInfoDbAccessor());
    }

    private Object selfApi() {
        return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    private ThirdPartyGameApi thirdPartyGameApi() {
        return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(thirdPartyGameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs a newly requested third-party API with the Gson from AppComponent; the repo itself is
     * created with new on each call.
     */
    private ThirdPartyGameRepo thirdPartyGameRepo() {
        return new ThirdPartyGameRepo(thirdPartyGameApi(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assembles a new DeepLinkRouter from the four repositories returned by the helper methods,
     * plus the event bus and settings from AppComponent. It runs once per fragment injection, so
     * each fragment gets its own router.
     */
    private DeepLinkRouter repoBundle() {
        return new DeepLinkRouter(gameInfoRepo(), thirdPartyGameRepo(), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), groupRepo(), Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"), userRepo());
    }

    /**
     * Arguments are the database, friend and extra accessors, and Gson, in the same order as the
     * UserDbAccessor_Factory wiring in initialize.
     */
    private Object userDbAccessor() {
        return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"), friendDbAccessor(), userExtraDbAccessor(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    private Object userExtraDbAccessor() {
        return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    private UserInfoApi userInfoApi() {
        return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * friendDbAccessor and userExtraDbAccessor are called here and again inside userDbAccessor, so
     * one userRepo() call asks for two friend accessors and two extra accessors.
     */
    private UserRepo userRepo() {
        return UserRepo_Factory.newInstance(userInfoApi(), userDbAccessor(), selfApi(), friendDbAccessor(), userExtraDbAccessor());
    }

    /**
     * Stores the fields the helpers need before initialize runs. Every argument is non-null here
     * because Builder.build fills in default modules and checks AppComponent.
     */
    private DaggerAchievementComponent(AchievementModule achievementModule, AchievementApiModule achievementApiModule, UserInfoModule userInfoModule, GameModule gameModule, ThirdPartyGameModule thirdPartyGameModule, GroupModule groupModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.gameModule = gameModule;
        this.thirdPartyGameModule = thirdPartyGameModule;
        this.groupModule = groupModule;
        this.userInfoModule = userInfoModule;
        initialize(achievementModule, achievementApiModule, userInfoModule, gameModule, thirdPartyGameModule, groupModule, appComponent);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private AchievementsActivity injectActivity(AchievementsActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        AchievementsActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private AchievementsFragment injectFragment(AchievementsFragment instance) {
        AchievementsFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        AchievementsFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        AchievementsFragment_MembersInjector.injectTzRouter(instance, repoBundle());
        return instance;
    }

    /**
     * Fills fields on the given activity in place; the returned instance is not needed.
     */
    public void inject(AchievementsActivity achievementsActivity) {
        injectActivity(achievementsActivity);
    }

    public void inject(AchievementsFragment achievementsFragment) {
        injectFragment(achievementsFragment);
    }

    /**
     * Through the two DoubleCheck layers, every call on this component returns the same presenter;
     * a second component builds a different one.
     */
    public AchievementPresenter getPresenter() {
        return presenterContractProvider.get();
    }

    /**
     * Collects modules and the required AppComponent. Every setter rejects null at once, so the
     * only way to get a default module is to leave its setter uncalled.
     */
    public static final class Builder {
        private AchievementModule achievementModule;

        private AchievementApiModule achievementApiModule;

        private UserInfoModule userInfoModule;

        private GameModule gameModule;

        private ThirdPartyGameModule thirdPartyGameModule;

        private GroupModule groupModule;

        private AppComponent appComponent;

        public Builder setAchievementModule(AchievementModule achievementModule) {
            this.achievementModule = Preconditions.checkNotNull(achievementModule);
            return this;
        }

        private Builder() {
        }

        public Builder setAchievementApiModule(AchievementApiModule achievementApiModule) {
            this.achievementApiModule = Preconditions.checkNotNull(achievementApiModule);
            return this;
        }

        public Builder setUserInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public Builder setGameModule(GameModule gameModule) {
            this.gameModule = Preconditions.checkNotNull(gameModule);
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

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Creates a default for each module left unset, but AppComponent has no default:
         * checkBuilderRequirement throws IllegalStateException when setAppComponent was not
         * called. For example, newBuilder().setAppComponent(app).build() uses six default modules.
         */
        public AchievementComponent build() {
            if (achievementModule == null) {
                this.achievementModule = new AchievementModule();
            }
            if (achievementApiModule == null) {
                this.achievementApiModule = new AchievementApiModule();
            }
            if (userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }
            if (gameModule == null) {
                this.gameModule = new GameModule();
            }
            if (thirdPartyGameModule == null) {
                this.thirdPartyGameModule = new ThirdPartyGameModule();
            }
            if (groupModule == null) {
                this.groupModule = new GroupModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAchievementComponent(achievementModule, achievementApiModule, userInfoModule, gameModule, thirdPartyGameModule, groupModule, appComponent);
        }
    }

    /**
     * Adapts AppComponent.getBriteDatabase() to Provider so the factories wired in initialize
     * fetch the database lazily; each get() asks AppComponent again and throws on null.
     */
    private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
        private final AppComponent appComponent;

        BriteDatabaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public BriteDatabase get() {
            return Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for the event bus from AppComponent.eventBus().
     */
    private static class EventBusProvider implements Provider<EventBus> {
        private final AppComponent appComponent;

        EventBusProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public EventBus get() {
            return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for Gson from AppComponent.gson().
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, returning getNetworkSettings() as the Retrofit passed to the
     * user-info, self and achievement API factories.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
