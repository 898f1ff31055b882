package com.dalvebex.tongzhuogame.international.ui.topic.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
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
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo_Factory;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.online.OnlineApiModule_ProvideVipApiFactory;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.share.ShareModule;
import com.dalvebex.model.share.ShareModule_ProvideMatchApiFactory;
import com.dalvebex.model.topic.TopicApi;
import com.dalvebex.model.topic.TopicApiModule;
import com.dalvebex.model.topic.TopicApiModule_ProvideTopicApiFactory;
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
import com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.BaseFeedListFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.topic.BaseTopicActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.topic.BaseTopicFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicDetailListFragment;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicDetailListFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicListActivity;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicListFragment;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicDetailListPresenter;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicDetailListPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicDetailListPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicListPresenter;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicListPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.topic.presenter.TopicListPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Component for the topic screens. Provider fields are wired once in initialize. The provide*
 * methods below build new objects on every call, so nothing they return is shared between calls.
 */
public final class DaggerTopicComponent implements TopicComponent {
    /**
     * Only the four modules read by the provide* methods are kept as fields. The other modules are
     * reached only through the factories created in initialize.
     */
    private final GameModule gameModule;

    private final GroupModule groupModule;

    private final ThirdPartyGameModule thirdPartyGameModule;

    private final UserInfoModule userInfoModule;

    private final AppComponent appComponent;

    private Provider<EventBus> eventBusProvider;

    private Provider<UserInfoApi> userInfoApiProvider;

    private Provider<BriteDatabase> briteDatabaseProvider;

    private Provider friendDbAccessorProvider;

    private Provider userExtraDbAccessorProvider;

    private Provider<Gson> gsonProvider;

    private Provider userDbAccessorProvider;

    private Provider selfApiProvider;

    private Provider<UserRepo> userRepoProvider;

    private Provider<ConversationManager> appServiceProvider;

    private Provider<CountLimitApi> countLimitApiProvider;

    private Provider<FollowApi> followApiProvider;

    private Provider<FollowingDbAccessor> followingDbAccessorProvider;

    private Provider<VipApi> vipApiProvider;

    private Provider<FollowRepo> followRepoProvider;

    private Provider<FeedApi> feedApiProvider;

    private Provider<Context> contextProvider;

    private Provider<OkHttpClient> httpClientProvider;

    private Provider gameDbAccessorProvider;

    private Provider<GameApi> gameApiProvider;

    private Provider<GameInfoRepo> gameInfoRepoProvider;

    private Provider<ThirdPartyGameApi> thirdPartyGameApiProvider;

    private Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

    private Provider<Retrofit> appHelperProvider;

    private Provider<PagoShareApi> pagoShareApiProvider;

    private Provider<OnlineApi> onlineApiProvider;

    private Provider<TopicApi> topicApiProvider;

    private Provider<TopicDetailListPresenterImpl> topicListPresenterProvider;

    private Provider<TopicDetailListPresenter> topicDetailPresenterProvider;

    private Provider<TopicListPresenterImpl> topicRepoProvider;

    private Provider<TopicListPresenter> topicPresenterProvider;

    /**
     * The module fields are set before initialize runs. The provide* methods read these fields,
     * not the constructor parameters.
     */
    private DaggerTopicComponent(TopicModule topicModuleParam, TopicApiModule topicApiModuleParam, GameModule gameModuleParam, ThirdPartyGameModule thirdPartyGameModuleParam, GroupModule groupModuleParam, UserInfoModule userInfoModuleParam, CountLimitModule countLimitModuleParam, FeedApiModule feedApiModuleParam, VipApiModule vipApiModuleParam, ShareModule shareModuleParam, OnlineApiModule onlineApiModuleParam, AppComponent appComponentParam) {
        appComponent = appComponentParam;
        gameModule = gameModuleParam;
        thirdPartyGameModule = thirdPartyGameModuleParam;
        groupModule = groupModuleParam;
        userInfoModule = userInfoModuleParam;
        initialize(topicModuleParam, topicApiModuleParam, gameModuleParam, thirdPartyGameModuleParam, groupModuleParam, userInfoModuleParam, countLimitModuleParam, feedApiModuleParam, vipApiModuleParam, shareModuleParam, onlineApiModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory captures the Provider object it is handed at create time,
     * so a provider field must be assigned before any line that passes it on. For example, moving
     * the appHelperProvider assignment below the topicApiProvider one would hand a null provider
     * to the topic API factory.
     */
    @SuppressWarnings("unchecked")

    private void initialize(final TopicModule topicModuleParam, final TopicApiModule topicApiModuleParam, final GameModule gameModuleParam, final ThirdPartyGameModule thirdPartyGameModuleParam, final GroupModule groupModuleParam, final UserInfoModule userInfoModuleParam, final CountLimitModule countLimitModuleParam, final FeedApiModule feedApiModuleParam, final VipApiModule vipApiModuleParam, final ShareModule shareModuleParam, final OnlineApiModule onlineApiModuleParam, final AppComponent appComponentParam) {
        // Providers backed by appComponent query it again on every get(). They see whatever the
        // parent component returns at that moment and keep nothing themselves.
        this.eventBusProvider = new EventBusProvider(appComponentParam);
        this.appHelperProvider = new AppHelperProvider(appComponentParam);
        this.topicApiProvider = TopicApiModule_ProvideTopicApiFactory.create(topicApiModuleParam, appHelperProvider);
        this.topicRepoProvider = TopicListPresenterImpl_Factory.create(eventBusProvider, topicApiProvider);
        // Presenters are scoped to this component, so they are wrapped in a double check.
        this.topicPresenterProvider = DoubleCheck.provider(TopicModule_ProvidePresenterFactory.create(topicModuleParam, topicRepoProvider));
        // Every network API factory below takes appHelperProvider as its only input besides its
        // module.
        this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, appHelperProvider);
        this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
        this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
        this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
        this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, appHelperProvider);
        this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
        this.appServiceProvider = new AppServiceProvider(appComponentParam);
        this.countLimitApiProvider = CountLimitModule_ProvideSearchServiceFactory.create(countLimitModuleParam, appHelperProvider);
        this.followApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(userInfoModuleParam, appHelperProvider);
        this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
        this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, appHelperProvider);
        this.followRepoProvider = FollowRepo_Factory.create(followApiProvider, followingDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
        this.feedApiProvider = FeedApiModule_ProvideFeedServiceFactory.create(feedApiModuleParam, appHelperProvider);
        this.contextProvider = new ContextProvider(appComponentParam);
        this.httpClientProvider = new HttpClientProvider(appComponentParam);
        this.gameDbAccessorProvider = GameDbAccessor_Factory.create(briteDatabaseProvider);
        this.gameApiProvider = GameModule_ProvideGameApiFactory.create(gameModuleParam, appHelperProvider);
        this.gameInfoRepoProvider = GameInfoRepo_Factory.create(gameDbAccessorProvider, gameApiProvider);
        this.thirdPartyGameApiProvider = ThirdPartyGameModule_ProvideThirdPartyApiFactory.create(thirdPartyGameModuleParam, appHelperProvider);
        this.thirdPartyGameRepoProvider = ThirdPartyGameRepo_Factory.create(thirdPartyGameApiProvider, gsonProvider);
        this.pagoShareApiProvider = ShareModule_ProvideMatchApiFactory.create(shareModuleParam, appHelperProvider);
        this.onlineApiProvider = OnlineApiModule_ProvideVipApiFactory.create(onlineApiModuleParam, appHelperProvider);
        // This uses most of the providers assigned above, so it has to stay after all of them.
        this.topicListPresenterProvider = TopicDetailListPresenterImpl_Factory.create(eventBusProvider, userRepoProvider, appServiceProvider, countLimitApiProvider, followRepoProvider, feedApiProvider, contextProvider, httpClientProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, pagoShareApiProvider, onlineApiProvider, eventBusProvider, topicApiProvider);
        // This is wrapped in DoubleCheck like the other presenter. getListPresenter therefore
        // returns one instance per component, while the inner factory would build a new one on
        // each call.
        this.topicDetailPresenterProvider = DoubleCheck.provider(TopicModule_ProvideListPresenterFactory.create(topicModuleParam, topicListPresenterProvider));
    }

    private Object provideFriendDbAccessor() {
        return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    private GameApi provideGameApi() {
        return GameModule_ProvideGameApiFactory.provideGameApi(gameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    private Object provideGameDbAccessor() {
        return GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    private GameInfoRepo provideGameInfoRepo() {
        return GameInfoRepo_Factory.newInstance(provideGameDbAccessor(), provideGameApi());
    }

    private GroupApi provideGroupApi() {
        return GroupModule_ProvideGroupApiFactory.provideGroupApi(groupModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    private GroupInfoDbAccessor provideGroupInfoDbAccessor() {
        return GroupInfoDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    private GroupRepo provideGroupRepo() {
        return new GroupRepo(provideGroupApi(), provideGroupInfoDbAccessor());
    }

    private Object provideSelfApi() {
        return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    private ThirdPartyGameApi provideThirdPartyGameApi() {
        return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(thirdPartyGameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    private ThirdPartyGameRepo provideThirdPartyGameRepo() {
        return new ThirdPartyGameRepo(provideThirdPartyGameApi(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a whole DeepLinkRouter graph on every call: new repos, accessors and APIs. The
     * database, Gson, network settings, event bus and settings are fetched from appComponent each
     * time.
     */
    private DeepLinkRouter createTopicHelper() {
        return new DeepLinkRouter(provideGameInfoRepo(), provideThirdPartyGameRepo(), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), provideGroupRepo(), Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"), provideUserRepo());
    }

    private Object provideUserDbAccessor() {
        return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"), provideFriendDbAccessor(), provideUserExtraDbAccessor(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    private Object provideUserExtraDbAccessor() {
        return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    private UserInfoApi provideUserInfoApi() {
        return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * provideFriendDbAccessor and provideUserExtraDbAccessor each run twice here, once directly
     * and once inside provideUserDbAccessor. The repo and its user accessor therefore hold
     * separate accessor instances.
     */
    private UserRepo provideUserRepo() {
        return UserRepo_Factory.newInstance(provideUserInfoApi(), provideUserDbAccessor(), provideSelfApi(), provideFriendDbAccessor(), provideUserExtraDbAccessor());
    }

    /**
     * Fills only fields taken from appComponent; the presenters are fetched through the component
     * getters instead. If a getter returns null, NullPointerException is thrown and the fields
     * injected before it stay set.
     */
    @CanIgnoreReturnValue

    private TopicListActivity injectTopicListActivity2(TopicListActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        BaseTopicActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The helper returns the instance only for chaining, and this wrapper drops it.
     */
    @Override
    public void injectTopicListActivity(TopicListActivity mainActivity) {
        injectTopicListActivity2(mainActivity);
    }

    /**
     * Only the event bus is injected into this fragment, from appComponent.
     */
    @CanIgnoreReturnValue

    private TopicListFragment injectTopicListFragment2(TopicListFragment instance) {
        BaseTopicFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void injectTopicListFragment(TopicListFragment topicListFragment) {
        injectTopicListFragment2(topicListFragment);
    }

    /**
     * Fills the base-class fields first, then the fragment's own bus. Each createTopicHelper()
     * call builds a separate DeepLinkRouter graph. A null from any appComponent getter stops
     * injection partway.
     */
    @CanIgnoreReturnValue

    private TopicDetailListFragment injectTopicDetailListFragment2(TopicDetailListFragment instance) {
        BaseFeedListFragmentInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BaseFeedListFragmentInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseFeedListFragmentInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        BaseFeedListFragmentInjector.injectMTzRouter(instance, createTopicHelper());
        NearbyFeedsFragmentMembersInjector.injectTzRouter(instance, createTopicHelper());
        TopicDetailListFragmentMembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void injectTopicDetailListFragment(TopicDetailListFragment topicDetailListFragment) {
        injectTopicDetailListFragment2(topicDetailListFragment);
    }

    /**
     * The presenter is created on the first call and then returned for the life of this component.
     */
    @Override
    public TopicDetailListPresenter getListPresenter() {
        return topicDetailPresenterProvider.get();
    }

    /**
     * Same rule: one TopicListPresenter per component, created lazily on the first call.
     */
    @Override
    public TopicListPresenter getDetailPresenter() {
        return topicPresenterProvider.get();
    }

    /**
     * The static nested providers hold only the parent component and never cache. Each get() goes
     * back to appComponent and throws NullPointerException if it returns null.
     */
    private static class AppHelperProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        AppHelperProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppServiceProvider implements Provider<ConversationManager> {
        private final AppComponent appComponent;

        AppServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConversationManager get() {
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
            return Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method");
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

    private static class HttpClientProvider implements Provider<OkHttpClient> {
        private final AppComponent appComponent;

        HttpClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null at once with NullPointerException. Any module left unset gets a default
     * instance in build().
     */
    public static final class Builder {
        private TopicModule topicModule;

        private TopicApiModule topicApiModule;

        private GameModule gameModule;

        private ThirdPartyGameModule thirdPartyGameModule;

        private GroupModule groupModule;

        private UserInfoModule userInfoModule;

        private CountLimitModule countLimitModule;

        private FeedApiModule feedApiModule;

        private VipApiModule vipApiModule;

        private ShareModule shareModule;

        private OnlineApiModule onlineApiModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setTopicModule(TopicModule topicModule) {
            this.topicModule = Preconditions.checkNotNull(topicModule);
            return this;
        }

        public Builder setTopicApiModule(TopicApiModule topicApiModule) {
            this.topicApiModule = Preconditions.checkNotNull(topicApiModule);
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

        public Builder setUserInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public Builder setCountLimitModule(CountLimitModule countLimitModule) {
            this.countLimitModule = Preconditions.checkNotNull(countLimitModule);
            return this;
        }

        public Builder setFeedApiModule(FeedApiModule feedApiModule) {
            this.feedApiModule = Preconditions.checkNotNull(feedApiModule);
            return this;
        }

        public Builder setVipApiModule(VipApiModule vipApiModule) {
            this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
            return this;
        }

        public Builder setShareModule(ShareModule shareModule) {
            this.shareModule = Preconditions.checkNotNull(shareModule);
            return this;
        }

        public Builder setOnlineApiModule(OnlineApiModule onlineApiModule) {
            this.onlineApiModule = Preconditions.checkNotNull(onlineApiModule);
            return this;
        }

        /**
         * This is the only required input, and there is no default for it.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Missing modules are created with their no-arg constructors and stored back into the
         * builder. A second build() on the same builder therefore shares those module instances
         * with the first component.
         */
        public TopicComponent build() {
            if (topicModule == null) {
                this.topicModule = new TopicModule();
            }
            if (topicApiModule == null) {
                this.topicApiModule = new TopicApiModule();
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
            if (userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }
            if (countLimitModule == null) {
                this.countLimitModule = new CountLimitModule();
            }
            if (feedApiModule == null) {
                this.feedApiModule = new FeedApiModule();
            }
            if (vipApiModule == null) {
                this.vipApiModule = new VipApiModule();
            }
            if (shareModule == null) {
                this.shareModule = new ShareModule();
            }
            if (onlineApiModule == null) {
                this.onlineApiModule = new OnlineApiModule();
            }
            // Throws IllegalStateException if setAppComponent was never called. By then the
            // default modules are already stored in the builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTopicComponent(topicModule, topicApiModule, gameModule, thirdPartyGameModule, groupModule, userInfoModule, countLimitModule, feedApiModule, vipApiModule, shareModule, onlineApiModule, appComponent);
        }
    }
}
