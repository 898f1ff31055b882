/*
 * Presenter for an EmptyContract view that adds no behaviour of its own. It only hands
 * BaseEventPresenter the EventBus it was constructed with, through getEventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.relationship.contract.EmptyContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class BusPresenter extends BaseEventPresenter<EmptyContract.EmptyView2> implements EmptyContract.EmptyPresenter {

    private final EventBus bus;

    @Inject
    BusPresenter(EventBus bus) {
        this.bus = bus;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }
}
