/*
 * Binds the AreasPresenter interface to its injected implementation, one instance per activity
 * scope.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import com.dalvebex.common.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AreasModule {
    @Provides
    @PerActivity
    AreasPresenter providePresenter(AreasPresenterImpl presenterImpl) {
        return presenterImpl;
    }
}
