/*
 * Actions the incoming-call screen can trigger: accept, reject by conversation id, and start or
 * stop watching the call state.
 */
package com.dalvebex.tongzhuogame.international.ui.call_incoming.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface CallIncomingPresenter extends MvpPresenter<CallIncomingView> {
    void accept();

    void observeCallState();

    void stopObservingCallState();

    void rejectCall(String conversationId);
}
