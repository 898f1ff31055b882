/*
 * Mosby presenter contract, paired with ReportUserPresenter as its view, for blocking a user or
 * submitting a report about them.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user.view;

import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import java.util.List;

public interface ReportUserView extends MvpPresenter<ReportUserPresenter> {

    void blockUser(long userId);

    /**
     * Only reasonDetail is marked nullable; every other argument is expected.
     */
    void submitReport(boolean is_group, long dst_uid, String reason, @Nullable String reasonDetail, List<String> fileList, long reported_room_id, String reported_feed_id, long reported_feed_comment_id, long reported_discussion_id, long reported_discussion_comment_id);
}
