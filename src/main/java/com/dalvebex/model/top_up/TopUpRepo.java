/*
 * Sends purchase tokens to the server through SelfInfoApi and keeps a local record of the ones
 * that could not be delivered. On a first attempt (skipDb false), the order is saved to the
 * database if the call still fails after its retries. On a replay through getAllFailed or
 * getAllFailedSubs (skipDb true), every saved row is sent again and deleted once its call emits a
 * result. Errors never reach subscribers; each one becomes a single null item.
 */
package com.dalvebex.model.top_up;

import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.utils.RetryWithDelay;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class TopUpRepo {

    private static final int RETRY_TIMES = 3;

    private final SelfInfoApi mSelfInfoApi;
    private final TopUpInfoDbAccessor mDbAccessor;

    @Inject
    public TopUpRepo(SelfInfoApi selfInfoApi, TopUpInfoDbAccessor dbAccessor) {
        mSelfInfoApi = selfInfoApi;
        mDbAccessor = dbAccessor;
    }

    private void deleteById(String id) {
        mDbAccessor.deleteById(id);
    }

    private void saveOrder(String orderId, String productId, String token) {
        mDbAccessor.put(TopUpInfo.create(orderId, productId, token));
    }

    public Observable<Object> getAllFailed(long merchantOrderNo) {
        // The database is read when this method is called, not at subscription, so rows saved in
        // between are left out. Every row is sent with the caller's merchantOrderNo.
        return Observable.from(mDbAccessor.getAll())
                .flatMap(topUpInfo -> googleOrder(merchantOrderNo, topUpInfo.product_id(), topUpInfo.id(), topUpInfo.token(), true));
    }

    public Observable<Object> getAllFailedSubs() {
        return Observable.from(mDbAccessor.getAll())
                .flatMap(topUpInfo -> postPurchaseToken(topUpInfo.product_id(), topUpInfo.id(), topUpInfo.token(), true));
    }

    public Observable<Object> googleOrder(long merchantOrderNo, String productId, String orderId, String token, boolean skipDb) {
        Timber.d("order_id:" + orderId, new Object[0]);
        return mSelfInfoApi.googleOrder(merchantOrderNo, productId, token)
                .retryWhen(new RetryWithDelay(RETRY_TIMES, 1))
                .doOnNext(ret -> {
                    if (skipDb) {
                        // On replay a row is deleted only after the call emits, so it stays stored
                        // until the server answers.
                        deleteById(orderId);
                    }
                })
                .onErrorReturn(throwable -> {
                    if (!skipDb) {
                        // Only a first attempt is stored. A failed replay leaves its existing row
                        // in place, so it is tried again on the next replay.
                        saveOrder(orderId, productId, token);
                    }
                    // The error is swallowed and emitted as null, so subscribers must handle a
                    // null item.
                    return null;
                });
    }

    public Observable<VipOrdersInfo> postPurchaseToken(String productId, String orderId, String token, boolean skipDb) {
        Timber.d("order_id:" + orderId, new Object[0]);
        return mSelfInfoApi.postPurchaseToken(productId, token)
                .retryWhen(new RetryWithDelay(RETRY_TIMES, 1))
                .doOnNext(ret -> {
                    if (skipDb) {
                        deleteById(orderId);
                    }
                })
                .onErrorReturn(throwable -> {
                    if (!skipDb) {
                        saveOrder(orderId, productId, token);
                    }
                    return null;
                });
    }
}
