package com.dalvebex.tongzhuogame.international.base;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Base of the activities that host fragments and have no presenter of their own.
 */
public abstract class BaseTZActivity extends BaseMvpActivity<MvpView, MvpPresenter<MvpView>> {

    @NonNull
    @Override
    public MvpPresenter<MvpView> createPresenter() {
        return new NoPresenter();
    }
}
