/*
 * Shows rooms from the user's local watch history and opens a room by id, reporting to a
 * RoomListView. refreshRoomList reads stored room ids from a WatchHistoryStore and asks
 * ScreenLiveApi for those rooms in one batch. It then turns each RoomInfo into a RoomItem.
 * joinRoomById fetches a single room and, if that fails, opens a profile instead.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomListView;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.m5.WatchHistoryStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class LiveRecentPresenter extends BaseEventPresenter<RoomListView> implements RoomListPresenter {

    /**
     * Created in the constructor rather than injected, so each presenter has its own store object.
     */
    private WatchHistoryStore roomIdSource;

    private ScreenLiveApi screenLiveApi;
    private EventBus eventBus;

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Inject
    LiveRecentPresenter(EventBus bus,
                        ScreenLiveApi api) {
        this.eventBus = bus;
        this.screenLiveApi = api;
        this.roomIdSource = new WatchHistoryStore();
    }

    @Override
    public void refreshRoomList() {
        addSubscription(
                Observable.just(0)
                        .map(i -> roomIdSource.getWatchHistory())
                        .filter(history -> history.length > 0)
                        .flatMap(history -> screenLiveApi.getRoomBatchInfo(history, AppLike.selfAliasId()))
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(data -> isViewAttached())
                        .map(infos -> {
                            List<RoomItem> items = new ArrayList<>();
                            for(RoomInfo info: infos) {
                                items.add(RoomItem.create(info));
                            }
                            return items;
                        })
                        .subscribe(roomInfos -> getView().showRoomListItems(roomInfos), throwable -> getView().showRoomListEmpty())
        );
    }

    @Override
    public void joinRoomById(String roomId, long count) {
        addSubscription(
                screenLiveApi.getRoomInfo(roomId).compose(RxUtils.rxSchedulerHelper())
                        .filter(data -> isViewAttached())
                        .subscribe(roomInfo -> getView().showRoomDetail(roomInfo), throwable -> getView().openProfile(count))
        );

    }
}
