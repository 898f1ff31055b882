/*
 * Wires the objects used by the challenge chat screens. The builder collects the module instances
 * and the required AppComponent, and the constructor keeps three of them before calling
 * initialize, which links a chain of providers ending in a cached ChatContract presenter. Shared
 * objects such as the event bus, Gson, Retrofit, the database and resources come from AppComponent
 * through small adapter providers that reject null. The inject methods fill ChatActivity,
 * ChallengeContainerFragment and ChallengeFragment straight from AppComponent; for the container
 * fragment they also build a fresh FriendRepo and UserInfoApi through private helper methods. Only
 * the presenter provider keeps what it returns.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.challenge;

import android.content.res.Resources;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.challenge.ChallengeApiModule_ProvideChallengeServiceFactory;
import com.dalvebex.model.challenge.LocationRepo;
import com.dalvebex.model.challenge.LocationRepo_Factory;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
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
import com.dalvebex.model.invite.InviteApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.online.OnlineApiModule_ProvideVipApiFactory;
import com.dalvebex.model.privilege.PrivilegeApiModule;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.FriendRepo_Factory;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFriendInfoApiFactory;
import com.dalvebex.model.user_info.UserInfoModule_ProvideSelfApiFactory;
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
import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeContainerFragment;
import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeContainerFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeFragment;
import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.chat.ChatActivity;
import com.dalvebex.tongzhuogame.international.ui.chat.ChatActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.chat.ConversationListPresenter;
import com.dalvebex.tongzhuogame.international.ui.chat.ConversationListPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.chat.contract.ChatContract;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapperFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationModule;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ChatMessageRepoFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;

import org.greenrobot.eventbus.EventBus;

import app.chat.notify.ConversationManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * All state is set once, in the constructor, so an instance can serve inject and presenter calls
 * as soon as build returns it.
 */
public final class ChallengeChatComponent implements ChatComponent {
  /**
   * These provider fields are assigned only in initialize and never reassigned; the constructor
   * runs initialize before returning, so no caller sees them unset.
   */
  private Provider<EventBus> eventBus;
  private Provider<ConversationManager> accountProvider;
  private Provider<Gson> gson;
  private Provider<UserInfoApi> userInfoApiProvider;
  private Provider<Retrofit> retrofit;
  private Provider<BriteDatabase> briteDatabase;
  /**
   * These four are declared without a type argument, so the values they supply pass through as
   * plain Object, like the Object-returning helpers below.
   */
  private Provider friendDbAccessorProvider;
  private Provider userExtraDbAccessorProvider;
  private Provider userDbAccessorProvider;
  private Provider selfApiProvider;
  private Provider<UserRepo> userRepoProvider;
  private Provider<VipApi> vipApiProvider;
  private Provider<OkHttpClient> proxy;
  private Provider<MessageMapper> chatMessageRepoProvider;
  private Provider<Resources> resources;
  private Provider<ConversationSummaryMapper> challengeSourceProvider;
  private Provider<ChallengeApi> challengeApiProvider;
  private Provider<LocationRepo> locationRepoProvider;
  private Provider<VipRepo> vipRepoProvider;
  private Provider<GroupApi> groupApiProvider;
  private Provider<GroupInfoDbAccessor> groupInfoDbAccessorProvider;
  private Provider<GroupRepo> groupRepoProvider;
  private Provider<ScreenLiveApi> screenLiveApiProvider;
  private Provider<ScreenLiveRepo> screenLiveRepoProvider;
  private Provider<CommonApi> commonApiProvider;
  private Provider<OnlineApi> onlineApiProvider;
  private Provider<ConversationListPresenter> chatControllerProvider;
  private Provider<ChatContract> chatPresenterProvider;
  /**
   * Kept as fields because the direct helper methods read these modules and appComponent on every
   * call, whereas the providers capture what they need inside initialize.
   */
  private final UserInfoModule userInfoModule;
  private final VipApiModule vipApiModule;
  private final AppComponent appComponent;

  /**
   * Assigns the providers in dependency order. Each create call receives the provider objects
   * themselves, so a provider must be assigned before the line that passes it on. For example,
   * retrofit is set before the eight API module factories that take it, and userRepoProvider is
   * set before chatMessageRepoProvider and chatControllerProvider. The adapter providers built
   * here only store appComponent and call it later, inside get.
   */
  private void initialize(
      final ChatModule chatModuleParam,
      final UserInfoModule userInfoModuleParam,
      final CommonApiModule commonApiModuleParam,
      final ChallengeApiModule challengeApiModuleParam,
      final VipApiModule vipApiModuleParam,
      final ScreenLiveModule screenLiveModuleParam,
      final GroupModule groupModuleParam,
      final OnlineApiModule onlineApiModuleParam,
      final AppComponent appComponentParam) {
    // These adapters ask AppComponent only when get is called, so a null from AppComponent
    // surfaces then, as a NullPointerException from checkNotNull, not during construction.
    this.eventBus = new EventBusProvider(appComponentParam);
    this.accountProvider = new AccountProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.retrofit = new RetrofitProvider(appComponentParam);
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, retrofit);
    this.briteDatabase = new BriteDatabaseProvider(appComponentParam);
    // friendDbAccessorProvider and userExtraDbAccessorProvider are each passed to both
    // userDbAccessorProvider and userRepoProvider, so both consumers share the same provider
    // objects.
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabase);
    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabase);
    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabase, friendDbAccessorProvider, userExtraDbAccessorProvider, gson);
    this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, retrofit);
    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, retrofit);
    this.proxy = new ProxyProvider(appComponentParam);
    // The MessageMapper provider draws on the user repo, Gson, the VIP API and the OkHttpClient;
    // it is then reused by both challengeSourceProvider and chatControllerProvider.
    this.chatMessageRepoProvider = ChatMessageRepoFactory.create(userRepoProvider, gson, vipApiProvider, proxy);
    this.resources = new ResourcesProvider(appComponentParam);
    this.challengeSourceProvider = ConversationSummaryMapperFactory.create(gson, chatMessageRepoProvider, resources);
    this.challengeApiProvider = ChallengeApiModule_ProvideChallengeServiceFactory.create(challengeApiModuleParam, retrofit);
    this.locationRepoProvider = LocationRepo_Factory.create(challengeApiProvider);
    this.vipRepoProvider = VipRepo_Factory.create(vipApiProvider);
    this.groupApiProvider = GroupModule_ProvideGroupApiFactory.create(groupModuleParam, retrofit);
    this.groupInfoDbAccessorProvider = GroupInfoDbAccessor_Factory.create(briteDatabase);
    this.groupRepoProvider = GroupRepo_Factory.create(groupApiProvider, groupInfoDbAccessorProvider);
    this.screenLiveApiProvider = ScreenLiveModule_ProvideGameApiFactory.create(screenLiveModuleParam, retrofit);
    this.screenLiveRepoProvider = ScreenLiveRepo_Factory.create(screenLiveApiProvider);
    this.commonApiProvider = CommonApiModule_ProvideCommonServiceFactory.create(commonApiModuleParam, retrofit);
    this.onlineApiProvider = OnlineApiModule_ProvideVipApiFactory.create(onlineApiModuleParam, retrofit);
    // ConversationListPresenter takes twelve providers, in the order its factory expects; eventBus
    // comes first and gson last, and changing this order means changing the factory call to match.
    this.chatControllerProvider = ConversationListPresenter_Factory.create(eventBus, accountProvider, challengeSourceProvider, locationRepoProvider, userRepoProvider, vipRepoProvider, groupRepoProvider, screenLiveRepoProvider, chatMessageRepoProvider, commonApiProvider, onlineApiProvider, gson);
    // DoubleCheck keeps the first ChatContract it obtains, so every presenter call on this
    // component returns that same object. chatControllerProvider itself keeps nothing, but on this
    // path it is asked only once.
    this.chatPresenterProvider = DoubleCheck.provider(ChatModuleProvideFactory.create(chatModuleParam, chatControllerProvider));
  }

  /**
   * Entry point for building a component; set appComponent on the returned builder before calling
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Types not visible from this package are handled as Object.
  private Object friendDbAccessor() {
    // Creates a new accessor on each call; if appComponent.getBriteDatabase() returns null,
    // checkNotNull throws a NullPointerException with the given message.
    return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object friendInfoApi() {
    // Uses userInfoModule together with the value of appComponent.getNetworkSettings(), the same
    // source that RetrofitProvider reads for the provider chain.
    return UserInfoModule_ProvideFriendInfoApiFactory.provideFriendInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private FriendRepo friendRepo() {
    // Builds a whole new graph on every call. friendDbAccessor, userDbAccessor and
    // userExtraDbAccessor are called here and again inside userDbAccessor and userRepo. Tracing
    // one call gives four FriendDbAccessor objects, four UserExtraDbAccessor objects and two
    // UserDbAccessor objects, all over the same database.
    return FriendRepo_Factory.newInstance(friendInfoApi(), friendDbAccessor(), userDbAccessor(), userExtraDbAccessor(), userRepo(), vipApi());
  }

  private Object selfApi() {
    // Same pattern as userInfoApi: the module is called directly with the non-null network
    // settings value, bypassing selfApiProvider.
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object userDbAccessor() {
    // Each call also creates one friend accessor and one user-extra accessor through the helpers,
    // and it checks that both the BriteDatabase and the Gson from AppComponent are non-null.
    return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"), friendDbAccessor(), userExtraDbAccessor(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object userExtraDbAccessor() {
    // Needs only the BriteDatabase; a null from AppComponent throws here, as in friendDbAccessor.
    return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoApi userInfoApi() {
    // Unlike userInfoApiProvider, which reads Retrofit through RetrofitProvider on each get, this
    // calls the module directly every time it is used.
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserRepo userRepo() {
    // The argument order matches UserRepo_Factory.create in initialize: user info API, user
    // accessor, self API, friend accessor, extra accessor.
    return UserRepo_Factory.newInstance(userInfoApi(), userDbAccessor(), selfApi(), friendDbAccessor(), userExtraDbAccessor());
  }

  private VipApi vipApi() {
    // Supplies both friendRepo and nothing else in the direct path; the provider chain uses
    // vipApiProvider instead.
    return VipApiModule_ProvideVipApiFactory.provideVipApi(vipApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChallengeChatComponent(
      ChatModule chatModuleParam,
      UserInfoModule userInfoModuleParam,
      CommonApiModule commonApiModuleParam,
      ChallengeApiModule challengeApiModuleParam,
      VipApiModule vipApiModuleParam,
      ScreenLiveModule screenLiveModuleParam,
      GroupModule groupModuleParam,
      OnlineApiModule onlineApiModuleParam,
      AppComponent appComponentParam) {
    // Stores the three values the helper methods read, then runs initialize. The only caller is
    // Builder.build, which has already replaced null modules with defaults and rejected a missing
    // AppComponent.
    this.appComponent = appComponentParam;
    this.userInfoModule = userInfoModuleParam;
    this.vipApiModule = vipApiModuleParam;
    initialize(chatModuleParam, userInfoModuleParam, commonApiModuleParam, challengeApiModuleParam, vipApiModuleParam, screenLiveModuleParam, groupModuleParam, onlineApiModuleParam, appComponentParam);
  }

  @Override
  public void inject(ChatActivity activity) {
    // Each public inject delegates to a private method that sets fields through the
    // member-injector helpers. The private method returns the same instance it was given, and that
    // return value is dropped here.
    injectChatActivity(activity);
  }

  @Override
  public void inject(ChallengeContainerFragment fragment) {
    injectChallengeContainerFragment(fragment);
  }

  @Override
  public void inject(ChallengeFragment fragment) {
    injectChallengeFragment(fragment);
  }

  @Override
  public ChatContract presenter() {
    // Returns the object cached by DoubleCheck in initialize, so repeated calls on one component
    // yield the same presenter.
    return chatPresenterProvider.get();
  }

  @CanIgnoreReturnValue
  private ChatActivity injectChatActivity(ChatActivity instance) {
    // Sets the base activity fields first (getRouter as token utils, Gson, the IM manager) and
    // then the ChatActivity bus. If any getter returns null, checkNotNull throws before the later
    // fields are set, leaving the activity partly filled.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
    ChatActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ChallengeContainerFragment injectChallengeContainerFragment(
      ChallengeContainerFragment instance) {
    // The event bus and getSettings come straight from AppComponent. friendRepo() and
    // userInfoApi() build new objects for every fragment injected, unlike the presenter, which is
    // shared.
    ChallengeContainerFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ChallengeContainerFragment_MembersInjector.injectIMProvider(instance, Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
    ChallengeContainerFragment_MembersInjector.injectFriendRepo(instance, friendRepo());
    ChallengeContainerFragment_MembersInjector.injectUserInfoApi(instance, userInfoApi());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChallengeFragment injectChallengeFragment(ChallengeFragment instance) {
    // All four values come straight from AppComponent, with getEventHelper filling the location
    // provider field; nothing from the provider chain or the helper methods is used here.
    ChallengeFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ChallengeFragment_MembersInjector.injectResources(instance, Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
    ChallengeFragment_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNull(appComponent.getEventHelper(), "Cannot return null from a non-@Nullable component method"));
    ChallengeFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Pattern shared by all seven nested providers: each holds AppComponent, calls it again on every
   * get, adds a not-null check and stores nothing itself.
   */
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

  /**
   * Supplies the OkHttpClient passed to the MessageMapper factory in initialize.
   */
  private static class ProxyProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    ProxyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs each database accessor factory in initialize: the friend, user-extra, user and
   * group-info accessors.
   */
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

  /**
   * Returns appComponent.getNetworkSettings() as the Retrofit used by the eight API module
   * factories in initialize.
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

  /**
   * Feeds Gson to the user accessor, the message mapper, the conversation summary mapper and the
   * presenter.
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

  /**
   * Returns appComponent.getSettings() as the ConversationManager handed to the presenter;
   * injectChallengeContainerFragment reads the same getter for its IM provider field.
   */
  private static class AccountProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    AccountProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the bus given first to the presenter factory; the inject methods read
   * appComponent.eventBus() directly instead of going through this provider.
   */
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
   * Eight of the nine values are optional and receive defaults in build; appComponent is the only
   * one that must be set.
   */
  public static final class Builder {
    private ChatModule chatModule;
    private UserInfoModule userInfoModule;
    private CommonApiModule commonApiModule;
    private ChallengeApiModule challengeApiModule;
    private VipApiModule vipApiModule;
    private ScreenLiveModule screenLiveModule;
    private GroupModule groupModule;
    private OnlineApiModule onlineApiModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Any module left unset gets a new default instance, so build works with only appComponent
     * set. For example, builder().appComponent(app).build() creates all eight modules here. The
     * fields stay set afterwards, so a second build on the same builder reuses the same module
     * objects.
     */
    public ChatComponent build() {
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (challengeApiModule == null) {
        this.challengeApiModule = new ChallengeApiModule();
      }
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }
      if (screenLiveModule == null) {
        this.screenLiveModule = new ScreenLiveModule();
      }
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      if (onlineApiModule == null) {
        this.onlineApiModule = new OnlineApiModule();
      }
      // Throws if appComponent was never set, naming AppComponent in the message, before any
      // component is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChallengeChatComponent(chatModule, userInfoModule, commonApiModule, challengeApiModule, vipApiModule, screenLiveModule, groupModule, onlineApiModule, appComponent);
    }

    public Builder setChatModule(ChatModule chatModule) {
      // Setters reject null at once through checkNotNull, instead of letting build fall back to a
      // default later.
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    /**
     * @return this builder
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setConversationModule(ConversationModule conversationModule) {
      // The null check still runs, so passing null throws even though the module is otherwise
      // dropped.
      Preconditions.checkNotNull(conversationModule);
      return this;
    }

    public Builder setUserInfoModule(UserInfoModule userInfoModule) {
      // A module given here replaces the default and is also stored in the component for the
      // userInfoApi, selfApi and friendInfoApi helpers.
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder setCommonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    /**
     * @return this builder
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setMultiMediaApiModule(MultiMediaApiModule multiMediaApiModule) {
      Preconditions.checkNotNull(multiMediaApiModule);
      return this;
    }

    public Builder setChallengeApiModule(ChallengeApiModule challengeApiModule) {
      // Used only by challengeApiProvider, which locationRepoProvider then depends on.
      this.challengeApiModule = Preconditions.checkNotNull(challengeApiModule);
      return this;
    }

    /**
     * @return this builder
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setPrivilegeApiModule(PrivilegeApiModule privilegeApiModule) {
      Preconditions.checkNotNull(privilegeApiModule);
      return this;
    }

    public Builder setVipApiModule(VipApiModule vipApiModule) {
      // The component stores this module too, because the vipApi helper calls it directly in
      // addition to vipApiProvider.
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    /**
     * @return this builder
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setThirdPartyGameModule(ThirdPartyGameModule thirdPartyGameModule) {
      Preconditions.checkNotNull(thirdPartyGameModule);
      return this;
    }

    /**
     * @return this builder
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setInviteApiModule(InviteApiModule inviteApiModule) {
      Preconditions.checkNotNull(inviteApiModule);
      return this;
    }

    public Builder setScreenLiveModule(ScreenLiveModule screenLiveModule) {
      // Reaches only screenLiveApiProvider and, through it, screenLiveRepoProvider.
      this.screenLiveModule = Preconditions.checkNotNull(screenLiveModule);
      return this;
    }

    /**
     * @return this builder
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setGameModule(GameModule gameModule) {
      Preconditions.checkNotNull(gameModule);
      return this;
    }

    /**
     * @return this builder
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setStatisticApiModule(StatisticApiModule statisticApiModule) {
      Preconditions.checkNotNull(statisticApiModule);
      return this;
    }

    public Builder setGroupModule(GroupModule groupModule) {
      // Reaches only groupApiProvider; the group-info accessor reads the database from
      // AppComponent instead.
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    /**
     * @return this builder
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setCountLimitModule(CountLimitModule countLimitModule) {
      Preconditions.checkNotNull(countLimitModule);
      return this;
    }

    /**
     * @return this builder
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setFeedApiModule(FeedApiModule feedApiModule) {
      Preconditions.checkNotNull(feedApiModule);
      return this;
    }

    /**
     * @return this builder
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder setRedEnvelopesApiModule(RedEnvelopesApiModule redEnvelopesApiModule) {
      Preconditions.checkNotNull(redEnvelopesApiModule);
      return this;
    }

    public Builder setOnlineApiModule(OnlineApiModule onlineApiModule) {
      // Used only by onlineApiProvider, one of the presenter's twelve inputs.
      this.onlineApiModule = Preconditions.checkNotNull(onlineApiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The one required value. It feeds every adapter provider and direct helper, and the same
      // object is shared by every component built from this builder.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
