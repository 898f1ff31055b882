/*
 * Per-activity Dagger component that builds an AccessorListPresenter from AccessorListModule,
 * VisitorModule and CommonApiModule, with AppComponent supplying the rest, and injects the visitor
 * list fragment and activity.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.visitor.VisitorModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;

import dagger.Component;

@PerActivity
@Component(modules = {AccessorListModule.class, VisitorModule.class, CommonApiModule.class}, dependencies = {AppComponent.class})
public interface AccessorListComponent {

    void inject(AccessorListFragment fragment);

    void inject(AccessorListActivity activity);

    AccessorListPresenter getPresenter();
}
