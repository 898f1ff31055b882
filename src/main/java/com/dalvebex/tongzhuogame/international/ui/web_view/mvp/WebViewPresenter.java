package com.dalvebex.tongzhuogame.international.ui.web_view.mvp;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter of the plain web page screen; the page itself does the work, the presenter only keeps
 * the view on the event bus.
 */
@PerActivity
public class WebViewPresenter extends BaseEventPresenter<WebViewMvpView> {

    private final EventBus eventBus;

    @Inject
    WebViewPresenter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }
}
