/*
 * Base fragment for topic screens that supplies an injected EventBus through eventBus and leaves
 * initInjection empty, so subclasses that need injection override it.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.common.base.BaseFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseTopicFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseFragment<V, P> {

    @Inject
    EventBus mBus;

    @NonNull
    @Override
    protected EventBus eventBus() {
        return mBus;
    }

    @Override
    protected void initInjection() {
    }
}
