/*
 * Dagger Factory that builds LiveViewerPresenter from twelve injected providers, one per
 * constructor dependency. The providers are only stored when the factory is made. Each get() call
 * asks every provider for its value, in the presenter constructor's order, and passes them through
 * newLiveViewerPresenter. create is a static equivalent of the constructor. newLiveViewerPresenter
 * is a public route to the presenter's package-private constructor for callers outside this
 * package.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.gift.BackPackGiftRepo;
import com.dalvebex.model.gift.LiveGiftInfoRepo;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;

import app.chat.notify.ConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveViewerPresenter_Factory implements Factory<LiveViewerPresenter> {
  /**
   * None of these providers is read until get() runs, so building the factory resolves no
   * dependency.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<GameInfoRepo> gameInfoRepoProvider;

  private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

  private final Provider<FollowRepo> followRepoProvider;

  private final Provider<ConversationManager> messageManagerProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<LiveGiftInfoRepo> liveGiftInfoRepoProvider;

  private final Provider<ScreenLiveApi> screenLiveApiProvider;

  private final Provider<RedEnvelopesApi> redEnvelopesApiProvider;

  private final Provider<BackPackGiftRepo> backPackGiftRepoProvider;

  /**
   * Stores the providers in the same positional order as the presenter's constructor. Every
   * parameter has a distinct type, so a swapped argument fails to compile rather than wiring the
   * wrong object.
   */
  public LiveViewerPresenter_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider,
      Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<ConversationManager> messageManagerProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<LiveGiftInfoRepo> liveGiftInfoRepoProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider,
      Provider<RedEnvelopesApi> redEnvelopesApiProvider,
      Provider<BackPackGiftRepo> backPackGiftRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.commonApiProvider = commonApiProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.gameInfoRepoProvider = gameInfoRepoProvider;
    this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
    this.followRepoProvider = followRepoProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.userRepoProvider = userRepoProvider;
    this.liveGiftInfoRepoProvider = liveGiftInfoRepoProvider;
    this.screenLiveApiProvider = screenLiveApiProvider;
    this.redEnvelopesApiProvider = redEnvelopesApiProvider;
    this.backPackGiftRepoProvider = backPackGiftRepoProvider;
  }

  /**
   * Each call asks all twelve providers for a value and builds a new presenter; this method keeps
   * no instance between calls.
   */
  @Override
  public LiveViewerPresenter get() {
    // Adding a presenter dependency means adding a field, a parameter in both the constructor and
    // create, and an argument here and in newLiveViewerPresenter, each in the matching position.
    return newLiveViewerPresenter(
        eventBusProvider.get(),
        commonApiProvider.get(),
        selfInfoApiProvider.get(),
        gameInfoRepoProvider.get(),
        thirdPartyGameRepoProvider.get(),
        followRepoProvider.get(),
        messageManagerProvider.get(),
        userRepoProvider.get(),
        liveGiftInfoRepoProvider.get(),
        screenLiveApiProvider.get(),
        redEnvelopesApiProvider.get(),
        backPackGiftRepoProvider.get());
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and simply wraps them in
   * a new factory.
   */
  public static LiveViewerPresenter_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<GameInfoRepo> gameInfoRepoProvider,
      Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider,
      Provider<FollowRepo> followRepoProvider,
      Provider<ConversationManager> messageManagerProvider,
      Provider<UserRepo> userRepoProvider,
      Provider<LiveGiftInfoRepo> liveGiftInfoRepoProvider,
      Provider<ScreenLiveApi> screenLiveApiProvider,
      Provider<RedEnvelopesApi> redEnvelopesApiProvider,
      Provider<BackPackGiftRepo> backPackGiftRepoProvider) {
    return new LiveViewerPresenter_Factory(
        eventBusProvider,
        commonApiProvider,
        selfInfoApiProvider,
        gameInfoRepoProvider,
        thirdPartyGameRepoProvider,
        followRepoProvider,
        messageManagerProvider,
        userRepoProvider,
        liveGiftInfoRepoProvider,
        screenLiveApiProvider,
        redEnvelopesApiProvider,
        backPackGiftRepoProvider);
  }

  /** Proxies {@link LiveViewerPresenter#LiveViewerPresenter(EventBus, CommonApi, SelfInfoApi, GameInfoRepo, ThirdPartyGameRepo, FollowRepo, ConversationManager, UserRepo, LiveGiftInfoRepo, ScreenLiveApi, RedEnvelopesApi, BackPackGiftRepo)}. */
  public static LiveViewerPresenter newLiveViewerPresenter(
      EventBus eventBus,
      CommonApi commonApi,
      SelfInfoApi selfInfoApi,
      GameInfoRepo gameInfoRepo,
      ThirdPartyGameRepo thirdPartyGameRepo,
      FollowRepo followRepo,
      ConversationManager messageManager,
      UserRepo userRepo,
      LiveGiftInfoRepo liveGiftInfoRepo,
      ScreenLiveApi screenLiveApi,
      RedEnvelopesApi redEnvelopesApi,
      BackPackGiftRepo backPackGiftRepo) {
    // The presenter's constructor has package access, so this public static method is how code in
    // other packages can build one with explicit dependencies.
    return new LiveViewerPresenter(
        eventBus,
        commonApi,
        selfInfoApi,
        gameInfoRepo,
        thirdPartyGameRepo,
        followRepo,
        messageManager,
        userRepo,
        liveGiftInfoRepo,
        screenLiveApi,
        redEnvelopesApi,
        backPackGiftRepo);
  }
}
