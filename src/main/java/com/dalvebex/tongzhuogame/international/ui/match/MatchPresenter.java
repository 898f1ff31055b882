/*
 * Presenter for the match activity view that takes a Context and an EventBus through its injected
 * constructor and hands the bus to BaseEventPresenter through getEventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchActivityPresenter;
import com.dalvebex.tongzhuogame.international.ui.match.presenter.MatchActivityView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MatchPresenter extends BaseEventPresenter<MatchActivityView> implements MatchActivityPresenter {
    private final Context context;
    private final EventBus eventBus;

    @Inject
    MatchPresenter(Context context, EventBus bus) {
        this.context = context;
        eventBus = bus;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }
}
