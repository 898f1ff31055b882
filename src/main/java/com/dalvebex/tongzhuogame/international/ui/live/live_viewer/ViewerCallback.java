package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

/**
 * Viewer screen hooks for finish, back press, refresh, show and hide.
 */
public interface ViewerCallback {

    void onFinish();

    void onBackPressed();

    void onRefresh();

    void onShow();

    void onHide();
}
