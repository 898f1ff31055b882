/*
 * Callback contract with three void methods: one takes a RedEnvelopesDetailInfo, and the other two
 * take nothing.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live;

import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;

public interface RedEnvelopeView {

    void showRedEnvelopeDetail(RedEnvelopesDetailInfo redEnvelope);

    void dismissRedEnvelope();

    void refreshRedEnvelopes();

}
