package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.contract;

import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.SendRedEnvelopePresenter;

/**
 * The presenter contract of the send screen that the presenter class implements.
 */
public interface SendRedEnvelopeMvpPresenter extends SendRedEnvelopePresenter {
}
