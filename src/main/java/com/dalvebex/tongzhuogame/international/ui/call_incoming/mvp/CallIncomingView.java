/*
 * Callbacks and queries the presenter uses on the incoming-call screen.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CallIncomingView extends MvpView {
    void onCallDisconnected();

    String getConversationId();

    String getUserName();

    void showNetworkUnstable();
}
