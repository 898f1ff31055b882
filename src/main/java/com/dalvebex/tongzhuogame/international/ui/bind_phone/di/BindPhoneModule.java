package com.dalvebex.tongzhuogame.international.ui.bind_phone.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhonePresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.BindPhonePresenter;
import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.ConfirmBindPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Package-private, so code outside this package gets an instance through BindPhoneModules.create.
 * Each method exposes a presenter Impl under its interface type.
 */
@Module
class BindPhoneModule {

    @PerActivity
    @Provides
    BindPhonePresenter provideBindPhonePresenter(BindPhonePresenterImpl presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ConfirmBindPresenter provideConfirmBindPresenter(ConfirmBindPresenterImpl presenter) {
        return presenter;
    }

}
