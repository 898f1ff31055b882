/*
 * Presents the share-to-friend list. Each public method starts one RxJava chain, hands its
 * subscription to addSubscription() from BaseEventPresenter, and runs it through
 * RxUtils.rxSchedulerHelper(). Results that arrive after the view has been detached are dropped.
 * Loading friends, loading the group count and sending a share are independent of each other, so
 * they can be called in any order.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipModel;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareInnerContract;

import app.chat.notify.ConversationManager;

import game.tongzhuo.im.provider.group.GroupFilter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Share to a friend: loads the friends and the number of my groups, and sends the share message
 * to the chosen friend.
 */
public class ShareInnerFriendPresenter extends BaseEventPresenter<ShareInnerContract.ShareFriendView>
        implements ShareInnerContract.ShareInnerView {

    private final EventBus eventBus;
    private final FriendRepo friendRepo;
    private final ConversationManager conversationManager;
    private final GroupFilter groupFilter;

    @Inject
    ShareInnerFriendPresenter(EventBus eventBus, FriendRepo friendRepo, ChallengeApi challengeApi,
                              ConversationManager conversationManager, GroupFilter groupFilter, Context context) {
        this.eventBus = eventBus;
        this.friendRepo = friendRepo;
        this.conversationManager = conversationManager;
        this.groupFilter = groupFilter;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        // Supplies BaseEventPresenter with the bus that was injected through the constructor.
        return eventBus;
    }

    /**
     * Sends the share to the friend with the given uid; onShareSucceeded() is the view's success path.
     */
    @Override
    public void shareToFriend(ShareInnerInfo shareInnerInfo, String uid) {
        // The emitted result is not inspected. Any emission that reaches the subscriber counts as
        // success and calls onShareSucceeded().
        addSubscription(conversationManager.sendShareMessage(uid, shareInnerInfo, false)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> getView().onShareSucceeded(), throwable -> {
                    // The error first goes to RxUtils.NetErrorProcessor, and only then is the view
                    // told that the share failed.
                    RxUtils.NetErrorProcessor.call(throwable);
                    getView().onShareFailed();
                }));
    }

    /**
     * Loads the friend list.
     */
    @Override
    public void loadFriends() {
        addSubscription(friendRepo.getFriends(false)
                .map(friends -> {
                    // Sized to the number of friends, since each Friend yields one model. An empty
                    // friend list gives an empty list, which is still passed to showFriends().
                    List<RelationshipModel> models = new ArrayList<>(friends.size());
                    for (Friend friend : friends) {
                        // Each model is built from the Friend alone, with null as the second
                        // argument.
                        models.add(RelationshipModel.of(friend, null));
                    }
                    return models;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(models -> isViewAttached())
                .subscribe(models -> getView().showFriends(models), throwable -> {
                    // Load errors are swallowed by IgnoreErrorProcessor, and the view only has its
                    // progress hidden. The attach check is needed here because the earlier filter
                    // covers only the success path.
                    RxUtils.IgnoreErrorProcessor.call(throwable);
                    if (isViewAttached()) {
                        getView().hideProgress();
                    }
                }));
    }

    /**
     * Loads the number of my groups for the groups header.
     */
    @Override
    public void loadGroupCount() {
        // For example, if groupFilter.all() keeps 3 of the fetched groups, showCount(3) is called.
        // On an error, IgnoreErrorProcessor swallows it and the view keeps whatever count it
        // already showed.
        addSubscription(conversationManager.fetchGroups(false)
                .map(groups -> groupFilter.all(groups).size())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(count -> isViewAttached())
                .subscribe(count -> getView().showCount(count), RxUtils.IgnoreErrorProcessor));
    }
}
