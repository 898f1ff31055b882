/*
 * Binds BigImagePresenter to ViewImagePresenter by returning the argument unchanged; the
 * PerActivity scope keeps one presenter per component.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewImagePresenter;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp.BigImagePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewBigImageModule {

    @Provides
    @PerActivity
    BigImagePresenter providePresenter(ViewImagePresenter presenter) {
        return presenter;
    }

}
