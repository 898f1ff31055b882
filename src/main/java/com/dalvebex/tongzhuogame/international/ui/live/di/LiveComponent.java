/*
 * Declares the Dagger component that builds the object graph for the live-room screens, dialogs
 * and floating-window helper. It depends on AppComponent, so its generated builder must be given
 * one through appComponent(...) before build(), as FloatingVoiceManager's constructor does. The
 * listed modules supply the bindings. Each inject method sets the @Inject fields of the object
 * passed in, and each no-argument method returns an instance built from the graph. Bindings scoped
 * @PerActivity are created once per built component, so two separate build() calls give two
 * separate copies.
 */
package com.dalvebex.tongzhuogame.international.ui.live.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.blacklists.BlacklistsApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.game_live.ScreenLiveModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.service.module.LiveBzModule;
import com.dalvebex.tongzhuogame.international.ui.live.floats.FloatingVoiceManager;
import com.dalvebex.tongzhuogame.international.ui.live.live_end.LiveEndFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_end.LiveEndPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ContributionFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.OnlineFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.UserContributionFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.EditDescriptionDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.LiveViewerHeadMoreDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.PlayDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.SendGiftConfirmDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftDialog;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftTabFragment;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.FollowListView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.GiftRankListView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.GiftSendView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.RoomControlView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.ViewerActionView;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveCreateFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.InviteToPlayGameDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LivePublisherHeadMoreDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveRedEnvelopSnatchListDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveSendRedEnvelopesFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.OpenRedenvelopFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.SelectPictureDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.WaitToPlayDialog;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.live_end.LiveEndActivity;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter.ScreenLivePresenter;
import com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment;
import com.dalvebex.tongzhuogame.international.utils.widget.VoiceUserInfoCarFragment;

import dagger.Component;

/**
 * A type that a target needs must be bound by one of these thirteen modules or exposed by
 * AppComponent. Dagger fails the build at compile time if a requested type has no binding or is
 * bound twice.
 */
@PerActivity
@Component(
        dependencies = {AppComponent.class},
        modules = {
                BlacklistsApiModule.class,
                CommonApiModule.class,
                GameModule.class,
                GroupModule.class,
                LiveControllerModule.class,
                MultiMediaApiModule.class,
                RedEnvelopesApiModule.class,
                ScreenLiveModule.class,
                ThirdPartyGameModule.class,
                UserInfoModule.class,
                VipApiModule.class,
                ViewerModule.class,
                StatisticApiModule.class,
        }
)
public interface LiveComponent {


    // Provision method: it returns a GiftSendView with its own dependencies resolved. Only the
    // return type decides what the graph builds; the method name plays no part.
    GiftSendView getViewerComponent();

    // Field injection sets the @Inject fields of an object that already exists and does not run
    // its constructor again. The object must be created first and injected before those fields are
    // read.
    void inject(LiveBzModule liveBzModule);

    void inject(LiveEndFragment liveEndFragment);

    void inject(ContributionFragment contributionFragment);

    void inject(LiveViewerActivity liveViewerActivity);

    void inject(LiveViewerFragment liveViewerFragment);

    void inject(OnlineFragment onlineFragment);

    void inject(UserContributionFragment userContributionFragment);

    void inject(VoiceChatFragment voiceChatFragment);

    void inject(EditDescriptionDialog editDescriptionDialog);

    void inject(LiveViewerHeadMoreDialog liveViewerHeadMoreDialog);

    void inject(PlayDialog playDialog);

    void inject(RoomPasswordDialog roomPasswordDialog);

    void inject(SendGiftConfirmDialog sendGiftConfirmDialog);

    void inject(ChatGiftDialog chatGiftDialog);

    void inject(ChatGiftTabFragment chatGiftTabFragment);

    void inject(ScreenLiveActivity screenLiveActivity);

    void inject(ScreenLiveCreateActivity screenLiveCreateActivity);

    void inject(ScreenLiveCreateFragment screenLiveCreateFragment);

    void inject(InviteToPlayGameDialog inviteToPlayGameDialog);

    void inject(LivePublisherHeadMoreDialog livePublisherHeadMoreDialog);

    void inject(LiveRedEnvelopSnatchListDialog liveRedEnvelopSnatchListDialog);

    void inject(LiveSendRedEnvelopesFragment liveSendRedEnvelopesFragment);

    void inject(OpenRedenvelopFragment openRedenvelopFragment);

    void inject(SelectPictureDialog selectPictureDialog);

    void inject(WaitToPlayDialog waitToPlayDialog);

    void inject(LiveEndActivity liveEndActivity);

    // Called from FloatingVoiceManager's constructor to fill its screenLiveApi field. This is the
    // same assignment that FloatingVoiceManagerMembersInjector.injectScreenLiveApi performs.
    void inject(FloatingVoiceManager floatingVoiceMgr);

    void inject(UserInfoCarFragment userInfoCarFragment);

    void inject(VoiceUserInfoCarFragment voiceUserInfoCarFragment);

    // As with the other no-argument methods, the return type alone decides what is built, here a
    // ViewerActionView.
    ViewerActionView getGiftComponent();

    GiftRankListView getOnlineComponent();

    // If ScreenLivePresenter is not scoped, each call yields a new instance. Callers should keep
    // the one they get rather than call again expecting the same object.
    ScreenLivePresenter getScreenLiveComponent();

    RoomControlView getVoiceComponent();

    FollowListView getRedEnvelopComponent();

    LiveEndPresenter getLiveEndComponent();
}
