/*
 * Builds and injects the dependencies of the IM conversation screen: its activity, its message
 * fragment and the dialogs opened from it. Builder collects modules and an AppComponent and fills
 * in default modules, and the constructor calls initialize, which wires a graph of Provider
 * objects. That graph feeds one memoized ConversationMessagesPresenter and the ConversationView
 * returned by getConversationApi. The inject methods take a separate route: each call runs the
 * private create/provide helpers again rather than reading the provider graph, so injected screens
 * get their own repositories and API objects. App-wide objects such as the database, Gson,
 * EventBus and Retrofit come from AppComponent, and every such access rejects a null result.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection;

import android.content.Context;
import android.content.res.Resources;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.call.PayCallApi;
import com.dalvebex.model.call.PayCallModule;
import com.dalvebex.model.call.PayCallModule_ProvidePayCallApiFactory;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.collaboration.CollaborationApi;
import com.dalvebex.model.collaboration.CollaborationModule;
import com.dalvebex.model.collaboration.CollaborationModule_ProvideCollaborationApiFactory;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.common.CommonApiModule_ProvideCommonServiceFactory;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.count_limit.CountLimitModule_ProvideSearchServiceFactory;
import com.dalvebex.model.emoticon.EmoticonDbAccessor_Factory;
import com.dalvebex.model.emoticon.EmoticonRepo;
import com.dalvebex.model.emoticon.EmoticonRepo_Factory;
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
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo_Factory;
import com.dalvebex.model.gift.BackPackGiftRepo;
import com.dalvebex.model.gift.BackPackGiftRepo_Factory;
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
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.online.OnlineApiModule_ProvideVipApiFactory;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule_ProvideRedEnvelopesServiceFactory;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.user_info.FollowApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FollowRepo_Factory;
import com.dalvebex.model.user_info.FollowingDbAccessor;
import com.dalvebex.model.user_info.FollowingDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.IMExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.IMExtraRepo;
import com.dalvebex.model.user_info.IMExtraRepo_Factory;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.user_info.UserInfoModule_ProvideFollowingApiFactory;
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
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.ConversationMessagesPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.GuideDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivityInjector;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragment;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesFragmentInjector;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationPresenterFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.EmoticonDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion.EmoticonDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game_dialog.GameDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game_dialog.GameDialogMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftTabFragment;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftTabFragment_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon.EmojiUtils;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ChatMessageRepoFactory;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.online.OnLineMembersDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.online.OnLineMembersDialogMembersInjector;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.red_envelope.IMRedEnvelopeDialog;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.red_envelope.IMRedEnvelopeDialog_MembersInjector;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view.ConversationView;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStore;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStoreFactory;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.FightCountDownDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.FightCountDownDialogInjector;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.InCallingDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.InCallingDialogInjector;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.ReceiveCallDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.ReceiveCallDialogInjector;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.SendCallDialog;
import com.dalvebex.tongzhuogame.international.utils.widget.calldialog.SendCallDialogInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Implements ConversationInjectionComponent. Each instance is bound to one ConversationModule,
 * because the conversation id, toName, toAvatar and the group flag are memoized per instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerImConversationMessagesComponent implements ConversationInjectionComponent {
    private Provider<FightsApi> fightsApiProvider;

    private Provider<SelfInfoApi> selfInfoApiProvider;

    /**
     * Declared without a type argument, like the other accessor and self-API providers. The
     * class-level unchecked suppression covers handing these raw providers to typed factory create
     * methods.
     */
    private Provider gameDbAccessorProvider;

    private Provider<GameApi> gameApiProvider;

    private Provider<GameInfoRepo> gameInfoRepoProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<PayCallApi> payCallApiProvider;

    private Provider<Context> contextProvider;

    private Provider<CommonApi> commonApiProvider;

    private Provider<CollaborationApi> collaborationApiProvider;

    private Provider<CountLimitApi> countLimitApiProvider;

    private Provider<ThirdPartyGameApi> thirdPartyGameApiProvider;

    private Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

    private Provider<CustomEmoticonStore> customEmoticonStoreProvider;

    private Provider<MultiMediaApi> multiMediaApiProvider;

    private Provider<FollowApi> followApiProvider;

    private Provider<FollowingDbAccessor> followingDbAccessorProvider;

    private Provider<FollowRepo> followRepoProvider;

    private Provider<StatisticRepo> statisticRepoProvider;

    private Provider<GroupApi> groupApiProvider;

    private Provider<GroupInfoDbAccessor> groupInfoDbAccessorProvider;

    private Provider<GroupRepo> groupRepoProvider;

    /**
     * Memoized flag from the conversation module's IsGroupFactory. It is read once per component
     * and handed to the presenter.
     */
    private Provider<Boolean> booleanProvider;

    private Provider<RedEnvelopesApi> redEnvelopesApiProvider;

    private Provider imExtraDbAccessorProvider;

    private Provider<IMExtraRepo> imExtraRepoProvider;

    private Provider<BackPackGiftRepo> backPackGiftRepoProvider;

    private Provider<OnlineApi> onlineApiProvider;

    /**
     * The presenter for this component. It is wrapped in DoubleCheck, so every get after the first
     * returns the same presenter.
     */
    private Provider<ConversationMessagesPresenter> presenterProvider;

    /**
     * ConversationView built from the conversation module and the presenter provider, also
     * memoized. getConversationApi returns it.
     */
    private Provider<ConversationView> messageHandlerProvider;

    /**
     * The conversation id, toName and toAvatar come from ConversationModule and are each memoized.
     * The fragment injection and the presenter therefore read the same id value.
     */
    private Provider<String> conversationIdProvider;

    private Provider<String> toNameProvider;

    private Provider<String> toAvatarProvider;

    private Provider<EventBus> eventBusProvider;

    /**
     * Adapter over AppComponent.getSettings, typed as ConversationManager. Only the presenter
     * factory consumes it.
     */
    private Provider<ConversationManager> settingsProvider;

    /**
     * Retrofit from AppComponent.getNetworkSettings. Every API provider wired in initialize is
     * built from it.
     */
    private Provider<Retrofit> networkSettingsProvider;

    private Provider<UserInfoApi> userInfoApiProvider;

    private Provider<BriteDatabase> briteDatabaseProvider;

    private Provider friendDbAccessorProvider;

    private Provider userExtraDbAccessorProvider;

    private Provider<Gson> gsonProvider;

    private Provider userDbAccessorProvider;

    private Provider selfApiProvider;

    private Provider<UserRepo> userRepoProvider;

    private Provider<VipApi> vipApiProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Produced by ChatMessageRepoFactory from the user repo, Gson, the VIP API and the OkHttp
     * client. It is not memoized, so each get builds through the factory again.
     */
    private Provider<MessageMapper> messageMapperProvider;

    /**
     * Source of app-wide objects. The create/provide helpers query it on every call instead of
     * holding results.
     */
    private final AppComponent application;

    /**
     * These modules are kept after construction because the per-call provide helpers pass them to
     * module factory methods. Modules such as FightModule and CommonApiModule are needed only
     * while wiring providers, so initialize reads them from the builder and they are not stored.
     */
    private final UserInfoModule userInfoModule;

    private final GameModule gameModule;

    private final ThirdPartyGameModule thirdPartyGameModule;

    private final GroupModule groupModule;

    private final PayCallModule payCallModule;

    private final VipApiModule vipApiModule;

    private final OnlineApiModule onlineApiModule;

    private final RedEnvelopesApiModule redEnvelopesApiModule;

    /**
     * Private: only Builder.build calls this, after it has filled in the default modules. The
     * module fields are therefore non-null whenever a helper reads them.
     */
    private DaggerImConversationMessagesComponent(Builder builder) {
        this.application = builder.appComponent;
        this.userInfoModule = builder.userInfoModule;
        this.gameModule = builder.gameModule;
        this.thirdPartyGameModule = builder.thirdPartyGameModule;
        this.groupModule = builder.groupModule;
        this.payCallModule = builder.payCallModule;
        this.vipApiModule = builder.vipApiModule;
        this.onlineApiModule = builder.onlineApiModule;
        this.redEnvelopesApiModule = builder.redEnvelopesApiModule;
        // Must stay inside the constructor so that every provider field is set before any inject
        // or getConversationApi call. initialize reads only the builder, so running it after the
        // field copies is a choice, not a requirement.
        initialize(builder);
    }

    /**
     * Builds a user accessor from the database, a freshly made friend accessor, a freshly made
     * user-extra accessor and Gson. It is typed Object, like the other accessor helpers, and is
     * only passed straight into factory newInstance calls.
     */
    private Object createUserDbAccessor() {
        return UserDbAccessor_Factory.newInstance(
                Preconditions.checkNotNull(application.getBriteDatabase(),
                        "Cannot return null from a non-@Nullable component method"),
                this.createFriendDbAccessor(),
                this.createUserExtraDbAccessor(),
                Preconditions.checkNotNull(application.gson(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * New user-extra accessor over the app database on each call. createUserRepo and
     * createFollowRepo reach it more than once per call.
     */
    private Object createUserExtraDbAccessor() {
        return UserExtraDbAccessor_Factory.newInstance(Preconditions.checkNotNull(application.getBriteDatabase(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Runs the user-info module's factory method with the app Retrofit on each call. Nothing is
     * cached here.
     */
    private UserInfoApi provideUserInfoApi() {
        return UserInfoModule_ProvideUserInfoApiFactory.provideUserInfoApi(userInfoModule,
                Preconditions.checkNotNull(application.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * One call runs provideUserInfoApi once and createUserDbAccessor once, which itself makes a
     * friend accessor and an extra accessor. It then runs createFriendDbAccessor and
     * createUserExtraDbAccessor again, so the repo and its user accessor hold separately built
     * friend and extra accessors. The argument order must match the factory: info API, user
     * accessor, self API, friend accessor, extra accessor. This is the same order as
     * userRepoProvider uses in initialize.
     */
    private UserRepo createUserRepo() {
        return UserRepo_Factory.newInstance(provideUserInfoApi(), createUserDbAccessor(), provideSelfApi(), createFriendDbAccessor(), createUserExtraDbAccessor());
    }

    /**
     * VIP API from the module and Retrofit. createVipRepo and createFollowRepo call it per use.
     */
    private VipApi provideVipApi() {
        return VipApiModule_ProvideVipApiFactory.provideVipApi(vipApiModule,
                Preconditions.checkNotNull(application.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built by direct constructor from a fresh VIP API. Only the online-members dialog receives
     * it.
     */
    private VipRepo createVipRepo() {
        return new VipRepo(provideVipApi());
    }

    /**
     * Initialize dep.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck caches the first value produced. The module's id is therefore computed once
        // per component, and every later get returns that same string.
        this.conversationIdProvider = DoubleCheck.provider(ConversationIdFactory.create(builder.conversationModule));
        this.toNameProvider = DoubleCheck.provider(ToNameFactory.create(builder.conversationModule));
        this.toAvatarProvider = DoubleCheck.provider(ToAvatarFactory.create(builder.conversationModule));
        // Plain adapters over AppComponent. Each get calls through to the component again rather
        // than caching.
        this.eventBusProvider = new EventBusProvider(builder.appComponent);
        this.settingsProvider = new SettingsProvider(builder.appComponent);
        this.networkSettingsProvider = new NetworkSettingsProvider(builder.appComponent);
        // Not memoized: each get on this provider asks the module factory again with the current
        // Retrofit.
        this.userInfoApiProvider = UserInfoModule_ProvideUserInfoApiFactory.create(builder.userInfoModule, networkSettingsProvider);

        // Database-backed accessors all share this adapter. The user accessor below depends on the
        // friend and extra accessor providers, so those two must be assigned first.
        this.briteDatabaseProvider = new BriteDatabaseProvider(builder.appComponent);
        this.friendDbAccessorProvider = FriendDbAccessor_Factory.create(briteDatabaseProvider);
        this.userExtraDbAccessorProvider = UserExtraDbAccessor_Factory.create(briteDatabaseProvider);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.userDbAccessorProvider = UserDbAccessor_Factory.create(briteDatabaseProvider, friendDbAccessorProvider, userExtraDbAccessorProvider, gsonProvider);
        this.selfApiProvider = UserInfoModule_ProvideSelfApiFactory.create(builder.userInfoModule, networkSettingsProvider);
        this.userRepoProvider = UserRepo_Factory.create(userInfoApiProvider, userDbAccessorProvider, selfApiProvider, friendDbAccessorProvider, userExtraDbAccessorProvider);
        this.vipApiProvider = VipApiModule_ProvideVipApiFactory.create(builder.vipApiModule, networkSettingsProvider);
        this.okHttpClientProvider = new OkHttpClientProvider(builder.appComponent);
        // Four dependencies, all assigned above, in the order ChatMessageRepoFactory.create
        // expects: user repo, Gson, VIP API, OkHttp client.
        this.messageMapperProvider = ChatMessageRepoFactory.create(userRepoProvider, gsonProvider, vipApiProvider, okHttpClientProvider);

        // API providers from here on pair a module from the builder with the shared Retrofit
        // provider. Modules left unset were already replaced by defaults in build, so none of
        // these receives null.
        this.fightsApiProvider = FightModule_ProvideFightsApiFactory.create(builder.fightModule, networkSettingsProvider);
        this.selfInfoApiProvider = UserInfoModule_ProvideSelfInfoApiFactory.create(builder.userInfoModule, networkSettingsProvider);
        this.gameDbAccessorProvider = GameDbAccessor_Factory.create(briteDatabaseProvider);
        this.gameApiProvider = GameModule_ProvideGameApiFactory.create(builder.gameModule, networkSettingsProvider);
        // Game repo provider combining the local game accessor with the remote game API provider,
        // both assigned just above.
        this.gameInfoRepoProvider = GameInfoRepo_Factory.create(gameDbAccessorProvider, gameApiProvider);
        this.resourcesProvider = new ResourcesProvider(builder.appComponent);
        this.payCallApiProvider = PayCallModule_ProvidePayCallApiFactory.create(builder.payCallModule, networkSettingsProvider);
        this.contextProvider = new ContextProvider(builder.appComponent);
        this.commonApiProvider = CommonApiModule_ProvideCommonServiceFactory.create(builder.commonApiModule, networkSettingsProvider);
        this.collaborationApiProvider = CollaborationModule_ProvideCollaborationApiFactory.create(builder.collaborationModule, networkSettingsProvider);
        this.countLimitApiProvider = CountLimitModule_ProvideSearchServiceFactory.create(builder.countLimitModule, networkSettingsProvider);
        this.thirdPartyGameApiProvider = ThirdPartyGameModule_ProvideThirdPartyApiFactory.create(builder.thirdPartyGameModule, networkSettingsProvider);
        this.thirdPartyGameRepoProvider = ThirdPartyGameRepo_Factory.create(thirdPartyGameApiProvider, gsonProvider);
        // Custom emoticon store built from the app context and Gson. The presenter uses this
        // provider, while EmoticonDialog gets its own store from createCustomEmoticonStore.
        this.customEmoticonStoreProvider = CustomEmoticonStoreFactory.create(contextProvider, gsonProvider);
        this.multiMediaApiProvider = MultiMediaApiModule_ProvideMultiMediaApiFactory.create(builder.multiMediaApiModule, networkSettingsProvider);

        this.followApiProvider = UserInfoModule_ProvideFollowingApiFactory.create(builder.userInfoModule, networkSettingsProvider);
        this.followingDbAccessorProvider = FollowingDbAccessor_Factory.create(briteDatabaseProvider);
        // Six providers in factory order: follow API, following accessor, user accessor, extra
        // accessor, user repo, VIP API. Reusing userRepoProvider here requires it to be wired
        // earlier in this method.
        this.followRepoProvider = FollowRepo_Factory.create(followApiProvider, followingDbAccessorProvider, userDbAccessorProvider, userExtraDbAccessorProvider, userRepoProvider, vipApiProvider);
        // Statistic repo comes from AppComponent, not from any module, so no builder module
        // affects it.
        this.statisticRepoProvider = new StatisticRepoProvider(builder.appComponent);
        this.groupApiProvider = GroupModule_ProvideGroupApiFactory.create(builder.groupModule, networkSettingsProvider);
        this.groupInfoDbAccessorProvider = GroupInfoDbAccessor_Factory.create(briteDatabaseProvider);
        this.groupRepoProvider = GroupRepo_Factory.create(groupApiProvider, groupInfoDbAccessorProvider);
        // Memoized like the conversation id, so the group flag seen by the presenter is fixed for
        // this component.
        this.booleanProvider = DoubleCheck.provider(IsGroupFactory.create(builder.conversationModule));
        this.redEnvelopesApiProvider = RedEnvelopesApiModule_ProvideRedEnvelopesServiceFactory.create(builder.redEnvelopesApiModule, networkSettingsProvider);
        this.imExtraDbAccessorProvider = IMExtraDbAccessor_Factory.create(briteDatabaseProvider);
        this.imExtraRepoProvider = IMExtraRepo_Factory.create(imExtraDbAccessorProvider);
        this.backPackGiftRepoProvider = BackPackGiftRepo_Factory.create(selfInfoApiProvider, gsonProvider);
        this.onlineApiProvider = OnlineApiModule_ProvideVipApiFactory.create(builder.onlineApiModule, networkSettingsProvider);
        // The 30 arguments are positional and must match IMConversationPresenterFactory.create
        // exactly; swapping two of the same type would compile and inject the wrong object. Most
        // of these providers are unscoped, but DoubleCheck makes the presenter itself one per
        // component.
        this.presenterProvider = DoubleCheck.provider(IMConversationPresenterFactory.create(
                eventBusProvider,
                settingsProvider,
                conversationIdProvider,
                messageMapperProvider,
                fightsApiProvider,
                gsonProvider,
                selfInfoApiProvider,
                userRepoProvider,
                gameInfoRepoProvider,
                resourcesProvider,
                vipApiProvider,
                payCallApiProvider,
                userInfoApiProvider,
                contextProvider,
                commonApiProvider,
                collaborationApiProvider,
                countLimitApiProvider,
                thirdPartyGameRepoProvider,
                customEmoticonStoreProvider,
                multiMediaApiProvider,
                followRepoProvider,
                statisticRepoProvider,
                groupRepoProvider,
                booleanProvider,
                redEnvelopesApiProvider,
                groupApiProvider,
                imExtraRepoProvider,
                backPackGiftRepoProvider,
                okHttpClientProvider,
                onlineApiProvider));
        // Must come after presenterProvider is assigned, because this captures that reference.
        // Placed earlier, it would hold null.
        this.messageHandlerProvider = DoubleCheck.provider(ConversationPresenterFactory.create(builder.conversationModule, presenterProvider));
    }

    /**
     * Entry point: callers chain the setters, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same dependencies as backPackGiftRepoProvider, self-info API and Gson, but built by direct
     * constructor for each gift tab injection.
     */
    private BackPackGiftRepo createBackPackGiftRepo() {
        return new BackPackGiftRepo(provideSelfInfoApi(), Preconditions.checkNotNull(application.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new store per EmoticonDialog injection, built from the app context and Gson taken from
     * AppComponent.
     */
    private CustomEmoticonStore createCustomEmoticonStore() {
        return new CustomEmoticonStore(Preconditions.checkNotNull(application.context(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(application.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the EmojiUtils that EmoticonDialog receives as its emoji manager, from the app
     * context and Gson.
     */
    private EmojiUtils createGameInfoHelper() {
        return new EmojiUtils(Preconditions.checkNotNull(application.context(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(application.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Unlike the other accessor helpers, this one also needs AppComponent's SQLite open helper
     * alongside the database and Gson.
     */
    private Object createEmoticonDbAccessor() {
        return EmoticonDbAccessor_Factory.newInstance(
                Preconditions.checkNotNull(application.getBriteDatabase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(application.getSqliteOpenHelper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(application.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Emoticon repo from a fresh emoticon accessor and a fresh self-info API. It is used only by
     * EmoticonDialog injection.
     */
    private EmoticonRepo createEmoticonRepo() {
        return EmoticonRepo_Factory.newInstance(createEmoticonDbAccessor(), provideSelfInfoApi());
    }

    /**
     * Follow API from the user-info module and Retrofit, run on each call.
     */
    private FollowApi provideFollowingApi() {
        return UserInfoModule_ProvideFollowingApiFactory.provideFollowingApi(userInfoModule,
                Preconditions.checkNotNull(application.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assembles the same six dependencies, in the same order, as followRepoProvider in initialize,
     * each through its own helper. Because createUserRepo repeats the user-accessor chain, one
     * call builds two user accessors: one passed directly and one inside the user repo.
     */
    private FollowRepo createFollowRepo() {
        return FollowRepo_Factory.newInstance(
                provideFollowingApi(),
                createFollowingDbAccessor(),
                createUserDbAccessor(),
                createUserExtraDbAccessor(),
                createUserRepo(),
                provideVipApi());
    }

    /**
     * Following accessor over the app database, created on each call.
     */
    private FollowingDbAccessor createFollowingDbAccessor() {
        return FollowingDbAccessor_Factory.newInstance(Preconditions.checkNotNull(application.getBriteDatabase(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Friend accessor over the app database. A single createUserRepo call reaches this helper
     * twice.
     */
    private Object createFriendDbAccessor() {
        return FriendDbAccessor_Factory.newInstance(Preconditions.checkNotNull(application.getBriteDatabase(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Game API from the game module kept in a field, combined with Retrofit.
     */
    private GameApi provideGameApi() {
        return GameModule_ProvideGameApiFactory.provideGameApi(gameModule,
                Preconditions.checkNotNull(application.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Typed Object and passed straight to the game repo factory.
     */
    private Object createGameDbAccessor() {
        return GameDbAccessor_Factory.newInstance(Preconditions.checkNotNull(application.getBriteDatabase(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Local accessor first, then remote API, the same order as gameInfoRepoProvider. GameDialog,
     * FightCountDownDialog and createDeepLinkRouter each get a separate instance.
     */
    private GameInfoRepo createGameInfoRepo() {
        return GameInfoRepo_Factory.newInstance(createGameDbAccessor(), provideGameApi());
    }

    /**
     * Group API from the stored group module and Retrofit.
     */
    private GroupApi provideGroupApi() {
        return GroupModule_ProvideGroupApiFactory.provideGroupApi(groupModule,
                Preconditions.checkNotNull(application.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Group-info accessor over the app database.
     */
    private GroupInfoDbAccessor createGroupInfoDbAccessor() {
        return GroupInfoDbAccessor_Factory.newInstance(Preconditions.checkNotNull(application.getBriteDatabase(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Direct constructor taking API then accessor, mirroring GroupRepo_Factory.create in
     * initialize.
     */
    private GroupRepo createGroupRepo() {
        return new GroupRepo(provideGroupApi(), createGroupInfoDbAccessor());
    }

    /**
     * Builds the RegionRepository that the message fragment receives as its location manager, from
     * the app context and Gson.
     */
    private RegionRepository createEditProfileHelper() {
        return new RegionRepository(Preconditions.checkNotNull(application.context(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(application.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses the online module's factory method named provideVipApi, whose result is typed OnlineApi
     * here. Only the online-members dialog uses this helper.
     */
    private OnlineApi provideOnlineApi() {
        return OnlineApiModule_ProvideVipApiFactory.provideVipApi(onlineApiModule,
                Preconditions.checkNotNull(application.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pay-call API built per call. The send, receive and in-calling dialogs each get their own.
     */
    private PayCallApi providePayCallApi() {
        return PayCallModule_ProvidePayCallApiFactory.providePayCallApi(payCallModule,
                Preconditions.checkNotNull(application.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Red-envelope API, used only by IMRedEnvelopeDialog injection.
     */
    private RedEnvelopesApi provideRedEnvelopesApi() {
        return RedEnvelopesApiModule_ProvideRedEnvelopesServiceFactory.provideRedEnvelopesService(redEnvelopesApiModule,
                Preconditions.checkNotNull(application.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Typed Object and only passed on to the user repo factory.
     */
    private Object provideSelfApi() {
        return UserInfoModule_ProvideSelfApiFactory.provideSelfApi(userInfoModule,
                Preconditions.checkNotNull(application.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Self-info API built on each call. Gift, call, fragment, emoticon and backpack paths all call
     * this helper separately.
     */
    private SelfInfoApi provideSelfInfoApi() {
        return UserInfoModule_ProvideSelfInfoApiFactory.provideSelfInfoApi(userInfoModule,
                Preconditions.checkNotNull(application.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Third-party game API from the stored module and Retrofit.
     */
    private ThirdPartyGameApi provideThirdPartyApi() {
        return ThirdPartyGameModule_ProvideThirdPartyApiFactory.provideThirdPartyApi(thirdPartyGameModule,
                Preconditions.checkNotNull(application.getNetworkSettings(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Third-party game repo from a fresh API and Gson, the same order as
     * thirdPartyGameRepoProvider.
     */
    private ThirdPartyGameRepo createThirdPartyGameRepo() {
        return new ThirdPartyGameRepo(provideThirdPartyApi(), Preconditions.checkNotNull(application.gson(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Positional order: game repo, third-party repo, EventBus, group repo, conversation manager,
     * user repo. Each fragment injection builds a new router with its own four repositories and
     * their full dependency chains.
     */
    private DeepLinkRouter createDeepLinkRouter() {
        return new DeepLinkRouter(createGameInfoRepo(),
                createThirdPartyGameRepo(),
                Preconditions.checkNotNull(application.eventBus(), "Cannot return null from a non-@Nullable component method"),
                createGroupRepo(),
                Preconditions.checkNotNull(application.getSettings(), "Cannot return null from a non-@Nullable component method"),
                createUserRepo());
    }

    @Override
    public void inject(IMConversationMessagesActivity activity) {
        injectConversationActivity(activity);
    }

    /**
     * Base MVP members are set first, then the activity's own bus. The returned instance supports
     * chaining and is ignored by inject.
     */
    @CanIgnoreReturnValue
    private IMConversationMessagesActivity injectConversationActivity(
            IMConversationMessagesActivity instance) {
        // The AppComponent router is handed to the member injector named injectTokenUtils.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance,
                Preconditions.checkNotNull(application.getRouter(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(application.gson(), "Cannot return null from a non-@Nullable component method"));
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance,
                Preconditions.checkNotNull(application.getImManager(), "Cannot return null from a non-@Nullable component method"));
        IMConversationMessagesActivityInjector.injectBus(instance,
                Preconditions.checkNotNull(application.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(IMConversationMessagesFragment fragment) {
        injectConversationFragment(fragment);
    }

    /**
     * Sets 15 members. Framework objects come from AppComponent, and the three conversation values
     * come from the memoized providers.
     */
    @CanIgnoreReturnValue
    private IMConversationMessagesFragment injectConversationFragment(
            IMConversationMessagesFragment instance) {
        IMConversationMessagesFragmentInjector.injectBus(instance,
                Preconditions.checkNotNull(application.eventBus(), "Cannot return null from a non-@Nullable component method"));
        IMConversationMessagesFragmentInjector.injectResources(instance,
                Preconditions.checkNotNull(application.getResources(), "Cannot return null from a non-@Nullable component method"));
        IMConversationMessagesFragmentInjector.injectImProvider(instance,
                Preconditions.checkNotNull(application.getSettings(), "Cannot return null from a non-@Nullable component method"));
        // A new RegionRepository is built for each fragment injection.
        IMConversationMessagesFragmentInjector.injectLocationManager(instance,
                createEditProfileHelper());
        IMConversationMessagesFragmentInjector.injectGson(instance,
                Preconditions.checkNotNull(application.gson(), "Cannot return null from a non-@Nullable component method"));
        // The only inject path that reads the memoized conversation values. The fragment and the
        // presenter therefore get the very same id string from one DoubleCheck.
        IMConversationMessagesFragmentInjector.injectConversationId(instance, conversationIdProvider.get());
        IMConversationMessagesFragmentInjector.injectToName(instance, toNameProvider.get());
        IMConversationMessagesFragmentInjector.injectToAvatar(instance, toAvatarProvider.get());
        // AppComponent.getEventHelper is what fills the member injected by injectLocationProvider.
        IMConversationMessagesFragmentInjector.injectLocationProvider(instance,
                Preconditions.checkNotNull(application.getEventHelper(), "Cannot return null from a non-@Nullable component method"));
        IMConversationMessagesFragmentInjector.injectUserInfoApi(instance, provideUserInfoApi());
        IMConversationMessagesFragmentInjector.injectSelfInfoApi(instance, provideSelfInfoApi());
        IMConversationMessagesFragmentInjector.injectNetUtils(instance,
                Preconditions.checkNotNull(application.getNetUtils(), "Cannot return null from a non-@Nullable component method"));
        // Building the router here triggers its whole repo chain on every fragment injection.
        IMConversationMessagesFragmentInjector.injectTzRouter(instance, createDeepLinkRouter());
        IMConversationMessagesFragmentInjector.injectStatisticRepo(instance, Preconditions.checkNotNull(application.getStatisticRepo(), "Cannot return null from a non-@Nullable component method"));
        // A separate user repo from the one inside the router built two lines above.
        IMConversationMessagesFragmentInjector.injectUserRepo(instance, createUserRepo());
        return instance;
    }

    @Override
    public void inject(EmoticonDialog fragment) {
        injectEmoticonFragment(fragment);
    }

    /**
     * All three members are built fresh per dialog: emoticon repo, EmojiUtils and custom emoticon
     * store.
     */
    @CanIgnoreReturnValue
    private EmoticonDialog injectEmoticonFragment(EmoticonDialog instance) {
        EmoticonDialog_MembersInjector.injectEmoticonRepo(instance, createEmoticonRepo());
        EmoticonDialog_MembersInjector.injectEmojiManager(instance, createGameInfoHelper());
        EmoticonDialog_MembersInjector.injectCustomEmoticonUtils(instance, createCustomEmoticonStore());
        return instance;
    }

    @Override
    public void inject(GiftDialog fragment) {
        injectGiftDialog(fragment);
    }

    /**
     * The dialog gets a fresh self-info API and the app-wide EventBus.
     */
    @CanIgnoreReturnValue
    private GiftDialog injectGiftDialog(GiftDialog instance) {
        GiftDialog_MembersInjector.injectSelfInfoApi(instance, provideSelfInfoApi());
        GiftDialog_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(application.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(GameDialog fragment) {
        injectGameDialog(fragment);
    }

    /**
     * Gson and the conversation manager are shared from AppComponent, while both game repos are
     * built for this dialog alone.
     */
    @CanIgnoreReturnValue
    private GameDialog injectGameDialog(GameDialog instance) {
        GameDialogMembersInjector.injectGson(instance,
                Preconditions.checkNotNull(application.gson(), "Cannot return null from a non-@Nullable component method"));
        GameDialogMembersInjector.injectIMProvider(instance,
                Preconditions.checkNotNull(application.getSettings(), "Cannot return null from a non-@Nullable component method"));
        GameDialogMembersInjector.injectGameInfoRepo(instance, createGameInfoRepo());
        GameDialogMembersInjector.injectThirdPartyGameRepo(instance, createThirdPartyGameRepo());
        return instance;
    }

    @Override
    public void inject(SendCallDialog dialog) {
        injectSendCallDialog(dialog);
    }

    /**
     * Three separately built APIs: self-info, user-info and pay-call.
     */
    @CanIgnoreReturnValue
    private SendCallDialog injectSendCallDialog(SendCallDialog instance) {
        SendCallDialogInjector.injectSelfInfoApi(instance, provideSelfInfoApi());
        SendCallDialogInjector.injectUserInfoApi(instance, provideUserInfoApi());
        SendCallDialogInjector.injectPayCallApi(instance, providePayCallApi());
        return instance;
    }

    @Override
    public void inject(ReceiveCallDialog dialog) {
        injectCallDialog(dialog);
    }

    /**
     * Only the pay-call API is set.
     */
    @CanIgnoreReturnValue
    private ReceiveCallDialog injectCallDialog(ReceiveCallDialog instance) {
        ReceiveCallDialogInjector.injectPayCallApi(instance, providePayCallApi());
        return instance;
    }

    @Override
    public void inject(InCallingDialog dialog) {
        injectInCallingDialog(dialog);
    }

    /**
     * Same single member as the receive dialog, built separately.
     */
    @CanIgnoreReturnValue
    private InCallingDialog injectInCallingDialog(InCallingDialog instance) {
        InCallingDialogInjector.injectPayCallApi(instance, providePayCallApi());
        return instance;
    }

    @Override
    public void inject(FightCountDownDialog dialog) {
        injectFightCountDownDialog(dialog);
    }

    /**
     * Gets its own game repo, including a new accessor and game API.
     */
    @CanIgnoreReturnValue
    private FightCountDownDialog injectFightCountDownDialog(FightCountDownDialog instance) {
        FightCountDownDialogInjector.injectGameInfoRepo(instance, createGameInfoRepo());
        return instance;
    }

    /**
     * Every call returns the same ConversationView, because its provider is wrapped in
     * DoubleCheck.
     */
    @Override
    public ConversationView getConversationApi() {
        return messageHandlerProvider.get();
    }

    @Override
    public void inject(GuideDialogFragment fragment) {

    }

    @Override
    public void inject(OnLineMembersDialog dialog) {
        injectOnLineMembersDialog(dialog);
    }

    /**
     * User repo, VIP repo, group API and online API, each built for this dialog.
     */
    @CanIgnoreReturnValue
    private OnLineMembersDialog injectOnLineMembersDialog(OnLineMembersDialog instance) {
        OnLineMembersDialogMembersInjector.injectUserRepo(instance, createUserRepo());
        OnLineMembersDialogMembersInjector.injectVipRepo(instance, createVipRepo());
        OnLineMembersDialogMembersInjector.injectGroupApi(instance, provideGroupApi());
        OnLineMembersDialogMembersInjector.injectOnlineApi(instance, provideOnlineApi());
        return instance;
    }

    @Override
    public void inject(IMRedEnvelopeDialog dialog) {
        injectRedEnvelopeDialog(dialog);
    }

    /**
     * Five members. createFollowRepo and createUserRepo each build a user repo, so the dialog's
     * follow repo and its user repo are distinct objects.
     */
    @CanIgnoreReturnValue
    private IMRedEnvelopeDialog injectRedEnvelopeDialog(IMRedEnvelopeDialog instance) {
        IMRedEnvelopeDialog_MembersInjector.injectRedEnvelopesApi(instance, provideRedEnvelopesApi());
        IMRedEnvelopeDialog_MembersInjector.injectFollowRepo(instance, createFollowRepo());
        IMRedEnvelopeDialog_MembersInjector.injectIMProvider(instance, Preconditions.checkNotNull(application.getSettings(), "Cannot return null from a non-@Nullable component method"));
        IMRedEnvelopeDialog_MembersInjector.injectUserRepo(instance, createUserRepo());
        IMRedEnvelopeDialog_MembersInjector.injectBus(instance, Preconditions.checkNotNull(application.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(GiftTabFragment fragment) {
        injectGiftTabFragment(fragment);
    }

    /**
     * Self-info API plus a backpack gift repo that builds its own self-info API, so the tab holds
     * two instances.
     */
    @CanIgnoreReturnValue
    private GiftTabFragment injectGiftTabFragment(GiftTabFragment instance) {
        GiftTabFragment_MembersInjector.injectSelfInfoApi(instance, provideSelfInfoApi());
        GiftTabFragment_MembersInjector.injectBackPackGiftRepo(instance, createBackPackGiftRepo());
        return instance;
    }

    /**
     * Adapters like this expose an AppComponent method as a Provider so factories in initialize
     * can depend on it. This one feeds the seven accessor factories wired there. get queries the
     * component each time and throws NullPointerException with the shown message if it returns
     * null.
     */
    private static class BriteDatabaseProvider implements Provider<BriteDatabase> {
        private final AppComponent application;

        BriteDatabaseProvider(AppComponent application) {
            this.application = application;
        }

        @Override
        public BriteDatabase get() {
            return Preconditions.checkNotNull(application.getBriteDatabase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the app context to the custom emoticon store provider and to the presenter.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent application;

        ContextProvider(AppComponent application) {
            this.application = application;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(application.context(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Only the presenter factory consumes this adapter. The inject paths call
     * AppComponent.eventBus directly.
     */
    private static class EventBusProvider implements Provider<EventBus> {
        private final AppComponent application;

        EventBusProvider(AppComponent application) {
            this.application = application;
        }

        @Override
        public EventBus get() {
            return Preconditions.checkNotNull(application.eventBus(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The most shared adapter: user accessor, message mapper, third-party repo, emoticon store,
     * backpack repo and presenter all draw Gson from it.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent application;

        GsonProvider(AppComponent application) {
            this.application = application;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(application.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Backs 16 API providers in initialize, so one Retrofit source configures every remote API in
     * the graph.
     */
    private static class NetworkSettingsProvider implements Provider<Retrofit> {
        private final AppComponent application;

        NetworkSettingsProvider(AppComponent application) {
            this.application = application;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(application.getNetworkSettings(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The presenter's ConversationManager, read through AppComponent.getSettings.
     */
    private static class SettingsProvider implements Provider<ConversationManager> {
        private final AppComponent application;

        SettingsProvider(AppComponent application) {
            this.application = application;
        }

        @Override
        public ConversationManager get() {
            return Preconditions.checkNotNull(application.getSettings(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the message mapper and the presenter. The inject paths do not use an OkHttp client.
     */
    private static class OkHttpClientProvider implements Provider<OkHttpClient> {
        private final AppComponent application;

        OkHttpClientProvider(AppComponent application) {
            this.application = application;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNull(application.getOkHttpClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Resources for the presenter. Fragment injection reads AppComponent.getResources directly
     * instead.
     */
    private static class ResourcesProvider implements Provider<Resources> {
        private final AppComponent application;

        ResourcesProvider(AppComponent application) {
            this.application = application;
        }

        @Override
        public Resources get() {
            return Preconditions.checkNotNull(application.getResources(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Statistic repo for the presenter, read from AppComponent on each get.
     */
    private static class StatisticRepoProvider implements Provider<StatisticRepo> {
        private final AppComponent application;

        StatisticRepoProvider(AppComponent application) {
            this.application = application;
        }

        @Override
        public StatisticRepo get() {
            return Preconditions.checkNotNull(application.getStatisticRepo(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects modules for one component. Setters reject null at once with NullPointerException,
     * so to get a default module the caller leaves its setter uncalled rather than passing null.
     */
    public static final class Builder {
        /**
         * Required: build has no default for it and fails when it is unset.
         */
        private ConversationModule conversationModule;

        private UserInfoModule userInfoModule;

        private CommonApiModule commonApiModule;

        private FightModule fightModule;

        private VipApiModule vipApiModule;

        private PayCallModule payCallModule;

        private CollaborationModule collaborationModule;

        private MultiMediaApiModule multiMediaApiModule;

        private CountLimitModule countLimitModule;

        private ThirdPartyGameModule thirdPartyGameModule;

        private GameModule gameModule;

        private GroupModule groupModule;

        private RedEnvelopesApiModule redEnvelopesApiModule;

        private OnlineApiModule onlineApiModule;

        /**
         * Required, like the conversation module, and checked last in build.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Stores the ConversationModule despite the setter's name. It is the source of the id,
         * toName, toAvatar, group flag and ConversationView.
         */
        public Builder setComponentModule(ConversationModule componentModule) {
            this.conversationModule = Preconditions.checkNotNull(componentModule);
            return this;
        }

        public Builder setUserInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
            return this;
        }

        public Builder setCommonApiModule(CommonApiModule commonApiModule) {
            this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
            return this;
        }

        public Builder setFightModule(FightModule fightModule) {
            this.fightModule = Preconditions.checkNotNull(fightModule);
            return this;
        }

        @Deprecated
        public Builder setChallengeApiModule(ChallengeApiModule challengeApiModule) {
            Preconditions.checkNotNull(challengeApiModule);
            return this;
        }

        public Builder setVipApiModule(VipApiModule vipApiModule) {
            this.vipApiModule = Preconditions.checkNotNull(vipApiModule);
            return this;
        }

        public Builder setPayCallModule(PayCallModule payCallModule) {
            this.payCallModule = Preconditions.checkNotNull(payCallModule);
            return this;
        }

        public Builder setCollaborationModule(CollaborationModule collaborationModule) {
            this.collaborationModule = Preconditions.checkNotNull(collaborationModule);
            return this;
        }

        public Builder setMultiMediaApiModule(MultiMediaApiModule multiMediaApiModule) {
            this.multiMediaApiModule = Preconditions.checkNotNull(multiMediaApiModule);
            return this;
        }

        public Builder setCountLimitModule(CountLimitModule countLimitModule) {
            this.countLimitModule = Preconditions.checkNotNull(countLimitModule);
            return this;
        }

        public Builder setThirdPartyGameModule(ThirdPartyGameModule thirdPartyGameModule) {
            this.thirdPartyGameModule = Preconditions.checkNotNull(thirdPartyGameModule);
            return this;
        }

        public Builder setGameModule(GameModule gameModule) {
            this.gameModule = Preconditions.checkNotNull(gameModule);
            return this;
        }

        @Deprecated
        public Builder setStatisticApiModule(StatisticApiModule statisticApiModule) {
            Preconditions.checkNotNull(statisticApiModule);
            return this;
        }

        public Builder setGroupModule(GroupModule groupModule) {
            this.groupModule = Preconditions.checkNotNull(groupModule);
            return this;
        }

        public Builder setRedEnvelopesApiModule(RedEnvelopesApiModule redEnvelopesApiModule) {
            this.redEnvelopesApiModule = Preconditions.checkNotNull(redEnvelopesApiModule);
            return this;
        }

        public Builder setOnlineApiModule(OnlineApiModule onlineApiModule) {
            this.onlineApiModule = Preconditions.checkNotNull(onlineApiModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the conversation module first, then replaces each of the 13 optional modules that
         * is still null with a new no-arg instance, then checks the AppComponent. A missing
         * required value makes checkBuilderRequirement throw IllegalStateException. Example:
         * builder().setComponentModule(m).appComponent(app).build() yields a component using all
         * 13 default modules.
         */
        public ConversationInjectionComponent build() {
            Preconditions.checkBuilderRequirement(conversationModule, ConversationModule.class);
            if (userInfoModule == null) {
                this.userInfoModule = new UserInfoModule();
            }
            if (commonApiModule == null) {
                this.commonApiModule = new CommonApiModule();
            }
            if (fightModule == null) {
                this.fightModule = new FightModule();
            }
            if (vipApiModule == null) {
                this.vipApiModule = new VipApiModule();
            }
            if (payCallModule == null) {
                this.payCallModule = new PayCallModule();
            }
            if (collaborationModule == null) {
                this.collaborationModule = new CollaborationModule();
            }
            if (multiMediaApiModule == null) {
                this.multiMediaApiModule = new MultiMediaApiModule();
            }
            if (countLimitModule == null) {
                this.countLimitModule = new CountLimitModule();
            }
            if (thirdPartyGameModule == null) {
                this.thirdPartyGameModule = new ThirdPartyGameModule();
            }
            if (gameModule == null) {
                this.gameModule = new GameModule();
            }
            if (groupModule == null) {
                this.groupModule = new GroupModule();
            }
            if (redEnvelopesApiModule == null) {
                this.redEnvelopesApiModule = new RedEnvelopesApiModule();
            }
            if (onlineApiModule == null) {
                this.onlineApiModule = new OnlineApiModule();
            }
            // Checked only after the defaults are filled, so a missing AppComponent is reported
            // after those module objects were already created.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build call creates a new component with its own memoized presenter and
            // conversation values.
            return new DaggerImConversationMessagesComponent(this);
        }
    }
}
