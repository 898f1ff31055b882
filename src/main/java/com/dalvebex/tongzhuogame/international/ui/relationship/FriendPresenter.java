/*
 * Presenter behind the friends list. It loads friends from FriendRepo, adds locations fetched in
 * blocking batches through ChallengeApi, sorts them and hands them to the view. Deleting a
 * follower or a following chains the follow-repo and friend-repo deletes, sends a relation command
 * through the ConversationManager and posts RelationshipOptions on the bus. The presenter
 * subscribes to that event itself and either reloads or tells the view. Each of the five public
 * request methods registers its stream with addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.RelationshipContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModelComparator;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;

import app.chat.notify.ConversationManager;
import app.statistics.TrackParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class FriendPresenter extends BaseEventPresenter<RelationshipContract.RelationshipView> implements RelationshipContract.RelationshipPresenter {

    private final EventBus bus;
    private final FriendRepo friendRepo;
    private final FollowRepo followRepo;
    private final ChallengeApi challengeApi;
    private final OnlineApi onlineApi;
    /**
     * Created here rather than injected; buildFriendItems sorts every loaded list with it.
     */
    private final RelationshipModelComparator friendComparator;
    private final ConversationManager userPreferences;

    @Inject
    public FriendPresenter(EventBus bus, FriendRepo friendRepo, FollowRepo followRepo, ChallengeApi challengeApi, OnlineApi onlineApi, ConversationManager userPreferences) {
        this.bus = bus;
        this.friendRepo = friendRepo;
        this.followRepo = followRepo;
        this.challengeApi = challengeApi;
        this.friendComparator = new RelationshipModelComparator();
        this.userPreferences = userPreferences;
        this.onlineApi = onlineApi;
    }

    /**
     * Splits the list into slices, appends each slice's models in order, then sorts the whole
     * result once. For 45 friends, batchCount is ceil(2.25) = 3, giving slices 0–20, 20–40 and
     * 40–45; for 40 friends the last slice is 20–40, and an empty list gives 0 batches and an
     * empty result.
     */
    private List<RelationshipModel> buildFriendItems(List<Friend> list) {
        // Locations are fetched in batches of 20 uids
        int size = list.size();
        int batchCount = (int) Math.ceil(size / 20.0);
        List<RelationshipModel> totalList = new ArrayList<>();
        List<Friend> subList;
        for (int i = 0; i < batchCount; ++i) {
            if (i == batchCount - 1) {
                subList = list.subList(i * 20, list.size());
            } else {
                subList = list.subList(i * 20, (i + 1) * 20);
            }
            totalList.addAll(toFriendItems(subList));
        }
        Collections.sort(totalList, friendComparator);
        return totalList;
    }

    /**
     * Makes one blocking getLocationInfos call for the slice's uids, so it holds up whichever
     * thread runs the map step in loadRelationships until the first result arrives.
     */
    private List<RelationshipModel> toFriendItems(List<Friend> sublistFriendList) {
        List<RelationshipModel> modelList = new ArrayList<>();
        long[] param = new long[sublistFriendList.size()];
        for (int i = 0; i < sublistFriendList.size(); ++i) {
            param[i] = sublistFriendList.get(i).uid();
        }
        List<ResultLocation> subList = challengeApi.getLocationInfos(param).toBlocking().first();
        // Keyed by uid. If two locations share a uid the later one wins, and a friend with no
        // location gets null passed to RelationshipModel.of.
        Map<Long, ResultLocation> locationsMap = new HashMap<>();
        for (ResultLocation resultLocation : subList) {
            locationsMap.put(resultLocation.uid(), resultLocation);
        }
        for (UserInfoModel user : sublistFriendList) {
            RelationshipModel model = RelationshipModel.of(user, locationsMap.get(user.uid()));
            modelList.add(model);
        }
        return modelList;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }


    @Override
    public void loadGroupCount() {
        // concat emits everything from fetchGroups(false) before subscribing to fetchGroups(true),
        // so the view may receive two counts in that order; a null list counts as 0.
        addSubscription(Observable.concat(
                userPreferences.fetchGroups(false),
                userPreferences.fetchGroups(true)
        ).compose(RxUtils.rxSchedulerHelper())
                .filter(data -> isViewAttached())
                .subscribe(data -> {
                    if (data != null) {
                        getView().showGroupCount(data.size());
                    } else {
                        getView().showGroupCount(0);
                    }
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void deleteFollower(final long uid) {
        // The track event is recorded before the request, whatever its outcome. The friend delete
        // runs only after the follower delete emits, and the relation command is sent before the
        // rxSchedulerHelper step.
        AppLike.getTrackManager().track("remove_follower",
                TrackParams.forUser(uid, "friends"));
        // On error the list is reloaded, since the fragment has already removed the row by then.
        addSubscription(followRepo.deleteFollower(uid)
                .flatMap(unused -> friendRepo.deleteFriend(uid))
                .doOnNext(model -> userPreferences.sendRelationCommand(String.valueOf(uid), "remove_follower"))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(r -> bus.post(new RelationshipOptions(true, false, true, uid)), throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    loadRelationships();
                }));
    }

    @Override
    public void deleteFollowing(final long uid) {
        AppLike.getTrackManager().track("unfollow",
                TrackParams.forUser(uid, "friends"));
        // Same chain as deleteFollower, except that the relation command comes after
        // rxSchedulerHelper and the posted options use the three-argument constructor. A failure
        // reloads the list to bring back the row already removed.
        addSubscription(followRepo.deleteFollowing(uid)
                .flatMap(unused -> friendRepo.deleteFriend(uid))
                .compose(RxUtils.rxSchedulerHelper())
                .doOnNext(model -> userPreferences.sendRelationCommand(String.valueOf(uid), "cancel_following"))
                .subscribe(r -> bus.post(new RelationshipOptions(true, true, uid)), throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    loadRelationships();
                }));
    }

    @Override
    public void loadRelationships() {
        // Results that would reach a detached view are filtered out. Errors still go to
        // NetErrorProcessor, and reach onLoadError only when a view is attached.
        addSubscription(friendRepo.getFriends(true)
                .map(this::buildFriendItems)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(data -> isViewAttached())
                .subscribe(list -> getView().showFriends(list),
                        throwable -> {
                        if (isViewAttached()) {
                            getView().onLoadError();
                        }
                        RxUtils.NetErrorProcessor.call(throwable);
                    }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFollower(RelationshipOptions r) {
        // A true getCanFollow reloads the whole list; otherwise a true isFollower passes the uid
        // to onRelationshipRemoved, and anything else is ignored.
        if (r.getCanFollow()) {
            loadRelationships();
        } else if (r.isFollower()) {
            getView().onRelationshipRemoved(r.getUserId());
        }
    }

    @Override
    public void loadOnlineStatus(String uids) {
        // A null or empty uid string skips the request; this happens when no loaded model had a
        // user.
        if (TextUtils.isEmpty(uids)) {
            return;
        }
        // Sends the comma-separated uids and passes the returned map to showOnlineStatus. Errors are
        // ignored.
        addSubscription(onlineApi.multipleUserStatus(uids)
                .compose(RxUtils.<Map<String, Integer>>rxSchedulerHelper())
                .subscribe(map -> getView().showOnlineStatus(map),
                RxUtils.IgnoreErrorProcessor));
    }

}
