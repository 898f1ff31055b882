/*
 * Feeds the user profile view with follow, feed, friend, unread message and new visitor counts,
 * plus the user's own record. Each load method builds an Rx chain from one repository or API and
 * routes it through RxUtils.rxSchedulerHelper. It then drops emissions once the view is detached
 * and hands the value to the matching view method. Errors go to RxUtils.IgnoreErrorProcessor
 * everywhere except refreshSelf, which uses NetErrorProcessor. observeSelf follows AppLike's
 * self-info stream, while refreshSelf fetches the record once and pushes it to both AppLike and
 * the view.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserProfileView;

import app.chat.notify.ConversationManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Scoped per activity. Each load method starts its own request, and all of them except
 * refreshSelf register it through addSubscription.
 */
@PerActivity
public class InfoPresenter extends BaseEventPresenter<UserProfileView> implements UserProfilePresenter {

    private final FriendRepo friendRepo;
    private final UserInfoApi userInfoApi;
    private final EventBus eventBus;
    private final ConversationManager imProvider;
    private final UserRepo userRepo;
    private final CommonApi commonApi;
    private final FeedApi feedApi;

    @Inject
    public InfoPresenter(EventBus eventBus, FriendRepo friendRepo, UserInfoApi userInfoApi, FeedApi feedApi, CommonApi commonApi, ConversationManager imProvider,
                         UserRepo userRepo) {
        this.eventBus = eventBus;
        this.friendRepo = friendRepo;
        this.userInfoApi = userInfoApi;
        this.feedApi = feedApi;
        this.imProvider = imProvider;
        this.commonApi = commonApi;
        this.userRepo = userRepo;

    }


    @Override
    protected
    @NonNull
    EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Requests the follow count for the uid from AppLike.selfUid() and passes the whole result
     * object to showFollowCount. On failure the error goes to IgnoreErrorProcessor and the view
     * gets no call.
     */
    @Override
    public void loadFollowCount() {
        addSubscription(userInfoApi
                .getFollowCount(AppLike.selfUid())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(followCountResult -> isViewAttached())
                .subscribe(followCountResult -> getView().showFollowCount(followCountResult), RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Same shape as loadFollowCount, but against FeedApi. The emitted count goes to showFeedCount
     * unchanged.
     */
    @Override
    public void loadFeedsCount() {
        addSubscription(feedApi.getFeedsCount(AppLike.selfUid())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(integer -> isViewAttached())
                .subscribe(feedsCount -> getView().showFeedCount(feedsCount), RxUtils.IgnoreErrorProcessor));
    }

    /**
     * imProvider.getUnreadMessageCount() runs immediately on the calling thread while the chain is
     * built, because Observable.just takes an already computed value. The preference read in map
     * runs later, at subscription.
     */
    @Override
    public void loadUnreadMessageCount() {
        // The lambda adds the stored "FEED_NOTICE_COUNT" to the incoming integer, and the stored
        // value counts as 0 when it is absent. For example, 3 incoming plus 2 stored gives 5 for
        // showUnreadMessageCount.
        addSubscription(Observable.just(imProvider.getUnreadMessageCount())
                .map(integer -> integer + PreferenceUtils2.getInt("FEED_NOTICE_COUNT", 0))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(integer -> isViewAttached())
                .subscribe(integer -> getView().showUnreadMessageCount(integer), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadFriendCount() {
        // Only the size of the friend list reaches showFriendCount, so an empty list arrives as 0.
        addSubscription(friendRepo
                .getFriends(false)
                .map(List::size)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(integer -> isViewAttached())
                .subscribe(integer -> {
                    getView().showFriendCount(integer);
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * flatMap waits for updateSelfLocally, so AppLike and the view receive what that call emits
     * rather than the raw refresh result. Because the attachment check sits inside the subscriber
     * instead of a filter, AppLike.updateBasicInfo runs even after the view detaches; only
     * showSelf is skipped.
     */
    @Override
    public void refreshSelf() {
        userRepo.refreshSelf(AppLike.selfUid())
                .flatMap(self -> userRepo.updateSelfLocally(self))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(self -> {
                    AppLike.getInstance().updateBasicInfo(self);
                    if (isViewAttached()) {
                        getView().showSelf(self);
                    }
                }, RxUtils.NetErrorProcessor);
    }

    /**
     * Only visitor_newly_count from the wake-up result is shown, and a null result is skipped by
     * the check inside the subscriber. The final observeOn makes the view call run on the Android
     * main thread.
     */
    @Override
    public void loadNewVisitorCount() {
        addSubscription(commonApi.wakeup()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(wakeUpInfo -> isViewAttached())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wakeUpInfo -> {
                            if (wakeUpInfo != null) {
                                getView().showNewVisitorCount(wakeUpInfo.visitor_newly_count());
                            }

                        }
                        , RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Switches to the main thread before touching the view; this chain has no rxSchedulerHelper,
     * so upstream work runs on whatever thread observeSelfInfo emits on. Every emission while the
     * view is attached calls showSelf.
     */
    @Override
    public void observeSelf() {
        addSubscription(AppLike.getInstance()
                .observeSelfInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(self -> {
                    if (isViewAttached()) {
                        getView().showSelf(self);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }
}
