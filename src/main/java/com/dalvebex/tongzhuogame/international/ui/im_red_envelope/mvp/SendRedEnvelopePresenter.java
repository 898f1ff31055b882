/*
 * Presenter contract for the send screen: send an envelope with its amount, blessing and
 * signature, and load the coin balance and the envelope config.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface SendRedEnvelopePresenter extends MvpPresenter<SendRedEnvelopeView> {

    void sendRedEnvelope(int packetType, long userId, int coinAmount, String packetBlessing, String signature, Integer coinAmountList);

    void loadCoinBalance();

    void loadRedEnvelopesConfig();
}
