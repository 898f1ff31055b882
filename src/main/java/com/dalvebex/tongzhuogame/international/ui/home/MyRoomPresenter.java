/*
 * Loads, opens and creates the user's own live room through ScreenLiveApi, reporting each outcome
 * to a MyRoomView. Every call runs through RxUtils.rxSchedulerHelper and is registered with
 * addSubscription. Success results are skipped once the view has detached. getMyRoomInfo passes
 * the raw response text to the view, loadRoomInfo starts an existing room, and createMyRoom opens
 * a new room built from a template RoomInfo.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.CreateRoomParams;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MyRoomMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MyRoomView;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;

import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyRoomPresenter extends BaseEventPresenter<MyRoomView> implements MyRoomMvpPresenter {

    private ScreenLiveApi screenLiveApi;

    private EventBus eventBus;

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Inject
    MyRoomPresenter(EventBus bus, ScreenLiveApi api) {
        this.eventBus = bus;
        this.screenLiveApi = api;
    }

    @Override
    public void getMyRoomInfo() {
        addSubscription(
                screenLiveApi.getMyRoomInfo().compose(RxUtils.rxSchedulerHelper())
                        .filter(data -> isViewAttached())
                        .subscribe(data -> {
                            // data.string() declares IOException. A failure there is shown as "no
                            // room", the same as a failed request.
                            try {
                                getView().showMyRoomCard(data.string());
                            } catch (IOException e) {
                                e.printStackTrace();
                                getView().showNoRoom();
                            }
                        }, throwable -> {
                            // Request errors go to NetErrorProcessor before the view shows no
                            // room. The IOException path above only prints the stack trace.
                            RxUtils.NetErrorProcessor.call(throwable);
                            getView().showNoRoom();
                        })
        );
    }

    /**
     * The room id is passed as is to getRoomInfo. Success starts the returned room, and any failure
     * shows the room info error.
     */
    @Override
    public void loadRoomInfo(final String roomId) {
        addSubscription(
                screenLiveApi.getRoomInfo(roomId).compose(RxUtils.rxSchedulerHelper())
                .filter(data -> isViewAttached())
                .subscribe(data -> {
                    getView().startMyRoom(data);
                }, throwable -> {
                    getView().showRoomInfoFailed();
                })
        );

    }

    @Override
    public void createMyRoom(RoomInfo myRoom) {
        // Only title, list image and tag are taken from myRoom. The two floats are fixed at 0.0,
        // the int at 2, and the region code comes from DistanceUtils.
        final CreateRoomParams params = new CreateRoomParams(myRoom.title(), 0.0f,
                0.0f, 2, myRoom.list_image_url(), myRoom.tag(), DistanceUtils.getRegionCode());
        addSubscription(
                screenLiveApi.create(params.map(), "")
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(data -> isViewAttached())
                        .subscribe(data -> {
                            getView().openLiveRoom(data);
                        }, throwable -> {
                            // Every create failure shows the same message, and the throwable
                            // itself is not logged here.
                            getView().showStartLiveFailed();
                        })
        );
    }
}
