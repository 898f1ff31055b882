/*
 * Declares the two callbacks through which a presenter hands wake-up info and an accessor list to
 * its MVP view.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.user_info.WakeUpInfo;
import com.dalvebex.model.visitor.AccessorList;

public interface VisitorView extends MvpView {

    void showWakeUpInfo(WakeUpInfo wakeUpInfo);

    void showAccessorList(AccessorList list);
}
