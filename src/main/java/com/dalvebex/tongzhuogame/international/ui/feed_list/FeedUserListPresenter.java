/*
 * Loads the users who starred a feed, pages through them, and follows or unfollows users from that
 * list. loadStarUsers fetches every user id at once into userIds, works out pageCount and starts
 * loadMoreStarUsers. loadMoreStarUsers turns the next slice of ids into user records with display
 * names and hands them to the view. currentPage, pageCount and userIds are shared across these
 * calls, and loadStarUsers resets them. Follow and unfollow results reach the view by list
 * position, and relationship changes are posted as RelationshipOptions on the event bus.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import androidx.annotation.NonNull;

import app.statistics.TrackParams;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.ApiUser;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.StarUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.StarUserView;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;

import app.chat.notify.ConversationManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class FeedUserListPresenter extends BaseEventPresenter<StarUserView> implements StarUserPresenter {

    /**
     * Number of ids requested per loadMoreStarUsers call, and the divisor used for pageCount.
     */
    private static final int PAGE_SIZE = 20;

    private final FeedApi feedApi;
    private final UserInfoApi userInfoApi;
    private final EventBus eventBus;
    private final FollowRepo followRepo;

    /**
     * One-based index of the page to load next. It stays at pageCount once the last page has been
     * shown.
     */
    private int currentPage = 1;
    private int pageCount;
    private final UserRepo userRepo;

    private final ConversationManager conversationManager;
    /**
     * Every starred user id for the current feed, in response order. Each page is a subList view
     * over this list.
     */
    private final List<Long> userIds;

    @Inject
    FeedUserListPresenter(EventBus eventBus, FeedApi feedApi, UserInfoApi userInfoApi, FollowRepo followRepo, UserRepo userRepo, ConversationManager conversationManager) {
        this.eventBus = eventBus;
        this.feedApi = feedApi;
        this.userInfoApi = userInfoApi;
        this.followRepo = followRepo;
        this.userRepo = userRepo;
        this.conversationManager = conversationManager;
        userIds = new ArrayList<>();
    }

    /**
     * Re-reads the user. Only when the result is a Friend, or is_follower() is true, it syncs the
     * conversation keyed by the id as a string. Errors are ignored.
     */
    private void refreshFollowState(long userId) {
        addSubscription(userRepo.refreshUserInfo(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(user -> (user instanceof Friend) || user.is_follower())
                .subscribe(user -> conversationManager.syncConversation(String.valueOf(userId)), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void followUser(FeedBusinessUser user, int position, String message) {
        // The track call runs before the request, so it is recorded even when the follow fails.
        AppLike.getTrackManager().track("follow", TrackParams.create(user.uid(), "like_list"));
        // Results arriving after the view has detached are dropped, which also skips the
        // RelationshipOptions post below.
        addSubscription(followRepo.addFollowing(user.uid(), "feed")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(success -> isViewAttached())
                .subscribe(res -> {
                    if (res.isSuccess()) {
                        conversationManager.updatePushNickname(String.valueOf(user.uid()), user.username(), message);
                        refreshFollowState(user.uid());
                        getView().onUserFollowed(position);
                    }
                    // Posted whether or not the response reports success, so listeners hear of
                    // every completed attempt.
                    eventBus.post(new RelationshipOptions(user.uid()));
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void loadStarUsers(String feedId) {
        // Resets the paging state before the request, so a reload never mixes in pages from an
        // earlier feed.
        userIds.clear();
        currentPage = 1;
        pageCount = 0;
        addSubscription(feedApi.getFeedStarList(feedId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(success -> isViewAttached())
                .subscribe(list -> {
                    userIds.addAll(list);
                    // An empty list leaves pageCount at 0 and never calls loadMoreStarUsers, so the
                    // view gets no callback.
                    if (userIds.size() > 0) {
                        // Ceiling division: 45 ids give 45 / 20 + 1 = 3 pages, while 40 ids give
                        // exactly 2.
                        pageCount = userIds.size() % PAGE_SIZE == 0 ? userIds.size() / PAGE_SIZE : userIds.size() / PAGE_SIZE + 1;
                        loadMoreStarUsers();
                    }
                }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void loadMoreStarUsers() {
        List<Long> sublist;
        // The last page takes whatever remains. With 45 ids, page 3 covers indices 40 to 44, and
        // every other page covers 20 ids.
        if (currentPage == pageCount) {
            sublist = userIds.subList((currentPage - 1) * PAGE_SIZE, userIds.size());
        } else {
            sublist = userIds.subList((currentPage - 1) * PAGE_SIZE, currentPage * PAGE_SIZE);
        }
        long[] uids = new long[sublist.size()];
        for (int i = 0; i < sublist.size(); i++) {
            uids[i] = sublist.get(i);
        }
        addSubscription(userInfoApi.multipleUserInfo(uids)
                .map((apiUsers) -> {
                    List<FeedBusinessUser> starUsers = new ArrayList<>(apiUsers.size());
                    for (ApiUser user : apiUsers) {
                        FeedBusinessUser faceUser = FeedBusinessUser.createFrom(user);
                        // Blocks on the first name or remark emitted for each user, so every name
                        // is resolved before the page reaches the view. This mapping runs before
                        // the scheduler transform.
                        String remain = userRepo.usernameOrRemark(faceUser.uid()).toBlocking().first();
                        starUsers.add(FeedBusinessUser.updateName(faceUser, remain));
                    }
                    return starUsers;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(users -> isViewAttached())
                .subscribe((users) -> {
                    // Pages before the last pass false and advance currentPage. The last page
                    // passes true and leaves currentPage in place, so another call requests that
                    // same slice again.
                    if (currentPage < pageCount) {
                        getView().showStarUsers(users, false);
                        currentPage++;
                    } else {
                        getView().showStarUsers(users, true);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void unfollowUser(FeedBusinessUser user, int position) {
        addSubscription(followRepo
                .deleteFollowing(user.uid())
                .doOnNext(success -> {
                    // This step sits before the attached-view filter, so a friend gets the
                    // cancel_following command even when the view has already gone.
                    if (user.is_friend()) {
                        conversationManager.sendRelationCommand(String.valueOf(user.uid()), "cancel_following");
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(success -> isViewAttached())
                .subscribe(success -> {
                    if (user.is_friend()) {
                        eventBus.post(new RelationshipOptions(
                                user.is_friend(),
                                true,
                                user.uid()));
                    }
                    getView().onUserUnfollowed(position);
                }, RxUtils.IgnoreErrorProcessor));
    }
}
