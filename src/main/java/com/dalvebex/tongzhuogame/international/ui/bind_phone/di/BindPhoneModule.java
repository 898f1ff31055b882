/*
 * Binds each mvp presenter interface to the same-named implementation class in the parent
 * bind_phone package by returning the injected instance unchanged. @PerActivity limits each to one
 * instance per component.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.BindPhonePresenter;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.ConfirmBindPresenter;

import dagger.Module;
import dagger.Provides;

@Module
class BindPhoneModule {

    @PerActivity
    @Provides
    BindPhonePresenter provideBindPhonePresenter(com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhonePresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ConfirmBindPresenter provideConfirmBindPresenter(com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindPresenter presenter) {
        return presenter;
    }

}
