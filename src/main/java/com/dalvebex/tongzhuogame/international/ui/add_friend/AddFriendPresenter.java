/*
 * Drives the add-friend list: followers fetched from FollowRepo, topped up with recommended users
 * not yet followed, plus follow and unfollow actions. Both loaders write into one shared ordered
 * set, items. showItems copies that set and hands at most PAGE_SIZE entries to the attached
 * FollowingView. loadFollowers clears the set and refills it, and it appends recommended users
 * only when fewer than a page of followers came back. Follow and unfollow results are broadcast as
 * RelationshipOptions events on the EventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.statistics.TrackParams;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.RecommendedUser;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Following;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.FollowListener.FriendSourceTags;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.FollowingPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.FollowingView;
import com.dalvebex.tongzhuogame.international.ui.add_friend.model.FollowItem;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;

import app.chat.notify.ConversationManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddFriendPresenter extends BaseEventPresenter<FollowingView> implements FollowingPresenter {

    /**
     * Caps how many items reach the view. It is also the follower count at which recommended users
     * are no longer fetched.
     */
    private static final int PAGE_SIZE = 50;
    private final EventBus eventBus;
    private final FollowRepo followRepo;
    private final FriendRepo friendRepo;
    private final UserRepo userRepo;
    private final ConversationManager tracker;
    private final ChallengeApi challengeApi;
    /**
     * Insertion-ordered set shared by loadFollowers and loadRecommendedUsers. Followers come
     * before recommended users, and repeats, as FollowItem equality defines them, are kept once.
     */
    private Set<FollowItem> items = new LinkedHashSet<>();

    @Inject
    public AddFriendPresenter(EventBus eventBus, FollowRepo followRepo, FriendRepo friendRepo, ConversationManager tracker,
                                UserRepo userRepo, ChallengeApi challengeApi) {
        this.eventBus = eventBus;
        this.followRepo = followRepo;
        this.friendRepo = friendRepo;
        this.tracker = tracker;
        this.userRepo = userRepo;
        this.challengeApi = challengeApi;
    }

    private void refresh() {
        loadRecommendedUsers();
    }

    /**
     * Loads the recommended users, leaving out those that are already followed.
     */
    private void loadRecommendedUsers() {
        addSubscription(
                challengeApi.getRecommendedUsers()
                        .map(users -> {
                            List<FollowItem> followItems = new ArrayList<>();
                            for (RecommendedUser user : users) {
                                // These blocking waits run inside map once per recommended user,
                                // so a list of n users makes up to 2n sequential repository
                                // lookups before anything is shown.
                                boolean isFollow = followRepo.checkFollowing(user.uid()).toBlocking().first();
                                if (!isFollow) {
                                    String remark = userRepo.userRemark(user.uid()).toBlocking().first();
                                    if (!TextUtils.isEmpty(remark)) {
                                        // A non-empty remark replaces the user with a copy
                                        // carrying it. Users who are already followed were skipped
                                        // above.
                                        user = RecommendedUser.createWithRemark(remark, user);
                                    }
                                    followItems.add(new FollowItem(false, Following.createFromRecommend(user)));
                                }
                            }
                            return followItems;
                        })
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(userList -> isViewAttached())
                        .subscribe(userList -> {
                            // Adds to items rather than replacing them, so recommended users join
                            // whatever loadFollowers stored. On error, whatever is already
                            // stored is shown.
                            items.addAll(userList);
                            showItems();
                        }, throwable -> showItemsOrEmpty())
        );
    }

    /**
     * When nothing is stored, the view is told the load failed instead of getting an empty list.
     */
    private void showItemsOrEmpty() {
        if (!isViewAttached()) return;
        // Falls back to the stored items when any exist, for example followers kept after
        // recommended users fail to load.
        if (items.size() > 0) {
            showItems();
        } else {
            getView().onLoadFailed();
        }
    }

    private void showItems() {
        if (!isViewAttached()) return;
        List<FollowItem> userItems = new ArrayList<>(items);
        // Trims to the first PAGE_SIZE entries in set order: 70 stored items show items 0 to 49,
        // while 30 stored items are all shown. The copy keeps the view's list apart from later
        // changes to the set.
        List<FollowItem> pagedItems = (userItems.size() > PAGE_SIZE) ? userItems.subList(0, PAGE_SIZE) : userItems;
        getView().showFollowings(pagedItems);
    }

    /**
     * Refreshes one user's info. Only when the result is a Friend or a follower does it sync that
     * user's conversation, keyed by the decimal user id. Errors go to IgnoreErrorProcessor.
     */
    private void refreshUser(long userId) {
        addSubscription(
                userRepo.refreshUserInfo(userId)
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(user -> ((user instanceof Friend) || user.is_follower()))
                        .subscribe(userInfoModel -> tracker.syncConversation(String.valueOf(userId)), RxUtils.IgnoreErrorProcessor)
        );
    }

    /**
     * Only reruns loadRecommendedUsers, which appends to the items already stored.
     */
    private void reloadAfterFollowChange(boolean animate) {
        loadRecommendedUsers();
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void deleteFollower(long userId) {
        // Logs the unfollow with the INTERESTED source and deletes the follower. If a friendship
        // exists it deletes that too, then posts RelationshipOptions with the friendship flag.
        AppLike.getTrackManager().track("unfollow", TrackParams.of(userId, FriendSourceTags.INTERESTED));
        addSubscription(followRepo.deleteFollower(userId)
                .map(success -> {
                    // Runs blocking inside map after the delete, so the friendship check and
                    // removal finish before the event is posted.
                    Boolean isFriend = friendRepo.checkFriendship(userId).toBlocking().first();
                    if (isFriend) {
                        friendRepo.deleteFriend(userId).toBlocking().first();
                    }
                    return isFriend;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(friends -> eventBus.post(new RelationshipOptions(friends, false, true, userId)),
                        RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void loadFollowers(boolean refresh) {
        // Replaces the stored items with the current followers. With 60 followers the first 50 are
        // shown at once. With 12 followers, recommended users are fetched and appended, so 12
        // followers plus 45 recommendations show the 12 followers and then 38 recommendations.
        addSubscription(followRepo.getFollowersMaybe()
                .map(followings -> {
                    List<FollowItem> followItems = new ArrayList<>();
                    for (Following following : followings) {
                        followItems.add(new FollowItem(false, following));
                    }
                    return followItems;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(itemsList -> isViewAttached())
                .subscribe(itemsList -> {
                            // Clearing first drops recommended users appended by an earlier load,
                            // so each reload starts from the followers alone.
                            items.clear();
                            items.addAll(itemsList);
                            if (items.size() >= PAGE_SIZE) {
                                showItems();
                            } else {
                                reloadAfterFollowChange(refresh);
                            }
                        },
                        throwable -> showItemsOrEmpty())
        );
    }

    @Override
    public void updateFollowing(long userId, int followingItemPos, String source) {
        // Logs and sends the follow with the INTERESTED source. The caller's source only reaches
        // updatePushNickname.
        AppLike.getTrackManager().track("follow", TrackParams.of(userId, FriendSourceTags.INTERESTED));
        addSubscription(followRepo.addFollowing(userId, FriendSourceTags.INTERESTED)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(response -> isViewAttached())
                .subscribe(resp -> {
                    // The nickname update and user refresh run only on success. The view and the
                    // RelationshipOptions event are told either way, with the success flag and the
                    // item position.
                    if (resp.isSuccess()) {
                        tracker.updatePushNickname(String.valueOf(userId), source, FriendSourceTags.INTERESTED);
                        refreshUser(userId);
                    }
                    getView().updateFollowState(userId, resp.isSuccess(), followingItemPos);
                    eventBus.post(new RelationshipOptions(userId));
                }, throwable -> {
                    // The view is checked again because errors pass through the attached filter
                    // above.
                    if (isViewAttached()) getView().onFollowFailed();
                    RxUtils.NetErrorProcessor.call(throwable);
                })
        );
    }
}
