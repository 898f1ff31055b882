/*
 * Presenter for the top-up screen that sends Google Play purchase data to the backend and reports
 * results to an attached TopUpView. onPurchaseVerified and consumePurchase each post a purchase's
 * sku, order id and token through a repo call. On success they call back the view; on failure they
 * show top_up_fail. The isViewAttached filter drops successful results that arrive after the view
 * detaches. queryProducts and reconnectBilling fetch failed records and ignore the values, while
 * restorePurchases refreshes the current user's profile and stores it.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.top_up.TopUpRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.top_up.vip.TopUpPresenter;
import com.dalvebex.tongzhuogame.international.ui.top_up.vip.TopUpView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class TopUpPresenterImpl extends BaseEventPresenter<TopUpView> implements TopUpPresenter {

    private final EventBus eventBus;
    private final SelfInfoApi selfInfoApi;
    private final TopUpRepo topUpRepo;
    private final UserRepo userRepo;

    @Inject
    TopUpPresenterImpl(EventBus eventBus, SelfInfoApi selfInfoApi, TopUpRepo topUpRepo, UserRepo userRepo) {
        this.eventBus = eventBus;
        this.selfInfoApi = selfInfoApi;
        this.topUpRepo = topUpRepo;
        this.userRepo = userRepo;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void queryProducts() {
        // The filter drops the result once no view is attached. The emitted value goes to
        // RxUtils.idleAction, so only errors have an effect, through NetErrorProcessor.
        topUpRepo.getAllFailed(AppLike.selfUid())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(commands -> isViewAttached())
                .subscribe(RxUtils.idleAction(), throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                });
    }

    @Override
    public void onPurchaseVerified(Purchase purchase) {
        // Sends the current user id, sku, order id and token, plus a false flag passed through
        // unchanged. The subscription is registered through addSubscription.
        addSubscription(topUpRepo.googleOrder(AppLike.selfUid(),
                purchase.getSku(),
                purchase.getOrderId(),
                purchase.getPurchaseToken(), false)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(info -> isViewAttached())
                .subscribe(orderInfo -> {
                    ((TopUpView) getMvpView()).onPurchaseVerified(purchase);
                }, throwable -> {
                    ((TopUpView) getMvpView()).showMessage(R.string.top_up_fail);
                    // After the failure message is shown, the throwable also goes to the shared
                    // network error handler.
                    RxUtils.NetErrorProcessor.call(throwable);
                }));

    }

    @Override
    public void consumePurchase(Purchase purchase) {
        // Unlike onPurchaseVerified, no user id is sent. On success the view receives both the
        // purchase and the order info returned by the server.
        addSubscription(topUpRepo.postPurchaseToken(purchase.getSku(),
                purchase.getOrderId(),
                purchase.getPurchaseToken(), false)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(info -> isViewAttached())
                .subscribe(orderInfo -> {
                    ((TopUpView) getMvpView()).onOrderCreated(purchase, orderInfo);

                }, throwable -> {
                    ((TopUpView) getMvpView()).showMessage(R.string.top_up_fail);
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    @Override
    public void restorePurchases() {
        // flatMap stores the fetched profile locally before AppLike is updated, so the in-memory
        // info changes only after both steps succeed. An error from either step goes to
        // NetErrorProcessor, and no view check is applied here.
        userRepo
                .refreshSelf(AppLike.selfUid())
                .flatMap(self -> userRepo.updateSelfLocally(self))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(self -> {
                    AppLike.getInstance().updateBasicInfo(self);
                }, RxUtils.NetErrorProcessor);

    }

    @Override
    public void reconnectBilling() {
        // Same pattern as queryProducts but without a user id. The result is ignored and only
        // errors reach NetErrorProcessor.
        topUpRepo.getAllFailedSubs()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(commands -> isViewAttached())
                .subscribe(RxUtils.idleAction(), throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                });
    }
}
