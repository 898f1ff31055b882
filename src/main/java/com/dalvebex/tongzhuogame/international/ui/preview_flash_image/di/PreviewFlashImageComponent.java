/*
 * Declares the per-activity injection graph for the flash-image preview screen. It takes shared
 * objects from AppComponent and takes the view binding from PreviewFlashImageModule.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.PreviewFlashImageActivity;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.PreviewFlashImageFragment;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.mvp.PreviewFlashImageView;

import dagger.Component;

@PerActivity
@Component(
    modules = PreviewFlashImageModule.class,
    dependencies = AppComponent.class
)
public interface PreviewFlashImageComponent {

    void injectActivity(PreviewFlashImageActivity activity);

    void injectFragment(PreviewFlashImageFragment fragment);

    /**
     * Scoped per component, so repeated calls return the same object.
     */
    PreviewFlashImageView getView();
}
