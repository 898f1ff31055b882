/*
 * Loads the users who sent gifts to a feed, pages their profiles into a GiftUserView, and follows
 * or unfollows them from that list. loadGiftUsers fetches the gift list, keeps each sender uid in
 * order together with its gift quantity, works out the page count and loads the first page. Each
 * loadMoreGiftUsers call then fetches profiles for the next block of 20 uids and tells the view
 * whether it was the last block. View-bound results are dropped when no view is attached, and
 * every request is registered with addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import androidx.annotation.NonNull;

import app.chat.notify.ConversationManager;
import app.statistics.TrackParams;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedGift;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.ApiUser;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.GiftUserPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.GiftUserView;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class GiftUserListPresenter extends BaseEventPresenter<GiftUserView> implements GiftUserPresenter {

    private static final int PAGE_SIZE = 20;

    private final EventBus eventBus;
    private final FeedApi feedApi;
    private final UserInfoApi userInfoApi;
    private final FollowRepo followRepo;
    private final ConversationManager conversationManager;
    private final UserRepo userRepo;

    /**
     * uids keeps sender ids in gift-list order and is what loadMoreGiftUsers slices into pages.
     * quantityByUid maps each uid to its gift quantity for building the FeedBusinessUser rows.
     */
    private final List<Long> uids;
    private List<FeedGift> gifts;
    private HashMap<Long, Long> quantityByUid;

    /**
     * page is the 1-based page to load next, and pageCount is the total for the current uids.
     * loadGiftUsers resets both.
     */
    private int page = 1;
    private int pageCount;

    @Inject
    GiftUserListPresenter(EventBus eventBus,
                          FeedApi feedApi,
                          UserInfoApi userInfoApi,
                          FollowRepo followRepo,
                          UserRepo userRepo,
                          ConversationManager conversationManager) {
        this.eventBus = eventBus;
        this.feedApi = feedApi;
        this.userInfoApi = userInfoApi;
        this.followRepo = followRepo;
        this.userRepo = userRepo;
        this.conversationManager = conversationManager;
        uids = new ArrayList<>();
        gifts = new ArrayList<>();
        quantityByUid = new HashMap<>();
    }

    private void refreshUserFollowState(long uid) {
        // Refreshes the user's info and, only when the user comes back as a Friend or a follower,
        // syncs the chat conversation keyed by the uid as a string. Errors are ignored.
        addSubscription(userRepo.refreshUserInfo(uid)
                .compose(RxUtils.rxSchedulerHelper())
            .filter((user) -> user instanceof Friend || user.is_follower())
            .subscribe((user) -> conversationManager.syncConversation(String.valueOf(uid)), RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadGiftUsers(String feedId) {
        // Paging is reset before the request, so loadMoreGiftUsers always starts again from page 1
        // of the new list.
        uids.clear();
        page = 1;
        pageCount = 0;
        addSubscription(feedApi.getFeedGiftList(feedId)
                .compose(RxUtils.rxSchedulerHelper())
            .filter((giftList) -> isViewAttached())
            .subscribe((giftList) -> {
                List<Long> newUids = new ArrayList<>();
                List<FeedGift> newGifts = new ArrayList<>();
                for (FeedGift feedGift : giftList.gifts()) {
                    Long key = new Long(feedGift.uid());
                    newUids.add(key);
                    newGifts.add(feedGift);
                    // A uid that appears more than once is added to uids each time, but
                    // quantityByUid keeps only the last quantity seen for it.
                    quantityByUid.put(key, feedGift.quantity());
                }
                uids.addAll(newUids);
                gifts.addAll(newGifts);

                if (uids.size() > 0) {
                    // Ceiling division: 45 uids give 45 % 20 = 5, so 45 / 20 + 1 = 3 pages, while
                    // 40 uids give exactly 2. An empty gift list leaves pageCount at 0 and loads
                    // nothing.
                    pageCount = uids.size() % PAGE_SIZE == 0 ? uids.size() / PAGE_SIZE : uids.size() / PAGE_SIZE + 1;
                    loadMoreGiftUsers();
                }
            }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void loadMoreGiftUsers() {
        List<Long> preRefreshUids;
        // The last page takes whatever remains. With 45 uids, page 1 slices 0 to 20, page 2 slices
        // 20 to 40, and page 3 (equal to pageCount) slices 40 to 45. This relies on page and
        // pageCount as set by loadGiftUsers.
        if (page == pageCount) {
            preRefreshUids = uids.subList((page - 1) * PAGE_SIZE, uids.size());
        } else {
            preRefreshUids = uids.subList((page - 1) * PAGE_SIZE, page * PAGE_SIZE);
        }
        long[] fetchIds = new long[preRefreshUids.size()];
        for (int j = 0; j < preRefreshUids.size(); j++) {
            fetchIds[j] = preRefreshUids.get(j);
        }
        addSubscription(userInfoApi.multipleUserInfo(fetchIds)
            .map(apiUsers -> {
                List<FeedBusinessUser> feedBusinessUsers = new ArrayList<>(apiUsers.size());
                for (ApiUser user : apiUsers) {
                    // The quantity is looked up in quantityByUid by the returned user's uid. The
                    // display name is then replaced with the remark from userRepo, read by
                    // blocking on its first value inside the map.
                    FeedBusinessUser feedBusinessUser = FeedBusinessUser.createFrom(user, quantityByUid.get(new Long(user.uid())).intValue());
                    String remark = userRepo.usernameOrRemark(feedBusinessUser.uid()).toBlocking().first();
                    feedBusinessUser = FeedBusinessUser.updateName(feedBusinessUser, remark);
                    feedBusinessUsers.add(feedBusinessUser);
                }
                return feedBusinessUsers;
            })
                .compose(RxUtils.rxSchedulerHelper())
            .filter((users) -> isViewAttached())
            .subscribe((users) -> {
                // page advances only after a page arrives while more remain, so a failed request
                // leaves page unchanged and the next call asks for the same block again. The last
                // page is flagged with true and does not advance page.
                if (page < pageCount) {
                    getView().showGiftUsers(users, false);
                    page++;
                } else {
                    getView().showGiftUsers(users, true);
                }
            }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void followUser(FeedBusinessUser feedBusinessUser, int position, String remarkName) {
        AppLike.getTrackManager().track("follow", TrackParams.userParams(feedBusinessUser.uid(), "like_list"));

        addSubscription(followRepo.addFollowing(feedBusinessUser.uid(), "feed")
                .compose(RxUtils.rxSchedulerHelper())
            .filter((result) -> isViewAttached())
            .subscribe((result) -> {
                // The chat nickname update, follow-state refresh and view callback happen only on
                // success, but RelationshipOptions is posted whether or not the result succeeded.
                // Network errors go to NetErrorProcessor.
                if (result.isSuccess()) {
                    conversationManager.updatePushNickname(String.valueOf(feedBusinessUser.uid()), feedBusinessUser.username(), remarkName);
                    refreshUserFollowState(feedBusinessUser.uid());
                    getView().onUserFollowed(position);
                }
                eventBus.post(new RelationshipOptions(feedBusinessUser.uid()));
            }, RxUtils.NetErrorProcessor)
        );
    }

    @Override
    public void unfollowUser(FeedBusinessUser feedBusinessUser, int position) {
        addSubscription(followRepo.deleteFollowing(feedBusinessUser.uid())
                .doOnNext((result) -> {
                    if (feedBusinessUser.is_friend()) {
                        conversationManager.sendRelationCommand(String.valueOf(feedBusinessUser.uid()), "cancel_following");
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
            .filter((result) -> isViewAttached())
            .subscribe((result) -> {
                // is_friend is read from the row as it was passed in, before the unfollow.
                if (feedBusinessUser.is_friend()) {
                    eventBus.post(new RelationshipOptions(feedBusinessUser.is_friend(), true, feedBusinessUser.uid()));
                }
                getView().onUserUnfollowed(position);
            }, RxUtils.IgnoreErrorProcessor)
        );
    }
}
