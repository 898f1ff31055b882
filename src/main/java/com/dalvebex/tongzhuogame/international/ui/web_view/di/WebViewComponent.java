/*
 * Dagger component for the web page screen with activity scope. It fills the injected fields of
 * the activity and fragment and hands out the presenter, building each of them from bindings that
 * AppComponent exposes.
 */
package com.dalvebex.tongzhuogame.international.ui.web_view.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.web_view.WebViewActivity;
import com.dalvebex.tongzhuogame.international.ui.web_view.WebViewFragment;
import com.dalvebex.tongzhuogame.international.ui.web_view.mvp.WebViewPresenter;

import dagger.Component;

/**
 * Per-activity graph of the web page screen; everything comes from AppComponent.
 */
@PerActivity
@Component(dependencies = AppComponent.class)
public interface WebViewComponent {

    void inject(WebViewActivity activity);

    void inject(WebViewFragment fragment);

    WebViewPresenter getPresenter();
}
