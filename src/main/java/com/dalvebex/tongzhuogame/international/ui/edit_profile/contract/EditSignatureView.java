/*
 * View for that edit screen: shows a nickname or reports an illegal signature.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface EditSignatureView extends MvpView {

    void showSignatureIllegal();

    void showNickname(String displayName);

}
