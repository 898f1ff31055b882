/*
 * Sends room patch requests for the live holder screen. patchRoom starts the ScreenLiveApi call,
 * moves it onto the schedulers from RxUtils, and registers the subscription through
 * addSubscription. The constructor receives the EventBus, and getEventBus hands it to the base
 * class.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.PatchRoomParams;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.roomedit.RoomEditPresenter;
import com.dalvebex.tongzhuogame.international.ui.live.roomedit.RoomEditView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class LiveHolderPresenterImpl extends BaseEventPresenter<RoomEditPresenter>
        implements RoomEditView {
    private final EventBus eventBus;
    private final ScreenLiveApi screenLiveApi;

    @Inject
    LiveHolderPresenterImpl(EventBus eventBus, ScreenLiveApi screenLiveApi) {
        this.eventBus = eventBus;
        this.screenLiveApi = screenLiveApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void patchRoom(String roomId, PatchRoomParams patchRoomParams) {
        // Results that arrive after the view detaches are dropped. Success does nothing, and
        // errors go to the shared network error handler in RxUtils.
        addSubscription(screenLiveApi.patchRoom(roomId, patchRoomParams)
                .compose(RxUtils.rxSchedulerHelper())
                .filter((aVoid) -> isViewAttached())
                .subscribe(RxUtils.idleAction(), RxUtils.NetErrorProcessor));
    }
}
