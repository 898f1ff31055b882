/*
 * Builds LiveRoomPresenter instances for dependency injection by holding one Provider per
 * dependency and pulling a value from each whenever a presenter is requested. get() unwraps all
 * fourteen providers in a fixed order and passes them to the static create overload that takes
 * concrete values. That overload calls the presenter constructor with the same argument order. The
 * other static create overload only wraps providers into a new factory, so callers can build the
 * factory without using the constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import android.content.Context;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.gift.BackPackGiftRepo;
import com.dalvebex.model.gift.LiveGiftInfoRepo;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.prop.PropInfoRepo;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Declared as a Factory of LiveRoomPresenter, so get() is the only entry point an injector needs.
 */
public final class LiveEndPresenterImplFactory implements Factory<LiveRoomPresenter> {
    /**
     * Each field holds a Provider, not a value, so nothing is resolved until get() runs. The field
     * order matches the constructor and both create overloads.
     */
    private final Provider<EventBus> eventBus;
    private final Provider<ScreenLiveApi> screenLiveApi;
    private final Provider<CommonApi> commonApi;
    /**
     * The provider named presenter supplies the ConversationManager, the fourth argument
     * everywhere. The one named helper further down supplies the OkHttpClient.
     */
    private final Provider<ConversationManager> presenter;
    private final Provider<SelfInfoApi> selfInfoApi;
    private final Provider<FollowRepo> followRepo;
    private final Provider<UserRepo> userRepo;
    private final Provider<MultiMediaApi> multiMediaApi;
    private final Provider<Context> context;
    private final Provider<RedEnvelopesApi> redEnvelopesApi;
    private final Provider<LiveGiftInfoRepo> liveGiftInfoRepo;
    private final Provider<PropInfoRepo> propInfoRepo;
    private final Provider<OkHttpClient> helper;
    private final Provider<BackPackGiftRepo> backPackGiftRepo;

    /**
     * Only stores the providers and calls none of them, so a provider that cannot supply its value
     * fails later, inside get().
     */
    public LiveEndPresenterImplFactory(Provider<EventBus> eventBus, Provider<ScreenLiveApi> screenLiveApi, Provider<CommonApi> commonApi, Provider<ConversationManager> presenter, Provider<SelfInfoApi> selfInfoApi, Provider<FollowRepo> followRepo, Provider<UserRepo> userRepo, Provider<MultiMediaApi> multiMediaApi, Provider<Context> context, Provider<RedEnvelopesApi> redEnvelopesApi, Provider<LiveGiftInfoRepo> liveGiftInfoRepo, Provider<PropInfoRepo> propInfoRepo, Provider<OkHttpClient> helper, Provider<BackPackGiftRepo> backPackGiftRepo) {
        this.eventBus = eventBus;
        this.screenLiveApi = screenLiveApi;
        this.commonApi = commonApi;
        this.presenter = presenter;
        this.selfInfoApi = selfInfoApi;
        this.followRepo = followRepo;
        this.userRepo = userRepo;
        this.multiMediaApi = multiMediaApi;
        this.context = context;
        this.redEnvelopesApi = redEnvelopesApi;
        this.liveGiftInfoRepo = liveGiftInfoRepo;
        this.propInfoRepo = propInfoRepo;
        this.helper = helper;
        this.backPackGiftRepo = backPackGiftRepo;
    }

    /**
     * Every call asks all fourteen providers for a value and builds a new LiveRoomPresenter. Any
     * reuse of one instance therefore depends on the providers and the component, not on this
     * factory. Because the arguments are concrete types rather than Providers, overload resolution
     * picks the static create that returns a presenter, not the one that returns a factory.
     */
    @Override
    public LiveRoomPresenter get() {

        return create(eventBus.get(), screenLiveApi.get(), commonApi.get(), presenter.get(), selfInfoApi.get(), followRepo.get(), userRepo.get(), multiMediaApi.get(), context.get(), redEnvelopesApi.get(), liveGiftInfoRepo.get(), propInfoRepo.get(), helper.get(), backPackGiftRepo.get());
    }

    /**
     * Takes the providers themselves and defers all resolution to get(). The arguments go to the
     * constructor in the same order they arrive.
     */
    public static LiveEndPresenterImplFactory create(Provider<EventBus> eventBus, Provider<ScreenLiveApi> screenLiveApi,
                                                     Provider<CommonApi> commonApi, Provider<ConversationManager> presenter,
                                                     Provider<SelfInfoApi> selfInfoApi, Provider<FollowRepo> followRepo,
                                                     Provider<UserRepo> userRepo, Provider<MultiMediaApi> multiMediaApi,
                                                     Provider<Context> context, Provider<RedEnvelopesApi> redEnvelopesApi,
                                                     Provider<LiveGiftInfoRepo> liveGiftInfoRepo, Provider<PropInfoRepo> propInfoRepo,
                                                     Provider<OkHttpClient> helper, Provider<BackPackGiftRepo> backPackGiftRepo) {
        return new LiveEndPresenterImplFactory(eventBus, screenLiveApi, commonApi, presenter, selfInfoApi, followRepo, userRepo, multiMediaApi, context, redEnvelopesApi, liveGiftInfoRepo, propInfoRepo, helper, backPackGiftRepo);
    }

    /**
     * Builds one presenter directly from already-resolved values and passes them through in the
     * order LiveRoomPresenter's constructor takes them. No provider is involved, so each call uses
     * exactly the instances given.
     */
    public static LiveRoomPresenter create(EventBus eventBus, ScreenLiveApi screenLiveApi,
                                           CommonApi commonApi, ConversationManager presenter,
                                           SelfInfoApi selfInfoApi, FollowRepo followRepo,
                                           UserRepo userRepo, MultiMediaApi multiMediaApi, Context context,
                                           RedEnvelopesApi redEnvelopesApi, LiveGiftInfoRepo liveGiftInfoRepo,
                                           PropInfoRepo propInfoRepo, OkHttpClient helper,
                                           BackPackGiftRepo backPackGiftRepo) {
        return new LiveRoomPresenter(eventBus, screenLiveApi, commonApi, presenter, selfInfoApi, followRepo, userRepo, multiMediaApi, context, redEnvelopesApi, liveGiftInfoRepo, propInfoRepo, helper, backPackGiftRepo);
    }
}
