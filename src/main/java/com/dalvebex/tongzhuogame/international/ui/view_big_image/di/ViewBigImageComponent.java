/*
 * Declares the big-image graph: the inject methods fill the activity and three fragments, and
 * presenter() exposes the screen's presenter. Values not made here come from AppComponent. The
 * PerActivity scope lets the module's scoped presenter live once per component instance, and
 * DaggerViewBigImageComponent implements this interface.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageFragment;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMultiImageFragment;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewMultiImageWithDeleteFragment;
import com.dalvebex.tongzhuogame.international.ui.view_big_image.mvp.BigImagePresenter;

import dagger.Component;

@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = {ViewBigImageModule.class}
)
public interface ViewBigImageComponent {

    void inject(ViewBigImageActivity activity);

    void inject(ViewBigImageFragment fragment);

    void inject(ViewMultiImageFragment fragment);

    void inject(ViewMultiImageWithDeleteFragment fragment);

    BigImagePresenter presenter();
}
