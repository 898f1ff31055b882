/*
 * Per-activity Dagger component for the debug areas screen. It draws shared objects from
 * AppComponent and takes the presenter and AreaApi from its two modules.
 */
package com.dalvebex.tongzhuogame.international.ui.debugAreas;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = {AreasModule.class, AreaApiModule.class}
)
public interface AreasComponent {
    void inject(DebugAreasActivity AreaActivity);

    AreasPresenter getPresenter();
}
