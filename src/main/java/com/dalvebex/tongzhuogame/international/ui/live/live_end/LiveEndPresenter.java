/*
 * Presenter for the live-end screen, which loads data over Rx streams and pushes the results to a
 * LiveEndView. Each load method registers its subscription through addSubscription and applies
 * RxUtils.rxSchedulerHelper. Nearly every stream is filtered on isViewAttached before the view is
 * used, so results that arrive after detachment are dropped. loadRoomList builds RoomItems from
 * random rooms and may make blocking lookups for each room. followUser tracks the follow, calls
 * the follow API and, on success, updates the push nickname and may sync the conversation through
 * notifyIfFriendOrFollower.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_end;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.statistics.TrackParams;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.live.live_end.summary.LiveEndView;

import app.chat.notify.ConversationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class LiveEndPresenter extends BaseEventPresenter<LiveEndView> implements com.dalvebex.tongzhuogame.international.ui.live.live_end.summary.LiveEndPresenter {

    private final FollowRepo followRepo;
    private final UserRepo userRepo;
    private final EventBus eventBus;
    private final ScreenLiveApi screenLiveApi;
    private final UserInfoApi userInfoApi;
    private final GameInfoRepo gameInfoRepo;
    private final ThirdPartyGameRepo thirdPartyGameRepo;
    private final ConversationManager messageSender;

    /**
     * FriendRepo and RegionRepository are accepted to match the injected signature but are not
     * kept in fields.
     */
    @Inject
    LiveEndPresenter(EventBus eventBus, FollowRepo followRepo, UserRepo userRepo,
                     ScreenLiveApi screenLiveApi, FriendRepo friendRepo, UserInfoApi userInfoApi,
                     RegionRepository profileRepo, GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo,
                     ConversationManager messageSender) {
        this.eventBus = eventBus;
        this.followRepo = followRepo;
        this.userRepo = userRepo;
        this.screenLiveApi = screenLiveApi;
        this.userInfoApi = userInfoApi;
        this.gameInfoRepo = gameInfoRepo;
        this.thirdPartyGameRepo = thirdPartyGameRepo;
        this.messageSender = messageSender;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Refreshes the user's info and syncs the conversation for uid only when the refreshed model
     * is a Friend or reports is_follower. The stream has no isViewAttached filter because it never
     * touches the view, and errors are dropped.
     */
    private void notifyIfFriendOrFollower(long uid) {
        addSubscription(
                userRepo.refreshUserInfo(uid).compose(RxUtils.rxSchedulerHelper())
                        .filter(model -> model instanceof Friend || model.is_follower())
                        .subscribe(model -> messageSender.syncConversation(String.valueOf(uid)),
                                RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadRoomList(long liveId) {
        // Requests 6 random rooms related to liveId; the mapping below runs before
        // rxSchedulerHelper is applied.
        addSubscription(screenLiveApi.randomRoomInfos(liveId, 6)
                .map(roomInfos -> {
                    List<RoomItem> result = new ArrayList<>();
                    for (RoomInfo it : roomInfos) {
                        // Only rooms whose status equals 1 become RoomItems; all others are
                        // skipped, so six rooms can still yield an empty list.
                        if (it.status() == 1) {
                            GameInfo gameInfo = null;
                            // A non-null latest_game_name wins over latest_game_id, building the
                            // GameInfo straight from the room's name, icon and Android URL without
                            // any lookup.
                            if (it.latest_game_name() != null) {
                                gameInfo = GameInfo.createGameInfo(it.latest_game_name(),
                                        it.latest_game_icon_url(), it.latest_game_to_url_android());
                            } else if (it.latest_game_id() != null) {
                                // The ids Challenge and ChallengeSingle go to the third-party repo
                                // and wait for its first value; any other id is looked up by id in
                                // gameInfoRepo. A room with neither a name nor an id keeps a null
                                // gameInfo.
                                if (it.latest_game_id().equals("Challenge")) {
                                    gameInfo = GameData.createFromChallenge(thirdPartyGameRepo.getChallengeInfo(true).toBlocking().first()).mapInfo();
                                } else if (it.latest_game_id().equals("ChallengeSingle")) {
                                    gameInfo = GameData.createFromChallengeSingle(thirdPartyGameRepo.getChallengeInfoSingle(true).toBlocking().first()).mapInfo();
                                } else {
                                    gameInfo = gameInfoRepo.getGameInfoById(it.latest_game_id()).toBlocking().first();
                                }
                            }
                            String remark = null;
                            // The user's remark is fetched only when the room has an empty or null
                            // title, so a room can cost up to two blocking waits.
                            if (TextUtils.isEmpty(it.title())) {
                                remark = userRepo.userRemark(it.uid()).toBlocking().first();
                            }
                            result.add(RoomItem.create(gameInfo,
                                    false, false, remark, it));
                        }
                    }
                    return result;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(roomItems -> isViewAttached())
                .subscribe(roomItems -> {
                    // An empty list, for example when no room has status 1, is treated the same
                    // way as a failed request and reported as onRoomClosed.
                    if (!roomItems.isEmpty()) {
                        getMvpView().showRoomList(roomItems);
                    } else {
                        getMvpView().onRoomClosed();
                    }
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    // This error path uses getMvpView without checking isViewAttached, since the
                    // filter only applies to successful values.
                    getMvpView().onRoomClosed();
                }));
    }

    /**
     * Loads the user's tags for uid.
     */
    @Override
    public void loadUserTags(long uid) {
        addSubscription(userInfoApi.getUserTags(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(roomItems -> isViewAttached())
                .subscribe(roomItems -> getMvpView().showUserTags(roomItems), RxUtils.NetErrorProcessor));
    }

    /**
     * Loads the room info for liveId, passed to the API as a string.
     */
    @Override
    public void loadRoomInfo(long liveId) {
        addSubscription(screenLiveApi.getRoomInfo(String.valueOf(liveId))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(roomItems -> isViewAttached())
                .subscribe(roomItems -> getMvpView().showRoomInfo(roomItems), RxUtils.NetErrorProcessor));
    }

    @Override
    public void followUser(long uid, String source, String remarkName) {
        // The follow is tracked before the request is sent, so it is recorded even if the request
        // fails.
        AppLike.getTrackManager().track("follow", TrackParams.ofUser(uid, "live_end"));
        addSubscription(followRepo.addFollowing(uid, source).compose(RxUtils.rxSchedulerHelper())
                .filter(booleanResult -> isViewAttached())
                .subscribe(booleanResult -> {
                    // Only the nickname update and conversation sync depend on isSuccess;
                    // onFollowSuccess runs for any result that reaches the view.
                    if (booleanResult.isSuccess()) {
                        messageSender.updatePushNickname(String.valueOf(uid), remarkName, source);
                        notifyIfFriendOrFollower(uid);
                    }
                    getMvpView().onFollowSuccess();
                }, throwable -> {
                    // On error the view is switched to its empty state before the error is passed
                    // to NetErrorProcessor.
                    getMvpView().showEmptyState();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    /**
     * Checks whether uid is already followed and updates the follow button
     * state. Errors are ignored.
     */
    @Override
    public void loadFollowState(long uid) {
        addSubscription(followRepo.checkFollowing(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(isfollowed -> isViewAttached())
                .subscribe(isfollowed -> {
                    getMvpView().setFollowed(isfollowed);
                }, RxUtils.IgnoreErrorProcessor));

    }
}
