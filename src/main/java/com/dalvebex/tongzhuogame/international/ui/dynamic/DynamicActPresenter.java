/*
 * Presenter behind a DownloadView that does four things. It refreshes the signed-in user's profile
 * and preloads their chat-bubble images, relays DownloadEvent instances from RxBus to the view,
 * follows another user, and reads VIP info synchronously. Each asynchronous pipeline is registered
 * through addSubscription, run on the schedulers from RxUtils and filtered with isViewAttached, so
 * results that arrive after the view detaches are dropped. The injected EventBus is handed to the
 * base class through getEventBus and is also used to post DecorationUpdateEvent after a profile
 * refresh.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.statistics.TrackParams;
import com.bumptech.glide.Glide;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.model.vip.VipInfo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.download.DownloadPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.download.DownloadView;
import com.dalvebex.tongzhuogame.international.ui.dynamic.event.DecorationUpdateEvent;
import com.dalvebex.tongzhuogame.international.ui.dynamic.event.DownloadEvent;
import com.dalvebex.tongzhuogame.international.utils.RxBus;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Scoped with PerActivity, so one presenter is shared within a single activity component.
 */
@PerActivity
public class DynamicActPresenter extends BaseEventPresenter<DownloadView> implements DownloadPresenter {

    private final EventBus eventBus;
    private final UserRepo userRepo;
    private final VipApi vipApi;
    private final SelfInfoApi selfInfoApi;
    private final FollowRepo followRepo;
    private final ConversationManager imManager;

    @Inject
    DynamicActPresenter(EventBus eventBus, UserRepo userRepo, VipApi vipApi, SelfInfoApi selfInfoApi, FollowRepo followRepo, ConversationManager imManager) {
        this.eventBus = eventBus;
        this.userRepo = userRepo;
        this.vipApi = vipApi;
        this.selfInfoApi = selfInfoApi;
        this.followRepo = followRepo;
        this.imManager = imManager;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void refreshUserInfo() {
        // Errors from the refresh go to IgnoreErrorProcessor and are swallowed, so a failed
        // refresh leaves the cached profile as it was and posts no event.
        addSubscription(
                userRepo.refreshSelf(AppLike.selfUid())
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(self -> isViewAttached())
                        .subscribe(self -> {
                            // App-wide basic info is updated before the event is posted, so
                            // DecorationUpdateEvent listeners already read the new profile.
                            AppLike.getInstance().updateBasicInfo(self);
                            eventBus.post(new DecorationUpdateEvent());
                            // Either side image may be missing. Each non-empty URL gets its own
                            // preload, so a bubble with two URLs starts two threads.
                            if (self != null && self.bubble_attribute() != null) {
                                if (!TextUtils.isEmpty(self.bubble_attribute().android_right_image_url())) {
                                    preloadImage(self.bubble_attribute().android_right_image_url());
                                }
                                if (!TextUtils.isEmpty(self.bubble_attribute().android_left_image_url())) {
                                    preloadImage(self.bubble_attribute().android_left_image_url());
                                }
                            }
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void observeDownloadEvents() {
        // Events that arrive while the view is detached are discarded rather than queued for later
        // delivery.
        addSubscription(RxBus.getInstance()
                .observe(DownloadEvent.class)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(event -> isViewAttached())
                .subscribe(event -> {
                    getView().onDownloadEvent(event);
                }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void addFollowing(String userId) {
        // Long.parseLong throws NumberFormatException on a non-numeric id before anything is sent.
        // The tracking call precedes the request, so a follow attempt is tracked even when the
        // request later fails.
        AppLike.getTrackManager().track("follow", TrackParams.ofUser(Long.parseLong(userId), "rank"));
        addSubscription(
                followRepo.addFollowing(Long.parseLong(userId), "rank")
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(result -> isViewAttached())
                        .subscribe(result -> {
                            // The push nickname is updated only on a successful follow. Network
                            // errors are routed to NetErrorProcessor instead of being ignored.
                            if (result.isSuccess()) {
                                imManager.updatePushNickname(userId, "", "rank");
                            }
                        }, RxUtils.NetErrorProcessor)
        );
    }

    @Override
    public String getFilePath() {
        // Blocks the calling thread until the first emission. Any error becomes null, so the
        // method returns the expire_at string when VIP info exists and an empty string otherwise.
        VipInfo vipInfo = vipApi.getVipInfo().onErrorReturn(throwable -> null).toBlocking().first();
        if (null != vipInfo) {
            return vipInfo.expire_at();
        }
        return "";
    }

    /**
     * Each call starts a separate thread. The Glide load uses the application context, so it is
     * not tied to the activity's lifecycle. Exceptions thrown while setting up the load are
     * printed and not passed on to the caller.
     */
    private void preloadImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Integer.MIN_VALUE for both sides requests the original image size
                        Glide.with(AppLike.getContext())
                                .load(url)
                                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
}
