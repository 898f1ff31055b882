package com.dalvebex.tongzhuogame.international.ui.web_view.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * View of the plain web page screen.
 */
public interface WebViewMvpView extends MvpView {
}
