/*
 * Builds and holds the app's shared object graph (HTTP stack, JSON, local database, repositories,
 * chat and notification services) and hands it out through the AppComponent accessors and the
 * inject method. The Builder collects module objects, requires a CommonComponent and an SdkModule,
 * defaults the rest, and passes them to the private constructor, which calls initialize once.
 * initialize only links Provider objects to each other; no service object is built until a getter
 * or an injected Lazy first calls get(). Providers wrapped in Dagger's DoubleCheck then build
 * their object once and return that same instance to every later caller, so all consumers share
 * one Retrofit, one BriteDatabase, one EventBus and so on.
 */
package com.dalvebex.tongzhuogame.international.app.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;

import lib.shared.core.di.AuthInterceptorFactory;
import lib.shared.core.di.ApiConfig;
import lib.shared.core.di.BriteDb;
import lib.shared.core.di.BriteDatabaseFactory;
import lib.shared.core.di.ConfigModule;
import lib.shared.core.di.EventBusHolderFactory;
import lib.shared.core.di.GsonFactory;
import lib.shared.core.di.JsonConfig;
import lib.shared.core.di.OkHttpClientFactory;
import lib.shared.core.di.RetrofitFactory;
import lib.shared.core.di.SdkClient;
import lib.shared.core.di.SdkConfig;

import app.config.common.SensitiveWordFilter;
import app.config.common.SensitiveWordFilterFactory;
import lib.shared.app.data.vip.manager.VipManager;
import lib.shared.app.data.vip.manager.VipManagerFactory;
import app.statistics.StatisticReporter;
import app.statistics.StatisticReporterFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.common.di.ApplicationModule;
import com.dalvebex.common.di.CommonComponent;
import com.dalvebex.common.di.ContextModule;
import com.dalvebex.common.di.ResourcesModule;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.common.utils.net.NetUtils_Factory;
import com.dalvebex.common.utils.net.TZAuthInterceptor;
import com.dalvebex.model.DbOpenHelper_Factory;
import com.dalvebex.model.ModelConfigModule;
import com.dalvebex.model.ModelConfigModule_ProvideDateTimeFormatterFactory;
import com.dalvebex.model.ModelConfigModule_ProvideSQLiteOpenHelperFactory;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.feed_notice.FeedNoticeInfoDbAccessor;
import com.dalvebex.model.feed_notice.FeedNoticeInfoDbAccessor_Factory;
import com.dalvebex.model.feed_notice.FeedNoticeRepo;
import com.dalvebex.model.feed_notice.FeedNoticeRepo_Factory;
import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameDbAccessor_Factory;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.GameInfoRepo_Factory;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.GameModule_ProvideGameApiFactory;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.GroupRepo_Factory;
import com.dalvebex.model.statistic.StatisticApi;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.statistic.StatisticApiModule_ProvideStatisticApiFactory;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.statistic.StatisticRepo_Factory;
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
import com.dalvebex.model.visitor.VisitorModule;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.AppLikeMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;
import com.dalvebex.tongzhuogame.international.utils.AppPreferencesFactory;
import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;
import com.dalvebex.tongzhuogame.international.utils.location.LocationHelperFactory;

import app.chat.notify.ConversationManager;
import app.chat.notify.ImNotificationManager;
import app.chat.notify.ImNotificationManagerFactory;
import app.chat.notify.IncomingCallNotifier;
import app.chat.notify.IncomingCallNotifierFactory;
import app.chat.im.ChatModule;
import app.chat.im.ChatProvider;
import app.chat.im.ChatServiceFactory;
import app.chat.im.EasemobIMProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;

/**
 * Each Provider field below is assigned once, in initialize, and never reassigned; the public
 * methods only read them.
 */
public final class ModelComponentImpl implements AppComponent {

    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<ApiConfig> apiConfigProvider;
    private Provider<Application> applicationProvider;
    private Provider<TZAuthInterceptor> authInterceptorProvider;
    private Provider<BriteDatabase> briteDatabaseProvider;
    private Provider<BriteDb> briteDbProvider;
    private Provider<ChatProvider> chatProviderProvider;
    private Provider<CommonApi> commonApiProvider;
    private Provider<ConversationManager> conversationManagerProvider;
    private Provider<Context> contextProvider;
    private Provider<DateTimeFormatter> dateTimeFormatterProvider;
    /**
     * Read only by the SQLiteOpenHelper provider below; no accessor returns it directly.
     */
    private Provider dbOpenHelperProvider;
    private Provider<EventBus> eventBusHolderProvider;
    private Provider<SdkConfig> sdkConfigProvider;
    private Provider<FeedNoticeInfoDbAccessor> feedNoticeInfoDbAccessorProvider;
    private Provider<FeedNoticeRepo> feedNoticeRepoProvider;
    private Provider<FollowApi> followingApiProvider;
    private Provider<FollowingDbAccessor> followingDbAccessorProvider;
    private Provider<FollowRepo> followRepoProvider;
    private Provider friendDbAccessorProvider;
    private Provider friendInfoApiProvider;
    private Provider<FriendRepo> friendRepoProvider;
    private Provider gameDbAccessorProvider;
    private Provider<GameApi> gameApiProvider;
    private Provider<GameInfoRepo> gameInfoRepoProvider;
    private Provider<Gson> gsonProvider;
    private Provider<JsonConfig> gsonBuilderProvider;
    private Provider<GroupApi> groupApiProvider;
    private Provider<GroupInfoDbAccessor> groupInfoDbAccessorProvider;
    private Provider<GroupRepo> groupRepoProvider;
    private Provider<ImNotificationManager> imNotificationManagerProvider;
    private Provider<IncomingCallNotifier> incomingCallNotifierProvider;
    private Provider<LocationHelper> locationHelperProvider;
    private Provider<NetUtils> netUtilsProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<SdkClient> sdkClientProvider;
    private Provider selfApiProvider;
    private Provider<SelfInfoApi> selfInfoApiProvider;
    private Provider<SensitiveWordFilter> sensitiveWordFilterProvider;
    private Provider<SQLiteOpenHelper> sqliteOpenHelperProvider;
    private Provider<StatisticApi> statisticApiProvider;
    private Provider<StatisticRepo> statisticRepoProvider;
    private Provider<StatisticReporter> statisticReporterProvider;
    private Provider userDbAccessorProvider;
    private Provider userExtraDbAccessorProvider;
    private Provider<UserInfoApi> userInfoApiProvider;
    private Provider<UserRepo> userRepoProvider;
    private Provider<VipApi> vipApiProvider;
    private Provider<VipManager> vipManagerProvider;
    /**
     * Kept after initialize only because getCommonConfig calls the module's provide method
     * directly instead of going through dateTimeFormatterProvider.
     */
    private final ModelConfigModule modelConfigModule;

    /**
     * Reachable only through Builder.build, which makes sure no argument is null. Parameter names
     * follow the Builder's setter names rather than the types: appComponentParam holds an
     * SdkModule and pushModuleParam a ChatModule.
     */
    private ModelComponentImpl(
            CommonComponent commonComponentParam,
            ConfigModule dataModuleParam,
            JsonModule ioModuleParam,
            ModelConfigModule modelConfigModuleParam,
            SdkModule appComponentParam,
            UserInfoModule userInfoModuleParam,
            CommonApiModule commonApiModuleParam,
            ChatModule pushModuleParam,
            VipApiModule vipApiModuleParam,
            GameModule gameModuleParam,
            StatisticApiModule statisticApiModuleParam,
            GroupModule groupModuleParam) {
        this.modelConfigModule = modelConfigModuleParam;
        initialize(
                commonComponentParam,
                dataModuleParam,
                ioModuleParam,
                modelConfigModuleParam,
                appComponentParam,
                userInfoModuleParam,
                commonApiModuleParam,
                pushModuleParam,
                vipApiModuleParam,
                gameModuleParam,
                statisticApiModuleParam,
                groupModuleParam);
    }

    /**
     * Usage: get a Builder, set at least commonComponent and appComponent, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order matters. Each create call reads the current value of the Provider fields
     * passed to it, so a provider must be assigned before any line that hands it on. Moving the
     * retrofitProvider assignment below the API providers, for example, would pass them null.
     */
    private void initialize(
            final CommonComponent commonComponentParam,
            final ConfigModule dataModuleParam,
            final JsonModule ioModuleParam,
            final ModelConfigModule modelConfigModuleParam,
            final SdkModule appComponentParam,
            final UserInfoModule userInfoModuleParam,
            final CommonApiModule commonApiModuleParam,
            final ChatModule pushModuleParam,
            final VipApiModule vipApiModuleParam,
            final GameModule gameModuleParam,
            final StatisticApiModule statisticApiModuleParam,
            final GroupModule groupModuleParam) {
        // Not wrapped in DoubleCheck, so this component adds no caching of its own to the
        // formatter.
        this.dateTimeFormatterProvider =
                ModelConfigModule_ProvideDateTimeFormatterFactory.create(modelConfigModuleParam);
        // JSON chain: DateTimeFormatter, then JsonConfig from JsonModule, then Gson from
        // ConfigModule. The database accessors, notifiers, chat provider, word filter and Retrofit
        // all share the one cached Gson.
        this.gsonBuilderProvider = DoubleCheck.provider(
                ProvideJsonFactory.create(ioModuleParam, dateTimeFormatterProvider));
        this.gsonProvider = DoubleCheck.provider(
                GsonFactory.create(dataModuleParam, gsonBuilderProvider));
        this.sdkConfigProvider = DoubleCheck.provider(ProvideSdkConfigFactory.create(appComponentParam));
        // The EventBus depends on the SdkConfig above, so sdkConfigProvider has to be set first.
        this.eventBusHolderProvider = DoubleCheck.provider(EventBusHolderFactory.create(dataModuleParam, sdkConfigProvider));
        // Context comes from the CommonComponent. It is needed by the SdkClient, database helper,
        // network utils, chat provider, notification manager and word filter.
        this.contextProvider = DoubleCheck.provider(ContextModule.provideContext(commonComponentParam));
        // The SdkClient is shared by the auth interceptor and by Retrofit, so both see the same
        // cached instance.
        this.sdkClientProvider = DoubleCheck.provider(ProvideSdkFactory.create(appComponentParam, contextProvider));
        this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(dataModuleParam, sdkClientProvider));
        // Built from ConfigModule alone. The auth interceptor is passed to the Retrofit factory,
        // not to this one.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(dataModuleParam));
        this.apiConfigProvider = DoubleCheck.provider(ProvideApiConfigFactory.create(appComponentParam));
        // Retrofit combines the HTTP client, interceptor, Gson, API config and SdkClient. Every
        // *Api provider below is created from it, so it is the root of all network access in this
        // graph.
        this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(
                dataModuleParam,
                okHttpClientProvider,
                authInterceptorProvider,
                gsonProvider,
                apiConfigProvider,
                sdkClientProvider));
        // The API providers are not wrapped in DoubleCheck: each get() goes back to its factory,
        // while all of them draw on the one cached Retrofit.
        this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
        // Database chain: Context, then DbOpenHelper, then SQLiteOpenHelper (ModelConfigModule),
        // then BriteDb (SdkModule), then BriteDatabase (ConfigModule). All five are cached. After
        // a first getBriteDatabase() call, for example, getSqliteOpenHelper() returns the same
        // helper the database was built on.
        this.dbOpenHelperProvider = DoubleCheck.provider(DbOpenHelper_Factory.create(contextProvider));
        this.sqliteOpenHelperProvider = DoubleCheck.provider(ModelConfigModule_ProvideSQLiteOpenHelperFactory.create(modelConfigModuleParam, dbOpenHelperProvider));
        this.briteDbProvider = DoubleCheck.provider(ProvideDatabaseFactory.create(appComponentParam, sqliteOpenHelperProvider));
        this.briteDatabaseProvider = DoubleCheck.provider(BriteDatabaseFactory.create(dataModuleParam, briteDbProvider));
        // The friend and user-extra accessors must exist before the user accessor, which takes
        // both of them plus Gson.
        this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
        this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
        this.userDbAccessorProvider =
                UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
        this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, retrofitProvider);
        // UserRepo is not cached here. VipManager, the call notifier, the friend and follow repos,
        // the chat provider, the notification manager and AppLike each obtain it through this
        // provider, and this component does nothing to make them share one instance.
        this.userRepoProvider =
                UserRepo_Factory.create(
                        userInfoApiProvider,
                        userDbAccessorProvider,
                        selfApiProvider,
                        friendDbAccessorProvider,
                        userExtraDbAccessorProvider);
        this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, retrofitProvider);
        // Cached. It is built from the uncached VIP API and UserRepo providers, which it gets when
        // first requested.
        this.vipManagerProvider = DoubleCheck.provider(VipManagerFactory.create(vipApiProvider, userRepoProvider));
        this.selfInfoApiProvider = UserInfoModule_ProvideSelfInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
        // Cached. It needs the user repo, the self-info API, the EventBus and Gson, so all four
        // must be assigned above this line.
        this.incomingCallNotifierProvider = DoubleCheck.provider(
                IncomingCallNotifierFactory.create(userRepoProvider, selfInfoApiProvider, eventBusHolderProvider, gsonProvider));
        this.commonApiProvider = CommonApiModule_ProvideCommonServiceFactory.create(commonApiModuleParam, retrofitProvider);
        this.resourcesProvider = DoubleCheck.provider(ResourcesModule.provideResources(commonComponentParam));
        this.netUtilsProvider = DoubleCheck.provider(NetUtils_Factory.create(contextProvider));
        // The game, group and feed-notice repos follow one pattern: an accessor over the shared
        // BriteDatabase, plus an API from Retrofit for game and group. Friend and follow repos
        // also take the user and user-extra accessors, UserRepo and the VIP API.
        this.gameDbAccessorProvider = GameDbAccessor_Factory.create(briteDatabaseProvider);
        this.gameApiProvider = GameModule_ProvideGameApiFactory.create(gameModuleParam, retrofitProvider);
        this.gameInfoRepoProvider = GameInfoRepo_Factory.create(gameDbAccessorProvider, gameApiProvider);
        this.friendInfoApiProvider = UserInfoModule_ProvideFriendInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
        this.friendRepoProvider =
                FriendRepo_Factory.create(
                        friendInfoApiProvider,
                        friendDbAccessorProvider,
                        userDbAccessorProvider,
                        userExtraDbAccessorProvider,
                        userRepoProvider,
                        vipApiProvider);
        this.followingApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(userInfoModuleParam, retrofitProvider);
        this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
        this.followRepoProvider =
                FollowRepo_Factory.create(
                        followingApiProvider,
                        followingDbAccessorProvider,
                        userDbAccessorProvider,
                        userExtraDbAccessorProvider,
                        userRepoProvider,
                        vipApiProvider);
        this.groupApiProvider = GroupModule_ProvideGroupApiFactory.create(groupModuleParam, retrofitProvider);
        this.groupInfoDbAccessorProvider = GroupInfoDbAccessor_Factory.create(briteDatabaseProvider);
        this.groupRepoProvider = GroupRepo_Factory.create(groupApiProvider, groupInfoDbAccessorProvider);
        this.feedNoticeInfoDbAccessorProvider = FeedNoticeInfoDbAccessor_Factory.create(briteDatabaseProvider);
        this.feedNoticeRepoProvider = FeedNoticeRepo_Factory.create(feedNoticeInfoDbAccessorProvider);
        // The chat provider has the widest set of inputs: resources, network utils, the bus, Gson,
        // context, two APIs and six repos. Every one of those providers must already be assigned,
        // which is why it comes this late.
        this.chatProviderProvider = DoubleCheck.provider(EasemobIMProviderFactory.create(
                resourcesProvider,
                netUtilsProvider,
                eventBusHolderProvider,
                gsonProvider,
                contextProvider,
                commonApiProvider,
                selfInfoApiProvider,
                userRepoProvider,
                gameInfoRepoProvider,
                friendRepoProvider,
                followRepoProvider,
                groupRepoProvider,
                feedNoticeRepoProvider));
        // The ConversationManager comes from ChatModule and is built on the cached chat provider.
        // getSettings returns this object.
        this.conversationManagerProvider = DoubleCheck.provider(ChatServiceFactory.create(
                pushModuleParam,
                chatProviderProvider));
        // Depends on conversationManagerProvider and groupRepoProvider, so it has to follow both.
        this.imNotificationManagerProvider = DoubleCheck.provider(
                ImNotificationManagerFactory.create(
                        contextProvider,
                        conversationManagerProvider,
                        eventBusHolderProvider,
                        userRepoProvider,
                        resourcesProvider,
                        gsonProvider,
                        selfInfoApiProvider,
                        groupRepoProvider));
        // Statistics chain: an uncached API, then a cached StatisticRepo, then a cached
        // StatisticReporter. getStatisticRepo returns the same repo the reporter is built with.
        this.statisticApiProvider = StatisticApiModule_ProvideStatisticApiFactory.create(statisticApiModuleParam, retrofitProvider);
        this.statisticRepoProvider = DoubleCheck.provider(StatisticRepo_Factory.create(statisticApiProvider));
        this.statisticReporterProvider = DoubleCheck.provider(StatisticReporterFactory.create(statisticRepoProvider));
        this.applicationProvider = DoubleCheck.provider(ApplicationModule.provideApplication(commonComponentParam));
        // AppPreferences sits on the shared BriteDatabase, so building it first builds any part of
        // the database chain not yet built.
        this.appPreferencesProvider = DoubleCheck.provider(AppPreferencesFactory.create(briteDatabaseProvider));
        this.locationHelperProvider = DoubleCheck.provider(LocationHelperFactory.create(selfInfoApiProvider, eventBusHolderProvider));
        // Needs Gson and Context; cached, so every caller of getTrackRepo gets one filter.
        this.sensitiveWordFilterProvider = DoubleCheck.provider(SensitiveWordFilterFactory.create(gsonProvider, contextProvider));
    }

    /**
     * Returns the cached AppPreferences. The first call also brings up the database chain it reads
     * from.
     */
    @Override
    public AppPreferences getRouter() {
        return appPreferencesProvider.get();
    }

    /**
     * Returns the same cached repo the StatisticReporter injected into AppLike uses.
     */
    @Override
    public StatisticRepo getStatisticRepo() {
        return statisticRepoProvider.get();
    }

    @Override
    public Context context() {
        return contextProvider.get();
    }

    /**
     * Calls the module method directly on each call, bypassing both dateTimeFormatterProvider and
     * any DoubleCheck cache; what it returns depends on ModelConfigModule alone.
     */
    @Override
    public DateTimeFormatter getCommonConfig() {
        return ModelConfigModule_ProvideDateTimeFormatterFactory.provideDateTimeFormatter(modelConfigModule);
    }

    /**
     * The same cached helper the BriteDb and BriteDatabase are built on.
     */
    @Override
    public SQLiteOpenHelper getSqliteOpenHelper() {
        return sqliteOpenHelperProvider.get();
    }

    /**
     * Returns the cached ConversationManager. The first call may trigger building the chat
     * provider and its many dependencies.
     */
    @Override
    public ConversationManager getSettings() {
        return conversationManagerProvider.get();
    }

    @Override
    public NetUtils getNetUtils() {
        return netUtilsProvider.get();
    }

    /**
     * The one cached BriteDatabase that every accessor, AppPreferences and the repos in this graph
     * read through.
     */
    @Override
    public BriteDatabase getBriteDatabase() {
        return briteDatabaseProvider.get();
    }

    @Override
    public ImNotificationManager getImManager() {
        return imNotificationManagerProvider.get();
    }

    /**
     * The cached Retrofit that every API provider in this component is created from.
     */
    @Override
    public Retrofit getNetworkSettings() {
        return retrofitProvider.get();
    }

    @Override
    public Application getApplication() {
        return applicationProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return okHttpClientProvider.get();
    }

    /**
     * The EventBus here is the same instance given to the call notifier, chat provider,
     * notification manager, location helper and AppLike.
     */
    @Override
    public EventBus eventBus() {
        return eventBusHolderProvider.get();
    }

    @Override
    public Resources getResources() {
        return resourcesProvider.get();
    }

    /**
     * The same cached interceptor that was passed to the Retrofit factory and is injected into
     * AppLike.
     */
    @Override
    public TZAuthInterceptor getAuthInterceptor() {
        return authInterceptorProvider.get();
    }

    /**
     * Returns the cached LocationHelper, built from the self-info API and the EventBus.
     */
    @Override
    public LocationHelper getEventHelper() {
        return locationHelperProvider.get();
    }

    @Override
    public Gson gson() {
        return gsonProvider.get();
    }

    /**
     * Returns the cached SensitiveWordFilter.
     */
    @Override
    public SensitiveWordFilter getTrackRepo() {
        return sensitiveWordFilterProvider.get();
    }

    /**
     * Gives AppLike Lazy wrappers instead of objects, so none of these dependencies is built until
     * AppLike first calls get() on one. Each Lazy caches its first result. For providers already
     * wrapped in DoubleCheck, that result is the same instance the getters return. For
     * userRepoProvider and commonApiProvider, the Lazy's cache is the only caching this component
     * adds.
     */
    @CanIgnoreReturnValue
    private AppLike injectAppLike(AppLike appLike) {
        AppLikeMembersInjector.injectGson(appLike, DoubleCheck.lazy(gsonProvider));
        AppLikeMembersInjector.injectBus(appLike, DoubleCheck.lazy(eventBusHolderProvider));
        AppLikeMembersInjector.injectYLAuthInterceptor(appLike, DoubleCheck.lazy(authInterceptorProvider));
        AppLikeMembersInjector.injectUserRepo(appLike, DoubleCheck.lazy(userRepoProvider));
        AppLikeMembersInjector.injectVipManager(appLike, DoubleCheck.lazy(vipManagerProvider));
        AppLikeMembersInjector.injectImIncomingManager(appLike, DoubleCheck.lazy(incomingCallNotifierProvider));
        AppLikeMembersInjector.injectCommonApi(appLike, DoubleCheck.lazy(commonApiProvider));
        AppLikeMembersInjector.injectImNotificationManager(appLike, DoubleCheck.lazy(imNotificationManagerProvider));
        AppLikeMembersInjector.injectOkHttpClient(appLike, DoubleCheck.lazy(okHttpClientProvider));
        AppLikeMembersInjector.injectTrackManager(appLike, DoubleCheck.lazy(statisticReporterProvider));
        return appLike;
    }

    /**
     * Delegates to injectAppLike and drops its return value, which is just the object passed in.
     */
    @Override
    public void inject(AppLike appLike) {
        injectAppLike(appLike);
    }

    /**
     * Collects module objects. Each setter rejects null at once with a NullPointerException and
     * returns the builder for chaining; calling a setter again overwrites the earlier value.
     */
    public static final class Builder {

        /**
         * Required. It supplies the Context, Resources and Application through the common modules.
         */
        private CommonComponent commonComponent;

        private ConfigModule dataModule;

        private JsonModule ioModule;

        private ModelConfigModule modelConfigModule;

        /**
         * Required. It holds the SdkModule that supplies SdkConfig, SdkClient, ApiConfig and
         * BriteDb; build() fails if it was never set.
         */
        private SdkModule appComponent;

        private UserInfoModule userInfoModule;

        private CommonApiModule commonApiModule;

        private ChatModule pushModule;

        private VipApiModule vipApiModule;

        private GameModule gameModule;

        private StatisticApiModule statisticApiModule;

        private GroupModule groupModule;

        /**
         * Private, so builder() is the only way to get an instance.
         */
        private Builder() {
        }

        /**
         * Only commonComponent and appComponent are required. Every other module left unset is
         * replaced by a fresh no-argument instance, and that default is written back into the
         * builder. Calling build() twice therefore gives two components sharing those module
         * objects, each with its own cached providers.
         */
        public AppComponent build() {
            // Throws IllegalStateException if commonComponent(...) was never called; the same
            // check follows for the SdkModule.
            Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
            if (dataModule == null) {
                this.dataModule = new ConfigModule();
            }
            if (ioModule == null) {
                this.ioModule = new JsonModule();
            }
            if (modelConfigModule == null) {
                this.modelConfigModule = new ModelConfigModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, SdkModule.class);
            if (userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }
            if (commonApiModule == null) {
                this.commonApiModule = new CommonApiModule();
            }
            if (pushModule == null) {
                this.pushModule = new ChatModule();
            }
            if (vipApiModule == null) {
                this.vipApiModule = new VipApiModule();
            }
            if (gameModule == null) {
                this.gameModule = new GameModule();
            }
            if (statisticApiModule == null) {
                this.statisticApiModule = new StatisticApiModule();
            }
            if (groupModule == null) {
                this.groupModule = new GroupModule();
            }
            // The constructor runs initialize, so providers are wired by the time build() returns,
            // but no service object exists yet.
            return new ModelComponentImpl(
                    commonComponent,
                    dataModule,
                    ioModule,
                    modelConfigModule,
                    appComponent,
                    userInfoModule,
                    commonApiModule,
                    pushModule,
                    vipApiModule,
                    gameModule,
                    statisticApiModule,
                    groupModule);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder visitorModule(VisitorModule visitorModule) {
            // Still throws NullPointerException on null, even though the argument is then
            // discarded.
            Preconditions.checkNotNull(visitorModule);
            return this;
        }

        /**
         * Replaces the default ConfigModule, which supplies Gson, EventBus, the auth interceptor,
         * OkHttpClient, Retrofit and BriteDatabase.
         */
        public Builder dataModule(ConfigModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder blacklistsApiModule(BlacklistsApiModule blacklistsApiModule) {
            // As with visitorModule, only the null check runs and nothing is stored.
            Preconditions.checkNotNull(blacklistsApiModule);
            return this;
        }

        public Builder groupModule(GroupModule groupModule) {
            this.groupModule = Preconditions.checkNotNull(groupModule);
            return this;
        }

        /**
         * The ChatModule is used only to build the ConversationManager from the chat provider.
         */
        public Builder pushModule(ChatModule pushModule) {
            this.pushModule = Preconditions.checkNotNull(pushModule);
            return this;
        }

        /**
         * The JsonModule is used only for the JsonConfig that Gson is built from.
         */
        public Builder ioModule(JsonModule ioModule) {
            this.ioModule = Preconditions.checkNotNull(ioModule);
            return this;
        }

        public Builder vipApiModule(VipApiModule vipApiModule) {
            this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
            return this;
        }

        public Builder statisticApiModule(StatisticApiModule statisticApiModule) {
            this.statisticApiModule = Preconditions.checkNotNull(statisticApiModule);
            return this;
        }

        public Builder commonApiModule(CommonApiModule commonApiModule) {
            this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
            return this;
        }

        /**
         * One of the two values build() insists on.
         */
        public Builder commonComponent(CommonComponent commonComponent) {
            this.commonComponent = Preconditions.checkNotNull(commonComponent);
            return this;
        }

        /**
         * Takes the SdkModule; the other value build() insists on.
         */
        public Builder appComponent(SdkModule appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Supplies the DateTimeFormatter and SQLiteOpenHelper. The component also keeps this
         * instance for getCommonConfig.
         */
        public Builder modelConfigModule(ModelConfigModule modelConfigModule) {
            this.modelConfigModule = Preconditions.checkNotNull(modelConfigModule);
            return this;
        }

        /**
         * Supplies the user-info, self, self-info, friend-info and following APIs, each created
         * from the shared Retrofit.
         */
        public Builder userInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public Builder gameModule(GameModule gameModule) {
            this.gameModule = Preconditions.checkNotNull(gameModule);
            return this;
        }
    }
}
