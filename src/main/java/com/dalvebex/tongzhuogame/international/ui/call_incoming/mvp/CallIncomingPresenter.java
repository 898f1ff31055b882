package com.dalvebex.tongzhuogame.international.ui.call_incoming.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface CallIncomingPresenter extends MvpPresenter<CallIncomingView> {
    void accept();

    void decline();

    void hangUp();

    void showError(String message);
}
