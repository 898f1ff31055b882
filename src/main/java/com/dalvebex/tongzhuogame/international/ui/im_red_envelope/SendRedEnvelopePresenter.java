/*
 * Presenter for the send red envelope screen. loadCoinBalance and loadRedEnvelopesConfig fill the
 * SendRedEnvelopeView with the user's coin balance and the envelope settings. sendRedEnvelope asks
 * the server to check the description text and posts the group envelope only if it passes. It then
 * sends the envelope's card into the group chat through the ConversationManager and records a
 * tracking event. Each request is registered with addSubscription and reaches the view only while
 * isViewAttached is true.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.statistics.TrackParams;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.red_envelopes.RedEnvelopeIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.contract.SendRedEnvelopeMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.SendRedEnvelopeView;

import app.chat.notify.ConversationManager;
import app.config.common.RedEnvelopesHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

@PerActivity
public class SendRedEnvelopePresenter extends BaseEventPresenter<SendRedEnvelopeView> implements
        SendRedEnvelopeMvpPresenter {

    /**
     * This is the message of the Throwable raised when the text check fails; the error handler in
     * sendRedEnvelope compares messages against it to tell a rejected description from other
     * errors.
     */
    private static final String VERIFY_ERROR_TAG = "VERIFY_ERROR";

    private final RedEnvelopesApi redEnvelopesApi;
    private final SelfInfoApi selfInfoApi;
    private final EventBus bus;

    private final ConversationManager wordFilter;
    private final CommonApi commonApi;

    @Inject
    SendRedEnvelopePresenter(EventBus bus, SelfInfoApi selfInfoApi, RedEnvelopesApi redEnvelopesApi,
            ConversationManager wordFilter, CommonApi commonApi) {
        this.bus = bus;
        this.selfInfoApi = selfInfoApi;
        this.redEnvelopesApi = redEnvelopesApi;
        this.wordFilter = wordFilter;
        this.commonApi = commonApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    /**
     * Requests the balance for AppLike.selfUid on the io scheduler and delivers it on the Android
     * main thread, set up inline instead of through rxSchedulerHelper.
     */
    @Override
    public void loadCoinBalance() {
        addSubscription(selfInfoApi.coinBalance(AppLike.selfUid())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .filter(coin -> isViewAttached())
                .subscribe(coin -> getView().showUserCoin(coin),
                        RxUtils.NetErrorProcessor));
    }

    /**
     * The filter comes before the subscriber, so with no view attached the config is neither shown
     * nor stored in RedEnvelopesHolder.
     */
    @Override
    public void loadRedEnvelopesConfig() {
        addSubscription(redEnvelopesApi.getRedEnvelopesConfig()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(redEnvelopesConfig -> isViewAttached())
                .subscribe(config -> {
                    RedEnvelopesHolder.setConfig(config);
                    getView().showRedEnvelopesConfig(config);
                }, RxUtils.NetErrorProcessor));
    }

    /**
     * The steps run in order: verifyText, then postGroupRedEnvelopes with amount, count, bean,
     * desc and type, then onSendSuccess and tracking. imGroupId is used only for the chat message,
     * and type must be non-null because intValue is called on it.
     */
    @Override
    public void sendRedEnvelope(final int amount, final long count, final int bean,
            final String imGroupId, final String desc, final Integer type) {

        // The description is checked by the server before the envelope is posted
        addSubscription(commonApi.verifyText("", desc, "group").flatMap(verifyResult -> {
            if (verifyResult.isPass()) {
                return redEnvelopesApi.postGroupRedEnvelopes(amount, count, bean, desc, type);
            } else {
                return rx.Observable.error(new Throwable(VERIFY_ERROR_TAG));
            }
        }).compose(RxUtils.rxSchedulerHelper()).filter(redEnvelopesDetailInfo -> isViewAttached()).subscribe(redEnvelopesDetailInfo -> {
            onSendSuccess(redEnvelopesDetailInfo, imGroupId);
            // Tracking runs right after onSendSuccess starts the chat message, without waiting for
            // it, and sends the new envelope's id as text.
            String redId = String.valueOf(redEnvelopesDetailInfo.id());
            String behavior = "packet_send";
            AppLike.getTrackManager()
                    .track(behavior, TrackParams.create(redId, null, amount, "group", count, bean, type.intValue()));

        }, throwable -> {
            // Errors are matched by message, so any error whose message equals the marker only
            // calls showContentRejected and shows no error.
            if (TextUtils.equals(VERIFY_ERROR_TAG, throwable.getMessage())) {
                getView().showContentRejected();
            } else {
                RxUtils.NetErrorProcessor.call(throwable);
            }
        }));
    }

    /** The envelope's card goes into the group chat; the send screen then closes. */
    private void onSendSuccess(RedEnvelopesDetailInfo redEnvelopesDetailInfo, String groupId) {
        // If sending the chat message fails, NetErrorProcessor handles it and onRedEnvelopeSent is
        // not called, even though the envelope was already posted.
        addSubscription(wordFilter.sendRedEnvelopeMessage(groupId,
                RedEnvelopeIMInfo.create(redEnvelopesDetailInfo.id(), redEnvelopesDetailInfo.content()))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> getView().onRedEnvelopeSent(), RxUtils.NetErrorProcessor));
    }
}
