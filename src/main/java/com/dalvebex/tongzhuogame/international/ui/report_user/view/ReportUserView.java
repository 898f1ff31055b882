package com.dalvebex.tongzhuogame.international.ui.report_user.view;

import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import java.util.List;

/**
 * The view contract also carries Mosby's presenter type and passes ReportUserPresenter as its type
 * argument.
 */
public interface ReportUserView extends MvpPresenter<ReportUserPresenter> {

    void onReported(long userId);

    /**
     * Only avatar is marked nullable. The ids and reason list are passed straight through as
     * given.
     */
    void showReportDialog(boolean isOfficial, long userId, String reportedName, @Nullable String avatar, List<String> reportReason, long gId, String gameCode, long roomId, long mtId, long confId);
}
