/*
 * Runs the two area requests of the debug screen and forwards their results to the attached view.
 * Each request is registered through addSubscription and runs through the shared scheduler
 * transformer. Results that arrive after the view detaches are filtered out, and errors go to the
 * ignoring error handler.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import androidx.annotation.NonNull;

import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.areas.AreaApi;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AreasPresenterImpl extends BaseEventPresenter<DebugAreasView> implements AreasPresenter {

    AreaApi areaApi;
    EventBus eventBus;

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Inject
    public AreasPresenterImpl(AreaApi areaApi, EventBus eventBus) {
        this.areaApi = areaApi;
        this.eventBus = eventBus;
    }

    @Override
    public void getAreasList() {
        addSubscription(areaApi.getAreasList()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(areasInfo -> isViewAttached())
                .subscribe(areasInfo -> getView().showDebugAreas(areasInfo.language_areas()), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void setArea(String countryCode) {

        addSubscription(areaApi.setArea(countryCode)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(booleanResult -> isViewAttached())
                .subscribe(booleanResult -> getView().onAreaSet(booleanResult.isSuccess()), RxUtils.IgnoreErrorProcessor));

    }

}
