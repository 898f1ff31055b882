/*
 * Implements FeedComponent by wiring the feed, mention and voice-card screens to objects taken
 * from a parent AppComponent and a set of API modules. The Builder collects modules, creates any
 * left unset, requires an AppComponent, and hands itself to the constructor. The constructor keeps
 * four modules and the AppComponent, then runs initialize to build a graph of Provider objects.
 * The five provision methods read only from that graph, and each reads a DoubleCheck-wrapped
 * provider, so one component returns the same object on repeated calls. The inject methods use
 * private getters instead, which build new API clients, accessors and repositories on every call,
 * plus values read straight from AppComponent.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.challenge.ChallengeApiModule_ProvideChallengeServiceFactory;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.feed.FeedApiModule_ProvideFeedServiceFactory;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.GroupRepo_Factory;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule_ProvideMultiMediaApiFactory;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.FriendRepo_Factory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFriendInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideUserInfoApiFactory;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.UserRepo_Factory;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.vip.VipApiModule_ProvideVipApiFactory;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapperFactory;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedAddLocationFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedAddLocationFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedFrameListFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedNearbySelectFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedSearchLocationFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedVoiceRecordActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedVoiceRecordActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedVoiceRecordFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedVoiceRecordFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedVoicePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.feed.FrameListFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.NearbySelectFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.PublishFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.SearchLocationFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardListFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardListFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardsFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.VoiceRecognizePresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendBottomActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendBottomActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectFriendFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectWithConversationFragment;
import com.dalvebex.tongzhuogame.international.ui.feed.mention.SelectWithConversationFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedShopPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedShopPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedShopPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedUploadPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.VoiceCardTagPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ChatMessageRepoFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFriendPresenter;
import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFriendPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ProvideShareViewFactory;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerModule;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareInnerContract;

import app.chat.notify.ConversationManager;

import game.tongzhuo.im.provider.group.GroupFilter;
import game.tongzhuo.im.provider.group.GroupFilter_Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Unchecked warnings are silenced because several providers below are raw Provider types handed to
 * typed factory methods.
 */
@SuppressWarnings("unchecked")
public final class DaggerFeedComponent implements FeedComponent {
  /**
   * Parent component that supplies app-wide objects. Every value read from it is wrapped in
   * checkNotNull, so a null return throws NullPointerException with the given message instead of
   * being injected.
   */
  private final AppComponent appComponent;

  /**
   * The four modules kept as fields are the ones the direct getters below need after construction;
   * the other modules are read from the builder only inside initialize.
   */
  private final FeedApiModule feedApiModule;

  private final UserInfoModule userInfoModule;

  private final VipApiModule vipApiModule;

  private final GroupModule groupModule;

  /**
   * The provider fields from here on are set once in initialize and not reassigned. Each yields
   * its value on get() and is unscoped unless wrapped in DoubleCheck.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<FeedApi> feedApiProvider;

  private Provider<Context> contextProvider;

  /**
   * Supplies the ConversationManager that appComponent.getSettings() returns; the publish
   * presenter, the group filter and the share presenter all take it.
   */
  private Provider<ConversationManager> extraProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Cached per component via DoubleCheck; its only consumer is the FeedPresenter provider below.
   */
  private Provider<FeedPublishPresenterImpl> feedPresenterProvider;

  private Provider<FeedPresenter> feedFrameListPresenterProvider;

  /**
   * Raw Provider whose value flows only into FriendRepo_Factory.
   */
  private Provider friendInfoApiProvider;

  private Provider<BriteDatabase> briteDatabaseProvider;

  /**
   * Raw, unscoped accessor providers: every get() builds a new accessor over the BriteDatabase
   * from appComponent.
   */
  private Provider friendDbAccessorProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider userDbAccessorProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider selfApiProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<VipApi> vipApiProvider;

  private Provider<FriendRepo> friendRepoProvider;

  private Provider<ChallengeApi> challengeApiProvider;

  private Provider<GroupApi> groupApiProvider;

  private Provider<GroupInfoDbAccessor> groupInfoDbAccessorProvider;

  private Provider<GroupRepo> groupRepoProvider;

  private Provider<GroupFilter> imGroupProvider;

  private Provider<ShareInnerFriendPresenter> shareInnerProvider;

  private Provider<ShareInnerContract.ShareInnerView> shareControllerProvider;

  private Provider<CommonApi> commonApiProvider;

  private Provider<MultiMediaApi> multiMediaApiProvider;

  private Provider<StatisticRepo> statisticRepoProvider;

  /**
   * Unscoped VoiceRecognizePresenter source; callers reach it only through the cached
   * FeedUploadPresenter provider.
   */
  private Provider<VoiceRecognizePresenter> feedListPresenterProvider;

  private Provider<FeedUploadPresenter> voiceCardListPresenterProvider;

  /**
   * VoiceCardPresenter cached per component; it is the input to the VoiceCardTagPresenter
   * provider.
   */
  private Provider<VoiceCardPresenter> nearbyPresenterProvider;

  private Provider<VoiceCardTagPresenter> feedAddLocationPresenterProvider;

  private Provider<SelfInfoApi> selfInfoApiProvider;

  /**
   * Unscoped FeedShopPresenterImpl source, wrapped only by the cached FeedShopPresenter provider.
   */
  private Provider<FeedShopPresenterImpl> mentionPresenterProvider;

  private Provider<FeedShopPresenter> selectFriendPresenterProvider;

  /**
   * The copied fields and the providers built in initialize both come from the same Builder, so
   * the direct getters and the provider graph use the same module instances.
   */
  private DaggerFeedComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.feedApiModule = builder.feedApiModule;
    this.userInfoModule = builder.userInfoModule;
    this.vipApiModule = builder.vipApiModule;
    this.groupModule = builder.groupModule;
    initialize(builder);
  }

  /**
   * The returned builder must have appComponent set before build(); every module setter is
   * optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new ConversationSummaryMapper on each call from gson, a newly built MessageMapper and
   * the app resources. Only the SelectWithConversationFragment injection calls it.
   */
  private ConversationSummaryMapper getChatHelper() {
    return ConversationSummaryMapperFactory.newInstance(dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"), getConversationDataSource(), dagger.internal.Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new FeedApi through the feed module from the Retrofit that getNetworkSettings
   * returns. FeedVoiceRecordActivity and VoiceCardListFragment each get their own client this way.
   */
  private FeedApi getFeedApi() {
    return FeedApiModule_ProvideFeedServiceFactory.provideFeedService(feedApiModule, dagger.internal.Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call makes a new accessor. The result is typed as Object and passed straight on to other
   * factory methods.
   */
  private Object getFriendDbAccessor() {
    return FriendDbAccessor_Factory.newInstance(dagger.internal.Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private GroupApi getGroupApi() {
    return GroupModule_ProvideGroupApiFactory.provideGroupApi(groupModule, dagger.internal.Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private GroupInfoDbAccessor getGroupInfoDbAccessor() {
    return GroupInfoDbAccessor_Factory.newInstance(dagger.internal.Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built with new rather than through GroupRepo_Factory, but from the same parts that
   * groupRepoProvider uses: a new GroupApi and a new GroupInfoDbAccessor on every call.
   */
  private GroupRepo getGroupRepo() {
    return new GroupRepo(getGroupApi(), getGroupInfoDbAccessor());
  }

  /**
   * Builds a MessageMapper through ChatMessageRepoFactory from a new UserRepo, gson, a new VipApi
   * and the app OkHttpClient. Nothing is cached, so each call repeats the whole UserRepo
   * construction.
   */
  private MessageMapper getConversationDataSource() {
    return ChatMessageRepoFactory.newInstance(getUserRepo(), dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"), getVipApi(), dagger.internal.Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object getSelfApi() {
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, dagger.internal.Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the friend and extra accessor getters itself, so the accessors it holds are separate
   * from any its caller builds.
   */
  private Object getUserDbAccessor() {
    return UserDbAccessor_Factory.newInstance(dagger.internal.Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"), getFriendDbAccessor(), getUserExtraDbAccessor(), dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object getUserExtraDbAccessor() {
    return UserExtraDbAccessor_Factory.newInstance(dagger.internal.Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoApi getUserInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, dagger.internal.Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call creates one UserInfoApi, one self API and one UserDbAccessor, and builds the friend
   * and extra accessors twice: once inside getUserDbAccessor and once directly. One UserRepo
   * therefore rests on two friend accessors and two extra accessors, one pair held through its
   * UserDbAccessor.
   */
  private UserRepo getUserRepo() {
    return UserRepo_Factory.newInstance(getUserInfoApi(), getUserDbAccessor(), getSelfApi(), getFriendDbAccessor(), getUserExtraDbAccessor());
  }

  private VipApi getVipApi() {
    return VipApiModule_ProvideVipApiFactory.provideVipApi(vipApiModule, dagger.internal.Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assigns providers in dependency order. Each create call stores the provider objects it
   * receives at that moment, so a provider must be assigned before any factory that takes it, or
   * that factory would hold null. For example, userRepoProvider needs the user API, user DB, self
   * API, friend DB and extra DB providers, all set on earlier lines. With DoubleCheck wrapping,
   * the first get() builds the value and later calls on this component return it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers ask appComponent on every get(), so their values are fetched when first
    // needed, not at construction.
    this.eventBusProvider = new EventBusProvider(builder.appComponent);
    this.retrofitProvider = new RetrofitProvider(builder.appComponent);
    // Unscoped: each get() asks the feed module for a service built from the Retrofit returned at
    // that moment.
    this.feedApiProvider = FeedApiModule_ProvideFeedServiceFactory.create(builder.feedApiModule, retrofitProvider);
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.extraProvider = new ExtraProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The publish presenter takes the bus, feed API, context, ConversationManager and gson, and is
    // cached for this component.
    this.feedPresenterProvider = dagger.internal.DoubleCheck.provider(FeedPublishPresenterFactory.create(eventBusProvider, feedApiProvider, contextProvider, extraProvider, gsonProvider));
    // FeedModule turns the cached publish presenter into the FeedPresenter that feedPresenter()
    // returns; this wrapper is cached as well.
    this.feedFrameListPresenterProvider = dagger.internal.DoubleCheck.provider(FeedModule_ProvideFeedPresenterFactory.create(builder.feedPresenterModule, feedPresenterProvider));
    this.friendInfoApiProvider = UserInfoModule_ProvideFriendInfoApiFactory.create(builder.userInfoModule, retrofitProvider);
    this.briteDatabaseProvider = new BriteDatabaseProvider(builder.appComponent);
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    // UserDbAccessor depends on the friend and extra accessor providers, so those two are assigned
    // first.
    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(builder.userInfoModule, retrofitProvider);
    this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(builder.userInfoModule, retrofitProvider);
    // UserRepo combines both API providers with all three accessors. It is unscoped, so each
    // FriendRepo built below gets its own.
    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(builder.vipApiModule, retrofitProvider);
    // FriendRepo reuses userRepoProvider, the VIP API and the accessor providers, so it must come
    // after all of them.
    this.friendRepoProvider = FriendRepo_Factory.create(friendInfoApiProvider, friendDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.challengeApiProvider = ChallengeApiModule_ProvideChallengeServiceFactory.create(builder.challengeApiModule, retrofitProvider);
    this.groupApiProvider = GroupModule_ProvideGroupApiFactory.create(builder.groupModule, retrofitProvider);
    this.groupInfoDbAccessorProvider = GroupInfoDbAccessor_Factory.create(briteDatabaseProvider);
    this.groupRepoProvider = GroupRepo_Factory.create(groupApiProvider, groupInfoDbAccessorProvider);
    // GroupFilter reads groups through the GroupRepo provider and takes the ConversationManager
    // provider as its second input.
    this.imGroupProvider = GroupFilter_Factory.create(groupRepoProvider, extraProvider);
    this.shareInnerProvider = ShareInnerFriendPresenter_Factory.create(eventBusProvider, friendRepoProvider, challengeApiProvider, extraProvider, imGroupProvider, contextProvider);
    // The share presenter above is unscoped, but this view is cached. Whatever the share module
    // builds on the first get() is the object shareInnerView() keeps returning.
    this.shareControllerProvider = dagger.internal.DoubleCheck.provider(ProvideShareViewFactory.create(builder.shareInnerModule, shareInnerProvider));
    this.commonApiProvider = CommonApiModule_ProvideCommonServiceFactory.create(builder.commonApiModule, retrofitProvider);
    this.multiMediaApiProvider = MultiMediaApiModule_ProvideMultiMediaApiFactory.create(builder.multiMediaApiModule, retrofitProvider);
    // StatisticRepo comes from appComponent, not from a module.
    this.statisticRepoProvider = new StatisticRepoProvider(builder.appComponent);
    // VoiceRecognizePresenter is built from the bus, the feed, common and multimedia APIs, the
    // context and StatisticRepo. Only the FeedUploadPresenter wrapper on the next line uses it.
    this.feedListPresenterProvider = FeedVoicePresenterFactory.create(eventBusProvider, feedApiProvider, contextProvider, commonApiProvider, multiMediaApiProvider, statisticRepoProvider);
    this.voiceCardListPresenterProvider = dagger.internal.DoubleCheck.provider(FeedModule_ProvideUploadPresenterFactory.create(builder.feedPresenterModule, feedListPresenterProvider));
    // VoiceCardPresenter needs only the bus and the feed API. It is cached before FeedModule wraps
    // it as the VoiceCardTagPresenter, which is cached too.
    this.nearbyPresenterProvider = dagger.internal.DoubleCheck.provider(VoiceCardPresenter_Factory.create(eventBusProvider, feedApiProvider));
    this.feedAddLocationPresenterProvider = dagger.internal.DoubleCheck.provider(FeedModule_ProvideVoiceCardTagPresenterFactory.create(builder.feedPresenterModule, nearbyPresenterProvider));
    this.selfInfoApiProvider = UserInfoModule_ProvideSelfInfoApiFactory.create(builder.userInfoModule, retrofitProvider);
    // FeedShopPresenterImpl needs context, the feed API, the self-info API and gson, so
    // selfInfoApiProvider is assigned on the line above.
    this.mentionPresenterProvider = FeedShopPresenterImpl_Factory.create(contextProvider, feedApiProvider, selfInfoApiProvider, gsonProvider);
    this.selectFriendPresenterProvider = dagger.internal.DoubleCheck.provider(FeedModule_ProvideFeedShopPresenterFactory.create(builder.feedPresenterModule, mentionPresenterProvider));
  }

  /**
   * Fills the base activity members first (router through injectTokenUtils, gson and the IM
   * manager), then the subclass's bus. It returns the same instance.
   */
  @CanIgnoreReturnValue
  private FeedPublishActivity injectFeedPublishActivity(FeedPublishActivity instance) {
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectTokenUtils(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectImNotificationManager(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    FeedPublishActivity_MembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same base members and bus as the publish activity, plus a FeedApi built on this call by
   * getFeedApi.
   */
  @CanIgnoreReturnValue
  private FeedVoiceRecordActivity injectFeedVoiceRecordActivity(FeedVoiceRecordActivity instance) {
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectTokenUtils(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectImNotificationManager(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    FeedVoiceRecordActivity_MembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FeedVoiceRecordActivity_MembersInjector.injectFeedApi(instance, getFeedApi());
    return instance;
  }

  /**
   * The publish fragment receives only the event bus from this component.
   */
  @CanIgnoreReturnValue
  private FeedPublishFragment injectFeedPublishFragment(FeedPublishFragment instance) {
    PublishFragmentMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Bus plus the app resources.
   */
  @CanIgnoreReturnValue
  private FeedVoiceRecordFragment injectFeedVoiceRecordFragment(FeedVoiceRecordFragment instance) {
    FeedVoiceRecordFragment_MembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FeedVoiceRecordFragment_MembersInjector.injectResources(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the event bus.
   */
  @CanIgnoreReturnValue
  private VoiceCardsFragment injectVoiceCardsFragment(VoiceCardsFragment instance) {
    VoiceCardsFragment_MembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Bus, a FeedApi built on this call, and gson.
   */
  @CanIgnoreReturnValue
  private VoiceCardListFragment injectVoiceCardListFragment(VoiceCardListFragment instance) {
    VoiceCardListFragment_MembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    VoiceCardListFragment_MembersInjector.injectFeedApi(instance, getFeedApi());
    VoiceCardListFragment_MembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Bus, plus the object from appComponent.getEventHelper(), set as the location provider.
   */
  @CanIgnoreReturnValue
  private FeedAddLocationFragment injectFeedAddLocationFragment(FeedAddLocationFragment instance) {
    FeedAddLocationFragment_MembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FeedAddLocationFragment_MembersInjector.injectLocationProvider(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getEventHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same members as the add-location fragment, plus the app resources.
   */
  @CanIgnoreReturnValue
  private FeedSearchLocationFragment injectFeedSearchLocationFragment(
      FeedSearchLocationFragment instance) {
    SearchLocationFragmentMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    SearchLocationFragmentMembersInjector.injectResources(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    SearchLocationFragmentMembersInjector.injectLocationProvider(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getEventHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the event bus.
   */
  @CanIgnoreReturnValue
  private FeedNearbySelectFragment injectFeedNearbySelectFragment(
      FeedNearbySelectFragment instance) {
    NearbySelectFragmentMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The heaviest injection. Besides the bus and the ConversationManager from getSettings, it
   * builds a UserRepo, a ConversationSummaryMapper and a GroupRepo on the spot. The mapper path
   * builds its own UserRepo, so one call creates two UserRepo objects, along with a VipApi and a
   * GroupApi.
   */
  @CanIgnoreReturnValue
  private SelectWithConversationFragment injectSelectWithConversationFragment(
      SelectWithConversationFragment instance) {
    SelectWithConversationFragment_MembersInjector.injectUserRepo(instance, getUserRepo());
    SelectWithConversationFragment_MembersInjector.injectIMProvider(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    SelectWithConversationFragment_MembersInjector.injectEmConversationMapper(instance, getChatHelper());
    SelectWithConversationFragment_MembersInjector.injectGroupRepo(instance, getGroupRepo());
    SelectWithConversationFragment_MembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base activity members, then the bus, in the same order as the publish activity.
   */
  @CanIgnoreReturnValue
  private SelectFriendActivity injectSelectFriendActivity(SelectFriendActivity instance) {
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectTokenUtils(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectImNotificationManager(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    SelectFriendActivity_MembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * After the base members and the bus, it hands the activity this component itself. Anything the
   * activity later requests through it, such as the provision methods, returns the cached objects
   * of this component.
   */
  @CanIgnoreReturnValue
  private SelectFriendBottomActivity injectSelectFriendBottomActivity(SelectFriendBottomActivity instance) {
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectTokenUtils(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector.injectImNotificationManager(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    SelectFriendBottomActivity_MembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    SelectFriendBottomActivity_MembersInjector.injectFeedComponent(instance, this);
    return instance;
  }

  /**
   * Bus plus the app resources.
   */
  @CanIgnoreReturnValue
  private SelectFriendFragment injectSelectFriendFragment(SelectFriendFragment instance) {
    SelectFriendFragment_MembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    SelectFriendFragment_MembersInjector.injectResources(instance, dagger.internal.Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Bus plus gson.
   */
  @CanIgnoreReturnValue
  private FeedFrameListFragment injectFeedFrameListFragment(FeedFrameListFragment instance) {
    FrameListFragmentMembersInjector.injectBus(instance, dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FrameListFragmentMembersInjector.injectGson(instance, dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each inject overload forwards to its private helper and discards the returned instance.
   */
  @Override
  public void inject(FeedPublishActivity activity) {
    injectFeedPublishActivity(activity);
  }

  @Override
  public void inject(FeedVoiceRecordActivity activity) {
    injectFeedVoiceRecordActivity(activity);
  }

  @Override
  public void inject(FeedPublishFragment fragment) {
    injectFeedPublishFragment(fragment);
  }

  @Override
  public void inject(FeedVoiceRecordFragment fragment) {
    injectFeedVoiceRecordFragment(fragment);
  }

  @Override
  public void inject(VoiceCardsFragment fragment) {
    injectVoiceCardsFragment(fragment);
  }

  @Override
  public void inject(VoiceCardListFragment fragment) {
    injectVoiceCardListFragment(fragment);
  }

  @Override
  public void inject(FeedAddLocationFragment fragment) {
    injectFeedAddLocationFragment(fragment);
  }

  @Override
  public void inject(FeedSearchLocationFragment fragment) {
    injectFeedSearchLocationFragment(fragment);
  }

  @Override
  public void inject(FeedNearbySelectFragment fragment) {
    injectFeedNearbySelectFragment(fragment);
  }

  @Override
  public void inject(SelectWithConversationFragment fragment) {
    injectSelectWithConversationFragment(fragment);
  }

  @Override
  public void inject(SelectFriendFragment fragment) {
    injectSelectFriendFragment(fragment);
  }

  @Override
  public void inject(SelectFriendActivity activity) {
    injectSelectFriendActivity(activity);
  }

  @Override
  public void inject(SelectFriendBottomActivity activity) {
    injectSelectFriendBottomActivity(activity);
  }

  @Override
  public void inject(FeedFrameListFragment fragment) {
    injectFeedFrameListFragment(fragment);
  }

  /**
   * The provision methods return cached values. Within one component, repeated calls give the same
   * object; a component from another build() call has its own.
   */
  @Override
  public FeedPresenter feedPresenter() {
    return feedFrameListPresenterProvider.get();
  }

  /**
   * The cached share view, built once from the share module and an unscoped share presenter
   * provider.
   */
  @Override
  public ShareInnerContract.ShareInnerView shareInnerView() {
    return shareControllerProvider.get();
  }

  /**
   * Reads the cached VoiceCardTagPresenter that FeedModule built from the cached
   * VoiceCardPresenter.
   */
  @Override
  public VoiceCardTagPresenter voiceCardTagPresenter() {
    return feedAddLocationPresenterProvider.get();
  }

  /**
   * Returns the cached FeedUploadPresenter; the FeedModule method behind it receives the unscoped
   * VoiceRecognizePresenter provider.
   */
  @Override
  public FeedUploadPresenter feedUploadPresenter() {
    return voiceCardListPresenterProvider.get();
  }

  /**
   * Returns the cached FeedShopPresenter, built by FeedModule from the FeedShopPresenterImpl
   * provider.
   */
  @Override
  public FeedShopPresenter feedShopPresenter() {
    return selectFriendPresenterProvider.get();
  }

  /**
   * Setters null-check and store a module, then return this for chaining; calling a setter twice
   * keeps the last value. Any module still unset is created with its no-argument constructor in
   * build().
   */
  public static final class Builder {
    private ShareInnerModule shareInnerModule;

    private FeedModule feedPresenterModule;

    private FeedApiModule feedApiModule;

    private CommonApiModule commonApiModule;

    private MultiMediaApiModule multiMediaApiModule;

    private UserInfoModule userInfoModule;

    private VipApiModule vipApiModule;

    private GroupModule groupModule;

    private ChallengeApiModule challengeApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws at once instead of falling back to the default that build() would
     * create.
     */
    public Builder shareInnerModule(ShareInnerModule shareInnerModule) {
      this.shareInnerModule = dagger.internal.Preconditions.checkNotNull(shareInnerModule);
      return this;
    }

    /**
     * Supplies the FeedModule that wraps all five cached presenters and views except the share
     * view.
     */
    public Builder feedPresenterModule(FeedModule feedPresenterModule) {
      this.feedPresenterModule = dagger.internal.Preconditions.checkNotNull(feedPresenterModule);
      return this;
    }

    public Builder feedApiModule(FeedApiModule feedApiModule) {
      this.feedApiModule = dagger.internal.Preconditions.checkNotNull(feedApiModule);
      return this;
    }

    public Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = dagger.internal.Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    @Deprecated
    public Builder statisticApiModule(StatisticApiModule statisticApiModule) {
      dagger.internal.Preconditions.checkNotNull(statisticApiModule);
      return this;
    }

    public Builder multiMediaApiModule(MultiMediaApiModule multiMediaApiModule) {
      this.multiMediaApiModule = dagger.internal.Preconditions.checkNotNull(multiMediaApiModule);
      return this;
    }

    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = dagger.internal.Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder vipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = dagger.internal.Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    public Builder groupModule(GroupModule groupModule) {
      this.groupModule = dagger.internal.Preconditions.checkNotNull(groupModule);
      return this;
    }

    public Builder challengeApiModule(ChallengeApiModule challengeApiModule) {
      this.challengeApiModule = dagger.internal.Preconditions.checkNotNull(challengeApiModule);
      return this;
    }

    /**
     * The only input build() insists on. Null is rejected here, and leaving it unset makes build()
     * throw.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills each missing module with a new default instance and only then checks appComponent. A
     * build() that fails on appComponent has still filled in the module fields of this builder.
     * Each successful call creates a new component with its own cached objects, while the modules
     * stored here are shared by every component built from this builder.
     */
    public FeedComponent build() {
      if (shareInnerModule == null) {
        this.shareInnerModule = new ShareInnerModule();
      }

      if (feedPresenterModule == null) {
        this.feedPresenterModule = new FeedModule();
      }

      if (feedApiModule == null) {
        this.feedApiModule = new FeedApiModule();
      }

      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }

      if (multiMediaApiModule == null) {
        this.multiMediaApiModule = new MultiMediaApiModule();
      }

      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }

      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }

      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }

      if (challengeApiModule == null) {
        this.challengeApiModule = new ChallengeApiModule();
      }

      // Throws IllegalStateException when appComponent was never set.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedComponent(this);
    }
  }

  /**
   * Each get() reads getBriteDatabase from appComponent again and null-checks it; nothing is
   * cached here.
   */
  private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
    private final AppComponent appComponent;

    BriteDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BriteDatabase get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * getNetworkSettings returns the Retrofit that every API factory in initialize builds its
   * service from.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads gson from appComponent on every get().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the event bus from appComponent on every get(); every presenter factory except
   * FeedShopPresenterImpl's takes it.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final AppComponent appComponent;

    EventBusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventBus get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the context from appComponent on every get().
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ConversationManager from appComponent.getSettings(), the same call
   * injectSelectWithConversationFragment uses for its IM provider.
   */
  private static class ExtraProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    ExtraProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads StatisticRepo from appComponent on every get(); only the VoiceRecognizePresenter factory
   * uses it.
   */
  private static class StatisticRepoProvider implements Provider<StatisticRepo> {
    private final AppComponent appComponent;

    StatisticRepoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatisticRepo get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getStatisticRepo(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
