/*
 * Fetches wake-up info and pages of visitors and hands each result to the attached VisitorView.
 * Both requests go through RxUtils.rxSchedulerHelper and a filter that drops results once the view
 * is detached, so getView() is called only after isViewAttached() returned true. Subscriptions are
 * registered through addSubscription.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.visitor.VisitorApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AccessorListPresenterImpl extends BaseEventPresenter<VisitorView>  implements AccessorListPresenter {

    private final VisitorApi visitorApi;
    private final EventBus eventBus;
    /**
     * Each page request asks for 20 visitors.
     */
    private static final int PAGE_SIZE = 20;
    private final CommonApi commonApi;

    @Inject
    public AccessorListPresenterImpl(VisitorApi visitorApi, CommonApi commonApi, EventBus eventBus) {
        this.visitorApi = visitorApi;
        this.eventBus = eventBus;
        this.commonApi = commonApi;
    }

    @Override
    public void loadWakeUp() {
        // Errors go to RxUtils.IgnoreErrorProcessor, so a failed wake-up call leaves the header
        // count unchanged.
        addSubscription(commonApi.wakeup()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(r -> isViewAttached())
                .subscribe(r -> {
                    getView().showWakeUpInfo(r);
                }, RxUtils.IgnoreErrorProcessor));
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadAccessorList(int page) {
        addSubscription(visitorApi.getAccessorList(page, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(r -> isViewAttached())
                .subscribe(r -> {
                    getView().showAccessorList(r);
                }, e -> {
                    // List failures go to the shared network error handler first, then the error
                    // message is shown as a toast.
                    RxUtils.NetErrorProcessor.call(e);
                    ToastUtils.show(RetrofitUtils.getErrorMessage(e));
                }));
    }
}
