/*
 * Binds DownloadPresenter to DynamicActPresenter, so whoever asks for the first gets the second.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActPresenter;
import com.dalvebex.tongzhuogame.international.ui.dynamic.download.DownloadPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DynamicActModule {

    @PerActivity
    @Provides
    DownloadPresenter providePresenter(DynamicActPresenter presenter) {
        return presenter;
    }
}
