/*
 * Presenter for a voice chat per-minute price that updates the price through SelfInfoApi, fetches
 * it through UserInfoApi and reports the returned per-minute amount to the attached EditWorthView.
 * Both calls share one pipeline: scheduling from RxUtils.rxSchedulerHelper, a filter that drops
 * results once the view is detached, and RxUtils.NetErrorProcessor for failures. The subscription
 * is registered through addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditWorthPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.contract.EditWorthView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class VoiceChatPricePresenter extends BaseEventPresenter<EditWorthView> implements EditWorthPresenter {

    private final EventBus bus;
    private final SelfInfoApi selfInfoApi;
    private final UserInfoApi userInfoApi;

    @Inject
    VoiceChatPricePresenter(EventBus bus, SelfInfoApi selfInfoApi, UserInfoApi userInfoApi) {
        this.bus = bus;
        this.selfInfoApi = selfInfoApi;
        this.userInfoApi = userInfoApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        // Supplies the injected bus to BaseEventPresenter.
        return bus;
    }

    @Override
    public void updateVoiceChatPrice(long uid, int price) {
        addSubscription(selfInfoApi.updateVoiceChatPrice(uid, price)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(voiceChatPrice -> isViewAttached())
                .subscribe(voiceChatPrice -> getView().onPriceChanged(voiceChatPrice.getPer_minute_amount())
                        , RxUtils.NetErrorProcessor));
    }

    @Override
    public void voiceChatPrice(long uid) {
        addSubscription(userInfoApi.voiceChatPrice(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(voiceChatPrice -> isViewAttached())
                .subscribe(voiceChatPrice -> getView().onPriceSaved(voiceChatPrice.getPer_minute_amount())
                        , RxUtils.NetErrorProcessor));
    }
}
