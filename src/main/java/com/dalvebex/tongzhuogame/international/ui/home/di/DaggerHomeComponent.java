/*
 * Connects the home, live, feed, match, chat and profile screens to the services an AppComponent
 * supplies, using Dagger's runtime Provider, DoubleCheck and Preconditions classes. The Builder
 * collects modules, creates a no-argument instance for any left unset, insists on an AppComponent,
 * and passes everything to the private constructor. The constructor keeps the modules that the
 * private helper methods need, then runs initialize, which chains Provider objects from
 * AppComponent bridges through API factories and repositories up to presenters. Every presenter
 * accessor reads a DoubleCheck-wrapped Provider, so it returns one cached object per component.
 * The inject methods take a separate route: they fill fields on activities, fragments and dialogs,
 * and build repositories and routers anew on each call through helper methods that read the
 * AppComponent directly.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import android.content.Context;
import android.content.res.Resources;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.achievement.AchievementApiModule;
import com.dalvebex.model.auth.TokenApiModule;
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
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule;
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
import com.dalvebex.model.visitor.VisitorModule;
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
import com.dalvebex.tongzhuogame.international.ui.chat.challenge.ChatModule;
import com.dalvebex.tongzhuogame.international.ui.chat.challenge.ChatModuleProvideFactory;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapperFactory;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationDialog;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationPresenter;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationPresenter2;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionFragment;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionListPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionListPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionListMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.dynamic.download.DownloadPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.di.DynamicActModule;
import com.dalvebex.tongzhuogame.international.ui.dynamic.di.PresenterProviderFactory;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionModule;
import com.dalvebex.tongzhuogame.international.ui.feed_list.AllMomentsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.AllMomentsFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.BaseFeedListFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.BaseFeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.BaseFeedListPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListDetailFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListDetailFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedMomentsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FollowingFeedsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FollowingFeedsFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.HotFeedFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.HotFeedFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.MomentsFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.feed_list.TopicListPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.feed_list.TopicListPresenterImplFactory;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.TopicListMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.BaseLiveFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.BattleGameFragment;
import com.dalvebex.tongzhuogame.international.ui.home.BattleGameFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.BattleGamePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.BattleGamePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.FeedTabFragment;
import com.dalvebex.tongzhuogame.international.ui.home.FeedTabFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.GameActivity;
import com.dalvebex.tongzhuogame.international.ui.home.GameActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.HomeFragment;
import com.dalvebex.tongzhuogame.international.ui.home.HomeFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.HomePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.HomePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.InfoFragment;
import com.dalvebex.tongzhuogame.international.ui.home.InfoFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.LiveExploreFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveExplorePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveExplorePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.LiveFollowingFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveFollowingPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveFollowingPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHotFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHotFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHotPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHotPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRecentFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRecentPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRecentPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRelatedFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRelatedFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRelatedPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRelatedPresenterFactory;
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
import com.dalvebex.tongzhuogame.international.ui.home.MyInfoPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.MyInfoPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.SoloGameFragment;
import com.dalvebex.tongzhuogame.international.ui.home.SoloGameFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.SoloGamePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.SoloGamePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.home.contract.BattleGameMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.contract.HomeMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.contract.LiveExploreMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.contract.LiveFollowingMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.contract.LiveHotMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.contract.LiveRecentMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.contract.LiveRelatedMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.contract.MatchMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.contract.MyInfoMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.contract.SoloGameMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.AchievementRuleDialog;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.AchievementRuleDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingFragment;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingPresenterImplFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationModule;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ChatMessageRepoFactory;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.chat.notify.ConversationManager;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;

/**
 * Suppresses rawtypes and unchecked warnings because several Provider fields and helper results
 * are held as raw Provider or Object and then passed into typed factory methods. The suppression
 * covers the whole class, so a new raw use added here will also compile without warning.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "CanIgnoreReturnValueSuggester"
})
public final class DaggerHomeComponent implements HomeActivityComponent {
  // Not wrapped in DoubleCheck, so every get() goes back through the UserInfoModule factory with
  // the Retrofit read at that moment. Its readers are followRepoProvider and
  // recommendationPresenterImplProvider.
  private Provider<FollowApi> followApiProvider;

  // Built by ChatMessageRepoFactory from the user repository, Gson, VIP API and OkHttp providers.
  // Both conversationSummaryMapperProvider and conversationListPresenterProvider capture this
  // field when they are created, so it has to be assigned before either of them.
  private Provider<MessageMapper> messageMapperProvider;

  // Accessor over briteDatabaseProvider. followRepoProvider reads it, and so does
  // matchPresenterImplProvider, which takes it directly rather than through a repository.
  private Provider<FollowingDbAccessor> followingDbAccessorProvider;

  // Backed by the nested ResourcesProvider, so Resources are fetched from appComponent on each
  // get() instead of being captured once when the component is built.
  private Provider<Resources> resourcesProvider;

  // Unscoped mapper Provider that combines Gson, the message mapper and Resources. Its only reader
  // is conversationListPresenterProvider.
  private Provider<ConversationSummaryMapper> conversationSummaryMapperProvider;

  // Shared by five Providers in initialize: followRepo, friendRepo, the dynamic act presenter, the
  // message mapper and vipRepo. It has to be assigned before the first of these,
  // followRepoProvider.
  private Provider<VipApi> vipApiProvider;

  // Read by locationRepoProvider and recommendationPresenterImplProvider. It is not cached, so
  // each of those asks the ChallengeApiModule factory on its own.
  private Provider<ChallengeApi> challengeApiProvider;

  // Not cached here. Each of its seven readers in initialize (home, live hot, feed list, topic
  // list, nearby feeds, base feed list and dynamic act presenters) resolves it through
  // FollowRepo_Factory when that reader's own get() runs.
  private Provider<FollowRepo> followRepoProvider;

  // Used only by conversationListPresenterProvider and built on challengeApiProvider, so that
  // field must be assigned first.
  private Provider<LocationRepo> locationRepoProvider;

  // Read by six presenter factories: home, feed list, topic list, nearby feeds, base feed list and
  // my-info.
  private Provider<FeedApi> feedApiProvider;

  private Provider<VipRepo> vipRepoProvider;

  // Caches one HomePresenter per component. provideHomePresenterProvider is its only reader and
  // exposes the result as a HomeMvpPresenter.
  private Provider<HomePresenter> homePresenterProvider;

  private Provider<GroupApi> groupApiProvider;

  // Outer cache that homePresenter() reads. After its first get() the HomeModule factory is not
  // consulted again, so every later call returns the same presenter object.
  private Provider<HomeMvpPresenter> provideHomePresenterProvider;

  private Provider<GroupInfoDbAccessor> groupInfoDbAccessorProvider;

  private Provider<ScreenLiveApi> screenLiveApiProvider;

  // Provider-side GroupRepo used by conversation list and recommendation presenters. Separately,
  // groupRepo() builds a GroupRepo for deepLinkRouter() without going through this field.
  private Provider<GroupRepo> groupRepoProvider;

  // Raw Provider: the element type is not named in this class, so its assignment and its use in
  // friendRepoProvider are unchecked. gameDbAccessorProvider, friendDbAccessorProvider,
  // userExtraDbAccessorProvider, userDbAccessorProvider and selfApiProvider are held the same way.
  private Provider friendInfoApiProvider;

  private Provider<ScreenLiveRepo> screenLiveRepoProvider;

  // Read by liveHotPresenterProvider and myInfoPresenterProvider. The inject methods instead call
  // friendRepo(), which builds a new repository on each call.
  private Provider<FriendRepo> friendRepoProvider;

  // Unscoped presenter with twelve dependencies. It is cached only indirectly:
  // chatContractProvider wraps the ChatModule result in DoubleCheck, so chatSubcomponent()
  // triggers this Provider's get() at most once per component.
  private Provider<ConversationListPresenter> conversationListPresenterProvider;

  private Provider gameDbAccessorProvider;

  // Read by chatSubcomponent(). Its DoubleCheck guarantees that repeated calls return the same
  // ChatContract.
  private Provider<ChatContract> chatContractProvider;

  private Provider<GameApi> gameApiProvider;

  // Declared as RecommendationPresenter2 but created by RecommendationPresenterFactory and left
  // unscoped. recommendationPresenterProvider caches what HomeModule makes from it.
  private Provider<RecommendationPresenter2> recommendationPresenterImplProvider;

  private Provider<GameInfoRepo> gameInfoRepoProvider;

  // Returned by recommendDialogPresenter(); the first get() is cached for the rest of the
  // component's life.
  private Provider<RecommendationPresenter> recommendationPresenterProvider;

  private Provider<ThirdPartyGameApi> thirdPartyGameApiProvider;

  // Unscoped, built from matchApiProvider and eventBusProvider; only matchingPresenterProvider
  // reads it.
  private Provider<MatchingPresenterImpl> matchingPresenterImplProvider;

  private Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

  // DoubleCheck cache behind matchingPresenter().
  private Provider<MatchingPresenter> matchingPresenterProvider;

  // One of the few presenters cached twice over: both this inner Provider and
  // provideLiveHotPresenterProvider are DoubleCheck wrappers. It takes seven dependencies,
  // including the friend, follow, game info, user and third-party game repositories.
  private Provider<LiveHotPresenter> liveHotPresenterProvider;

  private Provider<LiveHotMvpPresenter> provideLiveHotPresenterProvider;

  // Unscoped inner Provider. The explore, following, recent and related live presenters all follow
  // this shape: an uncached factory over eventBus and screenLiveApi, wrapped by a cached
  // HomeModule Provider.
  private Provider<LiveExplorePresenter> liveExplorePresenterProvider;

  private Provider<LiveExploreMvpPresenter> provideLiveExplorePresenterProvider;

  private Provider<LiveFollowingPresenter> liveFollowingPresenterProvider;

  private Provider<LiveFollowingMvpPresenter> provideLiveFollowingPresenterProvider;

  private Provider<LiveRecentPresenter> liveRecentPresenterProvider;

  private Provider<LiveRecentMvpPresenter> provideLiveRecentPresenterProvider;

  private Provider<LiveRelatedPresenter> liveRelatedPresenterProvider;

  private Provider<LiveRelatedMvpPresenter> provideLiveRelatedPresenterProvider;

  // Read only by battleGamePresenterProvider.
  private Provider<PrivilegeApi> privilegeApiProvider;

  private Provider<BattleGamePresenter> battleGamePresenterProvider;

  private Provider<BattleGameMvpPresenter> provideBattleGamePresenterProvider;

  // Shared by matchPresenterImplProvider and matchingPresenterImplProvider.
  private Provider<MatchApi> matchApiProvider;

  private Provider<MatchPresenterImpl> matchPresenterImplProvider;

  private Provider<MatchMvpPresenter> provideMatchPresenterProvider;

  private Provider<SoloGamePresenter> soloGamePresenterProvider;

  private Provider<SoloGameMvpPresenter> provideSoloGamePresenterProvider;

  // Backed by EventBusProvider, which rereads appComponent.eventBus() on each get(). It is passed
  // into 19 presenter factories in initialize, so it is assigned first.
  private Provider<EventBus> eventBusProvider;

  private Provider<CountLimitApi> countLimitApiProvider;

  // Backed by ContextProvider. Its readers are the home, battle game, solo game, feed list, topic
  // list, nearby feeds, base feed list and recommendation presenters.
  private Provider<Context> contextProvider;

  private Provider<PagoShareApi> pagoShareApiProvider;

  // Backed by AnalyticsProvider, whose get() returns appComponent.conversationManager().
  // Presenters that work with conversations take it from here.
  private Provider<ConversationManager> conversationManagerProvider;

  private Provider<OnlineApi> onlineApiProvider;

  // Backed by NetworkStateProvider, whose get() returns appComponent.getRetrofit(). Every API
  // factory in initialize is created with this Provider, so it has to be assigned before any of
  // them.
  private Provider<Retrofit> retrofitProvider;

  private Provider<FeedListPresenter> feedListPresenterProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider<FeedListMvpPresenter> provideFeedListPresenterProvider;

  // Backed by BriteDatabaseProvider. The friend, user extra, user, following, game and group-info
  // accessor factories all read it.
  private Provider<BriteDatabase> briteDatabaseProvider;

  private Provider<TopicApi> topicApiProvider;

  private Provider friendDbAccessorProvider;

  private Provider<TopicListPresenterImpl> topicListPresenterImplProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider<TopicListMvpPresenter> provideTopicListPresenterProvider;

  // Backed by GsonProvider. Readers include the user accessor, third-party game repo, message
  // mapper, conversation summary mapper and conversation list presenter.
  private Provider<Gson> gsonProvider;

  private Provider<NearbyFeedsPresenter> nearbyFeedsPresenterProvider;

  private Provider userDbAccessorProvider;

  private Provider<FeedListMvpPresenter> provideNearbyFeedsPresenterProvider;

  private Provider selfApiProvider;

  private Provider<BaseFeedListPresenter> baseFeedListPresenterProvider;

  // Built from five Providers (user info API, user accessor, self API, friend accessor and user
  // extra accessor). All five must exist before this line in initialize. Many presenters and
  // repositories then read this field.
  private Provider<UserRepo> userRepoProvider;

  private Provider<FeedListMvpPresenter> provideBaseFeedListPresenterProvider;

  private Provider<CommonApi> commonApiProvider;

  private Provider<DynamicActPresenter> dynamicActPresenterProvider;

  // Backed by UserSessionProvider, whose get() returns appComponent.getOkHttpClient().
  private Provider<OkHttpClient> okHttpClientProvider;

  // Typed as DownloadPresenter and filled by PresenterProviderFactory from DynamicActModule and
  // the cached dynamic act presenter. dynamicActPresenter() returns it.
  private Provider<DownloadPresenter> provideDynamicActPresenterProvider;

  private Provider<SelfInfoApi> selfInfoApiProvider;

  private Provider<DiscussionGroupApi> discussionGroupApiProvider;

  private Provider<MultiMediaApi> multiMediaApiProvider;

  private Provider<DiscussionListPresenter> discussionListPresenterProvider;

  private Provider<InviteApi> inviteApiProvider;

  private Provider<DiscussionListMvpPresenter> provideDiscussionListPresenterProvider;

  private Provider<StatisticApi> statisticApiProvider;

  private Provider<MyInfoPresenter> myInfoPresenterProvider;

  // Backed by NetUtilsProvider. Only the home and battle game presenter factories read it.
  private Provider<NetUtils> netUtilsProvider;

  private Provider<MyInfoMvpPresenter> provideMyInfoPresenterProvider;

  // Kept so that the helper methods and inject methods can read services straight from the
  // AppComponent on each call, without going through the Provider fields.
  private final AppComponent appComponent;

  // Only six modules are kept as fields: game, third-party game, group, user info, VIP and screen
  // live. The helper methods below pass exactly these to module factory methods; every other
  // module is used only inside initialize and then dropped.
  private final GameModule gameModule;

  private final ThirdPartyGameModule thirdPartyGameModule;

  private final GroupModule groupModule;

  private final UserInfoModule userInfoModule;

  private final VipApiModule vipApiModule;

  private final ScreenLiveModule screenLiveModule;

  // Creates a group API on each call from GroupModule and the Retrofit that appComponent returns
  // at that moment. If appComponent returns null, checkNotNull throws a NullPointerException with
  // the given message.
  private GroupApi groupApi() {
    return GroupModule_ProvideGroupApiFactory.provideGroupApi(groupModule, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds a new accessor over appComponent's BriteDatabase on each call. Its only caller is
  // groupRepo().
  private GroupInfoDbAccessor groupInfoDbAccessor() {
    return GroupInfoDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  // Constructs GroupRepo directly, without GroupRepo_Factory. Each call therefore costs one
  // Retrofit read and one database read. deepLinkRouter() is the only caller.
  private GroupRepo groupRepo() {
    return new GroupRepo(groupApi(), groupInfoDbAccessor());
  }

  // Builds a screen live API on each call. It is used only when a RoomPasswordDialog is injected.
  private ScreenLiveApi screenLiveApi() {
    return ScreenLiveModule_ProvideGameApiFactory.provideGameApi(screenLiveModule, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  // Returned as Object because its concrete type is not named in this class. Its only use is as an
  // argument to UserRepo_Factory.newInstance in userRepo().
  private Object selfApi() {
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds a self-info API on each call. Only injectAchievementRuleDialog uses it; the Provider
  // side has its own selfInfoApiProvider.
  private SelfInfoApi selfInfoApi() {
    return UserInfoModule_ProvideSelfInfoApiFactory.provideSelfInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameApi thirdPartyGameApi() {
    return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(thirdPartyGameModule, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  // Pairs a new third-party game API with appComponent's Gson: one Retrofit read and one Gson read
  // per call. deepLinkRouter() is the only caller.
  private ThirdPartyGameRepo thirdPartyGameRepo() {
    return new ThirdPartyGameRepo(thirdPartyGameApi(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds the whole router graph again on every call: a game info repo, a third-party repo, a
  // group repo and a user repo. Traced through the helpers, one call reads
  // appComponent.getRetrofit() 5 times, getBriteDatabase() 7 times, gson() twice, and eventBus()
  // and conversationManager() once each. Each fragment that receives a router therefore gets its
  // own instance.
  private DeepLinkRouter deepLinkRouter() {
    return new DeepLinkRouter(gameInfoRepo(), thirdPartyGameRepo(), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), groupRepo(), Preconditions.checkNotNull(appComponent.conversationManager(), "Cannot return null from a non-@Nullable component method"), userRepo());
  }

  // Builds its own friend and user extra accessors as arguments. One call thus reads
  // getBriteDatabase() three times and gson() once.
  private Object userDbAccessor() {
    return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"), friendDbAccessor(), userExtraDbAccessor(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds a new accessor over appComponent's BriteDatabase on each call. Both userDbAccessor()
  // and userRepo() call it, so one userRepo() call builds two of them.
  private Object userExtraDbAccessor() {
    return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds a new user info API on each call. Callers are userRepo() and the LiveHot,
  // ChallengeContainer, FeedTab and AuthDialog injections.
  private UserInfoApi userInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  // Each call builds a full repository graph. userInfoApi and selfApi read Retrofit once each;
  // userDbAccessor reads the database three times, plus one Gson read; the extra friendDbAccessor
  // and userExtraDbAccessor arguments add two more database reads. That makes 2 Retrofit, 5
  // database and 1 Gson read per call.
  private UserRepo userRepo() {
    return UserRepo_Factory.newInstance(userInfoApi(), userDbAccessor(), selfApi(), friendDbAccessor(), userExtraDbAccessor());
  }

  // Builds a new VIP API on each call. friendRepo() is the only helper that calls it.
  private VipApi vipApi() {
    return VipApiModule_ProvideVipApiFactory.provideVipApi(vipApiModule, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  // Assigns the Provider fields in dependency order. Each factory create() call captures the
  // current value of the fields passed to it. If a field is assigned only after a Provider that
  // uses it, that Provider keeps null and fails on its first get(). When adding a binding, place
  // its assignment after all of its inputs and before all of its readers.
  private void initialize(final HomeModule homeModuleParam,
      final UserInfoModule userInfoModuleParam, final CommonApiModule commonApiModuleParam,
      final MultiMediaApiModule multiMediaApiModuleParam,
      final ChallengeApiModule challengeApiModuleParam,
      final PrivilegeApiModule privilegeApiModuleParam, final VipApiModule vipApiModuleParam,
      final ThirdPartyGameModule thirdPartyGameModuleParam,
      final InviteApiModule inviteApiModuleParam,
      final ScreenLiveModule screenLiveModuleParam, final GameModule gameModuleParam,
      final StatisticApiModule statisticApiModuleParam, final GroupModule groupModuleParam,
      final CountLimitModule countLimitModuleParam, final FeedApiModule feedApiModuleParam,
      final DynamicActModule dynamicActModuleParam,
      final DiscussionGroupApiModule discussionGroupApiModuleParam,
      final ChatModule chatModuleParam, final MatchModule matchModuleParam,
      final TopicApiModule topicApiModuleParam, final ShareModule shareModuleParam,
      final OnlineApiModule onlineApiModuleParam, final AppComponent appComponentParam) {
    // Builds the four AppComponent bridges (event bus, context, conversation manager, Retrofit)
    // first, because almost every later factory reads at least one of them.
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.conversationManagerProvider = new AnalyticsProvider(appComponentParam);
    this.retrofitProvider = new NetworkStateProvider(appComponentParam);
    // Starts the user data chain: user info API, then the database bridge and friend and extra
    // accessors, then the user accessor, self API and finally userRepoProvider. That order is
    // needed because userRepoProvider captures all five.
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    this.gsonProvider = new GsonProvider(appComponentParam);
    // Takes the friend and extra accessor Providers as well as the raw database. One get() on this
    // Provider therefore leads to further database reads through those two Providers.
    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
    this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
    this.commonApiProvider = CommonApiModule_ProvideCommonServiceFactory.create(commonApiModuleParam, retrofitProvider);
    this.okHttpClientProvider = new UserSessionProvider(appComponentParam);
    this.selfInfoApiProvider = UserInfoModule_ProvideSelfInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.multiMediaApiProvider = MultiMediaApiModule_ProvideMultiMediaApiFactory.create(multiMediaApiModuleParam, retrofitProvider);
    this.inviteApiProvider = InviteApiModule_ProvideInviteApiFactory.create(inviteApiModuleParam, retrofitProvider);
    this.statisticApiProvider = StatisticApiModule_ProvideStatisticApiFactory.create(statisticApiModuleParam, retrofitProvider);
    this.netUtilsProvider = new NetUtilsProvider(appComponentParam);
    this.followApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, retrofitProvider);
    // Combines follow API, following accessor, user accessor, extra accessor, user repo and VIP
    // API, so all six must already be assigned. vipApiProvider is set on the line just above for
    // this reason.
    this.followRepoProvider = FollowRepo_Factory.create(followApiProvider, followingDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.feedApiProvider = FeedApiModule_ProvideFeedServiceFactory.create(feedApiModuleParam, retrofitProvider);
    // Fourteen inputs, all assigned earlier in this method. DoubleCheck makes the presenter a
    // per-component object, and provideHomePresenterProvider adds a second cache over the
    // HomeModule result.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenterFactory.create(eventBusProvider, contextProvider, conversationManagerProvider, userRepoProvider, commonApiProvider, okHttpClientProvider, selfInfoApiProvider, gsonProvider, multiMediaApiProvider, inviteApiProvider, statisticApiProvider, netUtilsProvider, followRepoProvider, feedApiProvider));
    this.provideHomePresenterProvider = DoubleCheck.provider(HomeModule_ProvideHomePresenterFactory.create(homeModuleParam, homePresenterProvider));
    this.screenLiveApiProvider = ScreenLiveModule_ProvideGameApiFactory.create(screenLiveModuleParam, retrofitProvider);
    this.friendInfoApiProvider = UserInfoModule_ProvideFriendInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    // Mirrors followRepoProvider but uses the friend info API and friend accessor. It has to
    // follow both userRepoProvider and vipApiProvider.
    this.friendRepoProvider = FriendRepo_Factory.create(friendInfoApiProvider, friendDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.gameDbAccessorProvider = GameDbAccessor_Factory.create(briteDatabaseProvider);
    this.gameApiProvider = GameModule_ProvideGameApiFactory.create(gameModuleParam, retrofitProvider);
    // The game info repository is built from the game accessor and game API. The live hot, battle
    // game, solo game, topic list, nearby feeds and base feed list presenters read it.
    this.gameInfoRepoProvider = GameInfoRepo_Factory.create(gameDbAccessorProvider, gameApiProvider);
    this.thirdPartyGameApiProvider = ThirdPartyGameModule_ProvideThirdPartyApiFactory.create(thirdPartyGameModuleParam, retrofitProvider);
    this.thirdPartyGameRepoProvider = ThirdPartyGameRepo_Factory.create(thirdPartyGameApiProvider, gsonProvider);
    // Live hot is the only live presenter that takes repositories as well as the event bus and
    // screen live API, so it must come after the friend, follow, game info, user and third-party
    // repositories.
    this.liveHotPresenterProvider = DoubleCheck.provider(LiveHotPresenterFactory.create(eventBusProvider, screenLiveApiProvider, friendRepoProvider, followRepoProvider, gameInfoRepoProvider, userRepoProvider, thirdPartyGameRepoProvider));
    this.provideLiveHotPresenterProvider = DoubleCheck.provider(HomeModule_ProvideLiveHotPresenterFactory.create(homeModuleParam, liveHotPresenterProvider));
    // Left unscoped on purpose of shape only: the HomeModule Provider on the next line holds the
    // cache, so liveExplorePresenter() still returns one object per component.
    this.liveExplorePresenterProvider = LiveExplorePresenterFactory.create(eventBusProvider, screenLiveApiProvider);
    this.provideLiveExplorePresenterProvider = DoubleCheck.provider(HomeModule_ProvideLiveExplorePresenterFactory.create(homeModuleParam, liveExplorePresenterProvider));
    this.liveFollowingPresenterProvider = LiveFollowingPresenterFactory.create(eventBusProvider, screenLiveApiProvider);
    this.provideLiveFollowingPresenterProvider = DoubleCheck.provider(HomeModule_ProvideLiveFollowingPresenterFactory.create(homeModuleParam, liveFollowingPresenterProvider));
    this.liveRecentPresenterProvider = LiveRecentPresenterFactory.create(eventBusProvider, screenLiveApiProvider);
    this.provideLiveRecentPresenterProvider = DoubleCheck.provider(HomeModule_ProvideLiveRecentPresenterFactory.create(homeModuleParam, liveRecentPresenterProvider));
    this.liveRelatedPresenterProvider = LiveRelatedPresenterFactory.create(eventBusProvider, screenLiveApiProvider);
    this.provideLiveRelatedPresenterProvider = DoubleCheck.provider(HomeModule_ProvideLiveRelatedPresenterFactory.create(homeModuleParam, liveRelatedPresenterProvider));
    this.privilegeApiProvider = PrivilegeApiModule_ProvidePrivilegeApiFactory.create(privilegeApiModuleParam, retrofitProvider);
    // Reads the privilege API assigned on the previous line, along with the context, game
    // repositories and NetUtils.
    this.battleGamePresenterProvider = DoubleCheck.provider(BattleGamePresenterFactory.create(contextProvider, eventBusProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, netUtilsProvider, privilegeApiProvider));
    this.provideBattleGamePresenterProvider = DoubleCheck.provider(HomeModule_ProvideBattleGamePresenterFactory.create(homeModuleParam, battleGamePresenterProvider));
    this.matchApiProvider = MatchModule_ProvideMatchApiFactory.create(matchModuleParam, retrofitProvider);
    // Reads followingDbAccessorProvider directly instead of a repository, together with the match
    // API.
    this.matchPresenterImplProvider = DoubleCheck.provider(MatchPresenterImpl_Factory.create(eventBusProvider, matchApiProvider, followingDbAccessorProvider));
    this.provideMatchPresenterProvider = DoubleCheck.provider(HomeModule_ProvideMatchPresenterFactory.create(homeModuleParam, matchPresenterImplProvider));
    this.soloGamePresenterProvider = DoubleCheck.provider(SoloGamePresenterFactory.create(contextProvider, eventBusProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider));
    this.provideSoloGamePresenterProvider = DoubleCheck.provider(HomeModule_ProvideSoloGamePresenterFactory.create(homeModuleParam, soloGamePresenterProvider));
    this.countLimitApiProvider = CountLimitModule_ProvideSearchServiceFactory.create(countLimitModuleParam, retrofitProvider);
    this.pagoShareApiProvider = ShareModule_ProvideMatchApiFactory.create(shareModuleParam, retrofitProvider);
    this.onlineApiProvider = OnlineApiModule_ProvideVipApiFactory.create(onlineApiModuleParam, retrofitProvider);
    // Ten inputs, including the share and online APIs assigned on the three lines above. Unlike
    // topicList and baseFeedList, this factory and nearbyFeeds are cached at both levels.
    this.feedListPresenterProvider = DoubleCheck.provider(FeedListPresenterFactory.create(eventBusProvider, userRepoProvider, conversationManagerProvider, countLimitApiProvider, followRepoProvider, feedApiProvider, contextProvider, okHttpClientProvider, pagoShareApiProvider, onlineApiProvider));
    this.provideFeedListPresenterProvider = DoubleCheck.provider(HomeModule_ProvideFeedListPresenterFactory.create(homeModuleParam, feedListPresenterProvider));
    this.topicApiProvider = TopicApiModule_ProvideTopicApiFactory.create(topicApiModuleParam, retrofitProvider);
    // The topic list presenter takes the same inputs as nearby feeds plus topicApiProvider,
    // thirteen in all. It is not cached here; the HomeModule Provider below holds the cached
    // result.
    this.topicListPresenterImplProvider = TopicListPresenterImplFactory.create(eventBusProvider, userRepoProvider, conversationManagerProvider, countLimitApiProvider, followRepoProvider, feedApiProvider, contextProvider, okHttpClientProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, pagoShareApiProvider, onlineApiProvider, topicApiProvider);
    this.provideTopicListPresenterProvider = DoubleCheck.provider(HomeModule_ProvideTopicListPresenterFactory.create(homeModuleParam, topicListPresenterImplProvider));
    this.nearbyFeedsPresenterProvider = DoubleCheck.provider(NearbyFeedsPresenterFactory.create(eventBusProvider, userRepoProvider, conversationManagerProvider, countLimitApiProvider, followRepoProvider, feedApiProvider, contextProvider, okHttpClientProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, pagoShareApiProvider, onlineApiProvider));
    this.provideNearbyFeedsPresenterProvider = DoubleCheck.provider(HomeModule_ProvideNearbyFeedsPresenterFactory.create(homeModuleParam, nearbyFeedsPresenterProvider));
    this.baseFeedListPresenterProvider = BaseFeedListPresenterFactory.create(eventBusProvider, userRepoProvider, conversationManagerProvider, countLimitApiProvider, followRepoProvider, feedApiProvider, contextProvider, okHttpClientProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, pagoShareApiProvider, onlineApiProvider);
    this.provideBaseFeedListPresenterProvider = DoubleCheck.provider(HomeModule_ProvideBaseFeedListPresenterFactory.create(homeModuleParam, baseFeedListPresenterProvider));
    this.dynamicActPresenterProvider = DoubleCheck.provider(DynamicActPresenter_Factory.create(eventBusProvider, userRepoProvider, vipApiProvider, selfInfoApiProvider, followRepoProvider, conversationManagerProvider));
    // The dynamic act presenter reaches callers through DynamicActModule and
    // PresenterProviderFactory, not through HomeModule like the other presenters.
    this.provideDynamicActPresenterProvider = DoubleCheck.provider(PresenterProviderFactory.create(dynamicActModuleParam, dynamicActPresenterProvider));
    this.discussionGroupApiProvider = DiscussionGroupApiModule_ProvideDiscussionGroupServiceFactory.create(discussionGroupApiModuleParam, retrofitProvider);
    this.discussionListPresenterProvider = DoubleCheck.provider(DiscussionListPresenter_Factory.create(eventBusProvider, discussionGroupApiProvider));
    this.provideDiscussionListPresenterProvider = DoubleCheck.provider(HomeModule_ProvideDiscussionListPresenterFactory.create(homeModuleParam, discussionListPresenterProvider));
    this.myInfoPresenterProvider = DoubleCheck.provider(MyInfoPresenterFactory.create(eventBusProvider, friendRepoProvider, userInfoApiProvider, feedApiProvider, commonApiProvider, conversationManagerProvider, userRepoProvider));
    this.provideMyInfoPresenterProvider = DoubleCheck.provider(HomeModule_ProvideMyInfoPresenterFactory.create(homeModuleParam, myInfoPresenterProvider));
    // Must come after userRepo, gson, vipApi and okHttpClient, which it captures, and before both
    // mapper and conversation list Providers, which capture it.
    this.messageMapperProvider = ChatMessageRepoFactory.create(userRepoProvider, gsonProvider, vipApiProvider, okHttpClientProvider);
    // Must stay above 581, its only user. An assignment placed later would leave
    // ConversationSummaryMapperFactory holding null.
    this.resourcesProvider = new ResourcesProvider(appComponentParam);
    // Unscoped, so the Gson, message mapper and Resources are looked up again each time the
    // conversation list factory asks for a mapper.
    this.conversationSummaryMapperProvider = ConversationSummaryMapperFactory.create(gsonProvider, messageMapperProvider, resourcesProvider);
    this.challengeApiProvider = ChallengeApiModule_ProvideChallengeServiceFactory.create(challengeApiModuleParam, retrofitProvider);
    this.locationRepoProvider = LocationRepo_Factory.create(challengeApiProvider);
    this.vipRepoProvider = VipRepo_Factory.create(vipApiProvider);
    this.groupApiProvider = GroupModule_ProvideGroupApiFactory.create(groupModuleParam, retrofitProvider);
    this.groupInfoDbAccessorProvider = GroupInfoDbAccessor_Factory.create(briteDatabaseProvider);
    this.groupRepoProvider = GroupRepo_Factory.create(groupApiProvider, groupInfoDbAccessorProvider);
    this.screenLiveRepoProvider = ScreenLiveRepo_Factory.create(screenLiveApiProvider);
    // Twelve inputs gathered from across the method. It has to stay after the location, VIP, group
    // and screen live repositories, which are assigned just above it for this reason.
    this.conversationListPresenterProvider = ConversationListPresenter_Factory.create(eventBusProvider, conversationManagerProvider, conversationSummaryMapperProvider, locationRepoProvider, userRepoProvider, vipRepoProvider, groupRepoProvider, screenLiveRepoProvider, messageMapperProvider, commonApiProvider, onlineApiProvider, gsonProvider);
    // ChatModule turns the conversation list presenter into the ChatContract. DoubleCheck keeps a
    // single result for chatSubcomponent().
    this.chatContractProvider = DoubleCheck.provider(ChatModuleProvideFactory.create(chatModuleParam, conversationListPresenterProvider));
    // Captures challenge, follow and group APIs plus group and user repos. All of these are
    // assigned earlier; groupApiProvider and groupRepoProvider are set just above.
    this.recommendationPresenterImplProvider = RecommendationPresenterFactory.create(contextProvider, eventBusProvider, challengeApiProvider, followApiProvider, groupApiProvider, conversationManagerProvider, groupRepoProvider, userRepoProvider);
    this.recommendationPresenterProvider = DoubleCheck.provider(HomeModule_ProvideRecommendationPresenterFactory.create(homeModuleParam, recommendationPresenterImplProvider));
    // The last binding in the method. It needs only matchApiProvider and eventBusProvider, so it
    // could sit anywhere after them.
    this.matchingPresenterImplProvider = MatchingPresenterImplFactory.create(matchApiProvider, eventBusProvider);
    this.matchingPresenterProvider = DoubleCheck.provider(HomeModule_ProvideMatchingPresenterFactory.create(homeModuleParam, matchingPresenterImplProvider));
  }

  // The only way to create a component, since the constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // Returned as Object because its type is not named in this class. Each call reads
  // getBriteDatabase() once.
  private Object friendDbAccessor() {
    return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object friendInfoApi() {
    return UserInfoModule_ProvideFriendInfoApiFactory.provideFriendInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds a full repository graph on each call. friendInfoApi and vipApi read Retrofit once each
  // and userRepo reads it twice, so Retrofit is read 4 times. The database is read 10 times: 1
  // from friendDbAccessor, 3 from userDbAccessor, 1 from userExtraDbAccessor and 5 from userRepo.
  // Gson is read twice.
  private FriendRepo friendRepo() {
    return FriendRepo_Factory.newInstance(friendInfoApi(), friendDbAccessor(), userDbAccessor(), userExtraDbAccessor(), userRepo(), vipApi());
  }

  private GameApi gameApi() {
    return GameModule_ProvideGameApiFactory.provideGameApi(gameModule, Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object gameDbAccessor() {
    return GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  // Pairs a fresh game accessor and game API, so each call makes one database and one Retrofit
  // read. deepLinkRouter() is the only caller.
  private GameInfoRepo gameInfoRepo() {
    return GameInfoRepo_Factory.newInstance(gameDbAccessor(), gameApi());
  }

  // Every presenter accessor below follows the same pattern: it returns the DoubleCheck-cached
  // object, so repeated calls on one component give the same instance, while a second component
  // gives a different one.
  @Override
  public LiveRecentMvpPresenter liveRecentPresenter() {
    return provideLiveRecentPresenterProvider.get();
  }

  @Override
  public MyInfoMvpPresenter myInfoPresenter() {
    return provideMyInfoPresenterProvider.get();
  }

  @Override
  public FeedListMvpPresenter nearbyFeedsPresenter() {
    return provideNearbyFeedsPresenterProvider.get();
  }

  // Reads recommendationPresenterProvider. Unlike most accessors, its field name has no provide
  // prefix, but it is still cached by DoubleCheck.
  @Override
  public RecommendationPresenter recommendDialogPresenter() {
    return recommendationPresenterProvider.get();
  }

  @Override
  public LiveRelatedMvpPresenter liveRelatedPresenter() {
    return provideLiveRelatedPresenterProvider.get();
  }

  @Override
  public LiveExploreMvpPresenter liveExplorePresenter() {
    return provideLiveExplorePresenterProvider.get();
  }

  @Override
  public HomeMvpPresenter homePresenter() {
    return provideHomePresenterProvider.get();
  }

  @Override
  public MatchMvpPresenter matchPresenter() {
    return provideMatchPresenterProvider.get();
  }

  @Override
  public DiscussionListMvpPresenter discussionListPresenter() {
    return provideDiscussionListPresenterProvider.get();
  }

  @Override
  public LiveFollowingMvpPresenter liveFollowingPresenter() {
    return provideLiveFollowingPresenterProvider.get();
  }

  @Override
  public LiveHotMvpPresenter liveHotPresenter() {
    return provideLiveHotPresenterProvider.get();
  }

  @Override
  public BattleGameMvpPresenter battleGamePresenter() {
    return provideBattleGamePresenterProvider.get();
  }

  // Returns the DownloadPresenter that DynamicActModule produced from the cached dynamic act
  // presenter.
  @Override
  public DownloadPresenter dynamicActPresenter() {
    return provideDynamicActPresenterProvider.get();
  }

  @Override
  public FeedListMvpPresenter feedListPresenter() {
    return provideFeedListPresenterProvider.get();
  }

  // Also typed FeedListMvpPresenter, like feedListPresenter() and nearbyFeedsPresenter(). Each of
  // the three reads its own Provider chain, so they return three separate objects.
  @Override
  public FeedListMvpPresenter baseFeedListPresenter() {
    return provideBaseFeedListPresenterProvider.get();
  }

  @Override
  public TopicListMvpPresenter topicListPresenter() {
    return provideTopicListPresenterProvider.get();
  }

  @Override
  public MatchingPresenter matchingPresenter() {
    return matchingPresenterProvider.get();
  }

  @Override
  public SoloGameMvpPresenter soloGamePresenter() {
    return provideSoloGamePresenterProvider.get();
  }

  // Reached only from Builder.build(), which has already replaced every null module with a default
  // and checked appComponent. So none of these parameters is null here.
  private DaggerHomeComponent(
      HomeModule homeModuleParam,
      UserInfoModule userInfoModuleParam,
      CommonApiModule commonApiModuleParam,
      MultiMediaApiModule multiMediaApiModuleParam,
      ChallengeApiModule challengeApiModuleParam,
      PrivilegeApiModule privilegeApiModuleParam,
      VipApiModule vipApiModuleParam,
      ThirdPartyGameModule thirdPartyGameModuleParam,
      InviteApiModule inviteApiModuleParam,
      ScreenLiveModule screenLiveModuleParam,
      GameModule gameModuleParam,
      StatisticApiModule statisticApiModuleParam,
      GroupModule groupModuleParam,
      CountLimitModule countLimitModuleParam,
      FeedApiModule feedApiModuleParam,
      DynamicActModule dynamicActModuleParam,
      DiscussionGroupApiModule discussionGroupApiModuleParam,
      ChatModule chatModuleParam,
      MatchModule matchModuleParam,
      TopicApiModule topicApiModuleParam,
      ShareModule shareModuleParam,
      OnlineApiModule onlineApiModuleParam,
      AppComponent appComponentParam) {
    // The fields must be set before initialize runs and before any helper is called. The helpers
    // read these fields, and a helper called with a module still unset would pass null to its
    // factory.
    this.appComponent = appComponentParam;
    this.gameModule = gameModuleParam;
    this.thirdPartyGameModule = thirdPartyGameModuleParam;
    this.groupModule = groupModuleParam;
    this.userInfoModule = userInfoModuleParam;
    this.vipApiModule = vipApiModuleParam;
    this.screenLiveModule = screenLiveModuleParam;

    // Passes all modules on, including those not kept as fields. After this call the unkept
    // modules are reachable only through the factories that captured them.
    initialize(homeModuleParam, userInfoModuleParam, commonApiModuleParam, multiMediaApiModuleParam, challengeApiModuleParam, privilegeApiModuleParam, vipApiModuleParam, thirdPartyGameModuleParam, inviteApiModuleParam, screenLiveModuleParam, gameModuleParam, statisticApiModuleParam, groupModuleParam, countLimitModuleParam, feedApiModuleParam, dynamicActModuleParam, discussionGroupApiModuleParam, chatModuleParam, matchModuleParam, topicApiModuleParam, shareModuleParam, onlineApiModuleParam, appComponentParam);
  }

  // Fills the three base activity fields first, then the activity's own bus. If one of the
  // appComponent calls returns null, checkNotNull throws there, and the fields set before it stay
  // set.
  @CanIgnoreReturnValue
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getTokenUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImNotificationManager(), "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Same four injections as HomeActivity, with the bus going through LiveTabActivity's own
  // injector.
  @CanIgnoreReturnValue
  private LiveTabActivity injectLiveTabActivity(LiveTabActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getTokenUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImNotificationManager(), "Cannot return null from a non-@Nullable component method"));
    LiveTabActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The router comes from deepLinkRouter(), so each HomeFragment injected gets a newly built
  // router and repositories rather than a shared one.
  @CanIgnoreReturnValue
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectMLocationProvider(instance, Preconditions.checkNotNull(appComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method"));
    HomeFragment_MembersInjector.injectMTzRouter(instance, deepLinkRouter());
    return instance;
  }

  // Besides the shared services, it takes the statistic repo straight from appComponent and a
  // fresh router from deepLinkRouter().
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

  @CanIgnoreReturnValue
  private SoloGameFragment injectSoloGameFragment(SoloGameFragment instance) {
    SoloGameFragmentMembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    SoloGameFragmentMembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    SoloGameFragmentMembersInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Receives a newly built self-info API on each injection, with no caching between dialogs.
  @CanIgnoreReturnValue
  private AchievementRuleDialog injectAchievementRuleDialog(AchievementRuleDialog instance) {
    AchievementRuleDialog_MembersInjector.injectSelfInfoApi(instance, selfInfoApi());
    return instance;
  }

  // Fills the three shared live-fragment fields through BaseLiveFragmentMembersInjector, then adds
  // the fragment's own Gson, Resources and a freshly built user info API.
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

  // Receives only the three shared live-fragment fields; the following and recent fragments are
  // injected the same way.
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

  // Uses LiveRelatedFragment's own injector for the bus and sets no NetUtils or router, unlike the
  // other live fragments.
  @CanIgnoreReturnValue
  private LiveRelatedFragment injectLiveRelatedFragment(LiveRelatedFragment instance) {
    LiveRelatedFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Takes the IM manager from appComponent.getImManager(), the same source used by FeedTabFragment
  // and InfoFragment.
  @CanIgnoreReturnValue
  private MatchTabFragment injectMatchTabFragment(MatchTabFragment instance) {
    MatchTabFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MatchTabFragmentMembersInjector.injectImManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveTabFragment injectLiveTabFragment(LiveTabFragment instance) {
    LiveTabFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // friendRepo() runs on every injection. That means 4 Retrofit reads and 10 database reads for
  // each container fragment, plus the conversation manager and a separate user info API.
  @CanIgnoreReturnValue
  private ChallengeContainerFragment injectChallengeContainerFragment(
      ChallengeContainerFragment instance) {
    ChallengeContainerFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ChallengeContainerFragment_MembersInjector.injectIMProvider(instance, Preconditions.checkNotNull(appComponent.conversationManager(), "Cannot return null from a non-@Nullable component method"));
    ChallengeContainerFragment_MembersInjector.injectFriendRepo(instance, friendRepo());
    ChallengeContainerFragment_MembersInjector.injectUserInfoApi(instance, userInfoApi());
    return instance;
  }

  // All four fields come straight from appComponent; no helper graph is built here.
  @CanIgnoreReturnValue
  private ChallengeFragment injectChallengeFragment(ChallengeFragment instance) {
    ChallengeFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ChallengeFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    ChallengeFragment_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNull(appComponent.getLocationProvider(), "Cannot return null from a non-@Nullable component method"));
    ChallengeFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Calls deepLinkRouter() twice, once through the base feed injector and once through the
  // fragment's own injector, so the two router fields hold two distinct objects.
  @CanIgnoreReturnValue
  private FollowingFeedsFragment injectFollowingFeedsFragment(FollowingFeedsFragment instance) {
    BaseFeedListFragmentInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMTzRouter(instance, deepLinkRouter());
    FollowingFeedsFragment_MembersInjector.injectTzRouter(instance, deepLinkRouter());
    return instance;
  }

  // Same shape as FollowingFeedsFragment: four base feed fields plus a second, separately built
  // router.
  @CanIgnoreReturnValue
  private AllMomentsFragment injectAllMomentsFragment(AllMomentsFragment instance) {
    BaseFeedListFragmentInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMTzRouter(instance, deepLinkRouter());
    AllMomentsFragment_MembersInjector.injectTzRouter(instance, deepLinkRouter());
    return instance;
  }

  // Combines the bus, a newly built user info API and appComponent's IM manager.
  @CanIgnoreReturnValue
  private FeedTabFragment injectFeedTabFragment(FeedTabFragment instance) {
    FeedTabFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FeedTabFragment_MembersInjector.injectMUserInfoApi(instance, userInfoApi());
    FeedTabFragment_MembersInjector.injectImManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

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

  // Its IM provider comes from appComponent.conversationManager(), while InfoFragment's comes from
  // getImManager().
  @CanIgnoreReturnValue
  private MyInfoFragment injectMyInfoFragment(MyInfoFragment instance) {
    MyInfoFragmentMembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MyInfoFragmentMembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    MyInfoFragmentMembersInjector.injectImProvider(instance, Preconditions.checkNotNull(appComponent.conversationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private InfoFragment injectInfoFragment(InfoFragment instance) {
    InfoFragmentMembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    InfoFragmentMembersInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    InfoFragmentMembersInjector.injectMTzRouter(instance, deepLinkRouter());
    InfoFragmentMembersInjector.injectImProvider(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Uses MomentsFragment_MembersInjector and sets only the bus.
  @CanIgnoreReturnValue
  private FeedMomentsFragment injectFeedMomentsFragment(FeedMomentsFragment instance) {
    MomentsFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Sets seven fields. The router and friend repo are rebuilt here, so one injection makes 9
  // Retrofit reads: 5 from deepLinkRouter() and 4 from friendRepo().
  @CanIgnoreReturnValue
  private DynamicActFragment injectDynamicActFragment(DynamicActFragment instance) {
    DynamicActFragment_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMTzRouter(instance, deepLinkRouter());
    DynamicActFragment_MembersInjector.injectMNetUtils(instance, Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMImProvider(instance, Preconditions.checkNotNull(appComponent.conversationManager(), "Cannot return null from a non-@Nullable component method"));
    DynamicActFragment_MembersInjector.injectMFriendRepo(instance, friendRepo());
    return instance;
  }

  // Receives a fresh screen live API. RoomPasswordDialog is the only injection target that uses
  // screenLiveApi().
  @CanIgnoreReturnValue
  private RoomPasswordDialog injectRoomPasswordDialog(RoomPasswordDialog instance) {
    RoomPasswordDialog_MembersInjector.injectScreenLiveApi(instance, screenLiveApi());
    return instance;
  }

  // Goes through three injectors: the base feed one, AllMomentsFragment's router injector and its
  // own bus injector. appComponent.eventBus() is therefore read twice and deepLinkRouter() runs
  // twice.
  @CanIgnoreReturnValue
  private FeedListDetailFragment injectFeedListDetailFragment(FeedListDetailFragment instance) {
    BaseFeedListFragmentInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMTzRouter(instance, deepLinkRouter());
    AllMomentsFragment_MembersInjector.injectTzRouter(instance, deepLinkRouter());
    FeedListDetailFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Each public inject method delegates to its private injectX counterpart and discards the
  // returned instance, which @CanIgnoreReturnValue allows.
  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(LiveTabActivity liveTabActivity) {
    injectLiveTabActivity(liveTabActivity);
  }

  // Sets only the bus. The dialog's presenter comes from recommendDialogPresenter() instead of
  // field injection.
  @CanIgnoreReturnValue
  private RecommendationDialog injectRecommendationDialog(RecommendationDialog instance) {
    RecommendationDialog_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  // Same three-injector shape as FeedListDetailFragment: two routers and two event bus reads.
  @CanIgnoreReturnValue
  private HotFeedFragment injectHotFeedFragment(HotFeedFragment instance) {
    BaseFeedListFragmentInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    BaseFeedListFragmentInjector.injectMTzRouter(instance, deepLinkRouter());
    AllMomentsFragment_MembersInjector.injectTzRouter(instance, deepLinkRouter());
    HotFeedFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(BattleGameFragment battleGameFragment) {
    injectBattleGameFragment(battleGameFragment);
  }

  @Override
  public void inject(MatchFragment matchFragment) {
    injectMatchFragment(matchFragment);
  }

  @Override
  public void inject(SoloGameFragment soloGameFragment) {
    injectSoloGameFragment(soloGameFragment);
  }

  @Override
  public void inject(AchievementRuleDialog achievementRuleDialog) {
    injectAchievementRuleDialog(achievementRuleDialog);
  }

  @Override
  public void inject(LiveHotFragment liveHotFragment) {
    injectLiveHotFragment(liveHotFragment);
  }

  @Override
  public void inject(LiveExploreFragment liveExploreFragment) {
    injectLiveExploreFragment(liveExploreFragment);
  }

  // Same four fields as the other activities, with the bus set through GameActivity's own
  // injector.
  @CanIgnoreReturnValue
  private GameActivity injectGameActivity(GameActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getTokenUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImNotificationManager(), "Cannot return null from a non-@Nullable component method"));
    GameActivity_MembersInjector.injectMBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(LiveFollowingFragment liveFollowingFragment) {
    injectLiveFollowingFragment(liveFollowingFragment);
  }

  @Override
  public void inject(LiveRecentFragment liveRecentFragment) {
    injectLiveRecentFragment(liveRecentFragment);
  }

  @Override
  public void inject(LiveRelatedFragment liveRelatedFragment) {
    injectLiveRelatedFragment(liveRelatedFragment);
  }

  @Override
  public void inject(MatchTabFragment matchTabFragment) {
    injectMatchTabFragment(matchTabFragment);
  }

  @CanIgnoreReturnValue
  private MatchingFragment injectMatchingFragment(MatchingFragment instance) {
    MatchingFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(LiveTabFragment liveTabFragment) {
    injectLiveTabFragment(liveTabFragment);
  }

  @Override
  public void inject(ChallengeContainerFragment challengeContainerFragment) {
    injectChallengeContainerFragment(challengeContainerFragment);
  }

  @Override
  public void inject(ChallengeFragment challengeFragment) {
    injectChallengeFragment(challengeFragment);
  }

  @Override
  public void inject(FollowingFeedsFragment followingFeedsFragment) {
    injectFollowingFeedsFragment(followingFeedsFragment);
  }

  @Override
  public void inject(AllMomentsFragment allMomentsFragment) {
    injectAllMomentsFragment(allMomentsFragment);
  }

  @Override
  public void inject(FeedTabFragment feedTabFragment) {
    injectFeedTabFragment(feedTabFragment);
  }

  @Override
  public void inject(AuthDialogFragment authDialogFragment) {
    injectAuthDialogFragment(authDialogFragment);
  }

  @Override
  public void inject(DiscussionFragment discussionFragment) {
    injectDiscussionFragment(discussionFragment);
  }

  @Override
  public void inject(MyInfoFragment myInfoFragment) {
    injectMyInfoFragment(myInfoFragment);
  }

  @Override
  public void inject(InfoFragment infoFragment) {
    injectInfoFragment(infoFragment);
  }

  @Override
  public void inject(FeedMomentsFragment feedMomentsFragment) {
    injectFeedMomentsFragment(feedMomentsFragment);
  }

  @Override
  public void inject(DynamicActFragment dynamicActFragment) {
    injectDynamicActFragment(dynamicActFragment);
  }

  @Override
  public void inject(RoomPasswordDialog roomPasswordDialog) {
    injectRoomPasswordDialog(roomPasswordDialog);
  }

  @Override
  public void inject(FeedListDetailFragment feedListDetailFragment) {
    injectFeedListDetailFragment(feedListDetailFragment);
  }

  @Override
  public void inject(RecommendationDialog recommendationDialog) {
    injectRecommendationDialog(recommendationDialog);
  }

  @Override
  public void inject(HotFeedFragment hotFeedFragment) {
    injectHotFeedFragment(hotFeedFragment);
  }

  @Override
  public void inject(GameActivity gameActivity) {
    injectGameActivity(gameActivity);
  }

  @Override
  public void inject(MatchingFragment matchingFragment) {
    injectMatchingFragment(matchingFragment);
  }

  // Returns the ChatContract cached by chatContractProvider. The first call builds the
  // conversation list presenter and its whole graph.
  @Override
  public ChatContract chatSubcomponent() {
    return chatContractProvider.get();
  }

  // Each nested bridge Provider in this class holds the AppComponent and calls it again on every
  // get(). They cache nothing, and they throw NullPointerException when the AppComponent returns
  // null. This one returns getResources().
  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponent;

    ResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for appComponent.getNetUtils().
  private static class NetUtilsProvider implements Provider<NetUtils> {
    private final AppComponent appComponent;

    NetUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetUtils get() {
      return Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for appComponent.getOkHttpClient(), assigned to okHttpClientProvider.
  private static class UserSessionProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    UserSessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for appComponent.gson().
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

  // Bridge for appComponent.getBriteDatabase(). Every accessor factory in initialize is built on
  // it.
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

  // Bridge for appComponent.getRetrofit(), assigned to retrofitProvider.
  private static class NetworkStateProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    NetworkStateProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the ConversationManager that appComponent.conversationManager() returns. It is read again on
  // every get() and rejects null.
  private static class AnalyticsProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    AnalyticsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.conversationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridge for appComponent.context().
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

  // Bridge for appComponent.eventBus().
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

  // Setters may be called in any order, and a repeated call replaces the earlier module. A Builder
  // can call build() more than once; the later components then share the module objects filled in
  // by the first build.
  public static final class Builder {
    /**
     * Stays null until homeModule() is called or build() creates a default. The other module
     * fields behave the same way.
     */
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

    private DynamicActModule dynamicActModule;

    private DiscussionGroupApiModule discussionGroupApiModule;

    private ChatModule chatModule;

    private MatchModule matchModule;

    private TopicApiModule topicApiModule;

    private ShareModule shareModule;

    private OnlineApiModule onlineApiModule;

    private AppComponent appComponent;

    /**
     * Rejects null with a NullPointerException, so a module can be supplied but never cleared.
     * Every non-deprecated setter follows this rule.
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder multiMediaApiModule(MultiMediaApiModule multiMediaApiModule) {
      this.multiMediaApiModule = Preconditions.checkNotNull(multiMediaApiModule);
      return this;
    }

    public Builder challengeApiModule(ChallengeApiModule challengeApiModule) {
      this.challengeApiModule = Preconditions.checkNotNull(challengeApiModule);
      return this;
    }

    public Builder privilegeApiModule(PrivilegeApiModule privilegeApiModule) {
      this.privilegeApiModule = Preconditions.checkNotNull(privilegeApiModule);
      return this;
    }

    public Builder vipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    public Builder thirdPartyGameModule(ThirdPartyGameModule thirdPartyGameModule) {
      this.thirdPartyGameModule = Preconditions.checkNotNull(thirdPartyGameModule);
      return this;
    }

    public Builder inviteApiModule(InviteApiModule inviteApiModule) {
      this.inviteApiModule = Preconditions.checkNotNull(inviteApiModule);
      return this;
    }

    /**
     * Null-checks the module and then drops it. Nothing is stored and build() never sees it, so
     * the call has no effect on the component except that null throws. The other deprecated
     * setters below behave the same way.
     */
    @Deprecated
    public Builder conversationModule(ConversationModule conversationModule) {
      Preconditions.checkNotNull(conversationModule);
      return this;
    }

    public Builder screenLiveModule(ScreenLiveModule screenLiveModule) {
      this.screenLiveModule = Preconditions.checkNotNull(screenLiveModule);
      return this;
    }

    public Builder gameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    public Builder statisticApiModule(StatisticApiModule statisticApiModule) {
      this.statisticApiModule = Preconditions.checkNotNull(statisticApiModule);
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

    public Builder feedApiModule(FeedApiModule feedApiModule) {
      this.feedApiModule = Preconditions.checkNotNull(feedApiModule);
      return this;
    }

    /**
     * Discards the module after the null check, like conversationModule().
     */
    @Deprecated
    public Builder redEnvelopesApiModule(RedEnvelopesApiModule redEnvelopesApiModule) {
      Preconditions.checkNotNull(redEnvelopesApiModule);
      return this;
    }

    public Builder dynamicActModule(DynamicActModule dynamicActModule) {
      this.dynamicActModule = Preconditions.checkNotNull(dynamicActModule);
      return this;
    }

    public Builder discussionGroupApiModule(
        DiscussionGroupApiModule discussionGroupApiModule) {
      this.discussionGroupApiModule = Preconditions.checkNotNull(discussionGroupApiModule);
      return this;
    }

    /**
     * Discards the module after the null check.
     */
    @Deprecated
    public Builder tokenApiModule(TokenApiModule tokenApiModule) {
      Preconditions.checkNotNull(tokenApiModule);
      return this;
    }

    /**
     * Discards the module after the null check.
     */
    @Deprecated
    public Builder regionModule(RegionModule regionModule) {
      Preconditions.checkNotNull(regionModule);
      return this;
    }

    /**
     * Discards the module after the null check.
     */
    @Deprecated
    public Builder visitorModule(VisitorModule visitorModule) {
      Preconditions.checkNotNull(visitorModule);
      return this;
    }

    /**
     * Discards the module after the null check.
     */
    @Deprecated
    public Builder achievementApiModule(AchievementApiModule achievementApiModule) {
      Preconditions.checkNotNull(achievementApiModule);
      return this;
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder matchModule(MatchModule matchModule) {
      this.matchModule = Preconditions.checkNotNull(matchModule);
      return this;
    }

    public Builder topicApiModule(TopicApiModule topicApiModule) {
      this.topicApiModule = Preconditions.checkNotNull(topicApiModule);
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

    /**
     * The only required input. build() fails if this is never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills each unset module with a no-argument instance, checks that appComponent is set, and
     * constructs the component. The defaults are written back into the Builder fields, so a second
     * build() reuses them.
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
      if (dynamicActModule == null) {
        this.dynamicActModule = new DynamicActModule();
      }
      if (discussionGroupApiModule == null) {
        this.discussionGroupApiModule = new DiscussionGroupApiModule();
      }
      if (chatModule == null) {
        this.chatModule = new ChatModule();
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
      // Throws IllegalStateException naming AppComponent when appComponent() was never called. The
      // modules above have already been defaulted by then, so a failed build still leaves them
      // set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order must match the constructor's parameter list exactly. Several module types
      // sit next to each other, and a swap of two would only compile if the types matched.
      return new DaggerHomeComponent(homeModule, userInfoModule, commonApiModule, multiMediaApiModule, challengeApiModule, privilegeApiModule, vipApiModule, thirdPartyGameModule, inviteApiModule, screenLiveModule, gameModule, statisticApiModule, groupModule, countLimitModule, feedApiModule, dynamicActModule, discussionGroupApiModule, chatModule, matchModule, topicApiModule, shareModule, onlineApiModule, appComponent);
    }
  }
}
