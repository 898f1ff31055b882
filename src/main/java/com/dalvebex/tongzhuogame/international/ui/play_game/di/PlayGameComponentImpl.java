package com.dalvebex.tongzhuogame.international.ui.play_game.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.blacklists.BlacklistsApiModule_ProvideBlacklistsApiFactory;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.fights.FightModule;
import com.dalvebex.model.fights.FightModule_ProvideFightsApiFactory;
import com.dalvebex.model.fights.FightsApi;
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
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.game_live.ScreenLiveModule;
import com.dalvebex.model.game_live.ScreenLiveModule_ProvideGameApiFactory;
import com.dalvebex.model.gift.LiveGiftInfoRepo;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.url.ShortUrlApi;
import com.dalvebex.model.url.UrlShortenApiModule;
import com.dalvebex.model.url.UrlShortenApiModule_ProvideWeiboUrlApiFactory;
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
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository_Factory;
import com.dalvebex.tongzhuogame.international.ui.live.LiveHolderFragment;
import com.dalvebex.tongzhuogame.international.ui.live.LiveHolderFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.LiveHolderPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.live.LiveHolderPresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveControllerFactory;
import com.dalvebex.tongzhuogame.international.ui.live.di.LiveControllerModule;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.GameGiftDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.GameGiftDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.roomedit.RoomEditView;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.InviteToPlayGameDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.InviteToPlayGameDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.WaitToPlayDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.WaitToPlayDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameFragment;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGamePresenter;
import com.dalvebex.tongzhuogame.international.ui.play_game.PlayGamePresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.play_game.UserCardFragment;
import com.dalvebex.tongzhuogame.international.ui.play_game.UserCardFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.play_game.mvp.PlayGameView;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Member injection for activities, fragments and dialogs goes through the private builders, which
 * make new objects per call. playGameView() and liveViewPresenter() come from cached providers and
 * return one instance per component.
 */
public final class PlayGameComponentImpl implements PlayGameComponent {
  private final AppComponent appComponent;

  private final UserInfoModule userInfoModule;

  private final VipApiModule vipApiModule;

  private final GameModule gameModule;

  private final ScreenLiveModule screenLiveModule;

  private final GroupModule groupModule;

  private final ThirdPartyGameModule thirdPartyGameModule;

  private final BlacklistsApiModule blacklistsApiModule;

  /**
   * These fields are not final because initialize assigns them after the constructor has stored
   * the modules.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<SelfInfoApi> selfInfoApiProvider;

  private Provider<ConversationManager> clientProvider;

  private Provider<GameApi> gameApiProvider;

  private Provider<FollowingDbAccessor> followingDbAccessorProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FollowApi> followApiProvider;

  private Provider<UserInfoApi> userInfoApiProvider;

  private Provider<BriteDatabase> briteDatabaseProvider;

  /**
   * The four raw providers and the Object-typed builders carry accessor types that this file does
   * not import. Go by the factory that fills them, not by a declared type.
   */
  private Provider userDbAccessorProvider;

  private Provider friendDbAccessorProvider;

  private Provider userExtraDbAccessorProvider;

  private Provider selfApiProvider;

  private Provider<UserRepo> userRepoProvider;

  private Provider<VipApi> vipApiProvider;

  private Provider<FollowRepo> followRepoProvider;

  private Provider<ShortUrlApi> shortUrlApiProvider;

  private Provider<FightsApi> fightsApiProvider;

  private Provider<Context> contextProvider;

  private Provider<RegionRepository> profileEditorHelperProvider;

  private Provider<PlayGamePresenter> userCardPresenterProvider;

  private Provider<PlayGameView> playGameWindowProvider;

  private Provider<LiveHolderPresenterImpl> liveViewerPresenterProvider;

  private Provider<ScreenLiveApi> screenLiveApiProvider;

  private Provider<RoomEditView> liveViewerComponentProvider;

  /**
   * The module fields are stored before initialize runs because the private builder methods read
   * them later. initialize itself works only from the parameters. PlayGameModule,
   * LiveControllerModule, UrlShortenApiModule and FightModule are not kept as fields, since only
   * the provider graph uses them.
   */
  private PlayGameComponentImpl(PlayGameModule playGameModuleParam, UserInfoModule userInfoModuleParam, VipApiModule vipApiModuleParam, GameModule gameModuleParam, ScreenLiveModule screenLiveModuleParam, LiveControllerModule liveViewerModuleParam, UrlShortenApiModule urlShortenApiModuleParam, BlacklistsApiModule blacklistsApiModuleParam, ThirdPartyGameModule thirdPartyGameModuleParam, FightModule fightModuleParam, GroupModule groupModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.gameModule = gameModuleParam;
    this.thirdPartyGameModule = thirdPartyGameModuleParam;
    this.groupModule = groupModuleParam;
    this.userInfoModule = userInfoModuleParam;
    this.vipApiModule = vipApiModuleParam;
    this.screenLiveModule = screenLiveModuleParam;
    this.blacklistsApiModule = blacklistsApiModuleParam;
    initialize(playGameModuleParam, userInfoModuleParam, vipApiModuleParam, gameModuleParam, screenLiveModuleParam, liveViewerModuleParam, urlShortenApiModuleParam, blacklistsApiModuleParam, thirdPartyGameModuleParam, fightModuleParam, groupModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider below is handed to the factories that come after it, so the order of assignments
   * matters. For example, retrofitProvider must be set before any API factory,
   * briteDatabaseProvider before the accessor factories, and friendDbAccessorProvider and
   * userExtraDbAccessorProvider before userDbAccessorProvider. Moving a line above the one that
   * fills its input passes a null field into create(). The unchecked suppression covers the raw
   * Provider fields passed into typed factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PlayGameModule playGameModuleParam, final UserInfoModule userInfoModuleParam, final VipApiModule vipApiModuleParam, final GameModule gameModuleParam, final ScreenLiveModule screenLiveModuleParam, final LiveControllerModule liveViewerModuleParam, final UrlShortenApiModule urlShortenApiModuleParam, final BlacklistsApiModule blacklistsApiModuleParam, final ThirdPartyGameModule thirdPartyGameModuleParam, final FightModule fightModuleParam, final GroupModule groupModuleParam, final AppComponent appComponentParam) {
    this.eventBusProvider = new EventBusProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.selfInfoApiProvider = UserInfoModule_ProvideSelfInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.clientProvider = new ClientProvider(appComponentParam);
    this.gameApiProvider = GameModule_ProvideGameApiFactory.create(gameModuleParam, retrofitProvider);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.followApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.briteDatabaseProvider = new BriteDatabaseProvider(appComponentParam);
    this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
    this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
    this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
    // userDbAccessorProvider takes the friend and user-extra accessor providers and gson, so those
    // three must already be assigned.
    this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
    this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(userInfoModuleParam, retrofitProvider);
    this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
    this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(vipApiModuleParam, retrofitProvider);
    // followRepoProvider needs userRepoProvider and vipApiProvider. Both are assigned on the lines
    // just above, and that order must stay.
    this.followRepoProvider = FollowRepo_Factory.create(followApiProvider, followingDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
    this.shortUrlApiProvider = UrlShortenApiModule_ProvideWeiboUrlApiFactory.create(urlShortenApiModuleParam, retrofitProvider);
    this.fightsApiProvider = FightModule_ProvideFightsApiFactory.create(fightModuleParam, retrofitProvider);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.profileEditorHelperProvider = RegionRepository_Factory.create(contextProvider, gsonProvider);
    // DoubleCheck.provider caches the first result, so every get() on this component returns the
    // same PlayGamePresenter. The ten providers passed in are not cached, so each of them builds a
    // new object whenever the presenter factory asks. Dropping the wrapper would give each
    // consumer its own presenter.
    this.userCardPresenterProvider = DoubleCheck.provider(PlayGamePresenterFactory.create(eventBusProvider, selfInfoApiProvider, clientProvider, gameApiProvider, gsonProvider, followRepoProvider, shortUrlApiProvider, fightsApiProvider, profileEditorHelperProvider, userRepoProvider));
    // The PlayGameView is cached as well, and it is built from the cached presenter above. That
    // ties one view to one presenter per component instance. Keep both wrapped, or the view and
    // the presenter could end up as separate copies.
    this.playGameWindowProvider = DoubleCheck.provider(PlayGameModule_ProvidePlayGameViewFactory.create(playGameModuleParam, userCardPresenterProvider));
    this.screenLiveApiProvider = ScreenLiveModule_ProvideGameApiFactory.create(screenLiveModuleParam, retrofitProvider);
    // Cached for the same reason as the presenter. liveViewerComponentProvider below depends on
    // it, so the RoomEditView and its LiveHolderPresenterImpl stay paired for the life of this
    // component.
    this.liveViewerPresenterProvider = DoubleCheck.provider(LiveHolderPresenterImpl_Factory.create(eventBusProvider, screenLiveApiProvider));
    // liveViewPresenter() reads this provider, so repeated calls return one RoomEditView per
    // component. A second component built from the same AppComponent gets its own.
    this.liveViewerComponentProvider = DoubleCheck.provider(LiveControllerFactory.create(liveViewerModuleParam, liveViewerPresenterProvider));
  }

  /**
   * The private builders from here down never read the Provider fields set in initialize. Every
   * call asks AppComponent again and runs the factory again, and nothing is cached. Each injection
   * therefore gets objects built for that call alone. A null from an AppComponent method throws
   * NullPointerException with the given message at injection time, not when the component is
   * built.
   */
  private BlacklistsApi blacklistsApi() {
    return BlacklistsApiModule_ProvideBlacklistsApiFactory.provideBlacklistsApi(blacklistsApiModule,
        Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private FollowApi followApi() {
    return UserInfoModule_ProvideFollowingApiFactory.provideFollowingApi(userInfoModule,
        Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This also calls userRepo(), userDbAccessor() and userExtraDbAccessor() on its own. A caller
   * that injects followRepo() and userRepo() separately runs those factories twice.
   */
  private FollowRepo followRepo() {
    return FollowRepo_Factory.newInstance(followApi(), followingDbAccessor(), userDbAccessor(), userExtraDbAccessor(), userRepo(), vipApi());
  }

  private FollowingDbAccessor followingDbAccessor() {
    return FollowingDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.briteDatabase(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call makes a new accessor over AppComponent's briteDatabase. The Object return type
   * matches the raw provider field, not a narrower contract.
   */
  private Object friendDbAccessor() {
    return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.briteDatabase(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private Object friendInfoApi() {
    return UserInfoModule_ProvideFriendInfoApiFactory.provideFriendInfoApi(userInfoModule,
        Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private FriendRepo friendRepo() {
    return FriendRepo_Factory.newInstance(friendInfoApi(), friendDbAccessor(), userDbAccessor(), userExtraDbAccessor(), userRepo(), vipApi());
  }

  private GameApi gameApi() {
    return GameModule_ProvideGameApiFactory.provideGameApi(gameModule,
        Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object gameDbAccessor() {
    return GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.briteDatabase(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private GameInfoRepo gameInfoRepo() {
    return GameInfoRepo_Factory.newInstance(gameDbAccessor(), gameApi());
  }

  private GroupApi groupApi() {
    return GroupModule_ProvideGroupApiFactory.provideGroupApi(groupModule,
        Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private GroupInfoDbAccessor groupInfoDbAccessor() {
    return GroupInfoDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.briteDatabase(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private GroupRepo groupRepo() {
    return new GroupRepo(groupApi(), groupInfoDbAccessor());
  }

  /**
   * selfInfoApi() is built for this call only, separate from the one GameGiftDialog receives on
   * its own line.
   */
  private LiveGiftInfoRepo liveGiftInfoRepo() {
    return new LiveGiftInfoRepo(selfInfoApi(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegionRepository profileEditorHelper() {
    return new RegionRepository(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private ScreenLiveApi screenLiveApi() {
    return ScreenLiveModule_ProvideGameApiFactory.provideGameApi(screenLiveModule,
        Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object selfApi() {
    return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule,
        Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelfInfoApi selfInfoApi() {
    return UserInfoModule_ProvideSelfInfoApiFactory.provideSelfInfoApi(userInfoModule,
        Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameApi thirdPartyApi() {
    return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(thirdPartyGameModule,
        Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private ThirdPartyGameRepo thirdPartyGameRepo() {
    return new ThirdPartyGameRepo(thirdPartyApi(), Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoApi userInfoApi() {
    return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule,
        Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * friendDbAccessor() and userExtraDbAccessor() are each evaluated here and again inside
   * userDbAccessor(), so one call asks AppComponent for briteDatabase four times.
   */
  private UserRepo userRepo() {
    return UserRepo_Factory.newInstance(userInfoApi(), userDbAccessor(), selfApi(), friendDbAccessor(), userExtraDbAccessor());
  }

  /**
   * A new DeepLinkRouter is assembled on every PlayGameFragment injection, together with the repos
   * it takes. AppComponent is asked for eventBus and conversationManager each time.
   */
  private DeepLinkRouter gameInfoManager() {
    return new DeepLinkRouter(gameInfoRepo(), thirdPartyGameRepo(), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), groupRepo(),
        Preconditions.checkNotNull(appComponent.conversationManager(), "Cannot return null from a non-@Nullable component method"), userRepo());
  }

  private Object userDbAccessor() {
    return UserDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.briteDatabase(),
        "Cannot return null from a non-@Nullable component method"), friendDbAccessor(), userExtraDbAccessor(),
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
  }

  private Object userExtraDbAccessor() {
    return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.briteDatabase(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private VipApi vipApi() {
    return VipApiModule_ProvideVipApiFactory.provideVipApi(vipApiModule,
        Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private VipRepo vipRepo() {
    return new VipRepo(vipApi());
  }

  @Override
  public RoomEditView liveViewPresenter() {
    // The same RoomEditView is returned on every call for this component.
    return liveViewerComponentProvider.get();
  }

  /**
   * The overload of inject is chosen by argument type. The three base-class calls fill
   * BaseMvpActivity members before the PlayGameActivity ones. AppComponent's gson() is called once
   * for the base class and once for the activity.
   */
  @CanIgnoreReturnValue private PlayGameActivity populatePlayGameActivity(PlayGameActivity instance) {
    BaseMvpActivityMembersInjector.injectTokenUtils(instance,
        Preconditions.checkNotNull(appComponent.baseActivityDependency(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance,
        Preconditions.checkNotNull(appComponent.baseActivityExtraDependency(), "Cannot return null from a non-@Nullable component method"));
    // This runs after the base-class injection above, so PlayGameActivity members set here can
    // rely on the base members already being filled.
    PlayGameActivityMembersInjector.injectBus(instance,
        Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    PlayGameActivityMembersInjector.injectGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue private PlayGameFragment populatePlayGameFragment(PlayGameFragment instance) {
    PlayGameFragmentMembersInjector.injectBus(instance,
        Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // gameInfoManager() returns a new DeepLinkRouter built for this fragment alone.
    PlayGameFragmentMembersInjector.injectTzRouter(instance, gameInfoManager());
    PlayGameFragmentMembersInjector.injectStatisticRepo(instance,
        Preconditions.checkNotNull(appComponent.playGameFragmentDependency(), "Cannot return null from a non-@Nullable component method"));
    PlayGameFragmentMembersInjector.injectGson(instance,
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue private UserCardFragment populateUserCardFragment(UserCardFragment instance) {
    // userRepo(), friendRepo() and followRepo() each build their own repo chain, so the fragment's
    // UserRepo is not the one inside its FriendRepo or FollowRepo.
    UserCardFragmentMembersInjector.injectUserRepo(instance, userRepo());
    UserCardFragmentMembersInjector.injectFriendRepo(instance, friendRepo());
    UserCardFragmentMembersInjector.injectFollowRepo(instance, followRepo());
    UserCardFragmentMembersInjector.injectLocationManager(instance, profileEditorHelper());
    UserCardFragmentMembersInjector.injectIMProvider(instance,
        Preconditions.checkNotNull(appComponent.conversationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue private LiveHolderFragment populateLiveHolderFragment(LiveHolderFragment instance) {
    LiveHolderFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    LiveHolderFragment_MembersInjector.injectUserRepo(instance, userRepo());
    LiveHolderFragment_MembersInjector.injectScreenLiveApi(instance, screenLiveApi());
    LiveHolderFragment_MembersInjector.injectOkHttpClient(instance, Preconditions.checkNotNull(appComponent.liveHolderDependency(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue private UserInfoCarFragment populateUserInfoCarFragment(UserInfoCarFragment instance) {
    // Eight separate builders run here. followRepo() and userRepo() each construct their own
    // accessors, and AppComponent's retrofit() is asked for every API.
    UserInfoCarFragment_MembersInjector.injectFollowRepo(instance, followRepo());
    UserInfoCarFragment_MembersInjector.injectUserInfoApi(instance, userInfoApi());
    UserInfoCarFragment_MembersInjector.injectUserRepo(instance, userRepo());
    UserInfoCarFragment_MembersInjector.injectImManager(instance, Preconditions.checkNotNull(appComponent.conversationManager(), "Cannot return null from a non-@Nullable component method"));
    UserInfoCarFragment_MembersInjector.injectRegionRepository(instance, profileEditorHelper());
    UserInfoCarFragment_MembersInjector.injectSelfInfoApi(instance, selfInfoApi());
    UserInfoCarFragment_MembersInjector.injectBlacklistsApi(instance, blacklistsApi());
    UserInfoCarFragment_MembersInjector.injectScreenLiveApi(instance, screenLiveApi());
    UserInfoCarFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(PlayGameActivity activity) {
    populatePlayGameActivity(activity);
  }

  @Override
  public void inject(PlayGameFragment fragment) {
    populatePlayGameFragment(fragment);
  }

  @CanIgnoreReturnValue private GameGiftDialog populateGameGiftDialog(GameGiftDialog instance) {
    GameGiftDialog_MembersInjector.injectSelfInfoApi(instance, selfInfoApi());
    GameGiftDialog_MembersInjector.injectLiveGiftInfoRepo(instance, liveGiftInfoRepo());
    GameGiftDialog_MembersInjector.injectBus(instance, Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(UserCardFragment fragment) {
    populateUserCardFragment(fragment);
  }

  @Override
  public void inject(LiveHolderFragment fragment) {
    populateLiveHolderFragment(fragment);
  }

  @Override
  public void inject(UserInfoCarFragment fragment) {
    populateUserInfoCarFragment(fragment);
  }

  @CanIgnoreReturnValue private InviteToPlayGameDialog populateInviteToPlayGameDialog(InviteToPlayGameDialog instance) {
    InviteToPlayGameDialog_MembersInjector.injectUserRepo(instance, userRepo());
    InviteToPlayGameDialog_MembersInjector.injectVipRepo(instance, vipRepo());
    return instance;
  }

  @Override
  public void inject(GameGiftDialog dialog) {
    populateGameGiftDialog(dialog);
  }

  @Override
  public void inject(InviteToPlayGameDialog dialog) {
    populateInviteToPlayGameDialog(dialog);
  }

  @CanIgnoreReturnValue private WaitToPlayDialog populateWaitToPlayDialog(WaitToPlayDialog instance) {
    WaitToPlayDialog_MembersInjector.injectMUserRepo(instance, userRepo());
    return instance;
  }

  @Override
  public void inject(WaitToPlayDialog dialog) {
    populateWaitToPlayDialog(dialog);
  }

  @Override
  public PlayGameView playGameView() {
    // The same PlayGameView is returned on every call. It shares the cached PlayGamePresenter.
    return playGameWindowProvider.get();
  }

  public static final class Builder {
    private PlayGameModule playGameModule;

    private UserInfoModule userInfoModule;

    private VipApiModule vipApiModule;

    private GameModule gameModule;

    private ScreenLiveModule screenLiveModule;

    private LiveControllerModule liveViewerModule;

    private UrlShortenApiModule urlShortenApiModule;

    private BlacklistsApiModule blacklistsApiModule;

    private ThirdPartyGameModule thirdPartyGameModule;

    private FightModule fightModule;

    private GroupModule groupModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Every setter rejects null at once with NullPointerException, so a null never reaches build()
     * as "unset". To get the default, leave the setter uncalled.
     */
    public Builder userInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    public Builder playGameModule(PlayGameModule playGameModule) {
      this.playGameModule = Preconditions.checkNotNull(playGameModule);
      return this;
    }

    public Builder vipApiModule(VipApiModule vipApiModule) {
      this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
      return this;
    }

    /**
     * The argument is checked for null and then dropped, because this component never uses
     * CommonApiModule. Passing null still throws.
     */
    @Deprecated
    public Builder commonApiModule(CommonApiModule commonApiModule) {
      Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public Builder gameModule(GameModule gameModule) {
      this.gameModule = Preconditions.checkNotNull(gameModule);
      return this;
    }

    public Builder screenLiveModule(ScreenLiveModule screenLiveModule) {
      this.screenLiveModule = Preconditions.checkNotNull(screenLiveModule);
      return this;
    }

    public Builder liveViewerModule(LiveControllerModule liveViewerModule) {
      this.liveViewerModule = Preconditions.checkNotNull(liveViewerModule);
      return this;
    }

    /**
     * The argument is checked for null and then discarded, because this component never uses
     * StatisticApiModule.
     */
    @Deprecated
    public Builder statisticApiModule(StatisticApiModule statisticApiModule) {
      Preconditions.checkNotNull(statisticApiModule);
      return this;
    }

    public Builder urlShortenApiModule(UrlShortenApiModule urlShortenApiModule) {
      this.urlShortenApiModule = Preconditions.checkNotNull(urlShortenApiModule);
      return this;
    }

    public Builder blacklistsApiModule(BlacklistsApiModule blacklistsApiModule) {
      this.blacklistsApiModule = Preconditions.checkNotNull(blacklistsApiModule);
      return this;
    }

    public Builder thirdPartyGameModule(ThirdPartyGameModule thirdPartyGameModule) {
      this.thirdPartyGameModule = Preconditions.checkNotNull(thirdPartyGameModule);
      return this;
    }

    public Builder fightModule(FightModule fightModule) {
      this.fightModule = Preconditions.checkNotNull(fightModule);
      return this;
    }

    public Builder groupModule(GroupModule groupModule) {
      this.groupModule = Preconditions.checkNotNull(groupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Every module except AppComponent is optional. One left unset is replaced here by its
     * no-argument constructor, so a caller only needs to set modules that must differ from the
     * defaults.
     */
    public PlayGameComponent build() {
      if (playGameModule == null) {
        this.playGameModule = new PlayGameModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (vipApiModule == null) {
        this.vipApiModule = new VipApiModule();
      }
      if (gameModule == null) {
        this.gameModule = new GameModule();
      }
      if (screenLiveModule == null) {
        this.screenLiveModule = new ScreenLiveModule();
      }
      if (liveViewerModule == null) {
        this.liveViewerModule = new LiveControllerModule();
      }
      if (urlShortenApiModule == null) {
        this.urlShortenApiModule = new UrlShortenApiModule();
      }
      if (blacklistsApiModule == null) {
        this.blacklistsApiModule = new BlacklistsApiModule();
      }
      if (thirdPartyGameModule == null) {
        this.thirdPartyGameModule = new ThirdPartyGameModule();
      }
      if (fightModule == null) {
        this.fightModule = new FightModule();
      }
      if (groupModule == null) {
        this.groupModule = new GroupModule();
      }
      // AppComponent has no default. build() throws IllegalStateException if appComponent(...) was
      // never called, before any provider is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PlayGameComponentImpl(playGameModule, userInfoModule, vipApiModule, gameModule, screenLiveModule, liveViewerModule, urlShortenApiModule, blacklistsApiModule, thirdPartyGameModule, fightModule, groupModule, appComponent);
    }
  }

  /**
   * These adapters call AppComponent on every get() and store nothing. The null check therefore
   * runs each time a dependent factory pulls a value, not once at construction.
   */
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

  private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
    private final AppComponent appComponent;

    BriteDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BriteDatabase get() {
      return Preconditions.checkNotNull(appComponent.briteDatabase(), "Cannot return null from a non-@Nullable component method");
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

  private static class ClientProvider implements Provider<ConversationManager> {
    private final AppComponent appComponent;

    ClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConversationManager get() {
      return Preconditions.checkNotNull(appComponent.conversationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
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
}
