package com.dalvebex.tongzhuogame.international.base;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * The presenter of a screen that has none of its own.
 */
public final class NoPresenter implements MvpPresenter<MvpView> {

    @Override
    public void attachView(MvpView view) {
    }

    @Override
    public void detachView(boolean retainInstance) {
    }
}
