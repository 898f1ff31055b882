/*
 * Presenter for a live-room explore view that loads recommended countries, a room list for a tag,
 * and the details of a single room from ScreenLiveApi. All three requests are registered through
 * addSubscription and pass through RxUtils.rxSchedulerHelper. Results reach the view only while it
 * is attached.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RecommendPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RecommendView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LiveExplorePresenter extends BaseEventPresenter<RecommendView> implements RecommendPresenter {
    private EventBus eventBus;
    private ScreenLiveApi screenLiveApi;

    @Inject
    LiveExplorePresenter(EventBus eventBus, ScreenLiveApi screenLiveApi) {
        this.eventBus = eventBus;
        this.screenLiveApi = screenLiveApi;
    }

    @Override
    protected
    @NonNull
    EventBus getEventBus() {
        return eventBus;
    }

    /**
     * A null or empty country list is filtered out the same way as a detached view, so the view is
     * never told about it. Errors are ignored.
     */
    @Override
    public void getRecommendCountries() {
        addSubscription(screenLiveApi.getRecommendCountries()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(tagInfos -> isViewAttached() && tagInfos != null && !tagInfos.isEmpty())
                .subscribe(tagInfos -> {
                    getView().showCountries(tagInfos);
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Unlike the country list, an empty room list still reaches showRoomList. Only an error leads
     * to showRecommendEmpty, after NetErrorProcessor has handled it.
     */
    @Override
    public void getRoomExploreList(String tag) {
        addSubscription(screenLiveApi.getRoomExploreList(tag)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(tagInfos -> isViewAttached())
                .subscribe(tagInfos -> {
                    getView().showRoomList(tagInfos);
                }, error -> {
                    RxUtils.NetErrorProcessor.call(error);
                    getView().showRecommendEmpty();
                }));
    }

    @Override
    public void loadRoomInfo(String roomId) {
        // The room id is passed as is to getRoomInfo. Unlike getRoomExploreList, a failure
        // here only goes to NetErrorProcessor and shows no empty state.
        addSubscription(screenLiveApi.getRoomInfo(roomId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(roomInfo -> isViewAttached())
                .subscribe(roomInfo -> {
                    getView().showRoomInfo(roomInfo);
                }, RxUtils.NetErrorProcessor));
    }

}
