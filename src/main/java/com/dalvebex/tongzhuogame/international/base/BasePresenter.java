package com.dalvebex.tongzhuogame.international.base;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Base presenter of the group-editing screens.
 */
public abstract class BasePresenter<V extends MvpView> extends BaseEventPresenter<V> {
}
