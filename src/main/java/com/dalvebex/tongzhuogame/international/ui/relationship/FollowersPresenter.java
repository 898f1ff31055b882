/*
 * Drives the followers list screen: it loads the follower list, attaches each user's location,
 * sorts the list and hands it to the view, and it removes a follower on request. Loading passes
 * followRepo.getFollowers through buildSortedUserItems, which makes one blocking location request
 * per chunk of users, before the view sees anything. Removing a follower also drops a friend entry
 * if one exists, then posts a RelationshipOptions on the shared EventBus, which onDeleteFollower
 * here also listens for. Online status is fetched separately from a uid string.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.statistics.TrackParams;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.Following;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.FollowerContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModelComparator;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@PerActivity
public class FollowersPresenter extends BaseEventPresenter<FollowerContract.FollowerView> implements FollowerContract.FollowerPresenter {


    private final EventBus eventBus;
    private final FollowRepo followRepo;
    private final FriendRepo friendRepo;
    private final ChallengeApi challengeApi;
    private final RelationshipModelComparator comparator;
    private final OnlineApi onlineApi;

    @Inject
    FollowersPresenter(EventBus eventBus, FollowRepo followRepo, FriendRepo friendRepo,
                       ChallengeApi challengeApi, OnlineApi onlineApi) {
        this.eventBus = eventBus;
        this.followRepo = followRepo;
        this.friendRepo = friendRepo;
        this.challengeApi = challengeApi;
        comparator = new RelationshipModelComparator();
        this.onlineApi = onlineApi;
    }

    /**
     * This is the same bus that deleteFollower posts to, so onDeleteFollower can receive this
     * presenter's own delete results.
     */
    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }


    @Override
    public void deleteFollower(long uid) {
        // Tracking runs before the request starts, so it is recorded even when the delete then
        // fails.
        AppLike.getTrackManager().track("remove_follower", TrackParams.of(uid, "following"));
        // The friendship check and the friend delete block inside map, so they run one after
        // another and only after the follower delete has emitted. A failure in either one goes to
        // the error handler, just like a network error.
        addSubscription(followRepo.deleteFollower(uid)
                .map(ret -> {
                    boolean isFriend = friendRepo.checkFriendship(uid).toBlocking().first();
                    if (isFriend) {
                        // delete from friend list
                        friendRepo.deleteFriend(uid).toBlocking().first();
                    }
                    return isFriend;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(isFriend -> {
                    // post delete result
                    eventBus.post(new RelationshipOptions(isFriend, false, true, uid));
                }, throwable -> {
                    // On failure the list is reloaded, so the view is rebuilt from the server's
                    // current follower list.
                    RxUtils.NetErrorProcessor.call(throwable);
                    loadFollowers();
                }));
    }

    @Override
    public void loadFollowers() {
        // A result that arrives after the view has detached is dropped by the filter. Errors skip
        // that filter, which is why the error path checks attachment itself.
        addSubscription(followRepo.getFollowers()
                .map(this::buildSortedUserItems)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(friendModels -> isViewAttached())
                .subscribe(models -> getView().showFriends(models), throwable -> {
                    if (isViewAttached()) {
                        getView().onLoadError();
                    }
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    /**
     * This runs on the main thread for every RelationshipOptions on the bus, including this
     * presenter's own. Only blocked ones reach the view, as a removal by user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFollower(RelationshipOptions options) {
        if (options.isBlocked()) {
            getView().onFollowerRemoved(options.getUserId());
        }
    }

    /**
     * Makes one blocking location request for the whole chunk, then pairs each user with its
     * location by uid. A user missing from the reply gets a null location, and if the reply
     * repeats a uid, the later entry wins. The output keeps the input order.
     */
    private List<RelationshipModel> buildUserItems(List<Following> follower) {
        List<RelationshipModel> empty = new ArrayList<>();
        long[] uids = new long[follower.size()];
        for (int i = 0; i < follower.size(); i++) {
            uids[i] = follower.get(i).uid();
        }
        List<ResultLocation> resultLocations = challengeApi.getLocationInfos(uids).toBlocking().first();
        Map<Long, ResultLocation> locations = new HashMap<>();
        for (ResultLocation location : resultLocations) {
            locations.put(location.uid(), location);
        }
        for (UserInfoModel followerModel : follower) {
            empty.add(RelationshipModel.of(followerModel, locations.get(followerModel.uid())));
        }
        return empty;
    }

    // locations are requested in chunks of 20 users
    private List<RelationshipModel> buildSortedUserItems(List<Following> followerList) {
        // For 45 followers, ceil(45 / 20.0) = 3 chunks: [0,20), [20,40) and [40,45), with the last
        // chunk taking the remainder. An empty list gives no chunks, no location request and an
        // empty result.
        int page = 20;
        int chunkCount = (int) Math.ceil(followerList.size() / (double) page);

        List<RelationshipModel> sortedList = new ArrayList<>();
        for (int i = 0; i < chunkCount; i++) {
            if (i == chunkCount - 1) {
                sortedList.addAll(buildUserItems(followerList.subList(i * page, followerList.size())));
            } else {
                sortedList.addAll(buildUserItems(followerList.subList(i * page, (i + 1) * page)));
            }
        }
        // The sort runs once, after all chunks are merged, so chunk boundaries do not affect the
        // final order.
        Collections.sort(sortedList, comparator);
        return sortedList;
    }

    /**
     * Null or empty uids send no request. Errors are swallowed by IgnoreErrorProcessor, so a
     * failed request makes no view call.
     */
    @Override
    public void loadOnlineStatus(String uids) {
        if (TextUtils.isEmpty(uids)) {
            return;
        }
        addSubscription(onlineApi.multipleUserStatus(uids)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(counts -> getView().showOnlineStatus(counts),
                        RxUtils.IgnoreErrorProcessor));
    }

}
