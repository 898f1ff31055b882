/*
 * Binds each mvp presenter interface to its concrete presenter class, scoped per activity.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.RedEnvelopeDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.SendRedEnvelopePresenter;

import dagger.Module;
import dagger.Provides;

@Module
class RedEnvelopeModule {

    @Provides
    @PerActivity
    SendRedEnvelopePresenter provideSendRedEnvelopePresenter(com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopePresenter sendRepository) {
        return sendRepository;
    }

    /**
     * Same binding for the detail presenter.
     */
    @Provides
    @PerActivity
    RedEnvelopeDetailPresenter provideRedEnvelopeDetailPresenter(com.dalvebex.tongzhuogame.international.ui.im_red_envelope.RedEnvelopeDetailPresenter detailRepository) {
        return detailRepository;
    }

}
