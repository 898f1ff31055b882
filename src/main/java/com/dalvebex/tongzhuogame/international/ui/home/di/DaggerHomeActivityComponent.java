/*
 * Wires the home screen's presenters and fragments on top of an AppComponent, along two separate
 * paths. initialize builds a provider graph once per component: it starts from AppComponent
 * bindings, goes through API and database factories and repos, and ends at the presenters. The
 * public presenter methods hand those presenters out, mostly through HomeModule. The inject
 * methods do not use that graph. They set fields from AppComponent getters or from private helpers
 * that construct a new API, repo or router on every call. So an injected screen and a presenter
 * never hold the same repo object built in this class.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import android.content.Context;
import android.content.res.Resources;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.challenge.ChallengeApiModule_ProvideChallengeServiceFactory;
import com.dalvebex.model.challenge.LocationRepo;
import com.dalvebex.model.challenge.LocationRepo_Factory;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.count_limit.CountLimitModule_ProvideSearchServiceFactory;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory;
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
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.game_live.ScreenLiveModule;
import com.dalvebex.model.game_live.ScreenLiveModule_ProvideGameApiFactory;
import com.dalvebex.model.game_live.ScreenLiveRepo;
import com.dalvebex.model.game_live.ScreenLiveRepo_Factory;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.GroupRepo_Factory;
import com.dalvebex.model.invite.InviteApi;
import com.dalvebex.model.invite.InviteApiModule;
import com.dalvebex.model.invite.InviteApiModule_ProvideInviteApiFactory;
import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.match.MatchModule;
import com.dalvebex.model.match.MatchModule_ProvideMatchApiFactory;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule_ProvideMultiMediaApiFactory;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.online.OnlineApiModule_ProvideVipApiFactory;
import com.dalvebex.model.privilege.PrivilegeApi;
import com.dalvebex.model.privilege.PrivilegeApiModule;
import com.dalvebex.model.privilege.PrivilegeApiModule_ProvidePrivilegeApiFactory;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.share.ShareModule;
import com.dalvebex.model.share.ShareModule_ProvideMatchApiFactory;
import com.dalvebex.model.statistic.StatisticApi;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.statistic.StatisticApiModule_ProvideStatisticApiFactory;
import com.dalvebex.model.topic.TopicApi;
import com.dalvebex.model.topic.TopicApiModule;
import com.dalvebex.model.topic.TopicApiModule_ProvideTopicApiFactory;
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
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.model.vip.VipRepo_Factory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeContainerFragment;
import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeContainerFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeFragment;
import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.chat.ConversationListPresenter;
import com.dalvebex.tongzhuogame.international.ui.chat.ConversationListPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.chat.contract.ChatContract;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapperFactory;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationDialog;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationPresenter;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationPresenter2;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionListPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionListPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.dynamic.download.DownloadPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.AllMomentsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.AllMomentsPresenterImplFactory;
import com.dalvebex.tongzhuogame.international.ui.feed_list.BaseFeedListFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.BaseFeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.BaseFeedListPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedMomentsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FollowingFeedsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FollowingFeedsFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.HotFeedFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.HotFeedFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.MomentsFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.feed_list.TopicListPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.SuperFeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.BaseLiveFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.BattleGameFragment;
import com.dalvebex.tongzhuogame.international.ui.home.BattleGameFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.BattleGamePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.BattleGamePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.FeedTabFragment;
import com.dalvebex.tongzhuogame.international.ui.home.FeedTabFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.GameActivity;
import com.dalvebex.tongzhuogame.international.ui.home.GameActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.GameListPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.HomeFragment;
import com.dalvebex.tongzhuogame.international.ui.home.HomeFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.HomePresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.home.InfoFragment;
import com.dalvebex.tongzhuogame.international.ui.home.InfoFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.InfoModelFactory;
import com.dalvebex.tongzhuogame.international.ui.home.InfoPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.InfoPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.LiveExploreFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveExplorePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveExplorePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.LiveFollowingFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveFollowingPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHotFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHotFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHotPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRecentFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRecentPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRecentPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRelatedFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRelatedFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRoomListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRoomListPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.LiveTabActivity;
import com.dalvebex.tongzhuogame.international.ui.home.LiveTabActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.LiveTabFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveTabFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.MatchFragment;
import com.dalvebex.tongzhuogame.international.ui.home.MatchFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.MatchPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.home.MatchPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.home.MatchTabFragment;
import com.dalvebex.tongzhuogame.international.ui.home.MatchTabFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.MyInfoFragment;
import com.dalvebex.tongzhuogame.international.ui.home.MyInfoFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.MyRoomPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.SoloGameFragment;
import com.dalvebex.tongzhuogame.international.ui.home.SoloGameFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.AchievementRuleDialog;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.AchievementRuleDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameClickPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.HomePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MyRoomPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RecommendPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomExplorePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserLikePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingFragment;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingPresenterImplFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ChatMessageRepoFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import app.chat.notify.ConversationManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Implements HomeActivityComponent on top of an AppComponent. Every presenter the component hands
 * out is built once per component (DoubleCheck); the repos and APIs behind them are new per
 * presenter. Values taken from AppComponent are fetched on each use and must not be null.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeActivityComponent implements HomeActivityComponent {
  // Held for the inject helpers and the private factory methods, which call its getters directly
  // rather than going through the Provider adapters.
  private final AppComponent appComponent;

  // Read only by the public presenter methods, which pass each scoped presenter through one of its
  // provide methods before returning it.
  private final HomeModule homeModule;

  // This field and the next five modules are kept because the private helper methods call their
  // provide methods after construction. The other modules are read from the builder only inside
  // initialize.
  private final UserInfoModule userInfoModule;

  private final GameModule gameModule;

  private final ThirdPartyGameModule thirdPartyGameModule;

  private final GroupModule groupModule;

  private final ScreenLiveModule screenLiveModule;

  private final VipApiModule vipApiModule;

  // The adapter providers wrap single AppComponent getters. Each get() calls the getter again and
  // rejects a null result.
  private Provider<EventBus> eventBusProvider;

  private Provider<Context> contextProvider;

  private Provider<ConversationManager> conversationManagerProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<BriteDatabase> briteDatabaseProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<NetUtils> netUtilsProvider;

  private Provider<Resources> resourcesProvider;

  // A provider built from a module plus retrofitProvider calls the module method on every get(),
  // so each consumer gets its own API object.
  private Provider<UserInfoApi> userInfoApiProvider;

  // A raw Provider, like the user-extra and user accessors and the self API, friend-info API and
  // game accessor providers. The class-level rawtypes and unchecked suppressions cover them and
  // their use.
  private Provider friendDbAccessorProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider userDbAccessorProvider;

  private Provider selfApiProvider;

  // Passed to most presenter factories. Being unscoped, it yields a separate UserRepo for each
  // presenter that asks, and FollowRepo and FriendRepo each pull another one.
  private Provider<UserRepo> userRepoProvider;

  private Provider<CommonApi> commonApiProvider;

  private Provider<SelfInfoApi> selfInfoApiProvider;

  private Provider<MultiMediaApi> multiMediaApiProvider;

  private Provider<InviteApi> inviteApiProvider;

  private Provider<StatisticApi> statisticApiProvider;

  private Provider<FollowApi> followApiProvider;

  private Provider<FollowingDbAccessor> followingDbAccessorProvider;

  private Provider<VipApi> vipApiProvider;

  private Provider<FollowRepo> followRepoProvider;

  private Provider<FeedApi> feedApiProvider;

  private Provider<ScreenLiveApi> screenLiveApiProvider;

  private Provider friendInfoApiProvider;

  private Provider<FriendRepo> friendRepoProvider;

  private Provider gameDbAccessorProvider;

  private Provider<GameApi> gameApiProvider;

  private Provider<GameInfoRepo> gameInfoRepoProvider;

  private Provider<ThirdPartyGameApi> thirdPartyGameApiProvider;

  private Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

  private Provider<PrivilegeApi> privilegeApiProvider;

  private Provider<MatchApi> matchApiProvider;

  private Provider<CountLimitApi> countLimitApiProvider;

  private Provider<PagoShareApi> pagoShareApiProvider;

  private Provider<OnlineApi> onlineApiProvider;

  private Provider<TopicApi> topicApiProvider;

  private Provider<DiscussionGroupApi> discussionGroupApiProvider;

  private Provider<ChallengeApi> challengeApiProvider;

  private Provider<GroupApi> groupApiProvider;

  private Provider<GroupInfoDbAccessor> groupInfoDbAccessorProvider;

  private Provider<GroupRepo> groupRepoProvider;

  private Provider<LocationRepo> locationRepoProvider;

  private Provider<VipRepo> vipRepoProvider;

  private Provider<ScreenLiveRepo> screenLiveRepoProvider;

  private Provider<MessageMapper> messageMapperProvider;

  private Provider<ConversationSummaryMapper> conversationSummaryMapperProvider;

  // Declared as HomePresenterImpl but filled by InfoModelFactory. liveRecentRepository() returns
  // it as a HomePresenter.
  private Provider<HomePresenterImpl> homePresenterImplProvider;

  private Provider<LiveExplorePresenter> liveExplorePresenterProvider;

  private Provider<LiveFollowingPresenter> liveFollowingPresenterProvider;

  private Provider<LiveRecentPresenter> liveRecentPresenterProvider;

  private Provider<LiveRoomListPresenter> liveRoomListPresenterProvider;

  // Written fully qualified because discover.MyRoomPresenter, the type that liveRepository()
  // returns, is imported under the same simple name.
  private Provider<com.dalvebex.tongzhuogame.international.ui.home.MyRoomPresenter> myRoomPresenterProvider;

  // The same name clash: this holds home.GameListPresenter, while infoPresenter() returns the
  // imported discover.GameListPresenter.
  private Provider<com.dalvebex.tongzhuogame.international.ui.home.GameListPresenter> gameListPresenterProvider;

  private Provider<InfoPresenter> infoPresenterProvider;

  private Provider<BattleGamePresenter> battleGamePresenterProvider;

  private Provider<MatchPresenterImpl> matchPresenterImplProvider;

  // Holds feed_list.FeedListPresenter, which is a different type from the imported
  // contract.FeedListPresenter that the feed accessor methods return.
  private Provider<com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenter> feedListPresenterProvider;

  private Provider<NearbyFeedsPresenter> nearbyFeedsPresenterProvider;

  private Provider<BaseFeedListPresenter> baseFeedListPresenterProvider;

  private Provider<TopicListPresenterImpl> topicListPresenterImplProvider;

  private Provider<DynamicActPresenter> dynamicActPresenterProvider;

  // Holds discussion.DiscussionListPresenter, a different type from the imported
  // contract.DiscussionListPresenter that discussionPresenter() returns.
  private Provider<com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionListPresenter> discussionListPresenterProvider;

  private Provider<ConversationListPresenter> conversationListPresenterProvider;

  private Provider<RecommendationPresenter2> recommendationPresenter2Provider;

  private Provider<MatchingPresenterImpl> matchingPresenterImplProvider;

  // Reached only from Builder.build, after every module is defaulted and appComponent is checked.
  // It copies the fields the helpers need, then initialize reads the remaining modules off the
  // builder.
  private DaggerHomeActivityComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.homeModule = builder.homeModule;
    this.userInfoModule = builder.userInfoModule;
    this.gameModule = builder.gameModule;
    this.thirdPartyGameModule = builder.thirdPartyGameModule;
    this.groupModule = builder.groupModule;
    this.screenLiveModule = builder.screenLiveModule;
    this.vipApiModule = builder.vipApiModule;
    initialize(builder);
  }

  // The only entry point, since the Builder constructor is private. build() returns the
  // HomeActivityComponent interface, not this class.
  public static Builder builder() {
    return new Builder();
  }

  // Each provider must be assigned before the first line that passes it on.
  private void initialize(final Builder builder) {
    // The adapter providers come first because every factory line after them takes at least one of
    // them as input.
    this.eventBusProvider = new EventBusProvider(builder.appComponent);
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.conversationManagerProvider = new ConversationManagerProvider(builder.appComponent);
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    this.briteDatabaseProvider = new BriteDatabaseProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.okHttpClientProvider = new OkHttpClientProvider(builder.appComponent);
    this.netUtilsProvider = new NetUtilsProvider(builder.appComponent);
    this.resourcesProvider = new ResourcesProvider(builder.appComponent);
    // The module-backed API providers here each need the module instance from the builder and
    // retrofitProvider, which was set a few lines above.
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(builder.userInfoModule, retrofitProvider);
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    // Takes the friend and user-extra accessor providers, so each user accessor built here owns
    // its own friend and user-extra accessors.
    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
    this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(builder.userInfoModule, retrofitProvider);
    // Worked order: all five inputs are set on the five lines just above. Moving this line higher
    // would hand UserRepo_Factory a provider field that is still null.
    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
    // builder.commonApiModule and the other modules without fields are used only here, as factory
    // inputs, and are not reachable after construction.
    this.commonApiProvider = CommonApiModule_ProvideCommonServiceFactory.create(builder.commonApiModule, retrofitProvider);
    this.selfInfoApiProvider = UserInfoModule_ProvideSelfInfoApiFactory.create(builder.userInfoModule, retrofitProvider);
    this.multiMediaApiProvider = MultiMediaApiModule_ProvideMultiMediaApiFactory.create(builder.multiMediaApiModule, retrofitProvider);
    this.inviteApiProvider = InviteApiModule_ProvideInviteApiFactory.create(builder.inviteApiModule, retrofitProvider);
    this.statisticApiProvider = StatisticApiModule_ProvideStatisticApiFactory.create(builder.statisticApiModule, retrofitProvider);
    this.followApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(builder.userInfoModule, retrofitProvider);
    this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(builder.vipApiModule, retrofitProvider);
    // FollowRepo takes six inputs, including userRepoProvider and userDbAccessorProvider. Each
    // FollowRepo therefore pulls a UserRepo and user accessors of its own.
    this.followRepoProvider = FollowRepo_Factory.create(followApiProvider, followingDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.feedApiProvider = FeedApiModule_ProvideFeedServiceFactory.create(builder.feedApiModule, retrofitProvider);
    // The screen-live API comes from ScreenLiveModule_ProvideGameApiFactory. It feeds four live
    // presenters directly, ScreenLiveRepo, and the live room list presenter.
    this.screenLiveApiProvider = ScreenLiveModule_ProvideGameApiFactory.create(builder.screenLiveModule, retrofitProvider);
    this.friendInfoApiProvider = UserInfoModule_ProvideFriendInfoApiFactory.create(builder.userInfoModule, retrofitProvider);
    // The friend repo combines the friend-info API, the friend, user and user-extra accessors, a
    // UserRepo and the VIP API. Only the live room list and info presenters consume it.
    this.friendRepoProvider = FriendRepo_Factory.create(friendInfoApiProvider, friendDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.gameDbAccessorProvider = GameDbAccessor_Factory.create(briteDatabaseProvider);
    this.gameApiProvider = GameModule_ProvideGameApiFactory.create(builder.gameModule, retrofitProvider);
    // Pairs the game database accessor with the game API. The live room list, game list, battle,
    // and nearby, base and topic feed presenters take it.
    this.gameInfoRepoProvider = GameInfoRepo_Factory.create(gameDbAccessorProvider, gameApiProvider);
    this.thirdPartyGameApiProvider = ThirdPartyGameModule_ProvideThirdPartyApiFactory.create(builder.thirdPartyGameModule, retrofitProvider);
    this.thirdPartyGameRepoProvider = ThirdPartyGameRepo_Factory.create(thirdPartyGameApiProvider, gsonProvider);
    this.privilegeApiProvider = PrivilegeApiModule_ProvidePrivilegeApiFactory.create(builder.privilegeApiModule, retrofitProvider);
    this.matchApiProvider = MatchModule_ProvideMatchApiFactory.create(builder.matchModule, retrofitProvider);
    this.countLimitApiProvider = CountLimitModule_ProvideSearchServiceFactory.create(builder.countLimitModule, retrofitProvider);
    this.pagoShareApiProvider = ShareModule_ProvideMatchApiFactory.create(builder.shareModule, retrofitProvider);
    this.onlineApiProvider = OnlineApiModule_ProvideVipApiFactory.create(builder.onlineApiModule, retrofitProvider);
    this.topicApiProvider = TopicApiModule_ProvideTopicApiFactory.create(builder.topicApiModule, retrofitProvider);
    this.discussionGroupApiProvider = DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory.create(builder.discussionGroupApiModule, retrofitProvider);
    this.challengeApiProvider = ChallengeApiModule_ProvideChallengeServiceFactory.create(builder.challengeApiModule, retrofitProvider);
    this.groupApiProvider = GroupModule_ProvideGroupApiFactory.create(builder.groupModule, retrofitProvider);
    this.groupInfoDbAccessorProvider = GroupInfoDbAccessor_Factory.create(briteDatabaseProvider);
    // The group, location, VIP and screen-live repos built from here on feed only the conversation
    // list presenter, except the group repo, which also goes to the recommendation presenter.
    this.groupRepoProvider = GroupRepo_Factory.create(groupApiProvider, groupInfoDbAccessorProvider);
    this.locationRepoProvider = LocationRepo_Factory.create(challengeApiProvider);
    this.vipRepoProvider = VipRepo_Factory.create(vipApiProvider);
    this.screenLiveRepoProvider = ScreenLiveRepo_Factory.create(screenLiveApiProvider);
    // The MessageMapper comes from ChatMessageRepoFactory and has two consumers: the summary
    // mapper on the next line and, directly, the conversation list presenter.
    this.messageMapperProvider = ChatMessageRepoFactory.create(userRepoProvider, gsonProvider, vipApiProvider, okHttpClientProvider);
    this.conversationSummaryMapperProvider = ConversationSummaryMapperFactory.create(gsonProvider, messageMapperProvider, resourcesProvider);

    // The first presenter line; every input any presenter factory needs is assigned by now. The
    // home presenter takes fourteen inputs, among them NetUtils, the statistic API and FollowRepo.
    this.homePresenterImplProvider = DoubleCheck.provider(InfoModelFactory.create(eventBusProvider, contextProvider, conversationManagerProvider, userRepoProvider, commonApiProvider, okHttpClientProvider, selfInfoApiProvider, gsonProvider, multiMediaApiProvider, inviteApiProvider, statisticApiProvider, netUtilsProvider, followRepoProvider, feedApiProvider));
    // The liveExplore, liveFollowing, liveRecent and myRoom presenters each take only the bus and
    // the screen-live API provider.
    this.liveExplorePresenterProvider = DoubleCheck.provider(LiveExplorePresenterFactory.create(eventBusProvider, screenLiveApiProvider));
    // LiveHotPresenterFactory builds the LiveFollowingPresenter.
    this.liveFollowingPresenterProvider = DoubleCheck.provider(LiveHotPresenterFactory.create(eventBusProvider, screenLiveApiProvider));
    this.liveRecentPresenterProvider = DoubleCheck.provider(LiveRecentPresenterFactory.create(eventBusProvider, screenLiveApiProvider));
    // The live room list presenter pulls five repo kinds plus the screen-live API. Since it is
    // wrapped in DoubleCheck, those repos stay fixed for the component's lifetime.
    this.liveRoomListPresenterProvider = DoubleCheck.provider(LiveRoomListPresenterFactory.create(eventBusProvider, screenLiveApiProvider, friendRepoProvider, followRepoProvider, gameInfoRepoProvider, userRepoProvider, thirdPartyGameRepoProvider));
    this.myRoomPresenterProvider = DoubleCheck.provider(MyRoomPresenterFactory.create(eventBusProvider, screenLiveApiProvider));
    this.gameListPresenterProvider = DoubleCheck.provider(GameListPresenterFactory.create(contextProvider, eventBusProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider));
    // Returned by feedRepository() as a UserProfilePresenter. It reads friend, user-info, feed and
    // common APIs.
    this.infoPresenterProvider = DoubleCheck.provider(InfoPresenterFactory.create(eventBusProvider, friendRepoProvider, userInfoApiProvider, feedApiProvider, commonApiProvider, conversationManagerProvider, userRepoProvider));
    this.battleGamePresenterProvider = DoubleCheck.provider(BattleGamePresenterFactory.create(contextProvider, eventBusProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, netUtilsProvider, privilegeApiProvider));
    // MatchPresenterImpl gets the following accessor directly rather than through FollowRepo.
    // liveRelatedRepository() returns it as a UserLikePresenter.
    this.matchPresenterImplProvider = DoubleCheck.provider(MatchPresenterImpl_Factory.create(eventBusProvider, matchApiProvider, followingDbAccessorProvider));
    // The four feed presenters share their first eight inputs. Nearby, base and topic add the game
    // info and third-party game repos before the share and online APIs, and topic appends the
    // topic API, giving 10, 12, 12 and 13 arguments.
    this.feedListPresenterProvider = DoubleCheck.provider(FeedListPresenterFactory.create(eventBusProvider, userRepoProvider, conversationManagerProvider, countLimitApiProvider, followRepoProvider, feedApiProvider, contextProvider, okHttpClientProvider, pagoShareApiProvider, onlineApiProvider));
    this.nearbyFeedsPresenterProvider = DoubleCheck.provider(NearbyFeedsPresenterFactory.create(eventBusProvider, userRepoProvider, conversationManagerProvider, countLimitApiProvider, followRepoProvider, feedApiProvider, contextProvider, okHttpClientProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, pagoShareApiProvider, onlineApiProvider));
    this.baseFeedListPresenterProvider = DoubleCheck.provider(BaseFeedListPresenterFactory.create(eventBusProvider, userRepoProvider, conversationManagerProvider, countLimitApiProvider, followRepoProvider, feedApiProvider, contextProvider, okHttpClientProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, pagoShareApiProvider, onlineApiProvider));
    this.topicListPresenterImplProvider = DoubleCheck.provider(AllMomentsPresenterImplFactory.create(eventBusProvider, userRepoProvider, conversationManagerProvider, countLimitApiProvider, followRepoProvider, feedApiProvider, contextProvider, okHttpClientProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, pagoShareApiProvider, onlineApiProvider, topicApiProvider));
    // DynamicActPresenter draws on user, VIP, self-info and follow sources plus the conversation
    // manager.
    this.dynamicActPresenterProvider = DoubleCheck.provider(DynamicActPresenter_Factory.create(eventBusProvider, userRepoProvider, vipApiProvider, selfInfoApiProvider, followRepoProvider, conversationManagerProvider));
    this.discussionListPresenterProvider = DoubleCheck.provider(DiscussionListPresenter_Factory.create(eventBusProvider, discussionGroupApiProvider));
    // Twelve inputs: it covers conversations, users, groups, live rooms, messages and online
    // state. chatSubcomponent() returns this presenter with no HomeModule call.
    this.conversationListPresenterProvider = DoubleCheck.provider(ConversationListPresenter_Factory.create(eventBusProvider, conversationManagerProvider, conversationSummaryMapperProvider, locationRepoProvider, userRepoProvider, vipRepoProvider, groupRepoProvider, screenLiveRepoProvider, messageMapperProvider, commonApiProvider, onlineApiProvider, gsonProvider));
    // Takes both the group API and the group repo built on it, plus the follow API rather than
    // FollowRepo.
    this.recommendationPresenter2Provider = DoubleCheck.provider(RecommendationPresenterFactory.create(contextProvider, eventBusProvider, challengeApiProvider, followApiProvider, groupApiProvider, conversationManagerProvider, groupRepoProvider, userRepoProvider));
    // Here the bus comes last. Most factories in this method put the bus first; the context-taking
    // ones put it second.
    this.matchingPresenterImplProvider = DoubleCheck.provider(MatchingPresenterImplFactory.create(matchApiProvider, eventBusProvider));
  }

  // Builds a new UserInfoApi on each call from the user module and AppComponent's Retrofit. It is
  // used by userRepo() and by four fragment injectors, and is never cached.
  private UserInfoApi userInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  // Used only by the achievement rule dialog's injector.
  private SelfInfoApi selfInfoApi() {
    return UserInfoModule_ProvideSelfInfoApiFactory.provideSelfInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  // Used only by the room password dialog's injector.
  private ScreenLiveApi screenLiveApi() {
    return ScreenLiveModule_ProvideGameApiFactory.provideGameApi(screenLiveModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  // Returned as Object, like the other accessor helpers, and passed straight into factory
  // newInstance methods.
  private Object friendDbAccessor() {
    return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object userExtraDbAccessor() {
    return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  // One call reads getBriteDatabase() three times and creates three accessor objects: its own user
  // accessor plus a fresh friend and user-extra accessor.
  private Object userDbAccessor() {
    return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"), friendDbAccessor(), userExtraDbAccessor(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  // Each call creates two FriendDbAccessor and two UserExtraDbAccessor objects: one pair inside
  // userDbAccessor() and one pair passed directly.
  private UserRepo userRepo() {
    return UserRepo_Factory.newInstance(userInfoApi(), userDbAccessor(), UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method")), friendDbAccessor(), userExtraDbAccessor());
  }

  private VipApi vipApi() {
    return VipApiModule_ProvideVipApiFactory.provideVipApi(vipApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  // Worked count for one call: four friend accessors and four user-extra accessors. That is one of
  // each directly, one of each in its userDbAccessor(), and two of each inside userRepo(). It also
  // makes four getNetworkSettings() reads.
  private FriendRepo friendRepo() {
    return FriendRepo_Factory.newInstance(UserInfoModule_ProvideFriendInfoApiFactory.provideFriendInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method")), friendDbAccessor(), userDbAccessor(), userExtraDbAccessor(), userRepo(), vipApi());
  }

  // Both the game database accessor and the game API are new per call. Only deepLinkRouter() calls
  // this.
  private GameInfoRepo gameInfoRepo() {
    return GameInfoRepo_Factory.newInstance(GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method")), GameModule_ProvideGameApiFactory.provideGameApi(gameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method")));
  }

  // Constructed directly with the third-party API and Gson. Like the game and group repos, only
  // the router helper calls it.
  private ThirdPartyGameRepo thirdPartyGameRepo() {
    return new ThirdPartyGameRepo(ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(thirdPartyGameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method")), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  // The group API and group accessor are new per call. Only the router helper uses this.
  private GroupRepo groupRepo() {
    return new GroupRepo(GroupModule_ProvideGroupApiFactory.provideGroupApi(groupModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method")), GroupInfoDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method")));
  }

  // A new router and repo graph per injected screen.
  private DeepLinkRouter deepLinkRouter() {
    // Arguments are evaluated left to right, so a null from eventBus() or getSettings() throws
    // after the game repos are already built. Each router carries one GameInfoRepo,
    // ThirdPartyGameRepo and GroupRepo, plus a UserRepo with two friend and two user-extra
    // accessors.
    return new DeepLinkRouter(gameInfoRepo(), thirdPartyGameRepo(), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), groupRepo(), Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"), userRepo());
  }

  @Override
  public DiscussionListPresenter discussionPresenter() {
    // The presenter methods below share this shape. get() on a DoubleCheck provider returns the
    // same instance on repeated calls, and most then pass it through a HomeModule provide method
    // before returning it.
    return homeModule.provideDiscussionPresenter(discussionListPresenterProvider.get());
  }

  // ChatModule returns the ConversationListPresenter itself as the ChatContract.
  @Override
  public ChatContract chatSubcomponent() {
    // No HomeModule step: the scoped ConversationListPresenter is returned as it is.
    return conversationListPresenterProvider.get();
  }

  // DynamicActModule returns the DynamicActPresenter itself as the DownloadPresenter.
  @Override
  public DownloadPresenter dynamicPresenter() {
    // The same applies to the scoped DynamicActPresenter.
    return dynamicActPresenterProvider.get();
  }

  @Override
  public FeedListPresenter followingFeedList() {
    // Hands out the feed_list.FeedListPresenter instance built by FeedListPresenterFactory.
    return homeModule.provideFollowingFeedList(feedListPresenterProvider.get());
  }

  @Override
  public FeedListPresenter recommendFeedList() {
    // recommendFeedList is fed from the NearbyFeedsPresenter provider.
    return homeModule.provideRecommendFeedList(nearbyFeedsPresenterProvider.get());
  }

  @Override
  public SuperFeedListPresenter feedItemPresenter() {
    // The super feed list comes from the TopicListPresenterImpl that
    // AllMomentsPresenterImplFactory built.
    return homeModule.provideFeedItemPresenter(topicListPresenterImplProvider.get());
  }

  @Override
  public FeedListPresenter nearbyFeedList() {
    // nearbyFeedList is fed from the BaseFeedListPresenter provider; the NearbyFeedsPresenter goes
    // to recommendFeedList instead.
    return homeModule.provideNearbyFeedList(baseFeedListPresenterProvider.get());
  }

  @Override
  public RecommendationPresenter recommendDialogPresenter() {
    // Passes RecommendationPresenter2 through HomeModule to return the RecommendationPresenter
    // type.
    return homeModule.provideRecommendDialogPresenter(recommendationPresenter2Provider.get());
  }

  @Override
  public MatchingPresenter matchingPresenter() {
    return homeModule.provideMatchingPresenter(matchingPresenterImplProvider.get());
  }

  @Override
  public RoomListPresenter recommendRepository() {
    // recommendRepository returns the LiveRecentPresenter as a RoomListPresenter.
    return homeModule.provideMatchRepository(liveRecentPresenterProvider.get());
  }

  @Override
  public UserProfilePresenter feedRepository() {
    // feedRepository returns the InfoPresenter, passed through provideSoloGamePresenter.
    return homeModule.provideSoloGamePresenter(infoPresenterProvider.get());
  }

  @Override
  public UserLikePresenter liveRelatedRepository() {
    // liveRelatedRepository returns the MatchPresenterImpl as a UserLikePresenter.
    return homeModule.provideLiveRelatedPresenter(matchPresenterImplProvider.get());
  }

  @Override
  public RoomExplorePresenter liveExplorePresenter() {
    // liveExplorePresenter hands out the instance held in liveFollowingPresenterProvider as a
    // RoomExplorePresenter.
    return homeModule.provideLiveExplorePresenter(liveFollowingPresenterProvider.get());
  }

  @Override
  public GameListPresenter infoPresenter() {
    // infoPresenter returns the home.GameListPresenter as a discover.GameListPresenter.
    return homeModule.provideInfoPresenter(gameListPresenterProvider.get());
  }

  @Override
  public MatchPresenter liveFollowingPresenter() {
    // liveFollowingPresenter returns the LiveRoomListPresenter as a MatchPresenter.
    return homeModule.provideLiveFollowingPresenter(liveRoomListPresenterProvider.get());
  }

  @Override
  public GameClickPresenter matchPresenter() {
    // matchPresenter returns the BattleGamePresenter through provideAchievementPresenter.
    return homeModule.provideAchievementPresenter(battleGamePresenterProvider.get());
  }

  @Override
  public MyRoomPresenter liveRepository() {
    // liveRepository returns the home.MyRoomPresenter as a discover.MyRoomPresenter.
    return homeModule.provideRecommendRepository(myRoomPresenterProvider.get());
  }

  @Override
  public RecommendPresenter liveHotRepository() {
    // liveHotRepository returns the LiveExplorePresenter as a RecommendPresenter.
    return homeModule.provideLiveHotRepository(liveExplorePresenterProvider.get());
  }

  @Override
  public HomePresenter liveRecentRepository() {
    // liveRecentRepository returns the presenter that InfoModelFactory built, as a HomePresenter.
    return homeModule.provideLivePresenter(homePresenterImplProvider.get());
  }

  // Each inject overload only delegates and drops the helper's return value. None of the helpers
  // sets a presenter field.
  @Override
  public void inject(InfoFragment infoFragment) {
    injectInfoFragment(infoFragment);
  }

  @Override
  public void inject(LiveHotFragment liveHotFragment) {
    injectLiveHotFragment(liveHotFragment);
  }

  @Override
  public void inject(LiveRelatedFragment liveRelatedFragment) {
    injectLiveRelatedFragment(liveRelatedFragment);
  }

  @Override
  public void inject(LiveRecentFragment liveRecentFragment) {
    injectLiveRecentFragment(liveRecentFragment);
  }

  @Override
  public void inject(LiveExploreFragment liveExploreFragment) {
    injectLiveExploreFragment(liveExploreFragment);
  }

  @Override
  public void inject(LiveFollowingFragment liveFollowingFragment) {
    injectLiveFollowingFragment(liveFollowingFragment);
  }

  @Override
  public void inject(FollowingFeedsFragment followingFeedsFragment) {
    injectFollowingFeedsFragment(followingFeedsFragment);
  }

  @Override
  public void inject(DiscussionFragment discussionFragment) {
    injectDiscussionFragment(discussionFragment);
  }

  @Override
  public void inject(BattleGameFragment battleGameFragment) {
    injectBattleGameFragment(battleGameFragment);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(ChallengeContainerFragment challengeContainerFragment) {
    injectChallengeContainerFragment(challengeContainerFragment);
  }

  @Override
  public void inject(MatchingFragment matchingFragment) {
    injectMatchingFragment(matchingFragment);
  }

  @Override
  public void inject(RoomPasswordDialog roomPasswordDialog) {
    injectRoomPasswordDialog(roomPasswordDialog);
  }

  @Override
  public void inject(SoloGameFragment soloGameFragment) {
    injectSoloGameFragment(soloGameFragment);
  }

  @Override
  public void inject(MyInfoFragment myInfoFragment) {
    injectMyInfoFragment(myInfoFragment);
  }

  @Override
  public void inject(AuthDialogFragment authDialogFragment) {
    injectAuthDialogFragment(authDialogFragment);
  }

  @Override
  public void inject(ChallengeFragment challengeFragment) {
    injectChallengeFragment(challengeFragment);
  }

  @Override
  public void inject(DynamicActFragment dynamicActFragment) {
    injectDynamicActFragment(dynamicActFragment);
  }

  @Override
  public void inject(NearbyFeedsFragment nearbyFeedsFragment) {
    injectNearbyFeedsFragment(nearbyFeedsFragment);
  }

  @Override
  public void inject(FeedTabFragment feedTabFragment) {
    injectFeedTabFragment(feedTabFragment);
  }

  @Override
  public void inject(MatchFragment matchFragment) {
    injectMatchFragment(matchFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(AchievementRuleDialog achievementRuleDialog) {
    injectAchievementRuleDialog(achievementRuleDialog);
  }

  @Override
  public void inject(FeedMomentsFragment feedMomentsFragment) {
    injectFeedMomentsFragment(feedMomentsFragment);
  }

  @Override
  public void inject(RecommendationDialog recommendationDialog) {
    injectRecommendationDialog(recommendationDialog);
  }

  @Override
  public void inject(AllMomentsFragment allMomentsFragment) {
    injectAllMomentsFragment(allMomentsFragment);
  }

  @Override
  public void inject(HotFeedFragment hotFeedFragment) {
    injectHotFeedFragment(hotFeedFragment);
  }

  @Override
  public void inject(LiveTabFragment liveTabFragment) {
    injectLiveTabFragment(liveTabFragment);
  }

  @Override
  public void inject(LiveTabActivity liveTabActivity) {
    injectLiveTabActivity(liveTabActivity);
  }

  @Override
  public void inject(GameActivity gameActivity) {
    injectGameActivity(gameActivity);
  }

  @Override
  public void inject(MatchTabFragment matchTabFragment) {
    injectMatchTabFragment(matchTabFragment);
  }

  // The three activities get the same base fields first: token utils from getRouter(), then Gson,
  // then the IM manager from getImManager(). Their own bus comes after. A null from any getter
  // throws and leaves the later fields unset.
  @CanIgnoreReturnValue
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The same sequence as HomeActivity, ending with LiveTabActivity's own bus injector.
  @CanIgnoreReturnValue
  private LiveTabActivity injectLiveTabActivity(LiveTabActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    LiveTabActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private GameActivity injectGameActivity(GameActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    GameActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Five fields. The router is built last, after the AppComponent checks, so a null getter throws
  // before any repo is created.
  @CanIgnoreReturnValue
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    // The location provider field is filled from AppComponent.getEventHelper().
    HomeFragment_MembersInjector.injectMLocationProvider(instance, Preconditions.checkNotNull(appComponent.getEventHelper(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectMTzRouter(instance, deepLinkRouter());
    return instance;
  }

  // The same bus, Gson, Resources and router set as HomeFragment. The statistic repo comes
  // straight from AppComponent.getStatisticRepo() and is not built here.
  @CanIgnoreReturnValue
  private BattleGameFragment injectBattleGameFragment(BattleGameFragment instance) {
    BattleGameFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BattleGameFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BattleGameFragmentMembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    BattleGameFragmentMembersInjector.injectTzRouter(instance, deepLinkRouter());
    BattleGameFragmentMembersInjector.injectStatisticRepo(instance, Preconditions.checkNotNull(appComponent.getStatisticRepo(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MatchFragment injectMatchFragment(MatchFragment instance) {
    MatchFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Bus, Gson and Resources only; no router and no repos.
  @CanIgnoreReturnValue
  private SoloGameFragment injectSoloGameFragment(SoloGameFragment instance) {
    SoloGameFragmentMembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    SoloGameFragmentMembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    SoloGameFragmentMembersInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Only a newly built self-info API.
  @CanIgnoreReturnValue
  private AchievementRuleDialog injectAchievementRuleDialog(AchievementRuleDialog instance) {
    AchievementRuleDialog_MembersInjector.injectSelfInfoApi(instance, selfInfoApi());
    return instance;
  }

  // The base live-fragment fields come first: bus, NetUtils and a router. Then LiveHotFragment's
  // own Gson, Resources and a new UserInfoApi.
  @CanIgnoreReturnValue
  private LiveHotFragment injectLiveHotFragment(LiveHotFragment instance) {
    BaseLiveFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseLiveFragmentMembersInjector.injectNetUtils(instance, Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseLiveFragmentMembersInjector.injectTzRouter(instance, deepLinkRouter());
    LiveHotFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    LiveHotFragmentMembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    LiveHotFragmentMembersInjector.injectUserInfoApi(instance, userInfoApi());
    return instance;
  }

  // The LiveExplore, LiveFollowing and LiveRecent fragments get only the three base live-fragment
  // fields, each with its own router.
  @CanIgnoreReturnValue
  private LiveExploreFragment injectLiveExploreFragment(LiveExploreFragment instance) {
    BaseLiveFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseLiveFragmentMembersInjector.injectNetUtils(instance, Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseLiveFragmentMembersInjector.injectTzRouter(instance, deepLinkRouter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveFollowingFragment injectLiveFollowingFragment(LiveFollowingFragment instance) {
    BaseLiveFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseLiveFragmentMembersInjector.injectNetUtils(instance, Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseLiveFragmentMembersInjector.injectTzRouter(instance, deepLinkRouter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveRecentFragment injectLiveRecentFragment(LiveRecentFragment instance) {
    BaseLiveFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseLiveFragmentMembersInjector.injectNetUtils(instance, Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseLiveFragmentMembersInjector.injectTzRouter(instance, deepLinkRouter());
    return instance;
  }

  // Uses LiveRelatedFragment's own bus injector rather than the base live one, and sets no router.
  @CanIgnoreReturnValue
  private LiveRelatedFragment injectLiveRelatedFragment(LiveRelatedFragment instance) {
    LiveRelatedFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The IM provider field is filled from AppComponent.getSettings(), the same getter behind
  // conversationManagerProvider.
  @CanIgnoreReturnValue
  private MatchTabFragment injectMatchTabFragment(MatchTabFragment instance) {
    MatchTabFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MatchTabFragmentMembersInjector.injectImProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveTabFragment injectLiveTabFragment(LiveTabFragment instance) {
    LiveTabFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Builds a FriendRepo, with its own UserRepo inside, and a separate UserInfoApi. So the fragment
  // and its friend repo hold different API instances.
  @CanIgnoreReturnValue
  private ChallengeContainerFragment injectChallengeContainerFragment(
      ChallengeContainerFragment instance) {
    ChallengeContainerFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ChallengeContainerFragment_MembersInjector.injectIMProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    ChallengeContainerFragment_MembersInjector.injectFriendRepo(instance, friendRepo());
    ChallengeContainerFragment_MembersInjector.injectUserInfoApi(instance, userInfoApi());
    return instance;
  }

  // Bus, Resources, a location provider from getEventHelper() and Gson; no repo or router.
  @CanIgnoreReturnValue
  private ChallengeFragment injectChallengeFragment(ChallengeFragment instance) {
    ChallengeFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ChallengeFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    ChallengeFragment_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNull(appComponent.getEventHelper(), "Cannot return null from a non-@Nullable component method"));
    ChallengeFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The fields every moments list declares on CircleOfFriendsFragment.
  private void injectFeedListFields(com.dalvebex.tongzhuogame.international.ui.feed_list.CircleOfFriendsFragment instance) {
    // Shared by the four moments-list injectors below. It builds one router for mTzRouter after
    // the three AppComponent fields.
    BaseFeedListFragmentInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMTzRouter(instance, deepLinkRouter());
  }

  // Calls deepLinkRouter() twice. The base mTzRouter and the subclass router field each receive a
  // separate router with its own repos.
  @CanIgnoreReturnValue
  private FollowingFeedsFragment injectFollowingFeedsFragment(FollowingFeedsFragment instance) {
    injectFeedListFields(instance);
    FollowingFeedsFragment_MembersInjector.injectTzRouter(instance, deepLinkRouter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NearbyFeedsFragment injectNearbyFeedsFragment(NearbyFeedsFragment instance) {
    injectFeedListFields(instance);
    // Like the following feed, NearbyFeedsFragment gets two routers: one from the shared step and
    // one from its own injector.
    NearbyFeedsFragmentMembersInjector.injectTzRouter(instance, deepLinkRouter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AllMomentsFragment injectAllMomentsFragment(AllMomentsFragment instance) {
    // Sets the second router through NearbyFeedsFragmentMembersInjector, the same call used for
    // NearbyFeedsFragment.
    injectFeedListFields(instance);
    NearbyFeedsFragmentMembersInjector.injectTzRouter(instance, deepLinkRouter());
    return instance;
  }

  // Two routers, as in the other feed lists. The bus is written twice: once by the base feed-list
  // injector and once into HotFeedFragment.mBus, each from its own eventBus() call.
  @CanIgnoreReturnValue
  private HotFeedFragment injectHotFeedFragment(HotFeedFragment instance) {
    injectFeedListFields(instance);
    NearbyFeedsFragmentMembersInjector.injectTzRouter(instance, deepLinkRouter());
    HotFeedFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Bus, a new UserInfoApi, and the IM provider from getSettings().
  @CanIgnoreReturnValue
  private FeedTabFragment injectFeedTabFragment(FeedTabFragment instance) {
    FeedTabFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FeedTabFragment_MembersInjector.injectMUserInfoApi(instance, userInfoApi());
    FeedTabFragment_MembersInjector.injectMIMProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Only a new UserInfoApi.
  @CanIgnoreReturnValue
  private AuthDialogFragment injectAuthDialogFragment(AuthDialogFragment instance) {
    AuthDialogFragment_MembersInjector.injectUserInfoApi(instance, userInfoApi());
    return instance;
  }

  @CanIgnoreReturnValue
  private DiscussionFragment injectDiscussionFragment(DiscussionFragment instance) {
    DiscussionFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    DiscussionFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Bus, Resources, and the IM provider from getSettings().
  @CanIgnoreReturnValue
  private MyInfoFragment injectMyInfoFragment(MyInfoFragment instance) {
    MyInfoFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MyInfoFragmentMembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    MyInfoFragmentMembersInjector.injectImProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The router is built third, after the bus and Resources, and the IM provider is set last.
  @CanIgnoreReturnValue
  private InfoFragment injectInfoFragment(InfoFragment instance) {
    InfoFragmentMembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    InfoFragmentMembersInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    InfoFragmentMembersInjector.injectMTzRouter(instance, deepLinkRouter());
    InfoFragmentMembersInjector.injectMIMProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Sets the bus through MomentsFragment_MembersInjector. The shared feed-list fields are not set
  // for this fragment.
  @CanIgnoreReturnValue
  private FeedMomentsFragment injectFeedMomentsFragment(FeedMomentsFragment instance) {
    MomentsFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Seven fields, the most of any injector here. They include a router and a FriendRepo, each
  // built with its own UserRepo.
  @CanIgnoreReturnValue
  private DynamicActFragment injectDynamicActFragment(DynamicActFragment instance) {
    DynamicActFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMTzRouter(instance, deepLinkRouter());
    DynamicActFragment_MembersInjector.injectMNetUtils(instance, Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMImProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMFriendRepo(instance, friendRepo());
    return instance;
  }

  // Only a new screen-live API.
  @CanIgnoreReturnValue
  private RoomPasswordDialog injectRoomPasswordDialog(RoomPasswordDialog instance) {
    RoomPasswordDialog_MembersInjector.injectScreenLiveApi(instance, screenLiveApi());
    return instance;
  }

  // RecommendationDialog and MatchingFragment get only the bus.
  @CanIgnoreReturnValue
  private RecommendationDialog injectRecommendationDialog(RecommendationDialog instance) {
    RecommendationDialog_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MatchingFragment injectMatchingFragment(MatchingFragment instance) {
    MatchingFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The adapters behind the provider graph. Each holds the AppComponent and calls one getter on
  // every get(), so nothing is cached at this level.
  private static final class EventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Context feeds the home, game-list, battle, feed and recommendation presenter factories.
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Serves ConversationManager from AppComponent.getSettings().
  private static final class ConversationManagerProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    ConversationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Retrofit comes from AppComponent.getNetworkSettings(), and every module-built API provider
  // derives from it.
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class BriteDatabaseProvider implements Provider<BriteDatabase> {
    private final AppComponent appComponent;

    BriteDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BriteDatabase get() {
      return Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    OkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Through this provider, NetUtils reaches only the home and battle presenters; the fragments
  // call getNetUtils() directly.
  private static final class NetUtilsProvider implements Provider<NetUtils> {
    private final AppComponent appComponent;

    NetUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetUtils get() {
      return Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Through this provider, Resources reaches only the conversation summary mapper.
  private static final class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponent;

    ResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Holds one slot per module, but only appComponent has a setter. So every other module is the
  // default-constructed one from build().
  public static final class Builder {
    private HomeModule homeModule;

    private UserInfoModule userInfoModule;

    private CommonApiModule commonApiModule;

    private MultiMediaApiModule multiMediaApiModule;

    private ChallengeApiModule challengeApiModule;

    private PrivilegeApiModule privilegeApiModule;

    private VipApiModule vipApiModule;

    private ThirdPartyGameModule thirdPartyGameModule;

    private InviteApiModule inviteApiModule;

    private ScreenLiveModule screenLiveModule;

    private GameModule gameModule;

    private StatisticApiModule statisticApiModule;

    private GroupModule groupModule;

    private CountLimitModule countLimitModule;

    private FeedApiModule feedApiModule;

    private DiscussionGroupApiModule discussionGroupApiModule;

    private MatchModule matchModule;

    private TopicApiModule topicApiModule;

    private ShareModule shareModule;

    private OnlineApiModule onlineApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Required; a null argument is rejected right away with a NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().appComponent(app).build() creates twenty default modules, from
     * HomeModule to OnlineApiModule, and then the component.
     */
    public HomeActivityComponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (multiMediaApiModule == null) {
        this.multiMediaApiModule = new MultiMediaApiModule();
      }
      if (challengeApiModule == null) {
        this.challengeApiModule = new ChallengeApiModule();
      }
      if (privilegeApiModule == null) {
        this.privilegeApiModule = new PrivilegeApiModule();
      }
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }
      if (thirdPartyGameModule == null) {
        this.thirdPartyGameModule = new ThirdPartyGameModule();
      }
      if (inviteApiModule == null) {
        this.inviteApiModule = new InviteApiModule();
      }
      if (screenLiveModule == null) {
        this.screenLiveModule = new ScreenLiveModule();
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
      if (countLimitModule == null) {
        this.countLimitModule = new CountLimitModule();
      }
      if (feedApiModule == null) {
        this.feedApiModule = new FeedApiModule();
      }
      if (discussionGroupApiModule == null) {
        this.discussionGroupApiModule = new DiscussionGroupApiModule();
      }
      if (matchModule == null) {
        this.matchModule = new MatchModule();
      }
      if (topicApiModule == null) {
        this.topicApiModule = new TopicApiModule();
      }
      if (shareModule == null) {
        this.shareModule = new ShareModule();
      }
      if (onlineApiModule == null) {
        this.onlineApiModule = new OnlineApiModule();
      }
      // Checked after the defaults. Without appComponent(...), build throws IllegalStateException
      // and no component is constructed.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor reads every module off this builder, so all of them must be non-null by
      // this line, as the checks above ensure.
      return new DaggerHomeActivityComponent(this);
    }
  }
}
