/*
 * Presenter bound to EditSignatureView whose only operation takes a display name string.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface EditSignaturePresenter extends MvpPresenter<EditSignatureView> {

    void updateDisplayName(String displayName);
}
