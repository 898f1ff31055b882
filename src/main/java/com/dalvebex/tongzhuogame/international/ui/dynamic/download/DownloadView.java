/*
 * View contract the download presenter reports to: each download progress event as an object, plus
 * a bare integer status change.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic.download;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ui.dynamic.event.DownloadEvent;

public interface DownloadView extends MvpView {

    void onDownloadEvent(DownloadEvent downloadEvent);

    void onStatusChanged(int status);
}
