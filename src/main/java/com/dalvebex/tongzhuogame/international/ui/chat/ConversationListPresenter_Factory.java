/*
 * Dagger factory that builds a ConversationListPresenter from one Provider per dependency. get()
 * asks each provider for a value, passes eleven of them to the presenter constructor through
 * newInstance, and then sets the Gson field through
 * ConversationListPresenter_MembersInjector.injectGson, so each call yields a new presenter with
 * all of its dependencies set. create and the constructor only store the providers; nothing is
 * resolved until get() runs.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import com.google.gson.Gson;
import com.dalvebex.model.challenge.LocationRepo;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.ScreenLiveRepo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipRepo;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationSummaryMapper;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConversationListPresenter_Factory implements Factory<ConversationListPresenter> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<ConversationManager> conversationManagerProvider;

    private final Provider<ConversationSummaryMapper> loaderProvider;

    private final Provider<LocationRepo> locationRepoProvider;

    private final Provider<UserRepo> userRepoProvider;

    private final Provider<VipRepo> vipRepoProvider;

    private final Provider<GroupRepo> groupRepoProvider;

    private final Provider<ScreenLiveRepo> screenLiveRepoProvider;

    private final Provider<MessageMapper> messageRepoProvider;

    private final Provider<CommonApi> commonApiProvider;

    private final Provider<OnlineApi> onlineApiProvider;

    /**
     * Kept apart from the constructor providers because the presenter takes Gson by field
     * injection; get() reads it only after the instance exists.
     */
    private final Provider<Gson> gsonProvider;

    /**
     * Stores the providers without calling them, so building the factory triggers no dependency
     * creation.
     */
    public ConversationListPresenter_Factory(Provider<EventBus> eventBusProvider,
                                             Provider<ConversationManager> conversationManagerProvider,
                                             Provider<ConversationSummaryMapper> loaderProvider,
                                             Provider<LocationRepo> locationRepoProvider,
                                             Provider<UserRepo> userRepoProvider,
                                             Provider<VipRepo> vipRepoProvider,
                                             Provider<GroupRepo> groupRepoProvider,
                                             Provider<ScreenLiveRepo> screenLiveRepoProvider,
                                             Provider<MessageMapper> messageRepoProvider,
                                             Provider<CommonApi> commonApiProvider, Provider<OnlineApi> onlineApiProvider,
                                             Provider<Gson> gsonProvider) {
        this.eventBusProvider = eventBusProvider;
        this.conversationManagerProvider = conversationManagerProvider;
        this.loaderProvider = loaderProvider;
        this.locationRepoProvider = locationRepoProvider;
        this.userRepoProvider = userRepoProvider;
        this.vipRepoProvider = vipRepoProvider;
        this.groupRepoProvider = groupRepoProvider;
        this.screenLiveRepoProvider = screenLiveRepoProvider;
        this.messageRepoProvider = messageRepoProvider;
        this.commonApiProvider = commonApiProvider;
        this.onlineApiProvider = onlineApiProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static entry point that passes its twelve providers unchanged, and in the same order, to the
     * constructor.
     */
    public static ConversationListPresenter_Factory create(Provider<EventBus> eventBusProvider,
                                                           Provider<ConversationManager> conversationManagerProvider,
                                                           Provider<ConversationSummaryMapper> loaderProvider,
                                                           Provider<LocationRepo> locationRepoProvider,
                                                           Provider<UserRepo> userRepoProvider, Provider<VipRepo> vipRepoProvider,
                                                           Provider<GroupRepo> groupRepoProvider,
                                                           Provider<ScreenLiveRepo> screenLiveRepoProvider,
                                                           Provider<MessageMapper> messageRepoProvider,
                                                           Provider<CommonApi> commonApiProvider,
                                                           Provider<OnlineApi> onlineApiProvider, Provider<Gson> gsonProvider) {
        return new ConversationListPresenter_Factory(eventBusProvider, conversationManagerProvider, loaderProvider,
                locationRepoProvider, userRepoProvider, vipRepoProvider, groupRepoProvider,
                screenLiveRepoProvider, messageRepoProvider, commonApiProvider, onlineApiProvider, gsonProvider);
    }

    /**
     * Builds a presenter from constructor arguments only; an instance made here has a null Gson
     * field until injectGson is called, which get() does.
     */
    public static ConversationListPresenter newInstance(EventBus eventBus, ConversationManager conversationManager,
                                                        ConversationSummaryMapper loader,
                                                        LocationRepo locationRepo, UserRepo userRepo,
                                                        VipRepo vipRepo,
                                                        GroupRepo groupRepo,
                                                        ScreenLiveRepo screenLiveRepo,
                                                        MessageMapper messageRepo,
                                                        CommonApi commonApi,
                                                        OnlineApi onlineApi) {

        // The argument order must follow the presenter constructor's parameter list, since this
        // call is the only bridge between the two.
        return new ConversationListPresenter(eventBus, conversationManager, loader,
                locationRepo, userRepo,
                vipRepo,
                groupRepo,
                screenLiveRepo,
                messageRepo,
                commonApi,
                onlineApi);
    }

    @Override
    public ConversationListPresenter get() {
        // Every call asks each provider again, so whether dependencies are shared between
        // presenters depends on how each provider is scoped, not on this factory.
        ConversationListPresenter instance = newInstance(
                eventBusProvider.get(),
                conversationManagerProvider.get(),
                loaderProvider.get(),
                locationRepoProvider.get(),
                userRepoProvider.get(),
                vipRepoProvider.get(),
                groupRepoProvider.get(),
                screenLiveRepoProvider.get(),
                messageRepoProvider.get(),
                commonApiProvider.get(), onlineApiProvider.get());
        // Field injection has to follow construction because it writes into the instance that
        // newInstance returned; skipping it leaves observeConversationChanges without a parser.
        ConversationListPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }
}
