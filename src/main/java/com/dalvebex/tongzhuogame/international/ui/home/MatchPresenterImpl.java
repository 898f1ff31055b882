/*
 * Loads matched users and sends like and unlike requests, reporting results to the attached
 * UserLikeView. Refresh and load-more both go through loadMatches, which requests a page of 20 and
 * tells the view whether that page was the last. Like and unlike send one request each, with
 * retries. Every request is registered through addSubscription, and successful results are dropped
 * while no view is attached.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.user_info.FollowingDbAccessor;
import com.dalvebex.model.user_info.types.FollowingInfo;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserLikePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserLikeView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class MatchPresenterImpl extends BaseEventPresenter<UserLikeView> implements UserLikePresenter {
    /**
     * loadMoreMatchUsers passes this fixed offset, while refreshMatchUsers starts at 0.
     */
    public static final int LOAD_MORE_OFFSET = 4;
    /**
     * This is the page size sent to getUserMatchList, and it is also used to detect the last page.
     */
    private static final int PAGE_SIZE = 20;

    private final EventBus eventBus;
    private MatchApi matchApi;
    /**
     * Read when the request is sent, so a call made in between does not change how an earlier
     * response is delivered.
     */
    private boolean refreshing;
    private FollowingDbAccessor followingDbAccessor;

    @Inject
    MatchPresenterImpl(EventBus eventBus, MatchApi matchApi, FollowingDbAccessor followingDbAccessor) {
        this.eventBus = eventBus;
        this.matchApi = matchApi;
        this.followingDbAccessor = followingDbAccessor;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void refreshMatchUsers() {
        // Set before calling loadMatches so that the request records itself as a refresh.
        refreshing = true;
        loadMatches(0);
    }

    @Override
    public void loadMoreMatchUsers() {
        refreshing = false;
        loadMatches(LOAD_MORE_OFFSET);
    }

    @Override
    public void unlikeUser(long uid) {
        addSubscription(matchApi.unlikeUser(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .retry(3L)
                .subscribe(e -> {
                    if (!TextUtils.isEmpty(e.msg())) {
                        getView().showUnlikeError(e.msg());
                    }
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void likeUser(long uid) {
        addSubscription(matchApi.likeUser(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .retry(3L)
                .subscribe(e -> {
                    if (!TextUtils.isEmpty(e.msg())) {
                        getView().showLikeError(e.msg());
                    } else if (e.is_match()) {
                        getView().showLikedUser(e.user());

                        followingDbAccessor.put(FollowingInfo.builder().uid(uid).build());
                    }
                }, RxUtils.NetErrorProcessor));
    }

    private void loadMatches(int offset) {
        final boolean refresh = refreshing;
        addSubscription(matchApi.getUserMatchList(PAGE_SIZE, offset)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(e -> {
                    // For example, 20 returned items give complete false and 7 give true; a null
                    // list also gives false, and null is still passed to the view.
                    boolean complete = e.list() != null && e.list().size() < PAGE_SIZE;
                    getView().showMatchUsers(e.list(), refresh, complete);
                }, e -> {
                    RxUtils.NetErrorProcessor.call(e);
                    // After the shared error processor runs, the view gets
                    // setLikeEnabled(refresh): true after a failed refresh and false after a
                    // failed load-more.
                    getView().setLikeEnabled(refresh);
                }));
    }
}
