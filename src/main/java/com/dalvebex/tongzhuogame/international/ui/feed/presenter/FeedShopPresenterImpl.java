/*
 * Implements the frame shop presenter with Rx calls to FeedApi and SelfInfoApi. Each method adds
 * its subscription to the base presenter, drops results once the view has detached, and hands the
 * result to one FeedShopView method; errors go to RxUtils.NetErrorProcessor. Some methods set io
 * and main-thread schedulers directly, and others do it through RxUtils.rxSchedulerHelper.
 * loadSuperFrames also caches the frame list as JSON in preferences under SUPER_FRAME_LIST.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.presenter;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class FeedShopPresenterImpl extends BaseEventPresenter<FeedShopView> implements FeedShopPresenter {

    private final FeedApi feedApi;
    private final SelfInfoApi selfInfoApi;
    private final Gson gson;

    @Inject
    public FeedShopPresenterImpl(
            android.content.Context context,
            FeedApi feedApi,
            SelfInfoApi selfInfoApi,
            Gson gson) {
        this.feedApi = feedApi;
        this.selfInfoApi = selfInfoApi;
        this.gson = gson;
    }

    @Override
    public void loadSuperFrames() {
        // The cache write comes before the view filter, so the list is saved even when no view is
        // attached.
        addSubscription(feedApi.getSuperFeedFrames()
                .doOnNext(it -> PreferenceUtils2.putString("SUPER_FRAME_LIST", gson.toJson(it)))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(it -> isViewAttached())
                .subscribe(it -> getView().showSuperFrames(it), RxUtils.NetErrorProcessor));
    }

    @Override
    public void loadCoinBalance() {
        // The balance is requested for AppLike.selfUid(), and only its amount reaches the view.
        addSubscription(selfInfoApi.coinBalance(AppLike.selfUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(it -> isViewAttached())
                .subscribe(it -> getView().showCoinBalance(it.amount()), RxUtils.NetErrorProcessor));
    }

    @Override
    public void buyFeedFrameForFree(String frameId) {
        // Differs from buyFeedFrame only by the extra "free" argument; both report the bought
        // frame through buySuccess.
        addSubscription(feedApi.buyFeedFrame(frameId, "free")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(it -> isViewAttached())
                .subscribe(it -> getView().buySuccess(it), RxUtils.NetErrorProcessor));
    }

    @Override
    public void buyFeedFrame(String frameId) {
        addSubscription(feedApi.buyFeedFrame(frameId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(it -> isViewAttached())
                .subscribe(it -> getView().buySuccess(it), RxUtils.NetErrorProcessor));
    }

    @Override
    public void getFreeCount() {
        // Only free_times reaches the view.
        addSubscription(feedApi.getFreeCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(it -> isViewAttached())
                .subscribe(it -> getView().showFreeCount(it.free_times()), RxUtils.NetErrorProcessor));
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return null;
    }
}
