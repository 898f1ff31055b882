/*
 * Presenter bound to EditWorthView with two price operations, one taking only a long price.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface EditWorthPresenter extends MvpPresenter<EditWorthView> {

    void voiceChatPrice(long price);

    void updateVoiceChatPrice(long voiceChatPrice, int value);
}
