/*
 * Builds and holds the object graph for the relationship screens. Builder collects the optional
 * modules and the required AppComponent. The constructor runs initialize once to wire the
 * providers in dependency order, and the presenter accessors and inject methods then read from
 * those providers or from the parent component. Providers wrapped in DoubleCheck hand out one
 * instance per component, the unwrapped factories build anew on each get(), and the
 * AppComponent-backed providers ask the parent on every call.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.challenge.ChallengeApiModule_ProvideChallengeServiceFactory;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.online.OnlineApiModule_ProvideVipApiFactory;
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
import com.dalvebex.tongzhuogame.international.ui.relationship.BusPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.BusPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowerFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowerFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowersPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowersPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowingFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowingFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowingPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.FollowingPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.relationship.FriendFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.FriendFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.relationship.FriendPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.FriendPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.relationship.MessageRelationshipFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.MessageRelationshipFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipActivity;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipFragment;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.EmptyContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.FollowerContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.FollowingContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.RelationshipContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerRelationshipComponent implements RelationshipComponent {
    /**
     * Raw-typed like the other providers declared without a type argument, so their get() returns
     * a plain Object.
     */
    private Provider friendInfoApiProvider;

    private Provider<EventBus> eventBusProvider;
    private Provider<BriteDatabase> briteDatabaseProvider;
    private Provider<Gson> gsonProvider;
    private Provider<UserInfoApi> userInfoApiProvider;
    private Provider<UserRepo> userRepoProvider;
    private Provider<VipApi> vipApiProvider;
    private Provider<FriendRepo> friendRepoProvider;
    private Provider<FollowApi> followApiProvider;
    private Provider<FollowingDbAccessor> followingDbAccessorProvider;
    private Provider<FollowRepo> followRepoProvider;
    private Provider<ChallengeApi> challengeApiProvider;
    private Provider<OnlineApi> onlineApiProvider;
    private Provider<ConversationManager> sessionProvider;
    private Provider friendDbAccessorProvider;
    private Provider userExtraDbAccessorProvider;
    private Provider userDbAccessorProvider;
    private Provider selfApiProvider;
    private Provider<BusPresenter> busPresenterProvider;
    private Provider<FriendPresenter> friendPresenterProvider;
    private Provider<RelationshipContract.RelationshipPresenter> relationshipPresenterProvider;
    private Provider<FollowersPresenter> followersPresenterProvider;
    private Provider<FollowerContract.FollowerPresenter> followerContractPresenterProvider;
    private Provider<FollowingPresenter> followingPresenterProvider;
    private Provider<FollowingContract.FollowingPresenter> followingContractPresenterProvider;
    private Provider<EmptyContract.EmptyPresenter> messagePresenterProvider;
    private Provider<Retrofit> retrofitProvider;
    /**
     * Read directly by the inject methods, which take their values from the parent at injection
     * time instead of through the providers below.
     */
    private final AppComponent appComponent;

    /**
     * Order matters: each factory captures the provider references passed to it, so a field must
     * be assigned before any line that reads it. Moving a line above its inputs would hand a
     * still-null field to that factory. The module objects are used only here and are not stored.
     */
    private void initialize(final RelationshipModule relationshipModule, final UserInfoModule userInfoModule, final VipApiModule vipApiModule, final ChallengeApiModule challengeApiModule, final OnlineApiModule onlineApiModule, final AppComponent appComponent) {
        this.eventBusProvider = new EventBusProvider(appComponent);
        // DoubleCheck keeps the first result, so one BusPresenter backs the message presenter for
        // this component's lifetime.
        this.busPresenterProvider = DoubleCheck.provider(BusPresenter_Factory.create(this.eventBusProvider));
        // messagePresenter() therefore returns one EmptyPresenter per component, built by the
        // module from that shared BusPresenter.
        this.messagePresenterProvider = DoubleCheck.provider(EmptyPresenterFactory.create(relationshipModule, this.busPresenterProvider));
        this.retrofitProvider = new RetrofitProvider(appComponent);
        // Unscoped: each get(), direct or through the repos below, calls the module's provide
        // method again with the Retrofit instance.
        this.friendInfoApiProvider = UserInfoModule_ProvideFriendInfoApiFactory.create(userInfoModule, this.retrofitProvider);
        this.briteDatabaseProvider = new BriteDatabaseProvider(appComponent);
        // This same unscoped accessor provider feeds the user accessor, UserRepo and FriendRepo,
        // so each of them obtains its accessor through a separate get() over the shared database.
        this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(this.briteDatabaseProvider);
        this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(this.briteDatabaseProvider);
        this.gsonProvider = new GsonProvider(appComponent);
        this.userDbAccessorProvider = UserDbAccessor_Factory.create(this.briteDatabaseProvider, this.friendDbAccessorProvider, this.userExtraDbAccessorProvider, this.gsonProvider);
        this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModule, this.retrofitProvider);
        this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModule, this.retrofitProvider);
        // UserRepo is unscoped as well, so FriendRepo and FollowRepo each obtain their own
        // UserRepo through separate get() calls.
        this.userRepoProvider = UserRepo_Factory.create(this.userInfoApiProvider, this.userDbAccessorProvider, this.selfApiProvider, this.friendDbAccessorProvider, this.userExtraDbAccessorProvider);
        this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModule, this.retrofitProvider);
        this.friendRepoProvider = FriendRepo_Factory.create(this.friendInfoApiProvider, this.friendDbAccessorProvider, this.userDbAccessorProvider, this.userExtraDbAccessorProvider, this.userRepoProvider, this.vipApiProvider);
        this.followApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(userInfoModule, this.retrofitProvider);
        this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(this.briteDatabaseProvider);
        this.followRepoProvider = FollowRepo_Factory.create(this.followApiProvider, this.followingDbAccessorProvider, this.userDbAccessorProvider, this.userExtraDbAccessorProvider, this.userRepoProvider, this.vipApiProvider);
        this.challengeApiProvider = ChallengeApiModule_ProvideChallengeServiceFactory.create(challengeApiModule, this.retrofitProvider);
        this.onlineApiProvider = OnlineApiModule_ProvideVipApiFactory.create(onlineApiModule, this.retrofitProvider);
        this.sessionProvider = new SessionProvider(appComponent);
        // Unscoped itself, but the only reader is the DoubleCheck on the next line, so one
        // RelationshipPresenter is built per component.
        this.friendPresenterProvider = FriendPresenter_Factory.create(this.eventBusProvider, this.friendRepoProvider, this.followRepoProvider, this.challengeApiProvider, this.onlineApiProvider, this.sessionProvider);
        this.relationshipPresenterProvider = DoubleCheck.provider(RelationshipPresenterFactory.create(relationshipModule, this.friendPresenterProvider));
        // Unlike the friend and following presenters, FollowersPresenter receives no session
        // provider.
        this.followersPresenterProvider = DoubleCheck.provider(FollowersPresenter_Factory.create(this.eventBusProvider, this.followRepoProvider, this.friendRepoProvider, this.challengeApiProvider, this.onlineApiProvider));
        this.followerContractPresenterProvider = DoubleCheck.provider(FollowerPresenterFactory.create(relationshipModule, this.followersPresenterProvider));
        // Both the FollowingPresenter and the contract presenter wrapping it are memoized.
        this.followingPresenterProvider = DoubleCheck.provider(FollowingPresenter_Factory.create(this.eventBusProvider, this.followRepoProvider, this.friendRepoProvider, this.challengeApiProvider, this.onlineApiProvider, this.sessionProvider));
        this.followingContractPresenterProvider = DoubleCheck.provider(FollowingPresenterFactory.create(relationshipModule, this.followingPresenterProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the RelationshipPresenter on the first call and returns that same object on later
     * calls.
     */
    @Override
    public RelationshipContract.RelationshipPresenter friendsPresenter() {
        return this.relationshipPresenterProvider.get();
    }

    /**
     * Returns the memoized FollowingContract presenter, which wraps FollowingPresenter.
     */
    @Override
    public FollowingContract.FollowingPresenter followersPresenter() {
        return this.followingContractPresenterProvider.get();
    }

    /**
     * Returns the memoized FollowerContract presenter, which wraps FollowersPresenter.
     */
    @Override
    public FollowerContract.FollowerPresenter groupsPresenter() {
        return this.followerContractPresenterProvider.get();
    }

    /**
     * Each value comes straight from the parent. checkNotNull throws a NullPointerException with
     * this message if the parent returns null, leaving the fields set by earlier lines in place.
     */
    @CanIgnoreReturnValue
    private RelationshipActivity injectRelationshipActivity(final RelationshipActivity instance) {
        // The router from the parent goes into the activity's token-utils field.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(this.appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(this.appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        RelationshipActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Besides the bus, this fragment also receives the app resources.
     */
    @CanIgnoreReturnValue
    private RelationshipFragment injectRelationshipFragment(final RelationshipFragment instance) {
        RelationshipFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        RelationshipFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNull(this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Friend fragments receive only the event bus here.
     */
    @CanIgnoreReturnValue
    private FriendFragment injectListFragment(final FriendFragment instance) {
        FriendFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Gives a FollowingFragment the parent's event bus; inject(FollowingFragment) routes here.
     */
    @CanIgnoreReturnValue
    private FollowingFragment injectFollowersFragment(final FollowingFragment instance) {
        FollowingFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Gives a FollowerFragment the parent's event bus; inject(FollowerFragment) routes here.
     */
    @CanIgnoreReturnValue
    private FollowerFragment injectFollowingFragment(final FollowerFragment instance) {
        FollowerFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Receives the same two values as the relationship fragment: bus and resources.
     */
    @CanIgnoreReturnValue
    private MessageRelationshipFragment injectMessageFragment(final MessageRelationshipFragment instance) {
        MessageRelationshipFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        MessageRelationshipFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNull(this.appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Each public inject delegates to its private helper and ignores the returned object, which is
     * the one passed in.
     */
    @Override
    public void inject(final RelationshipActivity relationshipActivity) {
        this.injectRelationshipActivity(relationshipActivity);
    }

    @Override
    public void inject(final RelationshipFragment relationshipFragment) {
        this.injectRelationshipFragment(relationshipFragment);
    }

    @Override
    public void inject(final FriendFragment fragment) {
        this.injectListFragment(fragment);
    }

    @Override
    public void inject(final FollowingFragment fragment) {
        this.injectFollowersFragment(fragment);
    }

    @Override
    public void inject(final FollowerFragment fragment) {
        this.injectFollowingFragment(fragment);
    }

    @Override
    public void inject(final MessageRelationshipFragment fragment) {
        this.injectMessageFragment(fragment);
    }

    /**
     * Returns the single EmptyPresenter built for this component.
     */
    @Override
    public EmptyContract.EmptyPresenter messagePresenter() {
        return this.messagePresenterProvider.get();
    }

    /**
     * Private, so components are made only through Builder.build, which ensures every module is
     * non-null before initialize runs.
     */
    private DaggerRelationshipComponent(final RelationshipModule relationshipModule, final UserInfoModule userInfoModule, final VipApiModule vipApiModule, final ChallengeApiModule challengeApiModule, final OnlineApiModule onlineApiModule, final AppComponent appComponent) {
        this.appComponent = appComponent;
        this.initialize(relationshipModule, userInfoModule, vipApiModule, challengeApiModule, onlineApiModule, appComponent);
    }

    /**
     * Fetches the bus from the parent on each get() without caching, so a null result throws at
     * that call.
     */
    private static class EventBusProvider implements Provider<EventBus> {
        private final AppComponent component;

        EventBusProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public EventBus get() {
            return Preconditions.checkNotNull(this.component.eventBus(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Retrofit from the parent's getNetworkSettings, with the same null check.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent component;

        RetrofitProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(this.component.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the shared database from the parent on each get().
     */
    private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
        private final AppComponent component;

        BriteDatabaseProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public BriteDatabase get() {
            return Preconditions.checkNotNull(this.component.getBriteDatabase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent component;

        GsonProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.component.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The ConversationManager comes from the parent's getSettings.
     */
    private static class SessionProvider implements Provider<ConversationManager> {
        private final AppComponent component;

        SessionProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public ConversationManager get() {
            return Preconditions.checkNotNull(this.component.getSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Module setters are optional, and build fills any missing module with a default; only
     * appComponent must be set.
     */
    public static final class Builder {
        private RelationshipModule relationshipModule;
        private UserInfoModule userInfoModule;
        private VipApiModule vipApiModule;
        private ChallengeApiModule challengeApiModule;
        private OnlineApiModule onlineApiModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder relationshipModule(final RelationshipModule relationshipModule) {
            // Rejects null immediately with a NullPointerException, so a bad argument fails here
            // rather than later in build.
            this.relationshipModule = Preconditions.checkNotNull(relationshipModule);
            return this;
        }

        public Builder userInfoModule(final UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public Builder vipApiModule(final VipApiModule vipApiModule) {
            this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
            return this;
        }

        public Builder challengeApiModule(final ChallengeApiModule challengeApiModule) {
            this.challengeApiModule = Preconditions.checkNotNull(challengeApiModule);
            return this;
        }

        public Builder onlineApiModule(final OnlineApiModule onlineApiModule) {
            this.onlineApiModule = Preconditions.checkNotNull(onlineApiModule);
            return this;
        }

        public Builder appComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each call creates a new component with its own memoized presenters, while the module
         * objects held by this builder are shared. Example: calling build twice yields two
         * different friendsPresenter() instances.
         */
        public RelationshipComponent build() {
            if (this.relationshipModule == null) {
                this.relationshipModule = new RelationshipModule();
            }
            if (this.userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }
            if (this.vipApiModule == null) {
                this.vipApiModule = new VipApiModule();
            }
            if (this.challengeApiModule == null) {
                this.challengeApiModule = new ChallengeApiModule();
            }
            if (this.onlineApiModule == null) {
                this.onlineApiModule = new OnlineApiModule();
            }
            // Throws IllegalStateException naming AppComponent when appComponent() was never
            // called.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerRelationshipComponent(this.relationshipModule, this.userInfoModule, this.vipApiModule, this.challengeApiModule, this.onlineApiModule, this.appComponent);
        }
    }
}
