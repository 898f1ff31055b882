package com.dalvebex.tongzhuogame.international.ui.call_incoming.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CallIncomingView extends MvpView {
    void showRinging();

    String getEventBus();

    String getUserName();

    void dismiss();
}
