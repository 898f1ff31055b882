/*
 * Loads the matching list and match-time data from MatchApi and reports the results to
 * MatchingView. Each call builds one request, runs it through RxUtils.rxSchedulerHelper, registers
 * it with addSubscription, and sends the outcome to a view callback. Each call handles failure
 * differently: a view callback plus the shared handler, a special dialog, or nothing at all.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.match.MatchApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MatchingPresenterImpl extends BaseEventPresenter<MatchingView> implements MatchingPresenter {

    MatchApi matchApi;
    EventBus eventBus;

    @Inject
    public MatchingPresenterImpl(MatchApi matchApi, EventBus eventBus) {
        this.matchApi = matchApi;
        this.eventBus = eventBus;
    }

    @Override
    public void payForMatchTime() {
        addSubscription(matchApi.payMatchTime()
                .compose(RxUtils.rxSchedulerHelper())
                .takeUntil(booleanResult -> isViewDetached())
                .subscribe(booleanResult -> getView().showPayResult(booleanResult), throwable -> {
                    // Only error code 20504 leads to the no-times dialog. Any other failure goes
                    // to the shared network error handler.
                    switch (RetrofitUtils.getErrorCode(throwable)) {
                        case 20504:
                            getView().showNoTimesDialog();
                            break;
                        default:
                            RxUtils.NetErrorProcessor.call(throwable);
                            break;
                    }
                }));
    }

    /**
     * Hands the constructor's EventBus to BaseEventPresenter.
     */
    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadUsers(int minAge, int maxAge, int page, int gender, int sign) {
        // A value of -1 for an age, or 0 for gender or sign, means no filter, and that parameter
        // is left out; these match the defaults from MatchFilterPrefs.getFilter and
        // getConstellation. page is always sent, so loadUsers(-1, 30, 2, 0, 5) sends max_age 30,
        // sign 5 and page 2.
        Map<String, Integer> data = new HashMap<>();
        if (minAge != -1) {
            data.put("min_age", minAge);
        }
        if (maxAge != -1) {
            data.put("max_age", maxAge);
        }
        if (gender != 0) {
            data.put("gender", gender);
        }
        if (sign != 0) {
            data.put("sign", sign);
        }
        data.put("page", page);
        addSubscription(matchApi.getUserMatching(data)
                .compose(RxUtils.rxSchedulerHelper())
                .takeUntil(matchUserList -> isViewDetached())
                .subscribe(matchUserList -> getView().showUsers(matchUserList), throwable -> {
                    getView().onLoadUsersError();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    @Override
    public void loadMatchTimes() {
        // Failures go to IgnoreErrorProcessor, and no view method is called for them.
        addSubscription(matchApi.getMatchTimes()
                .compose(RxUtils.rxSchedulerHelper())
                .takeUntil(matchTimes -> isViewDetached())
                .subscribe(matchTimes -> getView().showMatchTimes(matchTimes), RxUtils.IgnoreErrorProcessor));
    }
}
