/*
 * Sends room edits to ScreenLiveApi and reports the outcome to the attached ScreenLiveView.
 * patchRoom runs the request on an IO thread, switches to the main thread and passes the
 * subscription to the base class through addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.presenter;

import androidx.annotation.NonNull;

import com.dalvebex.model.game_live.PatchRoomParams;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScreenLivePresenterImpl extends BaseEventPresenter<ScreenLiveView> implements ScreenLivePresenter {

    private EventBus eventBus;

    private ScreenLiveApi screenLiveApi;

    @Inject
    ScreenLivePresenterImpl(EventBus eventBus,
                            ScreenLiveApi ScreenLiveApi) {
        this.eventBus = eventBus;
        this.screenLiveApi = ScreenLiveApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        // Supplies the injected bus to BaseEventPresenter.
        return eventBus;
    }

    @Override
    public void patchRoom(String roomId, String roomName, String roomCover, String roomDescription) {
        addSubscription(screenLiveApi.patchRoom(String.valueOf(roomId), PatchRoomParams.patchRoomInfo(roomName, roomCover, roomDescription))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter((r) -> isViewAttached())
                .subscribe((response) -> getView().onRoomPatched(roomName), (throwable) -> getView().onPatchRoomError()));
    }
}
