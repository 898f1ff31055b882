/*
 * Presenter for the red envelope detail screen: loadDetail fetches an envelope's detail by id and,
 * once that arrives, fetches the list of its snatches, handing each result to the attached
 * RedEnvelopeDetailView. Both requests go through RxUtils.rxSchedulerHelper and are registered
 * with the base presenter's addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.contract.RedEnvelopeDetailMvpPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.RedEnvelopeDetailView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class RedEnvelopeDetailPresenter extends BaseEventPresenter<RedEnvelopeDetailView> implements
        RedEnvelopeDetailMvpPresenter {

    private final RedEnvelopesApi redEnvelopesApi;
    private final EventBus bus;

    @Inject
    RedEnvelopeDetailPresenter(EventBus bus, RedEnvelopesApi redEnvelopesApi) {
        this.bus = bus;
        this.redEnvelopesApi = redEnvelopesApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    /**
     * The snatch list is requested only after the detail succeeds while a view is attached. A
     * failed detail goes to IgnoreErrorProcessor and no list is loaded, and a detached view drops
     * both the detail and the follow-up call.
     */
    @Override
    public void loadDetail(long id) {
        addSubscription(redEnvelopesApi.getRedEnvelopesInfo(id)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(redEnvelopesDetailInfo -> isViewAttached())
                .subscribe(redEnvelopesDetailInfo -> {
                    getView().showDetailInfo(redEnvelopesDetailInfo);
                    loadSnatchList(id);
                }, RxUtils.IgnoreErrorProcessor));
    }

    private void loadSnatchList(long id) {
        addSubscription(redEnvelopesApi.getSnatchRedEnvelopeList(id)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(redEnvelopeSnatchList -> isViewAttached())
                .subscribe(redEnvelopeSnatchList -> getView().showSnatchList(redEnvelopeSnatchList),
                        RxUtils.IgnoreErrorProcessor));
    }
}
