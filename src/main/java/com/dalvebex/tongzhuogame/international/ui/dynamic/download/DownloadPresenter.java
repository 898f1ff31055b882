/*
 * Presenter contract for a download screen paired with DownloadView: refresh user info, watch
 * download events, follow a user by id and return a file path.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic.download;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface DownloadPresenter extends MvpPresenter<DownloadView> {

    void refreshUserInfo();

    void observeDownloadEvents();

    void addFollowing(String userId);

    String getFilePath();
}
