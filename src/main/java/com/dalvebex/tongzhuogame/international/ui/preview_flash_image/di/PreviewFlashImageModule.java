/*
 * Binds the PreviewFlashImageView type to PreviewFlashImagePresenterImpl with per-activity scope,
 * so code asking for the view receives the presenter itself.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.PreviewFlashImagePresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.mvp.PreviewFlashImageView;

import dagger.Module;
import dagger.Provides;

@Module
class PreviewFlashImageModule {

    @Provides
    @PerActivity
    PreviewFlashImageView providePreviewView(PreviewFlashImagePresenterImpl presenter) {
        return presenter;
    }
}
