/*
 * Builds the live-room object graph on top of an AppComponent. It turns module objects and the
 * app-wide Retrofit, OkHttpClient, database, Gson, event bus, context and resources into APIs,
 * repositories and presenters, then hands them to activities, fragments, dialogs and other
 * live-room classes. Two routes run side by side. The get*Component methods read Provider chains
 * wired once in initialize, where DoubleCheck keeps one presenter or view object per component
 * instance. The inject methods call private factory methods that build a fresh dependency tree on
 * each call and write it into the target's fields through MembersInjector helpers.
 */
package com.dalvebex.tongzhuogame.international.ui.live.di;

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
import com.dalvebex.model.gift.BackPackGiftRepo;
import com.dalvebex.model.gift.BackPackGiftRepo_Factory;
import com.dalvebex.model.gift.LiveGiftInfoRepo;
import com.dalvebex.model.gift.LiveGiftInfoRepo_Factory;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfoDbAccessor;
import com.dalvebex.model.group.GroupInfoDbAccessor_Factory;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.group.GroupModule_ProvideGroupApiFactory;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule_ProvideMultiMediaApiFactory;
import com.dalvebex.model.prop.PropInfoRepo;
import com.dalvebex.model.prop.PropInfoRepo_Factory;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule_ProvideRedEnvelopesServiceFactory;
import com.dalvebex.model.statistic.StatisticApi;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.statistic.StatisticApiModule_ProvideStatisticApiFactory;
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
import com.dalvebex.tongzhuogame.international.service.module.LiveBzModule;
import com.dalvebex.tongzhuogame.international.service.module.LiveBzModule_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository_Factory;
import com.dalvebex.tongzhuogame.international.ui.live.LiveEndPresenterImplFactory;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_end.LiveEndFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_end.LiveEndFragmentResourcesInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_end.LiveEndPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_end.LiveEndPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ContributionFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ContributionFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.BasicViewerFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.GiftRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.GiftRankPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerFragmentMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.OnlineFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.OnlineFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.UserContributionFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.UserContributionFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ViewerListPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ViewerListPresenter_Factory;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ViewerRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ViewerRankPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.EditDescriptionDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.EditDescriptionDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveViewerHeadMoreDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveViewerHeadMoreDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.PlayDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.PlayDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.SendGiftConfirmDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.SendGiftConfirmDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftTabFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftTabFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.FollowListView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.GiftRankListView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.GiftSendView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.RoomControlView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.ViewerActionView;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.BaseScreenLiveActivity_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.InviteToPlayGameDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.InviteToPlayGameDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LivePublisherHeadMoreDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LivePublisherHeadMoreDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveRedEnvelopSnatchListDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveRedEnvelopSnatchListDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveSendRedEnvelopesFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveSendRedEnvelopesFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.OpenRedenvelopFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.OpenRedenvelopFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.SelectPictureDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.SelectPictureDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.WaitToPlayDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.WaitToPlayDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.live_end.LiveEndActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter.ScreenLivePresenter;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter.ScreenLivePresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter.ScreenLivePresenterImpl_Factory;
import com.dalvebex.tongzhuogame.international.ui.live.floats.FloatingVoiceManager;
import com.dalvebex.tongzhuogame.international.ui.live.floats.FloatingVoiceManagerMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment_MembersInjector;

import app.chat.notify.ConversationManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * A component is only obtained from Builder.build(). Cached presenters live in the provider fields
 * of one instance, so callers that must share presenter state have to keep using the same
 * component object; a second build() gives a separate set.
 */
public final class DaggerLiveComponent implements LiveComponent {

    /**
     * Wrapped in DoubleCheck in initialize, so the first get() builds the presenter from its
     * twelve providers and later calls return that same object. The GiftSendView provider wraps
     * it.
     */
    private Provider<LiveViewerPresenter> liveViewerPresenterProvider;

    /**
     * Cached like the field above and read only by getLiveEndComponent(). The first call builds
     * the presenter from ten providers, including friendRepo and regionRepositoryProvider, which
     * nothing else in the provider graph uses.
     */
    private Provider<LiveEndPresenter> liveEndPresenterProvider;

    /**
     * Cached LiveRoomPresenter built by LiveEndPresenterImplFactory from fourteen providers.
     * Within this class only roomControlViewProvider reads it, so it is built on the first
     * getVoiceComponent() call.
     */
    private Provider<LiveRoomPresenter> liveRoomPresenterProvider;

    /**
     * Not cached by itself. Only screenLivePresenterProvider reads it, and that outer provider is
     * what DoubleCheck caches.
     */
    private Provider<ScreenLivePresenterImpl> screenLivePresenterImplProvider;

    private Provider<ScreenLivePresenter> screenLivePresenterProvider;

    private Provider<RoomControlView> roomControlViewProvider;

    private Provider<ViewerActionView> viewerActionViewProvider;

    /**
     * Holds the cached GiftSendView that ChatPresenterFactory builds from ViewerModule and
     * liveViewerPresenterProvider. getViewerComponent() returns it.
     */
    private Provider<GiftSendView> liveViewerPresenterHolder;

    private Provider<ViewerRankPresenter> viewerRankPresenterProvider;

    private Provider<GiftRankPresenter> giftRankPresenterProvider;

    private Provider<GiftRankListView> giftRankListViewProvider;

    private Provider<ViewerListPresenter> viewerListPresenterProvider;

    private Provider<FollowListView> followListViewProvider;

    /**
     * Unscoped provider of RegionRepository from context and gson, passed only to the
     * LiveEndPresenter factory. The injected user-card fragments get their own instances from
     * editProfileInfo() instead.
     */
    private Provider<RegionRepository> regionRepositoryProvider;

    private Provider<PropInfoRepo> propInfoRepo;

    private Provider<LiveGiftInfoRepo> liveGiftInfoRepo;

    private Provider<BackPackGiftRepo> backPackGiftRepo;

    private Provider<UserRepo> userRepo;

    /**
     * Reads appComponent.getBriteDatabase() on every get(). Each database accessor provider in
     * initialize is built on it, so it must be assigned before them.
     */
    private Provider<BriteDatabase> briteDatabase;

    private Provider<GameInfoRepo> gameInfoRepo;

    private Provider<FollowingDbAccessor> followingDbAccessor;

    private Provider<FriendRepo> friendRepo;

    /**
     * Raw Provider with no element type. It and the other raw providers are passed into typed
     * factory create methods, which is why initialize suppresses unchecked warnings.
     */
    private Provider selfApi;

    private Provider<FollowRepo> followRepo;

    private Provider<SelfInfoApi> selfInfoApi;

    private Provider<VipApi> vipApi;

    private Provider<FollowApi> followingApi;

    private Provider userDbAccessor;

    private Provider<MultiMediaApi> multiMediaApi;

    private Provider<ThirdPartyGameRepo> thirdPartyGameRepo;

    private Provider friendDbAccessor;

    private Provider friendInfoApi;

    /**
     * Source of every app-wide object. The provider wrappers and private factory methods call its
     * getters on each use instead of keeping a copy, so each access sees whatever AppComponent
     * returns at that moment.
     */
    private final AppComponent appComponent;

    /**
     * Module fields are read only by the private factory methods that serve the inject methods.
     * initialize gets the same module objects as arguments, and ViewerModule is never stored as a
     * field because only initialize needs it.
     */
    private final UserInfoModule userInfoModule;

    private final VipApiModule vipApiModule;

    private final ScreenLiveModule screenLiveModule;

    private final GameModule gameModule;

    /**
     * Built from httpClient and gameModule, then fed with gameDbAccessorProvider into
     * gameInfoRepo. It is not read anywhere else.
     */
    private Provider<GameApi> gameApi;

    private Provider<ScreenLiveApi> screenLiveApi;

    private final ThirdPartyGameModule thirdPartyGameModule;

    private Provider<ThirdPartyGameApi> thirdPartyGameApi;

    /**
     * Reads appComponent.gson() on each get(). It must be assigned before thirdPartyGameRepo,
     * userDbAccessor and the gift, prop and region repositories that take it.
     */
    private Provider<Gson> gson;

    private final CommonApiModule commonApiModule;

    private Provider<CommonApi> commonApi;

    private Provider<RedEnvelopesApi> redEnvelopesApi;

    private final StatisticApiModule statisticApiModule;

    private final BlacklistsApiModule blacklistsApiModule;

    private final MultiMediaApiModule multiMediaApiModule;

    private Provider<UserInfoApi> userInfoApi;

    private Provider userExtraDbAccessor;

    private final GroupModule groupModule;

    private final RedEnvelopesApiModule redEnvelopesApiModule;

    /**
     * Re-queries appComponent.eventBus() on each get(). Every presenter provider in initialize
     * takes it as its first dependency.
     */
    private Provider<EventBus> eventBus;
    /**
     * Supplies the Retrofit that appComponent.getNetworkSettings() returns. Every API factory in
     * initialize takes this provider, so it is assigned second, before any of them.
     */
    private Provider<Retrofit> httpClient;
    private Provider gameDbAccessorProvider;
    /**
     * Supplies the ConversationManager that appComponent.getSettings() returns. It goes to the
     * LiveViewer, LiveEnd and LiveRoom presenters.
     */
    private Provider<ConversationManager> accountStore;
    /**
     * Android Context from appComponent.context(). It is read by regionRepositoryProvider and the
     * LiveRoomPresenter factory.
     */
    private Provider<Context> context;
    /**
     * Supplies the OkHttpClient from appComponent.getOkHttpClient(). Only the LiveRoomPresenter
     * factory takes it.
     */
    private Provider<OkHttpClient> networkClient;

    /**
     * Private, so components come only from Builder.build(), which has already replaced missing
     * modules with defaults and checked appComponent. The fields are assigned before initialize
     * runs, so any factory method called later finds them set.
     */
    private DaggerLiveComponent(
            UserInfoModule paramUserInfoModule,
            VipApiModule paramVipApiModule,
            ThirdPartyGameModule paramThirdPartyGameModule,
            GameModule paramGameModule,
            ScreenLiveModule paramScreenLiveModule,
            CommonApiModule paramCommonApiModule,
            ViewerModule paramViewerModule,
            StatisticApiModule paramStatisticApiModule,
            BlacklistsApiModule paramBlacklistsApiModule,
            MultiMediaApiModule paramMultiMediaApiModule,
            GroupModule paramGroupModule,
            RedEnvelopesApiModule paramRedEnvelopesApiModule,
            AppComponent paramAppComponent) {
        appComponent = paramAppComponent;
        screenLiveModule = paramScreenLiveModule;
        commonApiModule = paramCommonApiModule;
        multiMediaApiModule = paramMultiMediaApiModule;
        userInfoModule = paramUserInfoModule;
        vipApiModule = paramVipApiModule;
        gameModule = paramGameModule;
        thirdPartyGameModule = paramThirdPartyGameModule;
        groupModule = paramGroupModule;
        blacklistsApiModule = paramBlacklistsApiModule;
        redEnvelopesApiModule = paramRedEnvelopesApiModule;
        statisticApiModule = paramStatisticApiModule;
        // Wires all Provider fields. Until this returns, every get*Component method would
        // dereference a null provider.
        initialize(paramUserInfoModule, paramVipApiModule, paramThirdPartyGameModule, paramGameModule, paramScreenLiveModule, paramCommonApiModule, paramViewerModule, paramStatisticApiModule, paramBlacklistsApiModule, paramMultiMediaApiModule, paramGroupModule, paramRedEnvelopesApiModule, paramAppComponent);
    }

    /**
     * Returns an empty Builder. An AppComponent must be set before build(); all modules are
     * optional.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a ScreenLiveApi through the module's provideGameApi with the app Retrofit, with no
     * caching in this class, so each injected class triggers its own call. A null from
     * getNetworkSettings() throws NullPointerException with the quoted message at injection time,
     * not at build time.
     */
    private ScreenLiveApi screenLiveApi() {
        return ScreenLiveModule_ProvideGameApiFactory.provideGameApi(screenLiveModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Typed as Object because the result is handed unchanged to UserRepo_Factory.newInstance in
     * userRepo(), its only caller.
     */
    private Object selfApi() {
        return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called by many inject methods and by the gift, backpack and prop repositories below. Each
     * call asks the module again with the app Retrofit.
     */
    private SelfInfoApi selfInfoApi() {
        return UserInfoModule_ProvideSelfInfoApiFactory.provideSelfInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used only by injectLiveBzModule.
     */
    private StatisticApi statisticApi() {
        return StatisticApiModule_ProvideStatisticApiFactory.provideStatisticApi(statisticApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call asks the module again. thirdPartyGameRepo() is its only caller.
     */
    private ThirdPartyGameApi thirdPartyGameApi() {
        return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(thirdPartyGameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new repository on each call from a fresh ThirdPartyGameApi and the app Gson.
     * deepLinkRouter() is its only caller.
     */
    private ThirdPartyGameRepo thirdPartyGameRepo() {
        return new ThirdPartyGameRepo(thirdPartyGameApi(),
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assembles a router from six dependencies on every call: gameInfoRepo(),
     * thirdPartyGameRepo(), the event bus, groupRepo(), getSettings() and userRepo(). One call
     * therefore runs the whole userRepo() chain plus the game and group chains. Both viewer
     * fragments call it during injection.
     */
    private DeepLinkRouter deepLinkRouter() {
        return new DeepLinkRouter(gameInfoRepo(), thirdPartyGameRepo(),
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), groupRepo(),
                Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"), userRepo());
    }

    /**
     * Combines the database, a friendDbAccessor(), a userExtraDbAccessor() and Gson. The nested
     * accessors come from fresh calls here, not from the ones userRepo() passes alongside.
     */
    private Object userDbAccessor() {
        return UserDbAccessor_Factory.newInstance(
                Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"),
                friendDbAccessor(), userExtraDbAccessor(),
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Takes only the database. A null from getBriteDatabase() throws NullPointerException with the
     * quoted message.
     */
    private Object userExtraDbAccessor() {
        return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by userRepo() and passed directly to both user-card fragments.
     */
    private UserInfoApi userInfoApi() {
        return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Worked example: one call reaches friendDbAccessor() twice, once inside userDbAccessor() and
     * once as an argument, and userExtraDbAccessor() twice the same way. The provider version in
     * initialize passes the same Provider objects to both places instead.
     */
    private UserRepo userRepo() {
        return UserRepo_Factory.newInstance(userInfoApi(), userDbAccessor(), selfApi(), friendDbAccessor(), userExtraDbAccessor());
    }

    /**
     * Used by followRepo() and vipRepo(). Each call asks the module again.
     */
    private VipApi vipApi() {
        return VipApiModule_ProvideVipApiFactory.provideVipApi(vipApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new VipRepo per call around a fresh VipApi. Only InviteToPlayGameDialog receives one.
     */
    private VipRepo vipRepo() {
        return new VipRepo(vipApi());
    }

    /**
     * Wires the provider graph in dependency order. Each create(...) call or wrapper receives the
     * current value of the fields passed to it, so a provider must be assigned before the first
     * line that passes it. For example, moving httpClient below commonApi would hand null to
     * CommonApi's factory. DoubleCheck defers work to the first get(), and the wrapper providers
     * query appComponent only when get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserInfoModule paramUserInfoModule, final VipApiModule paramVipApiModule, final ThirdPartyGameModule paramThirdPartyGameModule, final GameModule paramGameModule, final ScreenLiveModule paramScreenLiveModule, final CommonApiModule paramCommonApiModule, final ViewerModule paramViewerModule, final StatisticApiModule paramStatisticApiModule, final BlacklistsApiModule paramBlacklistsApiModule, final MultiMediaApiModule paramMultiMediaApiModule, final GroupModule paramGroupModule, final RedEnvelopesApiModule paramRedEnvelopesApiModule, final AppComponent paramAppComponent) {
        // Assigned first because every presenter factory below takes the event bus.
        eventBus = new EventBusProvider(paramAppComponent);
        httpClient = new HttpClientProvider(paramAppComponent);
        // Needs httpClient from the line above. The same pattern follows for every *Api provider
        // in this method.
        commonApi = CommonApiModule_ProvideCommonServiceFactory.create(paramCommonApiModule, httpClient);
        selfInfoApi = UserInfoModule_ProvideSelfInfoApiFactory.create(paramUserInfoModule, httpClient);
        // Must precede the game, following, friend and user accessor providers, which all take it.
        briteDatabase = new BriteDatabaseProvider(paramAppComponent);
        // Raw provider fed into gameInfoRepo two lines down, after gameApi exists.
        gameDbAccessorProvider = GameDbAccessor_Factory.create(briteDatabase);
        gameApi = GameModule_ProvideGameApiFactory.create(paramGameModule, httpClient);
        gameInfoRepo = GameInfoRepo_Factory.create(gameDbAccessorProvider, gameApi);
        thirdPartyGameApi = ThirdPartyGameModule_ProvideThirdPartyApiFactory.create(paramThirdPartyGameModule, httpClient);
        gson = new GsonProvider(paramAppComponent);
        // Needs thirdPartyGameApi and gson, both assigned just above.
        thirdPartyGameRepo = ThirdPartyGameRepo_Factory.create(thirdPartyGameApi, gson);
        followingApi = UserInfoModule_ProvideFollowingApiFactory.create(paramUserInfoModule, httpClient);
        followingDbAccessor = FollowingDbAccessor_Factory.create(briteDatabase);
        // friendDbAccessor and userExtraDbAccessor are both assigned before userDbAccessor, which
        // takes them as inputs.
        friendDbAccessor = FriendDbAccessor_Factory.create(briteDatabase);
        userExtraDbAccessor = UserExtraDbAccessor_Factory.create(briteDatabase);
        userDbAccessor = UserDbAccessor_Factory.create(briteDatabase, friendDbAccessor, userExtraDbAccessor, gson);
        userInfoApi = UserInfoModule_ProvideUserInfoApiFactory.create(paramUserInfoModule, httpClient);
        selfApi = UserInfoModule_ProvideSelfApiFactory.create(paramUserInfoModule, httpClient);
        // Shares the same accessor provider objects with userDbAccessor, unlike the factory method
        // userRepo(), which reaches each accessor method twice.
        userRepo = UserRepo_Factory.create(userInfoApi, userDbAccessor, selfApi, friendDbAccessor, userExtraDbAccessor);
        vipApi = VipApiModule_ProvideVipApiFactory.create(paramVipApiModule, httpClient);
        // Needs followingApi, both accessors, userRepo and vipApi, so it comes after all of them.
        followRepo = FollowRepo_Factory.create(followingApi, followingDbAccessor, userDbAccessor, userExtraDbAccessor, userRepo, vipApi);
        // The ConversationManager wrapper is wired here because the first consumer, the
        // LiveViewerPresenter factory, follows a few lines later.
        accountStore = new AccountStoreProvider(paramAppComponent);
        liveGiftInfoRepo = LiveGiftInfoRepo_Factory.create(selfInfoApi, gson);
        screenLiveApi = ScreenLiveModule_ProvideGameApiFactory.create(paramScreenLiveModule, httpClient);
        redEnvelopesApi = RedEnvelopesApiModule_ProvideRedEnvelopesServiceFactory.create(paramRedEnvelopesApiModule, httpClient);
        backPackGiftRepo = BackPackGiftRepo_Factory.create(selfInfoApi, gson);
        // Twelve providers feed the LiveViewerPresenter factory. DoubleCheck means the presenter
        // and whatever its unscoped dependencies produce at that moment are created once per
        // component.
        liveViewerPresenterProvider = DoubleCheck.provider(LiveViewerPresenter_Factory.create(eventBus, commonApi, selfInfoApi, gameInfoRepo,
                thirdPartyGameRepo, followRepo, accountStore, userRepo, liveGiftInfoRepo, screenLiveApi, redEnvelopesApi, backPackGiftRepo));
        // Both this GiftSendView and the presenter inside it are cached, so repeated
        // getViewerComponent() calls give one GiftSendView holding one presenter.
        liveViewerPresenterHolder = DoubleCheck.provider(ChatPresenterFactory.create(paramViewerModule, liveViewerPresenterProvider));
        friendInfoApi = UserInfoModule_ProvideFriendInfoApiFactory.create(paramUserInfoModule, httpClient);
        // friendInfoApi is created just above because FriendRepo needs it. LiveEndPresenter is its
        // only consumer.
        friendRepo = FriendRepo_Factory.create(friendInfoApi, friendDbAccessor, userDbAccessor, userExtraDbAccessor, userRepo, vipApi);
        context = new ContextProvider(paramAppComponent);
        regionRepositoryProvider = RegionRepository_Factory.create(context, gson);
        // Ten providers feed the factory, including regionRepositoryProvider, which needs context
        // assigned two lines earlier.
        liveEndPresenterProvider = DoubleCheck.provider(LiveEndPresenterFactory.create(eventBus, followRepo, userRepo, screenLiveApi, friendRepo, userInfoApi, regionRepositoryProvider, gameInfoRepo, thirdPartyGameRepo, accountStore));
        multiMediaApi = MultiMediaApiModule_ProvideMultiMediaApiFactory.create(paramMultiMediaApiModule, httpClient);
        propInfoRepo = PropInfoRepo_Factory.create(selfInfoApi, gson);
        // Assigned here, ahead of the next line, because the LiveRoomPresenter factory is its only
        // consumer.
        networkClient = new RetrofitProvider(paramAppComponent);
        // Fourteen providers feed this factory. The result is cached per component and reached
        // only through roomControlViewProvider.
        liveRoomPresenterProvider = DoubleCheck.provider(LiveEndPresenterImplFactory.create(eventBus, screenLiveApi, commonApi, accountStore, selfInfoApi, followRepo, userRepo, multiMediaApi,
                context, redEnvelopesApi, liveGiftInfoRepo, propInfoRepo, networkClient, backPackGiftRepo));
        // Each pair from here on wraps a cached presenter provider in a cached ViewerModule-backed
        // factory, so both the outer object and its presenter are built once.
        roomControlViewProvider = DoubleCheck.provider(SeatPresenterFactory.create(paramViewerModule, liveRoomPresenterProvider));
        viewerRankPresenterProvider = DoubleCheck.provider(ViewerRankPresenterFactory.create(eventBus, screenLiveApi, userRepo));
        // ViewerActionView wraps the ViewerRankPresenter from the line above, which is built from
        // eventBus, screenLiveApi and userRepo.
        viewerActionViewProvider = DoubleCheck.provider(StreamPresenterFactory.create(paramViewerModule, viewerRankPresenterProvider));
        giftRankPresenterProvider = DoubleCheck.provider(GiftRankPresenterFactory.create(eventBus, screenLiveApi));
        // GiftRankListView wraps the GiftRankPresenter, whose factory takes only eventBus and
        // screenLiveApi.
        giftRankListViewProvider = DoubleCheck.provider(RankPresenterFactory.create(paramViewerModule, giftRankPresenterProvider));
        viewerListPresenterProvider = DoubleCheck.provider(ViewerListPresenter_Factory.create(eventBus, userRepo));
        // FollowListView wraps the ViewerListPresenter, which takes eventBus and userRepo.
        followListViewProvider = DoubleCheck.provider(GiftPresenterFactory.create(paramViewerModule, viewerListPresenterProvider));
        // Left unscoped. The DoubleCheck on the next line caches only the ScreenLivePresenter that
        // ScreenPresenterFactory produces from it.
        screenLivePresenterImplProvider = ScreenLivePresenterImpl_Factory.create(eventBus, screenLiveApi);
        screenLivePresenterProvider = DoubleCheck.provider(ScreenPresenterFactory.create(paramViewerModule, screenLivePresenterImplProvider));
    }

    /**
     * A new repository per call from a fresh SelfInfoApi and the app Gson. Only
     * ChatGiftTabFragment receives one.
     */
    private BackPackGiftRepo backPackGiftRepo() {
        return new BackPackGiftRepo(selfInfoApi(),
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used only by the two user-card fragments. Each call asks the module again with the app
     * Retrofit.
     */
    private BlacklistsApi blacklistsApi() {
        return BlacklistsApiModule_ProvideBlacklistsApiFactory.provideBlacklistsApi(blacklistsApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called separately for each injected class that needs CommonApi: the two screen-live
     * activities, LiveViewerActivity, ScreenLiveCreateFragment and three dialogs.
     */
    private CommonApi commonApi() {
        return CommonApiModule_ProvideCommonServiceFactory.provideCommonService(commonApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * followRepo() is its only caller.
     */
    private FollowApi followingApi() {
        return UserInfoModule_ProvideFollowingApiFactory.provideFollowingApi(userInfoModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Worked example: one call reaches userDbAccessor() twice (directly and inside userRepo()),
     * friendDbAccessor() three times and userExtraDbAccessor() four times, so injecting a fragment
     * that takes followRepo() repeats the user-data chain.
     */
    private FollowRepo followRepo() {
        return FollowRepo_Factory.newInstance(followingApi(), followingDbAccessor(), userDbAccessor(), userExtraDbAccessor(), userRepo(), vipApi());
    }

    /**
     * Takes only the database. followRepo() is its only caller.
     */
    private FollowingDbAccessor followingDbAccessor() {
        return FollowingDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Typed as Object and passed straight into userDbAccessor() and userRepo().
     */
    private Object friendDbAccessor() {
        return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    private GameApi gameApi() {
        return GameModule_ProvideGameApiFactory.provideGameApi(gameModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Typed as Object and passed straight to GameInfoRepo_Factory.newInstance in gameInfoRepo().
     */
    private Object gameDbAccessor() {
        return GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs a fresh game accessor with a fresh GameApi. Only deepLinkRouter() calls it.
     */
    private GameInfoRepo gameInfoRepo() {
        return GameInfoRepo_Factory.newInstance(gameDbAccessor(), gameApi());
    }

    private GroupApi groupApi() {
        return GroupModule_ProvideGroupApiFactory.provideGroupApi(groupModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    private GroupInfoDbAccessor groupInfoDbAccessor() {
        return GroupInfoDbAccessor_Factory.newInstance(Preconditions.checkNotNull(appComponent.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines the group API and group database accessor. Only deepLinkRouter() uses it, so the
     * group module matters only for the two viewer fragments.
     */
    private GroupRepo groupRepo() {
        return new GroupRepo(groupApi(), groupInfoDbAccessor());
    }

    /**
     * Used by SendGiftConfirmDialog and ChatGiftTabFragment, each getting its own instance.
     */
    private LiveGiftInfoRepo liveGiftInfoRepo() {
        return new LiveGiftInfoRepo(selfInfoApi(),
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns a new RegionRepository from the app Context and Gson. Both user-card fragments
     * receive one under different injector names.
     */
    private RegionRepository editProfileInfo() {
        return new RegionRepository(Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only ScreenLiveCreateFragment receives this API directly. The provider graph uses its own
     * multiMediaApi provider for LiveRoomPresenter.
     */
    private MultiMediaApi multiMediaApi() {
        return MultiMediaApiModule_ProvideMultiMediaApiFactory.provideMultiMediaApi(multiMediaApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only PlayDialog receives one.
     */
    private PropInfoRepo propInfoRepo() {
        return new PropInfoRepo(selfInfoApi(),
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by the two red-envelope fragments and the snatch-list dialog.
     */
    private RedEnvelopesApi redEnvelopesApi() {
        return RedEnvelopesApiModule_ProvideRedEnvelopesServiceFactory.provideRedEnvelopesService(redEnvelopesApiModule, Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns a ViewerActionView. The first call on this component builds it together with its
     * ViewerRankPresenter, and later calls return the same object.
     */
    @Override
    public ViewerActionView getGiftComponent() {
        return viewerActionViewProvider.get();
    }

    /**
     * Returns the cached GiftRankListView. The first call also builds the GiftRankPresenter it
     * wraps.
     */
    @Override
    public GiftRankListView getOnlineComponent() {
        return giftRankListViewProvider.get();
    }

    /**
     * Returns the cached ScreenLivePresenter built from ScreenLivePresenterImpl via ViewerModule.
     */
    @Override
    public ScreenLivePresenter getScreenLiveComponent() {
        return screenLivePresenterProvider.get();
    }

    /**
     * Returns the cached RoomControlView. The first call is the heaviest getter here because it
     * builds LiveRoomPresenter with its fourteen dependencies.
     */
    @Override
    public RoomControlView getVoiceComponent() {
        return roomControlViewProvider.get();
    }

    /**
     * Returns the cached FollowListView wrapping the ViewerListPresenter.
     */
    @Override
    public FollowListView getRedEnvelopComponent() {
        return followListViewProvider.get();
    }


    /**
     * Returns the LiveEndPresenter directly, with no ViewerModule wrapper, cached after the first
     * call.
     */
    @Override
    public LiveEndPresenter getLiveEndComponent() {
        return liveEndPresenterProvider.get();
    }

    @CanIgnoreReturnValue
    private LiveBzModule injectLiveBzModule(LiveBzModule instance) {
        LiveBzModule_MembersInjector.injectMStatisticApi(instance, statisticApi());
        LiveBzModule_MembersInjector.injectMScreenLiveApi(instance, screenLiveApi());
        return instance;
    }

    /**
     * Fills the four fields handled by BasicViewerFragmentMembersInjector. The sensitive-words
     * field receives appComponent.getTrackRepo(), and any null app object throws
     * NullPointerException during injection.
     */
    @CanIgnoreReturnValue
    private VoiceChatFragment injectVoiceChatFragment(VoiceChatFragment instance) {
        BasicViewerFragmentMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BasicViewerFragmentMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BasicViewerFragmentMembersInjector.injectSensitiveWords(instance,
                Preconditions.checkNotNull(appComponent.getTrackRepo(), "Cannot return null from a non-@Nullable component method"));
        // A new DeepLinkRouter per injection, so each fragment instance runs the full router
        // dependency chain.
        BasicViewerFragmentMembersInjector.injectTzRouter(instance, deepLinkRouter());
        return instance;
    }

    /**
     * Sets nine fields, each from a fresh factory call, so followRepo() and userRepo() here do not
     * share accessors with each other.
     */
    @CanIgnoreReturnValue
    private VoiceUserInfoCarFragment injectVoiceUserInfoCarFragment(VoiceUserInfoCarFragment instance) {
        VoiceUserInfoCarFragment_MembersInjector.injectFollowRepo(instance, followRepo());
        VoiceUserInfoCarFragment_MembersInjector.injectUserInfoApi(instance, userInfoApi());
        VoiceUserInfoCarFragment_MembersInjector.injectUserRepo(instance, userRepo());
        // The field named ImProvider receives the ConversationManager from getSettings().
        VoiceUserInfoCarFragment_MembersInjector.injectImProvider(instance,
                Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
        VoiceUserInfoCarFragment_MembersInjector.injectLocationManager(instance, editProfileInfo());
        VoiceUserInfoCarFragment_MembersInjector.injectSelfInfoApi(instance, selfInfoApi());
        VoiceUserInfoCarFragment_MembersInjector.injectBlacklistsApi(instance, blacklistsApi());
        VoiceUserInfoCarFragment_MembersInjector.injectScreenLiveApi(instance, screenLiveApi());
        VoiceUserInfoCarFragment_MembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Public entry the LiveBzModule uses to receive its fields. It delegates to the private method
     * above.
     */
    @Override
    public void inject(LiveBzModule liveBzModule) {
        injectLiveBzModule(liveBzModule);
    }

    @Override
    public void inject(VoiceChatFragment voiceChatFragment) {
        injectVoiceChatFragment(voiceChatFragment);
    }

    @Override
    public void inject(VoiceUserInfoCarFragment voiceUserInfoCarFragment) {
        injectVoiceUserInfoCarFragment(voiceUserInfoCarFragment);
    }

    /**
     * Returns the cached GiftSendView. It shares one LiveViewerPresenter per component.
     */
    @Override
    public GiftSendView getViewerComponent() {
        return liveViewerPresenterHolder.get();
    }

    /**
     * Fills BaseMvpActivity fields first (router, Gson, IM manager) and then
     * BaseScreenLiveActivity fields (bus, net utils, screen-live and common APIs, OkHttpClient).
     * LiveEndActivity and LiveViewerActivity reuse the same first three lines.
     */
    @CanIgnoreReturnValue
    private ScreenLiveActivity injectScreenLiveActivity(ScreenLiveActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(instance,
                Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance,
                Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        BaseScreenLiveActivity_MembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BaseScreenLiveActivity_MembersInjector.injectNetUtils(instance,
                Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseScreenLiveActivity_MembersInjector.injectScreenLiveApi(instance, screenLiveApi());
        BaseScreenLiveActivity_MembersInjector.injectCommonApi(instance, commonApi());
        BaseScreenLiveActivity_MembersInjector.injectOkHttpClient(instance,
                Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Repeats the ScreenLiveActivity injection, then sets the activity's own bus field from a
     * second appComponent.eventBus() call.
     */
    @CanIgnoreReturnValue
    private ScreenLiveCreateActivity injectScreenLiveCreateActivity(ScreenLiveCreateActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(instance,
                Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance,
                Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        BaseScreenLiveActivity_MembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BaseScreenLiveActivity_MembersInjector.injectNetUtils(instance,
                Preconditions.checkNotNull(appComponent.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
        BaseScreenLiveActivity_MembersInjector.injectScreenLiveApi(instance, screenLiveApi());
        BaseScreenLiveActivity_MembersInjector.injectCommonApi(instance, commonApi());
        BaseScreenLiveActivity_MembersInjector.injectOkHttpClient(instance,
                Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
        ScreenLiveCreateActivity_MembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fills only the three BaseMvpActivity fields. No live-specific dependencies are set for this
     * activity.
     */
    @CanIgnoreReturnValue
    private LiveEndActivity injectLiveEndActivity(LiveEndActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(instance,
                Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance,
                Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets five fields. The sensitive-words field again receives appComponent.getTrackRepo().
     */
    @CanIgnoreReturnValue
    private ScreenLiveCreateFragment injectScreenLiveCreateFragment(ScreenLiveCreateFragment instance) {
        ScreenLiveCreateFragment_MembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        ScreenLiveCreateFragment_MembersInjector.injectCommonApi(instance, commonApi());
        ScreenLiveCreateFragment_MembersInjector.injectMultiMediaApi(instance, multiMediaApi());
        ScreenLiveCreateFragment_MembersInjector.injectScreenLiveApi(instance, screenLiveApi());
        ScreenLiveCreateFragment_MembersInjector.injectSensitiveWords(instance,
                Preconditions.checkNotNull(appComponent.getTrackRepo(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only the Resources field from appComponent.getResources().
     */
    @CanIgnoreReturnValue
    private LiveEndFragment injectLiveEndFragment(LiveEndFragment instance) {
        LiveEndFragmentResourcesInjector.injectResources(instance,
                Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets a fresh SelfInfoApi and the app event bus.
     */
    @CanIgnoreReturnValue
    private ChatGiftDialog injectChatGiftDialog(ChatGiftDialog instance) {
        ChatGiftDialog_MembersInjector.injectSelfInfoApi(instance, selfInfoApi());
        ChatGiftDialog_MembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Public entry point; each inject overload below delegates to its matching private inject
     * method.
     */
    @Override
    public void inject(ScreenLiveActivity screenLiveActivity) {
        injectScreenLiveActivity(screenLiveActivity);
    }

    @Override
    public void inject(ScreenLiveCreateActivity screenLiveCreateActivity) {
        injectScreenLiveCreateActivity(screenLiveCreateActivity);
    }

    @Override
    public void inject(LiveEndActivity liveEndActivity) {
        injectLiveEndActivity(liveEndActivity);
    }

    @Override
    public void inject(ScreenLiveCreateFragment screenLiveCreateFragment) {
        injectScreenLiveCreateFragment(screenLiveCreateFragment);
    }

    @Override
    public void inject(LiveEndFragment liveEndFragment) {
        injectLiveEndFragment(liveEndFragment);
    }

    /**
     * Sets a fresh UserRepo and VipRepo. This is the only consumer of vipRepo().
     */
    @CanIgnoreReturnValue
    private InviteToPlayGameDialog injectInviteToPlayGameDialog(InviteToPlayGameDialog instance) {
        InviteToPlayGameDialog_MembersInjector.injectUserRepo(instance, userRepo());
        InviteToPlayGameDialog_MembersInjector.injectVipRepo(instance, vipRepo());
        return instance;
    }

    /**
     * Sets only a fresh CommonApi.
     */
    @CanIgnoreReturnValue
    private SelectPictureDialog injectSelectPictureDialog(SelectPictureDialog instance) {
        SelectPictureDialog_MembersInjector.injectCommonApi(instance, commonApi());
        return instance;
    }

    /**
     * Sets only the field named MUserRepo from a fresh userRepo().
     */
    @CanIgnoreReturnValue
    private WaitToPlayDialog injectWaitToPlayDialog(WaitToPlayDialog instance) {
        WaitToPlayDialog_MembersInjector.injectMUserRepo(instance, userRepo());
        return instance;
    }

    /**
     * Sets the three BaseMvpActivity fields, then the activity's own bus, CommonApi, Gson and
     * ScreenLiveApi. appComponent.gson() is called once for each injector.
     */
    @CanIgnoreReturnValue
    private LiveViewerActivity injectLiveViewerActivity(LiveViewerActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(instance,
                Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance,
                Preconditions.checkNotNull(appComponent.getImManager(), "Cannot return null from a non-@Nullable component method"));
        LiveViewerActivityMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        LiveViewerActivityMembersInjector.injectCommonApi(instance, commonApi());
        LiveViewerActivityMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        LiveViewerActivityMembersInjector.injectScreenLiveApi(instance, screenLiveApi());
        return instance;
    }

    /**
     * Shares the four BasicViewerFragment fields with VoiceChatFragment, then adds Resources, the
     * statistic repo from appComponent.getStatisticRepo() and a fresh UserRepo.
     */
    @CanIgnoreReturnValue
    private LiveViewerFragment injectLiveViewerFragment(LiveViewerFragment instance) {
        BasicViewerFragmentMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        BasicViewerFragmentMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        BasicViewerFragmentMembersInjector.injectSensitiveWords(instance,
                Preconditions.checkNotNull(appComponent.getTrackRepo(), "Cannot return null from a non-@Nullable component method"));
        BasicViewerFragmentMembersInjector.injectTzRouter(instance, deepLinkRouter());
        LiveViewerFragmentMembersInjector.injectResources(instance,
                Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        LiveViewerFragmentMembersInjector.injectStatisticRepo(instance,
                Preconditions.checkNotNull(appComponent.getStatisticRepo(), "Cannot return null from a non-@Nullable component method"));
        LiveViewerFragmentMembersInjector.injectUserRepo(instance, userRepo());
        return instance;
    }

    /**
     * Sets a fresh SelfInfoApi and LiveGiftInfoRepo. The repository builds another SelfInfoApi of
     * its own.
     */
    @CanIgnoreReturnValue
    private SendGiftConfirmDialog injectSendGiftConfirmDialog(SendGiftConfirmDialog instance) {
        SendGiftConfirmDialog_MembersInjector.injectSelfInfoApi(instance, selfInfoApi());
        SendGiftConfirmDialog_MembersInjector.injectLiveGiftInfoRepo(instance, liveGiftInfoRepo());
        return instance;
    }

    @Override
    public void inject(SelectPictureDialog selectPictureDialog) {
        injectSelectPictureDialog(selectPictureDialog);
    }

    @Override
    public void inject(WaitToPlayDialog waitToPlayDialog) {
        injectWaitToPlayDialog(waitToPlayDialog);
    }

    @Override
    public void inject(LiveViewerActivity liveViewerActivity) {
        injectLiveViewerActivity(liveViewerActivity);
    }

    @Override
    public void inject(InviteToPlayGameDialog inviteToPlayGameDialog) {
        injectInviteToPlayGameDialog(inviteToPlayGameDialog);
    }

    @Override
    public void inject(LiveViewerFragment liveViewerFragment) {
        injectLiveViewerFragment(liveViewerFragment);
    }

    @Override
    public void inject(ChatGiftDialog chatGiftDialog) {
        injectChatGiftDialog(chatGiftDialog);
    }

    @Override
    public void inject(SendGiftConfirmDialog sendGiftConfirmDialog) {
        injectSendGiftConfirmDialog(sendGiftConfirmDialog);
    }

    /**
     * Sets a fresh RedEnvelopesApi, the app event bus and a fresh SelfInfoApi.
     */
    @CanIgnoreReturnValue
    private LiveSendRedEnvelopesFragment injectLiveSendRedEnvelopesFragment(LiveSendRedEnvelopesFragment instance) {
        LiveSendRedEnvelopesFragment_MembersInjector.injectRedEnvelopesApi(instance, redEnvelopesApi());
        LiveSendRedEnvelopesFragment_MembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        LiveSendRedEnvelopesFragment_MembersInjector.injectSelfInfoApi(instance, selfInfoApi());
        return instance;
    }

    /**
     * Sets the same dependencies as VoiceUserInfoCarFragment through differently named injectors.
     * The ConversationManager goes into ImManager and the RegionRepository into RegionRepository.
     */
    @CanIgnoreReturnValue
    private UserInfoCarFragment injectUserInfoCarFragment(UserInfoCarFragment instance) {
        UserInfoCarFragment_MembersInjector.injectFollowRepo(instance, followRepo());
        UserInfoCarFragment_MembersInjector.injectUserInfoApi(instance, userInfoApi());
        UserInfoCarFragment_MembersInjector.injectUserRepo(instance, userRepo());
        UserInfoCarFragment_MembersInjector.injectImManager(instance,
                Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
        UserInfoCarFragment_MembersInjector.injectRegionRepository(instance, editProfileInfo());
        UserInfoCarFragment_MembersInjector.injectSelfInfoApi(instance, selfInfoApi());
        UserInfoCarFragment_MembersInjector.injectBlacklistsApi(instance, blacklistsApi());
        UserInfoCarFragment_MembersInjector.injectScreenLiveApi(instance, screenLiveApi());
        UserInfoCarFragment_MembersInjector.injectEventBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the bus, a fresh RedEnvelopesApi, a fresh FollowRepo and the ConversationManager from
     * getSettings() into the field named MIMProvider.
     */
    @CanIgnoreReturnValue
    private OpenRedenvelopFragment injectOpenRedenvelopFragment(OpenRedenvelopFragment instance) {
        OpenRedenvelopFragment_MembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        OpenRedenvelopFragment_MembersInjector.injectRedEnvelopesApi(instance, redEnvelopesApi());
        OpenRedenvelopFragment_MembersInjector.injectMFollowRepo(instance, followRepo());
        OpenRedenvelopFragment_MembersInjector.injectMIMProvider(instance,
                Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(OpenRedenvelopFragment openRedenvelopFragment) {
        injectOpenRedenvelopFragment(openRedenvelopFragment);
    }

    @Override
    public void inject(LiveSendRedEnvelopesFragment liveSendRedEnvelopesFragment) {
        injectLiveSendRedEnvelopesFragment(liveSendRedEnvelopesFragment);
    }

    @Override
    public void inject(UserInfoCarFragment userInfoCarFragment) {
        injectUserInfoCarFragment(userInfoCarFragment);
    }

    /**
     * Sets only a fresh RedEnvelopesApi.
     */
    @CanIgnoreReturnValue
    private LiveRedEnvelopSnatchListDialog injectLiveRedEnvelopSnatchListDialog(LiveRedEnvelopSnatchListDialog instance) {
        LiveRedEnvelopSnatchListDialog_MembersInjector.injectRedEnvelopesApi(instance, redEnvelopesApi());
        return instance;
    }

    /**
     * Sets the app event bus and Resources.
     */
    @CanIgnoreReturnValue
    private OnlineFragment injectOnlineFragment(OnlineFragment instance) {
        OnlineFragment_MembersInjector.injectEventBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        OnlineFragment_MembersInjector.injectResources(instance,
                Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only a fresh PropInfoRepo.
     */
    @CanIgnoreReturnValue
    private PlayDialog injectPlayDialog(PlayDialog instance) {
        PlayDialog_MembersInjector.injectPropInfoRepo(instance, propInfoRepo());
        return instance;
    }

    /**
     * Sets fresh CommonApi and ScreenLiveApi instances.
     */
    @CanIgnoreReturnValue
    private EditDescriptionDialog injectEditDescriptionDialog(EditDescriptionDialog instance) {
        EditDescriptionDialog_MembersInjector.injectCommonApi(instance, commonApi());
        EditDescriptionDialog_MembersInjector.injectScreenLiveApi(instance, screenLiveApi());
        return instance;
    }

    /**
     * Sets only the event bus; LivePublisherHeadMoreDialog below does the same.
     */
    @CanIgnoreReturnValue
    private LiveViewerHeadMoreDialog injectLiveViewerHeadMoreDialog(LiveViewerHeadMoreDialog instance) {
        LiveViewerHeadMoreDialog_MembersInjector.injectEventBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private LivePublisherHeadMoreDialog injectLivePublisherHeadMoreDialog(LivePublisherHeadMoreDialog instance) {
        LivePublisherHeadMoreDialog_MembersInjector.injectEventBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only a fresh ScreenLiveApi.
     */
    @CanIgnoreReturnValue
    private RoomPasswordDialog injectRoomPasswordDialog(RoomPasswordDialog instance) {
        RoomPasswordDialog_MembersInjector.injectScreenLiveApi(instance, screenLiveApi());
        return instance;
    }

    @Override
    public void inject(LiveRedEnvelopSnatchListDialog liveRedEnvelopSnatchListDialog) {
        injectLiveRedEnvelopSnatchListDialog(liveRedEnvelopSnatchListDialog);
    }

    @Override
    public void inject(OnlineFragment onlineFragment) {
        injectOnlineFragment(onlineFragment);
    }

    @Override
    public void inject(PlayDialog playDialog) {
        injectPlayDialog(playDialog);
    }

    @Override
    public void inject(EditDescriptionDialog editDescriptionDialog) {
        injectEditDescriptionDialog(editDescriptionDialog);
    }

    @Override
    public void inject(LiveViewerHeadMoreDialog liveViewerHeadMoreDialog) {
        injectLiveViewerHeadMoreDialog(liveViewerHeadMoreDialog);
    }

    @Override
    public void inject(LivePublisherHeadMoreDialog livePublisherHeadMoreDialog) {
        injectLivePublisherHeadMoreDialog(livePublisherHeadMoreDialog);
    }

    @Override
    public void inject(RoomPasswordDialog roomPasswordDialog) {
        injectRoomPasswordDialog(roomPasswordDialog);
    }

    /**
     * Sets only the event bus.
     */
    @CanIgnoreReturnValue
    private UserContributionFragment injectUserContributionFragment(UserContributionFragment instance) {
        UserContributionFragment_MembersInjector.injectEventBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets only a fresh ScreenLiveApi.
     */
    @CanIgnoreReturnValue
    private FloatingVoiceManager injectFloatingVoiceManager(FloatingVoiceManager instance) {
        FloatingVoiceManagerMembersInjector.injectScreenLiveApi(instance, screenLiveApi());
        return instance;
    }

    @Override
    public void inject(UserContributionFragment userContributionFragment) {
        injectUserContributionFragment(userContributionFragment);
    }

    @Override
    public void inject(FloatingVoiceManager floatingVoiceManager) {
        injectFloatingVoiceManager(floatingVoiceManager);
    }

    /**
     * Sets the event bus and Resources.
     */
    @CanIgnoreReturnValue
    private ContributionFragment injectContributionFragment(ContributionFragment instance) {
        ContributionFragmentMembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        ContributionFragmentMembersInjector.injectResources(instance,
                Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets four fields. LiveGiftInfoRepo and BackPackGiftRepo each build their own SelfInfoApi
     * besides the one set directly.
     */
    @CanIgnoreReturnValue
    private ChatGiftTabFragment injectChatGiftTabFragment(ChatGiftTabFragment instance) {
        ChatGiftTabFragment_MembersInjector.injectBus(instance,
                Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
        ChatGiftTabFragment_MembersInjector.injectLiveGiftInfoRepo(instance, liveGiftInfoRepo());
        ChatGiftTabFragment_MembersInjector.injectSelfInfoApi(instance, selfInfoApi());
        ChatGiftTabFragment_MembersInjector.injectBackPackGiftRepo(instance, backPackGiftRepo());
        return instance;
    }

    @Override
    public void inject(ContributionFragment contributionFragment) {
        injectContributionFragment(contributionFragment);
    }

    @Override
    public void inject(ChatGiftTabFragment chatGiftTabFragment) {
        injectChatGiftTabFragment(chatGiftTabFragment);
    }

    /**
     * Adapts appComponent.getSettings() to a Provider of ConversationManager. It re-queries on
     * every get() and throws NullPointerException with the quoted message on null.
     */
    private static class AccountStoreProvider implements Provider<ConversationManager> {
        private final AppComponent appComponent;

        AccountStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ConversationManager get() {
            return Preconditions.checkNotNull(appComponent.getSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getBriteDatabase() to a Provider and re-queries on every get(). Every accessor
     * factory in initialize depends on it.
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
     * Adapts appComponent.context() to a Provider for regionRepositoryProvider and the
     * LiveRoomPresenter factory.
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

    /**
     * Adapts appComponent.eventBus() to a Provider and re-queries on every get().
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
     * Adapts appComponent.gson() to a Provider and re-queries on every get().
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
     * Supplies Retrofit, not an HTTP client, by returning appComponent.getNetworkSettings(). Every
     * API factory in initialize takes it.
     */
    private static class HttpClientProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        HttpClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getNetworkSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies an OkHttpClient from appComponent.getOkHttpClient(). It is stored in networkClient.
     */
    private static class RetrofitProvider implements Provider<OkHttpClient> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNull(appComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects an AppComponent and optional module objects. Setters reject null right away, and
     * build() fills any unset module with its no-arg constructor.
     */
    public static final class Builder {
        private UserInfoModule userInfoModule;

        private VipApiModule vipApiModule;

        private ThirdPartyGameModule thirdPartyGameModule;

        private GameModule gameModule;

        private ScreenLiveModule screenLiveModule;

        private CommonApiModule commonApiModule;

        private ViewerModule viewerModule;

        private StatisticApiModule statisticApiModule;

        private BlacklistsApiModule blacklistsApiModule;

        private MultiMediaApiModule multiMediaApiModule;

        private GroupModule groupModule;

        private RedEnvelopesApiModule redEnvelopesApiModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Required. The null check here fails at the call itself, while forgetting the call fails
         * later in build().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Default modules are written back into the builder's fields, so calling build() twice on
         * one Builder passes the same module objects to both components.
         */
        public LiveComponent build() {
            if (userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }
            if (vipApiModule == null) {
                this.vipApiModule = new VipApiModule();
            }
            if (thirdPartyGameModule == null) {
                this.thirdPartyGameModule = new ThirdPartyGameModule();
            }
            if (gameModule == null) {
                this.gameModule = new GameModule();
            }
            if (screenLiveModule == null) {
                this.screenLiveModule = new ScreenLiveModule();
            }
            if (commonApiModule == null) {
                this.commonApiModule = new CommonApiModule();
            }
            if (viewerModule == null) {
                this.viewerModule = new ViewerModule();
            }
            if (statisticApiModule == null) {
                this.statisticApiModule = new StatisticApiModule();
            }
            if (blacklistsApiModule == null) {
                this.blacklistsApiModule = new BlacklistsApiModule();
            }
            if (multiMediaApiModule == null) {
                this.multiMediaApiModule = new MultiMediaApiModule();
            }
            if (groupModule == null) {
                this.groupModule = new GroupModule();
            }
            if (redEnvelopesApiModule == null) {
                this.redEnvelopesApiModule = new RedEnvelopesApiModule();
            }
            // Throws IllegalStateException if appComponent() was never called. The default modules
            // above are already created by then.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLiveComponent(userInfoModule, vipApiModule, thirdPartyGameModule, gameModule, screenLiveModule, commonApiModule, viewerModule, statisticApiModule, blacklistsApiModule, multiMediaApiModule, groupModule, redEnvelopesApiModule, appComponent);
        }

        /**
         * Each optional setter replaces the default module and throws NullPointerException on
         * null.
         */
        public Builder blacklistsApiModule(BlacklistsApiModule blacklistsApiModule) {
            this.blacklistsApiModule = Preconditions.checkNotNull(blacklistsApiModule);
            return this;
        }

        public Builder commonApiModule(CommonApiModule commonApiModule) {
            this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
            return this;
        }

        public Builder gameModule(GameModule gameModule) {
            this.gameModule = Preconditions.checkNotNull(gameModule);
            return this;
        }

        public Builder groupModule(GroupModule groupModule) {
            this.groupModule = Preconditions.checkNotNull(groupModule);
            return this;
        }

        /**
         * Checks the argument for null and then discards it. No field stores it and no factory
         * reads it, so passing one changes nothing.
         */
        @Deprecated
        public Builder liveControllerModule(LiveControllerModule liveControllerModule) {
            Preconditions.checkNotNull(liveControllerModule);
            return this;
        }

        public Builder multiMediaApiModule(MultiMediaApiModule multiMediaApiModule) {
            this.multiMediaApiModule = Preconditions.checkNotNull(multiMediaApiModule);
            return this;
        }

        public Builder redEnvelopesApiModule(RedEnvelopesApiModule redEnvelopesApiModule) {
            this.redEnvelopesApiModule = Preconditions.checkNotNull(redEnvelopesApiModule);
            return this;
        }

        public Builder screenLiveModule(ScreenLiveModule screenLiveModule) {
            this.screenLiveModule = Preconditions.checkNotNull(screenLiveModule);
            return this;
        }

        public Builder statisticApiModule(StatisticApiModule statisticApiModule) {
            this.statisticApiModule = Preconditions.checkNotNull(statisticApiModule);
            return this;
        }

        public Builder thirdPartyGameModule(ThirdPartyGameModule thirdPartyGameModule) {
            this.thirdPartyGameModule = Preconditions.checkNotNull(thirdPartyGameModule);
            return this;
        }

        public Builder userInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        /**
         * The only module that reaches initialize without being kept as a component field. It
         * backs the five view-object factories.
         */
        public Builder viewerModule(ViewerModule viewerModule) {
            this.viewerModule = Preconditions.checkNotNull(viewerModule);
            return this;
        }

        public Builder vipApiModule(VipApiModule vipApiModule) {
            this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
            return this;
        }
    }
}
