package com.dalvebex.tongzhuogame.international.base;

/**
 * Base of the container fragments (tabs, pagers) without a presenter.
 */
public abstract class BaseMvpPresenterActivity extends BaseTZFragment {
}
