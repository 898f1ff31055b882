/*
 * Pages through the following room list from ScreenLiveApi and opens single rooms. A page counter
 * shared by refreshRooms and loadMoreRooms decides which page the next request asks for.
 * refreshRooms resets the counter to 1, and each successful response advances it by one after the
 * view gets the page. enterRoom falls back to opening a profile by id when the room lookup fails.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomExplorePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomExploreView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LiveFollowingPresenter extends BaseEventPresenter<RoomExploreView> implements RoomExplorePresenter {

    /**
     * Next page to request, starting at 1. It advances only on success, so a failed load retries
     * the same page.
     */
    private int page = 1;
    private static final int pageSize = 20;
    private EventBus eventBus;
    private ScreenLiveApi screenLiveApi;

    @Inject
    LiveFollowingPresenter(EventBus eventBus, ScreenLiveApi screenLiveApi) {
        this.eventBus = eventBus;
        this.screenLiveApi = screenLiveApi;
    }

    @Override
    protected
    @NonNull
    EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void refreshRooms() {
        page = 1;
        loadRoomFollowingList();
    }

    /**
     * matchId is used only as the room lookup key. If that lookup fails, the view opens the
     * profile for id instead.
     */
    @Override
    public void enterRoom(String matchId, long id) {
        addSubscription(screenLiveApi.getRoomInfo(matchId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(roomInfo -> isViewAttached())
                .subscribe(roomInfo -> {
                    getView().showRoom(roomInfo);
                }, error -> {
                    getView().openProfile(id);
                }));
    }

    @Override
    public void loadMoreRooms() {
        loadRoomFollowingList();
    }

    /**
     * Two calls made before a response both request the same page, because page changes only in
     * the success handler.
     */
    private void loadRoomFollowingList() {
        addSubscription(screenLiveApi.getRoomFollowingList(page, pageSize)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(list -> isViewAttached())
                .subscribe(roomInfos -> {
                    // A short page marks the end: with pageSize 20, 12 rooms give lastPage true
                    // and 20 rooms give false, while a null list counts as not last. The page == 1
                    // flag tells the view whether this is the first page.
                    boolean lastPage = roomInfos != null && roomInfos.size() < pageSize;
                    getView().showRoomPage(roomInfos, page == 1, lastPage);
                    page++;
                }, error -> {
                    RxUtils.NetErrorProcessor.call(error);
                    getView().showRoomEmpty();
                }));
    }

}
