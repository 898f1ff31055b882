/*
 * Wires the feed list screens' dependencies by turning an AppComponent plus a set of API,
 * repository and screen modules into the presenters returned by the four getters and the field
 * values set by the nine inject methods. The Builder fills in any module left unset, requires an
 * AppComponent, and hands everything to the private constructor, which keeps what later calls need
 * and runs initialize once. initialize builds a graph of Provider objects in dependency order; the
 * four presenter holders and three of the presenters under them are wrapped in DoubleCheck, so
 * each is created on first request and reused for the life of this component. The private provide
 * methods used during injection instead build fresh objects on every call, reading shared services
 * straight from the AppComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.blacklists.BlacklistsApiModule_ProvideBlacklistsApiFactory;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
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
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.BaseFeedListFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedDetailFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedDetailFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedHeartAndGiftTabActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedHeartAndGiftTabActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedHeartAndGiftTabFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedHeartAndGiftTabFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivity;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenter2;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenterFactory2;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedUserListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedUserListPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FollowingFeedsPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.feed_list.GiftUserListFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.GiftUserListFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.GiftUserListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.GiftUserListPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.feed_list.MyFeedsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.MyFeedsFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.StarUserListFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.StarUserListFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.SuperFeedsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.SuperFeedsFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.SuperFeedsPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.GiftUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.StarUserPresenter;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Implementation of FeedListComponent whose constructor is private, so instances come only from
 * builder().build(); all state is fixed after construction and no field is reassigned later.
 */
public final class DaggerFeedListComponent implements FeedListComponent {
  /**
   * Kept because the provide and inject methods run at injection time, long after initialize, and
   * read shared services such as the event bus, Gson, resources and database from it on each call.
   */
  private final AppComponent appComponent;

  /**
   * These four modules are stored because the on-demand provide methods pass them to static module
   * factory methods; the other modules are used only inside initialize and are not kept.
   */
  private final GameModule gameModule;

  private final ThirdPartyGameModule thirdPartyGameModule;

  private final GroupModule groupModule;

  private final UserInfoModule userInfoModule;

  /**
   * Every Provider field below is assigned exactly once in initialize; those backed by the nested
   * AppComponent providers fetch from the AppComponent again on every get rather than caching.
   */
  private Provider<EventBus> eventBus;

  /**
   * Supplies the Retrofit instance from appComponent.getNetworkSettings(); each network API
   * provider built in initialize takes it as its second argument.
   */
  private Provider<Retrofit> httpClient;

  private Provider<FeedApi> feedServiceProvider;

  private Provider<CommonApi> commonServiceProvider;

  private Provider<BlacklistsApi> provideBlacklistsApiProvider;

  private Provider<ConversationManager> appServiceProvider;

  private Provider<FollowApi> provideFollowingApiProvider;

  /**
   * Shared by the following, friend, user-extra and user accessor factories, so all of them read
   * from the database the AppComponent returns.
   */
  private Provider<BriteDatabase> briteDatabaseProvider;

  private Provider<FollowingDbAccessor> followingDbAccessorProvider;

  private Provider friendDbAccessorProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider<Gson> gsonProvider;

  private Provider userDbAccessorProvider;

  private Provider<UserInfoApi> provideUserInfoApiProvider;

  private Provider provideSelfApiProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<VipApi> provideVipApiProvider;

  private Provider<FollowRepo> followRepoProvider;

  /**
   * Supplies the Context from appComponent.context(); used by the two feed list presenter
   * factories.
   */
  private Provider<Context> contextProvider;

  /**
   * Supplies the OkHttpClient from appComponent.getOkHttpClient() to the FollowingFeedsPresenter
   * and FeedListPresenterFactory2 factories.
   */
  private Provider<OkHttpClient> appInfoProvider;

  private Provider<PagoShareApi> provideMatchApiProvider;

  /**
   * Cached FeedListPresenter2 created by FollowingFeedsPresenter_Factory; its only reader here is
   * feedListPresenterHolderProvider.
   */
  private Provider<FeedListPresenter2> feedListPresenterProvider;

  /**
   * Cached FeedDetailPresenter produced from the feed list module and the cached
   * FeedListPresenter2; getFeedDetailPresenter returns it.
   */
  private Provider<FeedDetailPresenter> feedListPresenterHolderProvider;

  private Provider<FeedUserListPresenter> feedUserListPresenterProvider;

  private Provider<StarUserPresenter> starUserListHolderProvider;

  /**
   * Cached GiftUserListPresenter; read only by giftUserListHolderProvider.
   */
  private Provider<GiftUserListPresenter> provideFollowListPresenterProvider;

  private Provider<GiftUserPresenter> giftUserListHolderProvider;

  private Provider<CountLimitApi> provideSearchServiceProvider;

  /**
   * Supplies OnlineApi; the trailing 2 keeps it apart from provideVipApiProvider, which supplies
   * VipApi.
   */
  private Provider<OnlineApi> provideVipApiProvider2;

  /**
   * Not wrapped in DoubleCheck, so each get on it goes straight to FeedListPresenterFactory2; its
   * only reader is the cached heartAndGiftTabHolderProvider.
   */
  private Provider<SuperFeedsPresenter> heartAndGiftPresenterProvider;

  /**
   * Cached FeedListPresenter returned by getFeedListPresenter.
   */
  private Provider<FeedListPresenter> heartAndGiftTabHolderProvider;

  /**
   * Stores the AppComponent and the four modules the on-demand provide methods need, then calls
   * initialize with all thirteen arguments; initialize reads the parameters, not these fields.
   */
  private DaggerFeedListComponent(
      FeedListModule feedListModuleParam,
      FeedApiModule feedApiModuleParam,
      UserInfoModule userInfoModuleParam,
      CommonApiModule commonApiModuleParam,
      BlacklistsApiModule blacklistsApiModuleParam,
      VipApiModule vipApiModuleParam,
      GameModule gameModuleParam,
      ThirdPartyGameModule thirdPartyGameModuleParam,
      GroupModule groupModuleParam,
      CountLimitModule countLimitModuleParam,
      ShareModule shareModuleParam,
      OnlineApiModule onlineApiModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.gameModule = gameModuleParam;
    this.thirdPartyGameModule = thirdPartyGameModuleParam;
    this.groupModule = groupModuleParam;
    this.userInfoModule = userInfoModuleParam;
    initialize(
        feedListModuleParam,
        feedApiModuleParam,
        userInfoModuleParam,
        commonApiModuleParam,
        blacklistsApiModuleParam,
        vipApiModuleParam,
        gameModuleParam,
        thirdPartyGameModuleParam,
        groupModuleParam,
        countLimitModuleParam,
        shareModuleParam,
        onlineApiModuleParam,
        appComponentParam);
  }

  /**
   * Entry point for creating a component; the Builder must be given an AppComponent before build
   * or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Raw-typed providers such as friendDbAccessorProvider are passed into typed factories, which
   * the compiler flags as unchecked; the annotation silences those warnings for this method only.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final FeedListModule feedListModuleParam,
      final FeedApiModule feedApiModuleParam,
      final UserInfoModule userInfoModuleParam,
      final CommonApiModule commonApiModuleParam,
      final BlacklistsApiModule blacklistsApiModuleParam,
      final VipApiModule vipApiModuleParam,
      final GameModule gameModuleParam,
      final ThirdPartyGameModule thirdPartyGameModuleParam,
      final GroupModule groupModuleParam,
      final CountLimitModule countLimitModuleParam,
      final ShareModule shareModuleParam,
      final OnlineApiModule onlineApiModuleParam,
      final AppComponent appComponentParam) {
    // Order matters throughout: each factory captures the Provider references it receives at
    // create time, so a provider must be assigned before any factory that depends on it, or that
    // factory would hold null and fail on first get.
    this.eventBus = new EventBusProvider(appComponentParam);
    this.httpClient = new HttpClientProvider(appComponentParam);
    // Each API provider here pairs its module with the shared Retrofit provider, so every get asks
    // the module for an API backed by the Retrofit the AppComponent currently returns.
    this.feedServiceProvider =
        FeedApiModule_ProvideFeedServiceFactory.create(feedApiModuleParam, httpClient);
    this.commonServiceProvider =
        CommonApiModule_ProvideCommonServiceFactory.create(commonApiModuleParam, httpClient);
    this.provideBlacklistsApiProvider =
        BlacklistsApiModule_ProvideBlacklistsApiFactory.create(
            blacklistsApiModuleParam, httpClient);
    // Supplies a ConversationManager obtained from appComponent.getSettings(); used by the
    // presenters and the follow/user list factories below.
    this.appServiceProvider = new AppServiceProvider(appComponentParam);
    this.provideFollowingApiProvider =
        UserInfoModule_ProvideFollowingApiFactory.create(userInfoModuleParam, httpClient);
    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
    // The three accessors built on briteDatabaseProvider come first because
    // userDbAccessorProvider, userRepoProvider and followRepoProvider all take them as inputs.
    this.followingDbAccessorProvider =
        FollowingDbAccessor_Factory.create(briteDatabaseProvider);
    this.friendDbAccessorProvider =
        FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessorProvider =
        UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    this.gsonProvider = new GsonProvider(appComponentParam);
    // Needs the friend and user-extra accessors and Gson, which is why those three providers are
    // assigned just above.
    this.userDbAccessorProvider =
        UserDbAccessor_Factory.create(
            briteDatabaseProvider,
            friendDbAccessorProvider,
            userExtraDbAccessorProvider,
            gsonProvider);
    this.provideUserInfoApiProvider =
        UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, httpClient);
    this.provideSelfApiProvider =
        UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, httpClient);
    // Combines the user info API, the three user database accessors and the self API;
    // followRepoProvider and all four presenter factories depend on it.
    this.userRepoProvider =
        UserRepo_Factory.create(
            provideUserInfoApiProvider,
            userDbAccessorProvider,
            provideSelfApiProvider,
            friendDbAccessorProvider,
            userExtraDbAccessorProvider);
    this.provideVipApiProvider =
        VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, httpClient);
    // Takes six providers, all assigned above, including userRepoProvider and
    // provideVipApiProvider; moving this block earlier would pass null providers into the factory.
    this.followRepoProvider =
        FollowRepo_Factory.create(
            provideFollowingApiProvider,
            followingDbAccessorProvider,
            userDbAccessorProvider,
            userExtraDbAccessorProvider,
            userRepoProvider,
            provideVipApiProvider);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.appInfoProvider = new AppInfoProvider(appComponentParam);
    this.provideMatchApiProvider =
        ShareModule_ProvideMatchApiFactory.create(shareModuleParam, httpClient);
    // DoubleCheck makes this provider lazy and caching: the first get runs the factory and later
    // gets on this component return the same presenter, even across threads.
    this.feedListPresenterProvider =
        DoubleCheck.provider(
            FollowingFeedsPresenter_Factory.create(
                eventBus,
                feedServiceProvider,
                commonServiceProvider,
                provideBlacklistsApiProvider,
                appServiceProvider,
                followRepoProvider,
                userRepoProvider,
                contextProvider,
                appInfoProvider,
                provideMatchApiProvider));
    // Both the holder and the presenter under it are cached, so repeated getFeedDetailPresenter
    // calls on one component return the same object.
    this.feedListPresenterHolderProvider =
        DoubleCheck.provider(
            FeedDetailPresenterFactory.create(
                feedListModuleParam, feedListPresenterProvider));
    // Same six inputs, in the same order, as the gift list presenter below, but built by a
    // different factory and cached separately.
    this.feedUserListPresenterProvider =
        DoubleCheck.provider(
            FeedUserListPresenterFactory.create(
                eventBus,
                feedServiceProvider,
                provideUserInfoApiProvider,
                followRepoProvider,
                userRepoProvider,
                appServiceProvider));
    // Cached StarUserPresenter made from the feed list module and the cached
    // FeedUserListPresenter; getStarUserPresenter returns it.
    this.starUserListHolderProvider =
        DoubleCheck.provider(
            StarUserPresenterFactory.create(
                feedListModuleParam, feedUserListPresenterProvider));
    this.provideFollowListPresenterProvider =
        DoubleCheck.provider(
            GiftUserListPresenter_Factory.create(
                eventBus,
                feedServiceProvider,
                provideUserInfoApiProvider,
                followRepoProvider,
                userRepoProvider,
                appServiceProvider));
    // Cached GiftUserPresenter made from the feed list module and the cached
    // GiftUserListPresenter; getGiftUserPresenter returns it.
    this.giftUserListHolderProvider =
        DoubleCheck.provider(
            GiftUserPresenterFactory.create(
                feedListModuleParam, provideFollowListPresenterProvider));
    // The count limit API and the online API are assigned here, just before their only consumer,
    // FeedListPresenterFactory2.
    this.provideSearchServiceProvider =
        CountLimitModule_ProvideSearchServiceFactory.create(
            countLimitModuleParam, httpClient);
    this.provideVipApiProvider2 =
        OnlineApiModule_ProvideVipApiFactory.create(onlineApiModuleParam, httpClient);
    // Ten inputs, all assigned earlier; whether repeated gets yield one instance depends on
    // FeedListPresenterFactory2, since no DoubleCheck wraps it.
    this.heartAndGiftPresenterProvider =
        FeedListPresenterFactory2.create(
            eventBus,
            userRepoProvider,
            appServiceProvider,
            provideSearchServiceProvider,
            followRepoProvider,
            feedServiceProvider,
            contextProvider,
            appInfoProvider,
            provideMatchApiProvider,
            provideVipApiProvider2);
    // Wrapping in DoubleCheck means the holder, and so the presenter it obtains through its
    // factory, is built only on the first getFeedListPresenter call.
    this.heartAndGiftTabHolderProvider =
        DoubleCheck.provider(
            FeedListPresenterFactory.create(
                feedListModuleParam, heartAndGiftPresenterProvider));
  }

  /**
   * Each getter returns a DoubleCheck-cached value; the first call triggers construction of the
   * whole provider chain beneath it, including network APIs and repositories.
   */
  @Override
  public FeedListPresenter getFeedListPresenter() {
    return heartAndGiftTabHolderProvider.get();
  }

  @Override
  public FeedDetailPresenter getFeedDetailPresenter() {
    return feedListPresenterHolderProvider.get();
  }

  @Override
  public StarUserPresenter getStarUserPresenter() {
    return starUserListHolderProvider.get();
  }

  @Override
  public GiftUserPresenter getGiftUserPresenter() {
    return giftUserListHolderProvider.get();
  }

  /**
   * Sets the fragment's user info API to a freshly built instance; the instance is returned only
   * to allow chaining and the caller ignores it.
   */
  @CanIgnoreReturnValue
  private AuthDialogFragment injectAuthDialogFragment(AuthDialogFragment instance) {
    AuthDialogFragment_MembersInjector.injectUserInfoApi(
        instance, provideUserInfoApi());
    return instance;
  }

  /**
   * Builds a new UserInfoApi on each call from the stored module and the AppComponent's Retrofit;
   * throws NullPointerException with the given message if the AppComponent returns null.
   */
  private UserInfoApi provideUserInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(
        userInfoModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills four fields in turn: the event bus, the value of appComponent.getTrackRepo() through
   * injectSensitiveWords, the resources, and a newly built DeepLinkRouter.
   */
  @CanIgnoreReturnValue
  private FeedDetailFragment injectFeedDetailFragment(FeedDetailFragment instance) {
    FeedDetailFragmentMembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    FeedDetailFragmentMembersInjector.injectSensitiveWords(
        instance,
        Preconditions.checkNotNull(
            appComponent.getTrackRepo(),
            "Cannot return null from a non-@Nullable component method"));
    FeedDetailFragmentMembersInjector.injectResources(
        instance,
        Preconditions.checkNotNull(
            appComponent.getResources(),
            "Cannot return null from a non-@Nullable component method"));
    FeedDetailFragmentMembersInjector.injectTzRouter(instance, provideFeedPresenterDeps());
    return instance;
  }

  /**
   * Builds a new DeepLinkRouter on every call, along with its whole chain of game, third-party
   * game, group and user repositories, so callers never share a router or its repositories.
   */
  private DeepLinkRouter provideFeedPresenterDeps() {
    return new DeepLinkRouter(
        provideGameInfoRepo(),
        provideThirdPartyGameRepo(),
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"),
        provideGroupRepo(),
        Preconditions.checkNotNull(
            appComponent.getSettings(),
            "Cannot return null from a non-@Nullable component method"),
        provideUserRepo());
  }

  /**
   * Combines a new game database accessor and a new GameApi; neither is cached, so each router
   * gets its own pair.
   */
  private GameInfoRepo provideGameInfoRepo() {
    return GameInfoRepo_Factory.newInstance(provideGameDbAccessor(), provideGameApi());
  }

  /**
   * Builds GameApi from the stored game module and the AppComponent's Retrofit, failing with
   * NullPointerException if that Retrofit is null.
   */
  private GameApi provideGameApi() {
    return GameModule_ProvideGameApiFactory.provideGameApi(
        gameModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns the accessor as Object and passes it straight to GameInfoRepo_Factory.newInstance, so
   * the caller needs no typed reference.
   */
  private Object provideGameDbAccessor() {
    return GameDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pairs a new third-party game API with the AppComponent's Gson; a null Gson stops construction
   * with NullPointerException.
   */
  private ThirdPartyGameRepo provideThirdPartyGameRepo() {
    return new ThirdPartyGameRepo(
        provideThirdPartyApi(),
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameApi provideThirdPartyApi() {
    return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(
        thirdPartyGameModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a group repository from a new GroupApi and a new group database accessor on each call.
   */
  private GroupRepo provideGroupRepo() {
    return new GroupRepo(provideGroupApi(), provideGroupInfoDbAccessor());
  }

  private GroupApi provideGroupApi() {
    return GroupModule_ProvideGroupApiFactory.provideGroupApi(
        groupModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Reads the database from the AppComponent at call time, so it uses whatever database the
   * AppComponent holds at that moment.
   */
  private GroupInfoDbAccessor provideGroupInfoDbAccessor() {
    return GroupInfoDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a UserRepo directly rather than through userRepoProvider, so injected routers do not
   * share repositories with the presenters built in initialize.
   */
  private UserRepo provideUserRepo() {
    return UserRepo_Factory.newInstance(
        provideUserInfoApi(),
        provideUserDbAccessor(),
        provideSelfApi(),
        provideFriendDbAccessor(),
        provideUserExtraDbAccessor());
  }

  /**
   * Makes its own friend and user-extra accessors; combined with the ones provideUserRepo builds,
   * one UserRepo ends up holding two separate accessors of each kind.
   */
  private Object provideUserDbAccessor() {
    return UserDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"),
        provideFriendDbAccessor(),
        provideUserExtraDbAccessor(),
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the self API from the stored user info module and the AppComponent's Retrofit on each
   * call.
   */
  private Object provideSelfApi() {
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(
        userInfoModule,
        Preconditions.checkNotNull(
            appComponent.getNetworkSettings(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Object provideUserExtraDbAccessor() {
    return UserExtraDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private Object provideFriendDbAccessor() {
    return FriendDbAccessor_Factory.newInstance(
        Preconditions.checkNotNull(
            appComponent.getBriteDatabase(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets only the event bus and resources; the star user presenter is reached through
   * getStarUserPresenter instead of being injected.
   */
  @CanIgnoreReturnValue
  private StarUserListFragment injectStarUserListFragment(StarUserListFragment instance) {
    StarUserListFragmentMembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    StarUserListFragmentMembersInjector.injectResources(
        instance,
        Preconditions.checkNotNull(
            appComponent.getResources(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the event bus and resources through the gift list injector; like the star list, it
   * injects no presenter or router.
   */
  @CanIgnoreReturnValue
  private GiftUserListFragment injectGiftUserListFragment(GiftUserListFragment instance) {
    GiftUserListFragment_MembersInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    GiftUserListFragment_MembersInjector.injectMResources(
        instance,
        Preconditions.checkNotNull(
            appComponent.getResources(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills the shared feed list fields first (bus, Gson, resources, router) through the base
   * injector, then the SuperFeedsFragment-specific user info API.
   */
  @CanIgnoreReturnValue
  private SuperFeedsFragment injectSuperFeedsFragment(SuperFeedsFragment instance) {
    BaseFeedListFragmentInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMResources(
        instance,
        Preconditions.checkNotNull(
            appComponent.getResources(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMTzRouter(instance, provideFeedPresenterDeps());
    SuperFeedsFragmentMembersInjector.injectUserInfoApi(
        instance, provideUserInfoApi());
    return instance;
  }

  /**
   * Sets the router twice, once through the base feed list injector and once through the
   * MyFeedsFragment injector, and each call builds a separate DeepLinkRouter.
   */
  @CanIgnoreReturnValue
  private MyFeedsFragment injectMyFeedsFragment(MyFeedsFragment instance) {
    BaseFeedListFragmentInjector.injectMBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMResources(
        instance,
        Preconditions.checkNotNull(
            appComponent.getResources(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMTzRouter(instance, provideFeedPresenterDeps());
    MyFeedsFragment_MembersInjector.injectTzRouter(instance, provideFeedPresenterDeps());
    return instance;
  }

  /**
   * Fills the base activity fields first, including the value of appComponent.getRouter() through
   * injectTokenUtils and the IM manager, then the event bus specific to this activity.
   */
  @CanIgnoreReturnValue
  private FeedHeartAndGiftTabActivity injectFeedHeartAndGiftTabActivity(
      FeedHeartAndGiftTabActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(),
            "Cannot return null from a non-@Nullable component method"));
    FeedHeartAndGiftTabActivityMembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the event bus; a null bus from the AppComponent fails here with
   * NullPointerException.
   */
  @CanIgnoreReturnValue
  private FeedHeartAndGiftTabFragment injectFeedHeartAndGiftTabFragment(
      FeedHeartAndGiftTabFragment instance) {
    FeedHeartAndGiftTabFragmentMembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same base activity steps as the heart and gift tab activity, followed by this activity's own
   * event bus field.
   */
  @CanIgnoreReturnValue
  private FeedListActivity injectFeedListActivity(FeedListActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(
        instance,
        Preconditions.checkNotNull(
            appComponent.getRouter(),
            "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(),
            "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.getImManager(),
            "Cannot return null from a non-@Nullable component method"));
    FeedListActivityMembersInjector.injectBus(
        instance,
        Preconditions.checkNotNull(
            appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each inject method fills fields on the given object in place and discards the returned
   * reference, so callers see the changes through their own reference.
   */
  @Override
  public void inject(AuthDialogFragment fragment) {
    injectAuthDialogFragment(fragment);
  }

  @Override
  public void inject(FeedDetailFragment feedDetailFragment) {
    injectFeedDetailFragment(feedDetailFragment);
  }

  @Override
  public void inject(StarUserListFragment fragment) {
    injectStarUserListFragment(fragment);
  }

  @Override
  public void inject(GiftUserListFragment giftUserListFragment) {
    injectGiftUserListFragment(giftUserListFragment);
  }

  @Override
  public void inject(SuperFeedsFragment superFeedsFragment) {
    injectSuperFeedsFragment(superFeedsFragment);
  }

  @Override
  public void inject(MyFeedsFragment myFeedsFragment) {
    injectMyFeedsFragment(myFeedsFragment);
  }

  @Override
  public void inject(FeedHeartAndGiftTabActivity feedHeartAndGiftTabActivity) {
    injectFeedHeartAndGiftTabActivity(feedHeartAndGiftTabActivity);
  }

  @Override
  public void inject(FeedHeartAndGiftTabFragment heartAndGiftTabFragment) {
    injectFeedHeartAndGiftTabFragment(heartAndGiftTabFragment);
  }

  @Override
  public void inject(FeedListActivity feedListActivity) {
    injectFeedListActivity(feedListActivity);
  }

  /**
   * Collects the modules and the AppComponent; a setter called twice keeps only the last value,
   * and the same Builder can call build again to get another independent component.
   */
  public static final class Builder {
    private FeedListModule feedListModule;

    private FeedApiModule feedApiModule;

    private UserInfoModule userInfoModule;

    private CommonApiModule commonApiModule;

    private BlacklistsApiModule blacklistsApiModule;

    private VipApiModule vipApiModule;

    private AppComponent appComponent;

    private GameModule gameModule;

    private ThirdPartyGameModule thirdPartyGameModule;

    private GroupModule groupModule;

    private CountLimitModule countLimitModule;

    private ShareModule shareModule;

    private OnlineApiModule onlineApiModule;

    private Builder() {
    }

    /**
     * Any module left unset is replaced by a new default instance, so only the AppComponent must
     * be supplied.
     */
    public FeedListComponent build() {
      if (feedListModule == null) {
        this.feedListModule = new FeedListModule();
      }
      if (feedApiModule == null) {
        this.feedApiModule = new FeedApiModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (blacklistsApiModule == null) {
        this.blacklistsApiModule = new BlacklistsApiModule();
      }
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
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
      if (countLimitModule == null) {
        this.countLimitModule = new CountLimitModule();
      }
      if (shareModule == null) {
        this.shareModule = new ShareModule();
      }
      if (onlineApiModule == null) {
        this.onlineApiModule = new OnlineApiModule();
      }
      // Throws IllegalStateException naming AppComponent when appComponent was never set; module
      // defaults are filled before this check.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedListComponent(feedListModule, feedApiModule, userInfoModule,
          commonApiModule, blacklistsApiModule, vipApiModule, gameModule, thirdPartyGameModule,
          groupModule, countLimitModule, shareModule, onlineApiModule, appComponent);
    }

    /**
     * Each setter rejects null with NullPointerException at once, so a null can never reach build
     * and be mistaken for an unset module.
     */
    public Builder feedListModule(FeedListModule feedListModule) {
      this.feedListModule = Preconditions.checkNotNull(feedListModule);
      return this;
    }

    public Builder feedApiModule(FeedApiModule feedApiModule) {
      this.feedApiModule = Preconditions.checkNotNull(feedApiModule);
      return this;
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder blacklistsApiModule(BlacklistsApiModule blacklistsApiModule) {
      this.blacklistsApiModule = Preconditions.checkNotNull(blacklistsApiModule);
      return this;
    }

    public Builder vipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    /**
     * The only required input; all shared services used by the provide and inject methods come
     * from it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder gameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    public Builder thirdPartyGameModule(ThirdPartyGameModule thirdPartyGameModule) {
      this.thirdPartyGameModule = Preconditions.checkNotNull(thirdPartyGameModule);
      return this;
    }

    public Builder groupModule(GroupModule groupModule) {
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    public Builder countLimitModule(CountLimitModule countLimitModule) {
      this.countLimitModule = Preconditions.checkNotNull(countLimitModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder onlineApiModule(OnlineApiModule onlineApiModule) {
      this.onlineApiModule = Preconditions.checkNotNull(onlineApiModule);
      return this;
    }
  }

  /**
   * Fetches the OkHttpClient from the AppComponent on every get without caching, and throws
   * NullPointerException with the message if it is null.
   */
  private static class AppInfoProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    AppInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          appComponent.getOkHttpClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.getSettings() typed as ConversationManager, with the same null check as
   * the other providers.
   */
  private static class AppServiceProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(
          appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the database to the accessor factories; each get calls
   * appComponent.getBriteDatabase() again.
   */
  private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
    private final AppComponent appComponent;

    BriteDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BriteDatabase get() {
      return Preconditions.checkNotNull(
          appComponent.getBriteDatabase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get asks the AppComponent for the event bus again, so this component keeps no bus
   * reference of its own.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(
          appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Retrofit from appComponent.getNetworkSettings(); every network API in initialize
   * depends on it, so a null here fails the first API creation.
   */
  private static class HttpClientProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(
          appComponent.getNetworkSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
