/*
 * Drives the following list: it loads the users the current user follows, attaches their
 * locations, sorts them and hands them to the view, and it handles unfollowing. Loading passes
 * followRepo.getFollowings through buildSortedUserItems, which makes one blocking location request
 * per 20 users. Unfollowing runs the follow delete, a friendship check with a possible friend
 * delete, and a relation command through ConversationManager. It then posts a RelationshipOptions
 * on the shared EventBus. onDeleteFollower listens on that bus and either reloads the list or
 * tells the view to drop one user.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.Following;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.FollowingContract;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModelComparator;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;

import app.chat.notify.ConversationManager;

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
public class FollowingPresenter extends BaseEventPresenter<FollowingContract.FollowingView> implements FollowingContract.FollowingPresenter {


    private final EventBus eventBus;
    private final FollowRepo followRepo;
    private final FriendRepo friendRepo;
    private final ChallengeApi challengeApi;
    private final RelationshipModelComparator comparator;
    /**
     * The ConversationManager is used only to send the cancel_following relation command.
     */
    private final ConversationManager tracker;
    private final OnlineApi onlineApi;


    @Inject
    FollowingPresenter(EventBus eventBus, FollowRepo followRepo, FriendRepo friendRepo,
                       ChallengeApi challengeApi, OnlineApi onlineApi, ConversationManager conversationManager) {
        this.eventBus = eventBus;
        this.followRepo = followRepo;
        this.friendRepo = friendRepo;
        this.challengeApi = challengeApi;
        comparator = new RelationshipModelComparator();
        tracker = conversationManager;
        this.onlineApi = onlineApi;
    }

    /**
     * This is the same bus that deleteFollowing posts to, so onDeleteFollower can hear this
     * presenter's own results.
     */
    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }


    /**
     * If the unfollowed user was also a friend, the friend entry is deleted too.
     * ConversationManager then gets sendRelationCommand with the uid as a string and
     * "cancel_following". The posted RelationshipOptions carries the friend flag.
     */
    @Override
    public void deleteFollowing(long uid) {
        // The steps run in order. The follow delete must emit before the friendship check, and the
        // friend delete blocks inside map, so it finishes before doOnNext sends the relation
        // command. Any failure skips both the command and the post.
        addSubscription(followRepo.deleteFollowing(uid)
                .map(ret -> {
                    boolean isFriend = friendRepo.checkFriendship(uid).toBlocking().first();
                    if (isFriend) {
                        // delete from friend list
                        friendRepo.deleteFriend(uid).toBlocking().first();
                    }
                    return isFriend;
                })
                .doOnNext(ret -> tracker.sendRelationCommand(String.valueOf(uid), "cancel_following"))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(isFriend -> {
                    // post delete result
                    eventBus.post(new RelationshipOptions(isFriend, uid));
                }, throwable -> {
                    // On error the list is reloaded, so the view is rebuilt from the server's
                    // list.
                    RxUtils.NetErrorProcessor.call(throwable);
                    loadFollowing();
                }));
    }

    @Override
    public void loadFollowing() {
        // Values that arrive after the view has detached are dropped by the filter. Errors bypass
        // that filter, so the error path checks attachment itself.
        addSubscription(followRepo.getFollowings(true)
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
     * This runs on the main thread for any RelationshipOptions on the bus. getCanMessage is
     * checked first; when it is set, the whole list is reloaded instead of one row being removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFollower(RelationshipOptions options) {
        if (options.getCanMessage()) {
            loadFollowing();
        } else if (options.isFollowing()) {
            getView().onFollowingRemoved(options.getUserId());
        }
    }

    /**
     * Makes one blocking location request per chunk and pairs each user with its location by uid.
     * Any user the reply leaves out gets null, and a uid repeated in the reply keeps its last
     * entry.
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
        // For 45 users, ceil(45 / 20.0) = 3 chunks of 20, 20 and 5, with the last chunk taking
        // whatever remains. An empty list gives no chunks, no request and an empty result. The
        // sort runs once, after all chunks are joined.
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
        Collections.sort(sortedList, comparator);
        return sortedList;
    }

    @Override
    public void loadOnlineStatus(String uids) {
        // Null or empty uids send no request. Otherwise the status map goes to showOnlineStatus.
        if (TextUtils.isEmpty(uids)) {
            return;
        }
        addSubscription(onlineApi.multipleUserStatus(uids)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(counts -> getView().showOnlineStatus(counts),
                        RxUtils.IgnoreErrorProcessor));
    }


}
