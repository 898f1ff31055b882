/*
 * Fetches ranking and user data for a live room and pushes it to an attached RoomUserView. Each of
 * the three loaders starts a request, registers it with addSubscription, applies the RxUtils
 * scheduler transform and checks that the view is still attached before calling it. Errors go to
 * RxUtils.IgnoreErrorProcessor. The two gift rank loaders also drop results whose rank list is
 * empty, so the view is never asked to show an empty ranking.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.ViewerActionView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.n5.RoomUserView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class ViewerRankPresenter extends BaseEventPresenter<RoomUserView> implements ViewerActionView {

    private final EventBus bus;
    private final UserRepo userRepo;
    /**
     * Used for both gift rank requests; userRepo serves only loadUserInfo.
     */
    private final ScreenLiveApi screenLiveApi;

    @Inject
    ViewerRankPresenter(EventBus bus, ScreenLiveApi screenLiveApi, UserRepo userRepo) {
        this.bus = bus;
        this.screenLiveApi = screenLiveApi;
        this.userRepo = userRepo;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    public void loadUserGiftRank(long rid, long theUid) {

        addSubscription(
                screenLiveApi.getUserGiftRank(rid, theUid)
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter((info) -> isViewAttached() && !info.rank().isEmpty())
                        .subscribe((info) -> {
                            getView().showGiftRank(info.rank());
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }

    /**
     * No-op: calling it starts no request and changes nothing.
     */
    @Override
    public void showFollowState(long uid) {
        // Do Nothing
    }

    /**
     * Loads the room gift rank with null as the second argument and shows it through showGiftRank,
     * with the same checks as loadUserGiftRank.
     */
    @Override
    public void loadRoomGiftRank(long rid) {
        addSubscription(
                screenLiveApi.getRoomGiftRank(rid, null)
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter((info) -> isViewAttached() && !info.rank().isEmpty())
                        .subscribe((info) -> {
                            getView().showGiftRank(info.rank());
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }

    /**
     * Loads another user's info with false as the second argument and passes it to showUserInfo.
     */
    @Override
    public void loadUserInfo(long uid) {
        addSubscription(
                userRepo.otherUserInfo(uid, false)
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter((info) -> isViewAttached())
                        .subscribe((info) -> {
                            getView().showUserInfo(info);
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }
}
