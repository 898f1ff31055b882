/*
 * MVP contract pairing a presenter and a view that add nothing beyond Mosby's base interfaces.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface EmptyContract {

    interface EmptyPresenter extends MvpPresenter<EmptyView2> {
    }

    interface EmptyView2 extends MvpView {
    }
}
