/*
 * Loads recommended live rooms for a source and turns each one into a RoomItem for the view. The
 * feed result is mapped room by room. Only rooms with status 1 whose uid differs from
 * AppLike.selfUid() are kept; a GameInfo is resolved from each room's latest-game fields, and a
 * remark is looked up for rooms without a title. These lookups are blocking calls inside map, so
 * the whole list is built before anything is emitted. Results reach the view only while it is
 * attached.
 */
package com.dalvebex.tongzhuogame.international.ui.recommend_live;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.mvp.RecommendLivePresenter;
import com.dalvebex.tongzhuogame.international.ui.recommend_live.mvp.RecommendLiveView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class RecommendLivePresenterImpl extends BaseEventPresenter<RecommendLiveView> implements RecommendLivePresenter {
    final GameInfoRepo gameInfoRepo;
    final ThirdPartyGameRepo thirdPartyGameRepo;
    private final FeedApi feedApi;
    private final EventBus eventBus;
    private final UserRepo userRepo;

    @Inject
    RecommendLivePresenterImpl(EventBus eventBus, FeedApi feedApi, UserRepo userRepo, GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo) {
        this.eventBus = eventBus;
        this.feedApi = feedApi;
        this.userRepo = userRepo;
        this.gameInfoRepo = gameInfoRepo;
        this.thirdPartyGameRepo = thirdPartyGameRepo;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadRooms(String source) {
        addSubscription(feedApi.getAllRecommendRooms(source)
                .map(list -> {
                    List<RoomItem> items = new ArrayList<>();
                    // A null or empty response skips the loop and sends an empty list to
                    // showRooms, not an error.
                    if (list != null && !list.isEmpty()) {
                        for (RoomInfo item : list) {
                            // Any other status, and the user's own room, are dropped without
                            // notice.
                            if (item.status() == 1 && AppLike.selfUid() != item.uid()) {
                                GameInfo gameInfo = null;
                                // A game name takes precedence: name, icon and android link build
                                // the GameInfo directly and the id is not read. With neither name
                                // nor id, gameInfo stays null and the room is still added.
                                if (item.latest_game_name() != null) {
                                    gameInfo = GameInfo.createGameInfo(item.latest_game_name(), item.latest_game_icon_url(), item.latest_game_to_url_android());
                                } else if (item.latest_game_id() != null) {
                                    // "Challenge" and "ChallengeSingle" are resolved through the
                                    // third-party repo, blocking for its first emission; an error
                                    // there fails the whole load, unlike the lookup below.
                                    if (item.latest_game_id().equals("Challenge")) {
                                        gameInfo = GameData.createFromChallenge(thirdPartyGameRepo.getChallengeInfo(true).toBlocking().first()).mapInfo();
                                    } else if (item.latest_game_id().equals("ChallengeSingle")) {
                                        gameInfo = GameData.createFromChallengeSingle(thirdPartyGameRepo.getChallengeInfoSingle(true).toBlocking().first()).mapInfo();
                                    } else {
                                        // Any other id goes to gameInfoRepo, and an error yields
                                        // GameInfo.fake(), so one bad id does not fail the list.
                                        gameInfo = gameInfoRepo.getGameInfoById(item.latest_game_id())
                                                .onErrorReturn(e -> GameInfo.fake())
                                                .toBlocking()
                                                .first();
                                    }
                                }
                                String remark = null;
                                // TextUtils.isEmpty treats null and "" alike, so only rooms
                                // without a title get a remark; titled rooms pass null.
                                if (TextUtils.isEmpty(item.title())) {
                                    remark = userRepo.userRemark(item.uid()).toBlocking().first();
                                }
                                items.add(RoomItem.create(gameInfo, false, false, remark, item));
                            }
                        }
                    }
                    // Returned even for a null or empty response, and then as an empty list.
                    return items;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(items -> isViewAttached())
                .subscribe(items -> getView().showRooms(items), e -> {
                    // Errors from the feed call or from any blocking lookup end up here, and the
                    // throwable is then passed to RxUtils.NetErrorProcessor.
                    getView().onRoomsLoadFailed();
                    RxUtils.NetErrorProcessor.call(e);
                }));
    }
}
