/*
 * Runs the user search screen: it looks users up by the typed text, tags each result with whether
 * the current user already follows them, and sends follow requests. Every request is registered
 * through addSubscription, passes through RxUtils.rxSchedulerHelper and is dropped once the view
 * is detached. A successful follow updates the IM push nickname, then refreshes the user's profile
 * and syncs the conversation only if they turn out to be a Friend or a follower. Each follow
 * result, success or not, is written back to the view row at its index and announced on the
 * EventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import androidx.annotation.NonNull;

import app.chat.notify.ConversationManager;
import app.core.log.Logger;
import app.statistics.TrackParams;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.UserSearchPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.UserSearchView;
import com.dalvebex.tongzhuogame.international.ui.add_friend.model.SelectableUser;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;

import java.util.Collections;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddFriendPresenter2 extends BaseEventPresenter<UserSearchView> implements UserSearchPresenter {

    private final EventBus bus;
    private final UserRepo userRepo;
    private final FollowRepo followRepo;
    private final FriendRepo friendRepo;
    private final ConversationManager imManager;

    @Inject
    public AddFriendPresenter2(EventBus bus,
                        UserRepo userRepo,
                        FollowRepo followRepo,
                        FriendRepo friendRepo,
                        ConversationManager imManager) {
        this.bus = bus;
        this.userRepo = userRepo;
        this.followRepo = followRepo;
        this.friendRepo = friendRepo;
        this.imManager = imManager;
    }

    /**
     * Refreshes the profile for uid and syncs the IM conversation, keyed by the uid as a string,
     * only when the result is a Friend or reports is_follower(). Any other result is filtered out,
     * and IgnoreErrorProcessor swallows errors.
     */
    private void syncFriendStatus(long uid) {
        addSubscription(
                userRepo.refreshUserInfo(uid)
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(userInfoModel -> userInfoModel instanceof Friend || userInfoModel.is_follower())
                        .subscribe(f -> {
                            imManager.syncConversation(String.valueOf(uid));
                        }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void searchUser(String searchContent) {
        addSubscription(userRepo.searchUser(searchContent)
                .map(userInfo -> {
                    // Each search result becomes a one-element list whose selected flag is the
                    // follow state. That state is read with a blocking first(), so the map step
                    // waits for the follow check before it emits.
                    boolean isFollowed = followRepo.checkFollowing(userInfo.uid()).toBlocking().first();
                    return Collections.singletonList(new SelectableUser(isFollowed, userInfo));
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(users -> isViewAttached())
                .subscribe(users -> getView().showUsers(users), (throwable) -> {
                    // Failures are logged, and the empty state is shown only while a view is still
                    // attached.
                    Logger.log(throwable.toString(), new Object[0]);
                    if (isViewAttached()) {
                        getView().showEmptyState();
                    }
                }));
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    public void followUser(int index, UserInfoModel userInfoModel, String searchContent) {
        // Tracking happens before the request is sent, so a follow that later fails is still
        // recorded.
        AppLike.getTrackManager().track("follow", TrackParams.create(userInfoModel.uid(), searchContent));
        // The follow result's success flag becomes the SelectableUser's selected flag, which the
        // subscriber below uses to decide whether to do the post-follow IM work.
        addSubscription(followRepo.addFollowing(userInfoModel.uid(), searchContent)
                .map(followResult -> new SelectableUser(followResult.isSuccess(), userInfoModel))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(f -> isViewAttached())
                .subscribe(u -> {
                    if (u.isSelected()) { // follow success. sync follower related info.
                        imManager.updatePushNickname(String.valueOf(userInfoModel.uid()), userInfoModel.username(), searchContent);
                        syncFriendStatus(userInfoModel.uid());
                    }
                    getView().updateUser(index, u);
                    // Posted for every result that reaches the subscriber, including follows that
                    // were not successful.
                    bus.post(new RelationshipOptions(userInfoModel.uid()));
                }, (throwable) -> {
                    // A thrown error, unlike an unsuccessful result, never calls updateUser, so
                    // the row stays as it was. The failure callback and network error handling run
                    // only while a view is attached.
                    if (isViewAttached()) {
                        getView().onUserFollowFailed();
                        RxUtils.NetErrorProcessor.call(throwable);
                    }
                }));
    }
}
