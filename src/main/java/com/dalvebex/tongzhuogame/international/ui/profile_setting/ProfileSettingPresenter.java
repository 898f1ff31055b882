/*
 * Presenter behind a profile-settings view that loads a user's settings, blocks or unblocks a
 * user, and removes follower or following links. Each action builds an Rx chain from an API or
 * repo and runs its local side effects before RxUtils.rxSchedulerHelper is applied. These effects
 * include clearing messages, sending relation commands and changing the follow and friend repos.
 * Every chain is registered through BaseEventPresenter's addSubscription. Settings and block
 * results reach the FollowManageView only while it is attached, but the two delete actions report
 * through the EventBus as RelationshipOptions instead.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.blacklists.BlockUserResult;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.types.UserSetting;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.FollowManagePresenter;
import com.dalvebex.tongzhuogame.international.ui.profile_setting.contract.FollowManageView;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class ProfileSettingPresenter extends BaseEventPresenter<FollowManageView> implements FollowManagePresenter {

    private final EventBus eventBus;
    private final SelfInfoApi selfInfoApi;
    private final BlacklistsApi blacklistsApi;
    /**
     * Despite its name this is a ConversationManager; every call on it takes the target user id
     * converted with String.valueOf.
     */
    private final ConversationManager messageHelper;
    private final FollowRepo followRepo;
    private final FriendRepo friendRepo;
    /**
     * Used only to read the block notice string resource.
     */
    private final Context context;

    @Inject
    ProfileSettingPresenter(Context context, EventBus eventBus, SelfInfoApi selfInfoApi, FriendRepo friendRepo, BlacklistsApi blacklistsApi, ConversationManager messageHelper, FollowRepo followRepo) {
        this.eventBus = eventBus;
        this.selfInfoApi = selfInfoApi;
        this.friendRepo = friendRepo;
        this.blacklistsApi = blacklistsApi;
        this.messageHelper = messageHelper;
        this.followRepo = followRepo;
        this.context = context;
    }

    @Override
    public void loadUserSetting(long uid) {
        // A settings result that arrives after the view detaches is dropped by the filter. Errors
        // go to RxUtils.IgnoreErrorProcessor, so no view method is called on failure.
        addSubscription(selfInfoApi.getUserSetting(uid)
                .compose(RxUtils.<UserSetting>rxSchedulerHelper())
                .filter(userSetting -> isViewAttached())
                .subscribe(setting -> {
                    getView().showSettings(setting);
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void blockUser(long uid) {
        // Both doOnNext steps come before the scheduler compose and the attach filter, so they run
        // even if the view has already detached.
        addSubscription(blacklistsApi.blockUserMsgNotification(uid)
                .doOnNext(result -> {
                    messageHelper.clearMessages(String.valueOf(uid));
                })
                .doOnNext(result -> {
                    // toBlocking().subscribe() waits for the local following delete to finish
                    // before the remaining steps in this callback run.
                    followRepo.deleteLocalFollowing(uid).toBlocking().subscribe();
                    followRepo.deleteFollower(uid);
                    messageHelper.sendRelationCommand(String.valueOf(uid), "block");
                    // The notice text is the add_to_black_list_tips string resource, read through
                    // the injected Context.
                    messageHelper.saveNotice(String.valueOf(uid), context.getResources().getString(R.string.add_to_black_list_tips));
                })
                .compose(RxUtils.<BlockUserResult>rxSchedulerHelper())
                .filter(userSetting -> isViewAttached())
                .subscribe(result -> {
                    getView().onBlockStateChanged(true);
                }, throwable -> {
                    // The filter above guards only successful emissions, so the error path has to
                    // check attachment itself before touching the view.
                    if (isViewAttached()) {
                        getView().onBlockStateChangeFailed();
                    }
                }));
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void deleteFollower(long uid) {
        addSubscription(followRepo.deleteFollower(uid)
                // also removes the friendship if there is one; emits whether it existed
                .map(b -> {
                    // Both friendship calls block on whatever thread this map runs on.
                    // BlockingObservable.first() throws if the observable completes empty, which
                    // sends the chain to IgnoreErrorProcessor and posts nothing.
                    boolean check = friendRepo.checkFriendship(uid).toBlocking().first();
                    if (check) {
                        friendRepo.deleteFriend(uid).toBlocking().first();
                    }
                    return check;
                })
                .doOnNext(b -> {
                    // The remove_follower command is sent whether or not a friendship existed; the
                    // boolean only changes what is posted.
                    messageHelper.sendRelationCommand(String.valueOf(uid), "remove_follower");
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(b -> {
                    // This subscribe has no attach filter and never calls the view; the result
                    // goes out as RelationshipOptions carrying the friendship flag, false, true
                    // and the uid.
                    eventBus.post(new RelationshipOptions(b, false, true, uid));
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void deleteFollowing(long uid) {
        addSubscription(followRepo.deleteFollowing(uid)
                // also removes the friendship if there is one; emits whether it existed
                .map(b -> {
                    boolean check = friendRepo.checkFriendship(uid).toBlocking().first();
                    if (check) {
                        friendRepo.deleteFriend(uid).toBlocking().first();
                    }
                    return check;
                })
                .doOnNext(b -> {
                    // cancel_following is sent whether or not a friendship existed.
                    messageHelper.sendRelationCommand(String.valueOf(uid), "cancel_following");
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(b -> {
                    // Uses a different RelationshipOptions constructor from deleteFollower: the
                    // friendship flag, then true, then the uid.
                    eventBus.post(new RelationshipOptions(b, true, uid));
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void unblockUser(long id) {
        addSubscription(blacklistsApi.deleteUserMsgNotificationBlock(id)
                .doOnNext(result -> {
                    // dismissGroup gets the id in the same string form that the block path passes
                    // to clearMessages.
                    messageHelper.dismissGroup(String.valueOf(id));
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userSetting -> isViewAttached())
                .subscribe(result -> {
                    getView().onBlockStateChanged(false);
                }, throwable -> {
                    // As in blockUser, the view is only touched on error if it is still attached.
                    if (isViewAttached()) {
                        getView().onBlockStateChangeFailed();
                    }
                }));
    }
}
