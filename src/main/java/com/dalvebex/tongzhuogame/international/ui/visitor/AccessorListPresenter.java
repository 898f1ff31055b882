/*
 * Presenter contract for the visitor list: load wake-up info and load one page of visitors.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface AccessorListPresenter extends MvpPresenter<VisitorView> {

    void loadWakeUp();

    void loadAccessorList(int page);
}
