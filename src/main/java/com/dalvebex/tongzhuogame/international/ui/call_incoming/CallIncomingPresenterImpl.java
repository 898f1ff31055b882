package com.dalvebex.tongzhuogame.international.ui.call_incoming;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.mvp.CallIncomingPresenter;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.mvp.CallIncomingView;

import app.chat.notify.ConversationManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * One instance per activity scope. It forwards call-state changes to the view and marks rejected
 * conversations.
 */
@PerActivity
public class CallIncomingPresenterImpl extends BaseEventPresenter<CallIncomingView>
        implements CallIncomingPresenter {

    private final EventBus eventBus;
    private final ConversationManager imProvider;
    private Subscription callStateSubscription;
    private Resources resources;

    @Inject
    CallIncomingPresenterImpl(EventBus eventBus,
                              ConversationManager imProvider,
                              Resources resources) {
        this.eventBus = eventBus;
        this.imProvider = imProvider;
        this.resources = resources;
    }

    @Override
    public void rejectCall(String conversationId) {
        // The nickname is replaced with the rejected text carrying the own name, then the
        // conversation manager is reset.
        imProvider.saveNotice(conversationId, resources.getString(R.string.im_been_rejected, AppLike.selfName()));
        imProvider.rejectCall();
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void accept() {
        imProvider.answerCall();
    }

    @Override
    public void observeCallState() {
        // The subscription is kept so stopObservingCallState can remove just this one. Events arriving while no
        // view is attached are dropped by the filter.
        callStateSubscription = imProvider.getCallState().compose(RxUtils.rxSchedulerHelper())
                .filter(callStateErrorPair -> isViewAttached())
                .subscribe(
                        callStateErrorPair -> {
                            timber.log.Timber.e("state:" + callStateErrorPair.first + "\n" +
                                    "error:" + callStateErrorPair.second);
                            // Only DISCONNECTED and NETWORK_UNSTABLE reach the view; every other
                            // state is only logged.
                            switch (callStateErrorPair.first) {
                                case DISCONNECTED:
                                    getMvpView().onCallDisconnected();
                                    break;
                                case NETWORK_UNSTABLE:
                                    getMvpView().showNetworkUnstable();
                                    break;
                            }
                        },
                        RxUtils.IgnoreErrorProcessor
                );
        addSubscription(callStateSubscription);
    }

    @Override
    public void stopObservingCallState() {
        removeSubscription(callStateSubscription);
    }

}
