package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.contract;

import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.RedEnvelopeDetailPresenter;

/**
 * The presenter contract of the detail screen that the presenter class implements.
 */
public interface RedEnvelopeDetailMvpPresenter extends RedEnvelopeDetailPresenter {
}
