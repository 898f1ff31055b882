/*
 * Adapts BindPhoneModule.provideBindPhonePresenter to Dagger's Factory interface. Each get takes
 * one implementation from the held provider, passes it through the module and returns it typed as
 * the mvp interface. It adds no caching itself; DaggerBindPhoneComponent wraps it in DoubleCheck.
 */
package com.dalvebex.tongzhuogame.international.ui.bind_phone.di;

import com.dalvebex.tongzhuogame.international.ui.bind_phone.mvp.BindPhonePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideBindPhonePresenterFactory implements Factory<BindPhonePresenter> {

    private final BindPhoneModule module;

    private final Provider<com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhonePresenter> bindPhonePresenterProvider;

    public BindPhoneModule_ProvideBindPhonePresenterFactory(final BindPhoneModule module, final Provider<com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhonePresenter> bindPhonePresenterProvider) {
        this.module = module;
        this.bindPhonePresenterProvider = bindPhonePresenterProvider;
    }

    public static BindPhoneModule_ProvideBindPhonePresenterFactory create(BindPhoneModule module, Provider<com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhonePresenter> bindPhonePresenterProvider) {
        return new BindPhoneModule_ProvideBindPhonePresenterFactory(module, bindPhonePresenterProvider);
    }

    /**
     * Static, so it needs only a module and an implementation. A null from the module throws
     * NullPointerException with the message below.
     */
    public static BindPhonePresenter proxyProvideBindPhonePresenter(BindPhoneModule instance, com.dalvebex.tongzhuogame.international.ui.bind_phone.BindPhonePresenter bindPhonePresenter) {
        return Preconditions.checkNotNull(instance.provideBindPhonePresenter(bindPhonePresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BindPhonePresenter get() {
        // Queries the implementation provider on every call.
        return proxyProvideBindPhonePresenter(this.module, this.bindPhonePresenterProvider.get());
    }
}
