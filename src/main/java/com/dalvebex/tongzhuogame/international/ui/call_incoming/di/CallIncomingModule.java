/*
 * Binds the presenter interface to its implementation, so anything asking for
 * CallIncomingPresenter receives the injected CallIncomingPresenterImpl.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.CallIncomingPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.call_incoming.mvp.CallIncomingPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CallIncomingModule {
    /**
     * Activity-scoped, so the component caches this result once per component instance.
     */
    @PerActivity
    @Provides
    CallIncomingPresenter providePresenter(CallIncomingPresenterImpl impl) {
        return impl;
    }
}
