/*
 * Callbacks the detail presenter drives: one shows the envelope's detail info, the other its
 * RedEnvelopeSnatchList.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;

public interface RedEnvelopeDetailView extends MvpView {

    void showDetailInfo(RedEnvelopesDetailInfo detailInfo);

    void showSnatchList(RedEnvelopeSnatchList snatchList);

}
