package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

/**
 * Viewer screen hooks: back press, connection lost and regained, and header hidden (landscape)
 * and shown again (portrait).
 */
public interface ViewerCallback {

    void showNetError();

    void onBackPressed();

    void onComeBack();

    void showHeader();

    void hideHeader();
}
