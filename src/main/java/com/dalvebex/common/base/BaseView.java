/*
 * View contract for screens that show and stop a progress indicator.
 */
package com.dalvebex.common.base;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BaseView extends MvpView {

    void showProgress();

    void showProgress(String content);

    void stopProgress(boolean success);
}
