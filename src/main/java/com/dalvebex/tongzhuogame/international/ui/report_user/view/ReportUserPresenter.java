/*
 * Mosby view callbacks signalling whether a user report failed or succeeded.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ReportUserPresenter extends MvpView {

    void onReportFailed();

    void onReportSucceeded();
}
