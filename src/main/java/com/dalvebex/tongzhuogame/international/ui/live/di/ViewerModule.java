/*
 * Maps six view or presenter interfaces onto concrete presenters. Each provides method returns its
 * argument unchanged, so the injected presenter object itself serves as the requested type. Every
 * binding carries PerActivity scope, so a component of that scope reuses one result per type. The
 * matching factory classes in this package call these methods and throw if one returns null.
 */
package com.dalvebex.tongzhuogame.international.ui.live.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.GiftRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ViewerListPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.ViewerRankPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.FollowListView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.GiftRankListView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.GiftSendView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.RoomControlView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.ViewerActionView;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter.ScreenLivePresenter;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter.ScreenLivePresenterImpl;

import dagger.Module;
import dagger.Provides;

/**
 * Package-private, so code outside this package builds it through ViewerModuleFactory.create.
 */
@Module
class ViewerModule {

    @PerActivity
    @Provides
    ViewerActionView provideStreamPresenter(ViewerRankPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    GiftSendView provideChatPresenter(LiveViewerPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    FollowListView provideGiftPresenter(ViewerListPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    GiftRankListView provideRankPresenter(GiftRankPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    RoomControlView provideSeatPresenter(LiveRoomPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ScreenLivePresenter provideScreenPresenter(ScreenLivePresenterImpl presenter) {
        return presenter;
    }

}
