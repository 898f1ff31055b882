/*
 * Supplies the presenter on demand: it pulls an implementation from its provider, routes it
 * through CallIncomingModule and rejects a null result.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming.di;

import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.mvp.CallIncomingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallIncomingPresenterFactory implements Factory<CallIncomingPresenter> {
    private final CallIncomingModule module;
    private final Provider<CallIncomingPresenterImpl> implProvider;

    public CallIncomingPresenterFactory(CallIncomingModule module, Provider<CallIncomingPresenterImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static CallIncomingPresenterFactory create(CallIncomingModule module, Provider<CallIncomingPresenterImpl> implProvider) {
        return new CallIncomingPresenterFactory(module, implProvider);
    }

    public static CallIncomingPresenter providePresenter(CallIncomingModule module, CallIncomingPresenterImpl impl) {
        // Passes the module's result through unchanged, but throws a NullPointerException with
        // this message when the module returns null.
        return Preconditions.checkNotNull(module.providePresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CallIncomingPresenter get() {
        // Each call asks implProvider again; any caching comes from the provider that was handed
        // in, such as the DoubleCheck wrapper in the component.
        return providePresenter(module, implProvider.get());
    }
}
