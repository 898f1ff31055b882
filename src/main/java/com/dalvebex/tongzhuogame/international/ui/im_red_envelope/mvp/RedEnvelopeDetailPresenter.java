/*
 * Presenter contract that loads one envelope's detail by packet id for its view.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface RedEnvelopeDetailPresenter extends MvpPresenter<RedEnvelopeDetailView> {

    void loadDetail(long packetId);
}
