/*
 * Callbacks the send presenter drives: the balance and config results, confirmation that an
 * envelope was sent, and a notice that its content was rejected.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.red_envelopes.RedEnvelopesConfig;
import com.dalvebex.model.user_info.types.UserCoin;

public interface SendRedEnvelopeView extends MvpView {

    void showUserCoin(UserCoin userCoin);

    void showRedEnvelopesConfig(RedEnvelopesConfig redEnvelopesConfig);

    void onRedEnvelopeSent();

    void showContentRejected();
}
