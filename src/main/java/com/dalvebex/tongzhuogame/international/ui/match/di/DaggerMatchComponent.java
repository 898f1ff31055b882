/*
 * Implements MatchComponent: a builder collects three modules and a required AppComponent, the
 * constructor wires a provider graph once in initialize, and the public getters and inject methods
 * read from that graph or from AppComponent. A presenter request runs down a chain of factories;
 * for example, getMatchPresenter calls a DoubleCheck, which calls MatchPresenterFactory, which
 * calls MatchPresenter_Factory, which reads the context and bus from AppComponent. The inject
 * methods skip the graph and copy values straight from AppComponent into fields of the activities
 * and fragments. The small nested provider classes adapt single AppComponent getters to the
 * Provider interface.
 */
package com.dalvebex.tongzhuogame.international.ui.match.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.match.MatchModule;
import com.dalvebex.model.match.MatchModule_ProvideMatchApiFactory;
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
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserAcitivity;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserFragment;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchUserPresenterImplFactory;
import com.dalvebex.tongzhuogame.international.ui.match.MatchPairingActivity;
import com.dalvebex.tongzhuogame.international.ui.match.MatchPairingActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.match.MatchPairingFragment;
import com.dalvebex.tongzhuogame.international.ui.match.MatchPairingFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.match.MatchPairingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.match.MatchPairingPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.match.MatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.match.MatchPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.match.MatchResultActivity;
import com.dalvebex.tongzhuogame.international.ui.match.MatchResultActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.match.MatchResultFragment;
import com.dalvebex.tongzhuogame.international.ui.match.MatchResultFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Wires the match screens. The context, bus, database, Gson, REST client and ConversationManager come from
 * AppComponent, and the rest is built from the three modules. Only the three presenter getters are
 * cached per component; every other provider here builds on each request.
 */
public final class DaggerMatchComponent implements MatchComponent {
    /**
     * These fields are assigned only in initialize, so the provider graph stays fixed for the
     * lifetime of the component.
     */
    private Provider<Context> contextProvider;
    private Provider<UserRepo> userRepoProvider;
    private Provider userDbAccessorProvider;
    /**
     * Unscoped: each get builds a new MatchPairingPresenterImpl; only matchHelperProvider, which
     * wraps it, shares one.
     */
    private Provider<MatchPairingPresenterImpl> matchPresenterProvider;
    private Provider selfApiProvider;
    private Provider<ConversationManager> apiProvider;
    private Provider userExtraDbAccessorProvider;
    /**
     * Builds a new ui.match.MatchPresenter on each get; matchPresenterContractProvider is the
     * wrapper that shares one.
     */
    private Provider<MatchPresenter> matchPresenterSourceProvider;
    /**
     * This MatchPresenter is the interface in the presenter subpackage, a different type from the
     * ui.match.MatchPresenter built by matchPresenterSourceProvider; the full name keeps the two
     * apart.
     */
    private Provider<com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchPresenter> matchHelperProvider;
    private Provider<BriteDatabase> databaseProvider;
    /**
     * Unscoped source for matchUserProvider, which is the wrapped, shared one.
     */
    private Provider<MatchUserPresenterImpl> matchUserPresenterProvider;
    private Provider friendDbAccessorProvider;
    private Provider<UserInfoApi> userInfoApiProvider;
    private Provider<Gson> gsonProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<MatchUserPresenter> matchUserProvider;
    private Provider<Retrofit> serviceProvider;
    private Provider<MatchActivityPresenter> matchPresenterContractProvider;
    private Provider<MatchApi> matchApiProvider;
    /**
     * Kept for the inject methods, which call AppComponent directly rather than going through the
     * provider fields.
     */
    private final AppComponent appComponent;

    /**
     * Order matters: each create call receives the field's current value, so moving a line above
     * the assignment of a provider it passes would hand that factory null.
     */
    private void initialize(MatchActivityModule activityModule, MatchModule matchModule, UserInfoModule userInfoModule, AppComponent appComponent) {
        eventBusProvider = new EventBusProvider(appComponent);
        serviceProvider = new ServiceProvider(appComponent);
        // Chain for the pairing presenter: Retrofit from AppComponent, then MatchApi through
        // MatchModule, then MatchPairingPresenterImpl, then the cached helper.
        matchApiProvider = MatchModule_ProvideMatchApiFactory.create(matchModule, serviceProvider);
        matchPresenterProvider = MatchPairingPresenterImpl_Factory.create(eventBusProvider, matchApiProvider);
        // DoubleCheck.provider makes the first get build the instance and every later get return
        // it, with locking so that concurrent first calls still share one object.
        matchHelperProvider = DoubleCheck.provider(MatchHelperFactory.create(activityModule, matchPresenterProvider));
        contextProvider = new ContextProvider(appComponent);
        matchPresenterSourceProvider = MatchPresenter_Factory.create(contextProvider, eventBusProvider);
        // The factory wrapped is MatchPresenterFactory, not MatchPresenter_Factory, so the cached
        // value is the one passed through MatchActivityModule.provideMatchPresenter.
        matchPresenterContractProvider = DoubleCheck.provider(MatchPresenterFactory.create(activityModule, matchPresenterSourceProvider));
        apiProvider = new ApiProvider(appComponent);
        userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModule, serviceProvider);
        databaseProvider = new DatabaseProvider(appComponent);
        // The friend and extra accessor providers are assigned here because both
        // userDbAccessorProvider and userRepoProvider take them, and the database provider must
        // already exist.
        friendDbAccessorProvider = FriendDbAccessor_Factory.create(databaseProvider);
        userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(databaseProvider);
        gsonProvider = new GsonProvider(appComponent);
        userDbAccessorProvider = UserDbAccessor_Factory.create(databaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
        selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModule, serviceProvider);
        // UserRepo takes five providers; userInfoApiProvider, userDbAccessorProvider and
        // selfApiProvider must all be set above this line.
        userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
        // the same event bus provider fills both bus parameters
        Provider<EventBus> busProvider = eventBusProvider;
        // MatchUserPresenterImpl also needs the conversation manager and the user repo, so this
        // line must come after both are assigned.
        matchUserPresenterProvider = MatchUserPresenterImplFactory.create(busProvider, matchApiProvider, apiProvider, userRepoProvider, busProvider);
        // Last step, because it is the only provider that depends on the whole user chain above
        // it.
        matchUserProvider = DoubleCheck.provider(MatchUserPresenterFactory.create(activityModule, matchUserPresenterProvider));
    }

    /**
     * Entry point for building a component; appComponent must be set before build, while the
     * modules are optional.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public MatchActivityPresenter getMatchPresenter() {
        // The first call builds a MatchPresenter through both factories; later calls on this
        // component return that same object.
        return matchPresenterContractProvider.get();
    }

    @Override
    public MatchUserPresenter getMatchUserPresenter() {
        // The first call builds the whole user presenter chain; later calls on this component
        // reuse the result.
        return matchUserProvider.get();
    }

    /**
     * Private so that construction goes through Builder, which supplies default modules and checks
     * that AppComponent is set.
     */
    private DaggerMatchComponent(MatchActivityModule activityModule, MatchModule matchModule, UserInfoModule userInfoModule, AppComponent appComponent) {
        super();
        this.appComponent = appComponent;
        initialize(activityModule, matchModule, userInfoModule, appComponent);
    }

    /**
     * Returns the same object it was given, so the inject overloads can ignore the result.
     */
    @CanIgnoreReturnValue
    private MatchResultActivity injectMatchResultActivity(MatchResultActivity matchresultactivity) {
        // Each checkNotNull throws NullPointerException with this message if AppComponent returns
        // null, so a missing app value fails at injection time rather than at first use.
        BaseMvpActivityMembersInjector.injectTokenUtils(matchresultactivity, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(matchresultactivity, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(matchresultactivity, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        MatchResultActivity_MembersInjector.injectBus(matchresultactivity, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return matchresultactivity;
    }

    @CanIgnoreReturnValue
    private MatchPairingActivity injectMatchPairingActivity(MatchPairingActivity matchpairingactivity) {
        // Same four fields as the result activity, read fresh from AppComponent on every inject
        // call.
        BaseMvpActivityMembersInjector.injectTokenUtils(matchpairingactivity, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(matchpairingactivity, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(matchpairingactivity, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        MatchPairingActivity_MembersInjector.injectBus(matchpairingactivity, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return matchpairingactivity;
    }

    @CanIgnoreReturnValue
    private MatchUserAcitivity injectMatchUserActivity(MatchUserAcitivity matchuseractivity) {
        BaseMvpActivityMembersInjector.injectTokenUtils(matchuseractivity, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(matchuseractivity, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(matchuseractivity, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        MatchUserActivityMembersInjector.injectBus(matchuseractivity, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return matchuseractivity;
    }

    @CanIgnoreReturnValue
    private MatchResultFragment injectMatchResultFragment(MatchResultFragment matchresultfragment) {
        // Fragments get none of the base activity fields; this one receives only the bus.
        MatchResultFragment_MembersInjector.injectBus(matchresultfragment, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return matchresultfragment;
    }

    @CanIgnoreReturnValue
    private MatchPairingFragment injectMatchPairingFragment(MatchPairingFragment matchpairingfragment) {
        // The pairing fragment is the only target that also receives getNetUtils.
        MatchPairingFragment_MembersInjector.injectNetUtils(matchpairingfragment, Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
        MatchPairingFragment_MembersInjector.injectBus(matchpairingfragment, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return matchpairingfragment;
    }

    @CanIgnoreReturnValue
    private MatchUserFragment injectMatchUserFragment(MatchUserFragment matchuserfragment) {
        MatchUserFragmentMembersInjector.injectBus(matchuserfragment, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return matchuserfragment;
    }

    @Override
    public void inject(MatchResultActivity matchresultactivity) {
        // These overloads only delegate; Java picks one by the argument's static type at compile
        // time.
        injectMatchResultActivity(matchresultactivity);
    }

    @Override
    public void inject(MatchPairingActivity matchpairingactivity) {
        injectMatchPairingActivity(matchpairingactivity);
    }

    @Override
    public void inject(MatchUserAcitivity matchuseracitivity) {
        injectMatchUserActivity(matchuseracitivity);
    }

    @Override
    public void inject(MatchResultFragment matchresultfragment) {
        injectMatchResultFragment(matchresultfragment);
    }

    @Override
    public void inject(MatchPairingFragment matchpairingfragment) {
        injectMatchPairingFragment(matchpairingfragment);
    }

    @Override
    public void inject(MatchUserFragment matchuserfragment) {
        injectMatchUserFragment(matchuserfragment);
    }

    @Override
    public com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchPresenter getMatchHelper() {
        // Returns the cached MatchPairingPresenterImpl, typed as the presenter subpackage's
        // MatchPresenter.
        return matchHelperProvider.get();
    }

    /**
     * Each nested provider calls its AppComponent getter on every get, so it returns whatever
     * AppComponent gives at that moment and throws NullPointerException on null.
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

    private static class DatabaseProvider implements Provider<BriteDatabase> {
        private final AppComponent appComponent;

        DatabaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BriteDatabase get() {
            return Preconditions.checkNotNull(appComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ConversationManager returned by appComponent.getApi().
     */
    private static class ApiProvider implements Provider<ConversationManager> {
        private final AppComponent appComponent;

        ApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConversationManager get() {
            return Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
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

    private static class ServiceProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.restClient(), "Cannot return null from a non-@Nullable component method");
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
     * Collects the inputs for one component; each build call creates a separate component with its
     * own cached presenters.
     */
    public static final class Builder {
        private MatchActivityModule matchActivityModule;
        private MatchModule matchModule;
        private UserInfoModule userInfoModule;
        private AppComponent appComponent;

        public Builder matchActivityModule(MatchActivityModule module) {
            // The setters reject null at once with NullPointerException, so the null checks in
            // build only catch setters that were never called.
            matchActivityModule = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {}

        public Builder matchModule(MatchModule module) {
            matchModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder userInfoModule(UserInfoModule module) {
            userInfoModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component) {
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Example: builder().appComponent(app).build() gets three new default modules, while
         * leaving out appComponent makes checkBuilderRequirement throw IllegalStateException
         * naming AppComponent.
         */
        public MatchComponent build() {
            if (matchActivityModule == null) {
                matchActivityModule = new MatchActivityModule();
            }
            if (matchModule == null) {
                matchModule = new MatchModule();
            }
            if (userInfoModule == null) {
                userInfoModule = new UserInfoModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMatchComponent(matchActivityModule, matchModule, userInfoModule, appComponent);
        }
    }
}
