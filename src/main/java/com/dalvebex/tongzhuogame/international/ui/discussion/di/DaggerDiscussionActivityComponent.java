/*
 * Builds the discussion screen's object graph on top of an AppComponent. initialize creates one
 * Provider per dependency, in dependency order, and wraps the presenters in DoubleCheck so each
 * exists once per component instance. Values taken from AppComponent come through small Provider
 * classes that call it on every get. The three accessor methods hand out the cached presenters
 * under contract interfaces, and the inject methods push AppComponent values into the activity and
 * fragments. Instances come only from Builder, which requires an AppComponent and defaults the
 * modules.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.blacklists.BlacklistsApiModule_ProvideBlacklistsApiFactory;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory;
import com.dalvebex.model.user_info.FollowApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FollowRepo_Factory;
import com.dalvebex.model.user_info.FollowingDbAccessor;
import com.dalvebex.model.user_info.FollowingDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFollowingApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.vip.VipApiModule_ProvideVipApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionActivity;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionCommentPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionCommentPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionDetailFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionDetailFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionTabFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionTabFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion.PublishedDiscussionFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion.PublishedDiscussionFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion.PublishedDiscussionListPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.PublishedDiscussionListPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.discussion.ReviewDiscussionFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion.ReviewDiscussionFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionPresenterHolder;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionSubPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDiscussionActivityComponent implements DiscussionActivityComponent {

    /**
     * Read directly by the inject helpers. The Provider fields reach AppComponent through the
     * wrapper classes instead.
     */
    private final AppComponent appComponent;

    /**
     * Each Provider field is assigned once in initialize and read by the factories created after
     * it there.
     */
    private Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<DiscussionGroupApi> discussionGroupApiProvider;

    /**
     * Holds the same cached PublishedDiscussionListPresenter that discussionRouterProvider returns
     * under its interface type.
     */
    private Provider<PublishedDiscussionListPresenter> discussionNavigatorProvider;

    private Provider<DiscussionPresenterHolder> discussionRouterProvider;

    private Provider<DiscussionCommentPresenter> commentPresenterProvider;

    /**
     * Cached DiscussionCommentPresenter as exposed by commentView() under the
     * DiscussionSubPresenter type.
     */
    private Provider<DiscussionSubPresenter> commentViewProvider;

    private Provider<BlacklistsApi> blacklistsApiProvider;

    private Provider<ConversationManager> configProvider;

    private Provider<FollowApi> followApiProvider;

    private Provider<BriteDatabase> briteDatabaseProvider;

    private Provider<FollowingDbAccessor> followingDbAccessorProvider;

    private Provider friendDbAccessorProvider;

    private Provider userExtraDbAccessorProvider;

    private Provider<Gson> gsonProvider;

    private Provider userDbAccessorProvider;

    private Provider<UserInfoApi> userInfoApiProvider;

    /**
     * Raw Provider from UserInfoModule's self-API factory. Only UserRepo_Factory receives it.
     */
    private Provider selfApiProvider;

    private Provider<UserRepo> userRepoProvider;

    private Provider<VipApi> vipApiProvider;

    private Provider<FollowRepo> followRepoProvider;

    private Provider<Context> contextProvider;

    /**
     * Cached DiscussionPresenter. discussionViewProvider wraps it, so both yield one object.
     */
    private Provider<DiscussionPresenter> discussionPresenterProvider;

    private Provider<DiscussionDetailPresenter> discussionViewProvider;

    /**
     * Private. Instances come from Builder.build, which has already filled in any missing module
     * and checked appComponent.
     */
    private DaggerDiscussionActivityComponent(DiscussionActivityModule activityModuleParam, DiscussionGroupApiModule discussionGroupApiModuleParam, UserInfoModule userInfoModuleParam, BlacklistsApiModule blacklistsApiModuleParam, VipApiModule vipApiModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(activityModuleParam, discussionGroupApiModuleParam, userInfoModuleParam, blacklistsApiModuleParam, vipApiModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the Provider objects passed to it when it is created, so a provider
     * must be assigned before any line that passes it on. For example, moving the retrofitProvider
     * line below the API factories would hand them null.
     */
    private void initialize(final DiscussionActivityModule activityModuleParam, final DiscussionGroupApiModule discussionGroupApiModuleParam, final UserInfoModule userInfoModuleParam, final BlacklistsApiModule blacklistsApiModuleParam, final VipApiModule vipApiModuleParam, final AppComponent appComponentParam) {
        this.eventBusProvider = new EventBusProvider(appComponentParam);
        this.retrofitProvider = new RetrofitProvider(appComponentParam);
        this.discussionGroupApiProvider = DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory.create(discussionGroupApiModuleParam, retrofitProvider);
        // DoubleCheck makes the first get build the presenter and every later get return that same
        // object, so the presenter lives as long as this component. Unwrapped factories such as
        // discussionGroupApiProvider call their module or constructor again on every get, but each
        // cached presenter asks them only once.
        this.discussionNavigatorProvider = DoubleCheck.provider(PublishedDiscussionListPresenter_Factory.create(eventBusProvider, discussionGroupApiProvider));
        // Wraps the cached navigator, so discussionRouter() returns the same
        // PublishedDiscussionListPresenter that discussionNavigatorProvider holds.
        this.discussionRouterProvider = DoubleCheck.provider(ProvideDiscussionRouterFactory.create(activityModuleParam, discussionNavigatorProvider));
        // Uses the same eventBusProvider and discussionGroupApiProvider as the list presenter but
        // is cached separately, so the comment presenter and list presenter are distinct objects.
        this.commentPresenterProvider = DoubleCheck.provider(DiscussionCommentPresenterFactory.create(eventBusProvider, discussionGroupApiProvider));
        this.commentViewProvider = DoubleCheck.provider(PresenterProvidesFactory.create(activityModuleParam, commentPresenterProvider));
        // All six API providers (discussion group, blacklists, follow, user info, self, VIP) are
        // built from the one retrofitProvider, each through its own module.
        this.blacklistsApiProvider = BlacklistsApiModule_ProvideBlacklistsApiFactory.create(blacklistsApiModuleParam, retrofitProvider);
        this.configProvider = new ConfigProvider(appComponentParam);
        this.followApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(userInfoModuleParam, retrofitProvider);
        this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
        this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
        // The friend and user-extra accessor providers are inputs to both userDbAccessorProvider
        // and userRepoProvider, so they must exist before either.
        this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
        this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
        this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
        this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, retrofitProvider);
        this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
        this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, retrofitProvider);
        // Depends on userRepoProvider, userDbAccessorProvider and vipApiProvider, which is why it
        // comes after every user-side provider.
        this.followRepoProvider = FollowRepo_Factory.create(followApiProvider, followingDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
        this.contextProvider = new ContextProvider(appComponentParam);
        // The widest node of the graph: it needs the discussion API, blacklist API,
        // ConversationManager, FollowRepo, Context and UserRepo, so it can only be assigned once
        // all of those exist.
        this.discussionPresenterProvider = DoubleCheck.provider(DiscussionPresenter_Factory.create(eventBusProvider, discussionGroupApiProvider, blacklistsApiProvider, configProvider, followRepoProvider, contextProvider, userRepoProvider));
        // Assigned last because it wraps discussionPresenterProvider. The
        // DiscussionDetailPresenter from discussionView() is therefore the cached
        // DiscussionPresenter itself.
        this.discussionViewProvider = DoubleCheck.provider(ProvideDiscussionViewFactory.create(activityModuleParam, discussionPresenterProvider));
    }

    @Override
    public DiscussionPresenterHolder discussionRouter() {
        // Returns the same object on every call for this component, because both the router and
        // the presenter behind it are DoubleCheck-cached.
        return discussionRouterProvider.get();
    }

    @Override
    public DiscussionDetailPresenter discussionView() {
        return discussionViewProvider.get();
    }

    @Override
    public DiscussionSubPresenter commentView() {
        // commentViewProvider wraps the cached comment presenter through PresenterProvidesFactory
        // and is cached itself, so repeated calls agree.
        return commentViewProvider.get();
    }

    @Override
    public void inject(DiscussionActivity activity) {
        // Each inject overload forwards to a helper that sets members straight from AppComponent.
        // None of them touches the cached presenters.
        injectDiscussionActivity(activity);
    }

    @Override
    public void inject(DiscussionTabFragment fragment) {
        injectDiscussionTabFragment(fragment);
    }

    @Override
    public void inject(PublishedDiscussionFragment fragment) {
        injectPublishedDiscussionFragment(fragment);
    }

    @Override
    public void inject(ReviewDiscussionFragment fragment) {
        injectReviewDiscussionFragment(fragment);
    }

    @Override
    public void inject(DiscussionDetailFragment fragment) {
        injectDiscussionDetailFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DiscussionActivity injectDiscussionActivity(DiscussionActivity instance) {
        // Members declared on the base activity are set before DiscussionActivity's own bus. Each
        // value is fetched from AppComponent at call time, and a null result throws
        // NullPointerException with the quoted message instead of leaving the member empty.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        DiscussionActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private DiscussionTabFragment injectDiscussionTabFragment(DiscussionTabFragment instance) {
        DiscussionTabFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private PublishedDiscussionFragment injectPublishedDiscussionFragment(PublishedDiscussionFragment instance) {
        PublishedDiscussionFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        PublishedDiscussionFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private ReviewDiscussionFragment injectReviewDiscussionFragment(ReviewDiscussionFragment instance) {
        ReviewDiscussionFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        ReviewDiscussionFragmentMembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private DiscussionDetailFragment injectDiscussionDetailFragment(DiscussionDetailFragment instance) {
        DiscussionDetailFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        DiscussionDetailFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        // Only the detail fragment gets a third member. The published and review fragments take
        // just the bus and Resources.
        DiscussionDetailFragment_MembersInjector.injectSensitiveWords(instance, Preconditions.checkNotNull(appComponent.getTrackRepo(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects the modules and the required AppComponent. Setters return the builder for chaining
     * and reject null with NullPointerException, so leaving a module unset is the way to get its
     * default.
     */
    public static final class Builder {

        private DiscussionActivityModule activityModule;

        private DiscussionGroupApiModule discussionGroupApiModule;

        private UserInfoModule userInfoModule;

        private BlacklistsApiModule blacklistsApiModule;

        private VipApiModule vipApiModule;

        private AppComponent appComponent;

        /**
         * Reached only through DaggerDiscussionActivityComponent.builder().
         */
        private Builder() {
        }

        public DiscussionActivityComponent build() {
            // Any module not set is replaced by a new default instance, so
            // builder().setAppComponent(app).build() yields a component using all five default
            // modules.
            if (activityModule == null) {
                this.activityModule = new DiscussionActivityModule();
            }
            if (discussionGroupApiModule == null) {
                this.discussionGroupApiModule = new DiscussionGroupApiModule();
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
            // AppComponent has no default. If setAppComponent was never called, this throws
            // IllegalStateException before any provider is created.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerDiscussionActivityComponent(activityModule, discussionGroupApiModule, userInfoModule, blacklistsApiModule, vipApiModule, appComponent);
        }

        public Builder setActivityModule(DiscussionActivityModule activityModuleParam) {
            this.activityModule = Preconditions.checkNotNull(activityModuleParam);
            return this;
        }

        public Builder setDiscussionGroupApiModule(DiscussionGroupApiModule discussionGroupApiModuleParam) {
            this.discussionGroupApiModule = Preconditions.checkNotNull(discussionGroupApiModuleParam);
            return this;
        }

        /**
         * @deprecated This module is declared but not used by the component; the argument is only null-checked.
         */
        @Deprecated
        public Builder setCommonApiModule(CommonApiModule commonApiModuleParam) {
            Preconditions.checkNotNull(commonApiModuleParam);
            return this;
        }

        public Builder setUserInfoModule(UserInfoModule userInfoModuleParam) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModuleParam);
            return this;
        }

        public Builder setBlacklistsApiModule(BlacklistsApiModule blacklistsApiModuleParam) {
            this.blacklistsApiModule = Preconditions.checkNotNull(blacklistsApiModuleParam);
            return this;
        }

        public Builder setVipApiModule(VipApiModule vipApiModuleParam) {
            this.vipApiModule = Preconditions.checkNotNull(vipApiModuleParam);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }
    }

    /**
     * Asks AppComponent for the EventBus on every get rather than caching it, so sharing follows
     * whatever AppComponent returns. The other wrapper classes below follow the same pattern.
     */
    private static class EventBusProvider implements Provider<org.greenrobot.eventbus.EventBus> {

        private final AppComponent appComponent;

        EventBusProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public org.greenrobot.eventbus.EventBus get() {
            return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Exposes AppComponent.getNetworkSettings() as the Retrofit used by every API factory above; a null
     * result throws.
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

    private static class ConfigProvider implements Provider<ConversationManager> {

        private final AppComponent appComponent;

        ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConversationManager get() {
            // Supplies the ConversationManager returned by appComponent.getSettings().
            // DiscussionPresenter_Factory receives it as configProvider.
            return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BriteDatabaseProvider implements Provider<BriteDatabase> {

        private final AppComponent appComponent;

        BriteDatabaseProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BriteDatabase get() {
            // The database obtained here feeds all four accessor factories in initialize.
            return Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {

        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Used only by userDbAccessorProvider. The activity's Gson is fetched separately in
            // injectDiscussionActivity.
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
            // Only DiscussionPresenter_Factory takes this Context.
            return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
