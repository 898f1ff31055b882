/*
 * Loads daily or weekly gift rankings for a room from ScreenLiveApi and shows them on an attached
 * UserGiftRankView. Each request is registered through the base presenter's addSubscription and
 * goes through the shared RxUtils scheduler transform. Results that arrive after the view has
 * detached are dropped. Errors go to RxUtils.IgnoreErrorProcessor, so a failed request never
 * reaches showGiftRankInfo.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.GiftRankListView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.UserGiftRankView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class GiftRankPresenter extends BaseEventPresenter<UserGiftRankView> implements GiftRankListView {

    /**
     * Returned from getEventBus, which is marked NonNull, so the injected bus is expected to be
     * non-null.
     */
    private final EventBus bus;
    private final ScreenLiveApi screenLiveApi;

    @Inject
    GiftRankPresenter(EventBus bus, ScreenLiveApi screenLiveApi) {
        this.bus = bus;
        this.screenLiveApi = screenLiveApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    public void getUserGiftDailyRank(long rid) {
        addSubscription(
                screenLiveApi.getUserGiftDailyRank(rid)
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter((info) -> isViewAttached())
                        .subscribe((info) -> {
                            getView().showGiftRankInfo(info);
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void getUserGiftWeekRank(long rid) {
        addSubscription(
                screenLiveApi.getUserGiftWeekRank(rid)
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter((info) -> isViewAttached())
                        .subscribe((info) -> {
                            getView().showGiftRankInfo(info);
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }
}
