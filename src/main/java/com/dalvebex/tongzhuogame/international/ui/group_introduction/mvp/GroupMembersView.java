package com.dalvebex.tongzhuogame.international.ui.group_introduction.mvp;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface GroupMembersView extends MvpView {

    void showReasonRejected();

    /**
     * Takes a flag: true when the application went through.
     */
    void onApplyResult(boolean success);

}
