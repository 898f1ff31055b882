/*
 * Same pattern for the confirm step: wraps provideConfirmBindPresenter. Each get takes one
 * ConfirmBindPresenter implementation from its provider, runs it through the held module and
 * returns it under the mvp interface type.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone.di;

import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.ConfirmBindPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideConfirmBindPresenterFactory implements Factory<ConfirmBindPresenter> {

    private final BindPhoneModule module;

    private final Provider<com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindPresenter> confirmBindPresenterProvider;

    public BindPhoneModule_ProvideConfirmBindPresenterFactory(final BindPhoneModule module, final Provider<com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindPresenter> confirmBindPresenterProvider) {
        this.module = module;
        this.confirmBindPresenterProvider = confirmBindPresenterProvider;
    }

    public static BindPhoneModule_ProvideConfirmBindPresenterFactory create(BindPhoneModule module, Provider<com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindPresenter> confirmBindPresenterProvider) {
        return new BindPhoneModule_ProvideConfirmBindPresenterFactory(module, confirmBindPresenterProvider);
    }

    public static ConfirmBindPresenter proxyProvideConfirmBindPresenter(BindPhoneModule instance, com.dalvebex.tongzhuogame.international.ui.bind_phone.ConfirmBindPresenter confirmBindPresenter) {
        // Null-checks the module result, since the binding is not @Nullable, and throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideConfirmBindPresenter(confirmBindPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfirmBindPresenter get() {
        // No caching at this level; the single instance per component comes from the DoubleCheck
        // wrapper applied in DaggerBindPhoneComponent.
        return proxyProvideConfirmBindPresenter(this.module, this.confirmBindPresenterProvider.get());
    }
}
