package com.dalvebex.tongzhuogame.international.ui.dynamic.download;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

/**
 * Presenter side of the download screen; it also exposes the downloaded file path.
 */
public interface DownloadPresenter extends MvpPresenter<DownloadView> {

    void startDownload();

    void cancelDownload();

    void deleteFile(String filePath);

    String getFilePath();
}
