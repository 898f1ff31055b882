/*
 * Binds the AccessorListPresenter interface to AccessorListPresenterImpl, one instance per
 * activity scope.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import com.dalvebex.common.di.PerActivity;

import dagger.Provides;

@dagger.Module
public class AccessorListModule {

    @Provides
    @PerActivity
    AccessorListPresenter providePresenter(AccessorListPresenterImpl presenter) {
        return presenter;
    }

}
