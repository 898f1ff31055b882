/*
 * Handles the two network actions of the report-user screen: blocking a user and submitting a
 * report. blockUser calls the blacklist API. On success it clears the local chat with that user
 * and sends a block command, then saves a notice if a conversation still exists; errors go to the
 * ignoring handler. submitReport builds text parts from whichever ids are set and optionally
 * compresses the chosen images into file parts. It then sends a group or user report and tells the
 * view of success only while the view is attached.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.statistics.TrackParams;

import app.chat.notify.ConversationManager;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.report_user.view.ReportUserView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Scoped per activity, so within one component every request returns the same presenter.
 */
@PerActivity
public class ReportUserPresenter extends BaseEventPresenter<com.dalvebex.tongzhuogame.international.ui.report_user.view.ReportUserPresenter> implements ReportUserView {

    private final EventBus eventBus;
    private final CommonApi commonApi;
    private final BlacklistsApi blacklistsApi;
    private final ConversationManager chatManager;
    /**
     * Used both to compress images and to look up the notice string saved after blocking.
     */
    private final Context context;

    @Inject
    ReportUserPresenter(EventBus eventBus,
                        CommonApi commonApi,
                        BlacklistsApi blacklistsApi,
                        ConversationManager chatManager,
                        Context context) {
        this.eventBus = eventBus;
        this.commonApi = commonApi;
        this.context = context;
        this.blacklistsApi = blacklistsApi;
        this.chatManager = chatManager;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void blockUser(final long uid) {
        // doOnNext sits before observeOn, so clearing the chat and sending the block command run
        // on the thread the API emits on; the conversation lookup and notice come after the switch
        // to the main thread.
        blacklistsApi.blockUserMsgNotification(uid)
                .doOnNext(blockUserResult -> {
                    chatManager.clearMessages(String.valueOf(uid));
                    chatManager.sendRelationCommand(String.valueOf(uid), "block");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(blockUserResult -> chatManager.findConversation(String.valueOf(uid)))
                .filter(conversation -> conversation != null)
                .subscribe(conversation -> {
                    chatManager.saveNotice(String.valueOf(uid),
                            context.getResources().getString(R.string.add_to_black_list_tips));
                }, RxUtils.IgnoreErrorProcessor);
    }

    @Override
    public void submitReport(boolean is_group, long dst_uid, String reason, @Nullable String reasonDetail,
                                 List<String> fileList, long reported_room_id, String reported_feed_id, long reported_feed_comment_id, long reported_discussion_id, long reported_discussion_comment_id) {
        // Converted only for the image compressor, which is used in the branch with images.
        List<File> files = new ArrayList<>();
        for (String path : fileList) {
            files.add(new File(path));
        }
        // init params
        Map<String, RequestBody> params = new HashMap<>();
        //举报原因
        RequestBody reason2 = RequestBody.create(MediaType.parse("multipart/form-text"), reason);
        // The reason is always sent; the fields below are added only when set.
        params.put("reason", reason2);
        //详细原因
        if (TextUtils.equals(reason, "other")) {
            RequestBody reasonDetailBody = RequestBody.create(MediaType.parse("multipart/form-text"), reasonDetail);
            params.put("reason_detail", reasonDetailBody);
        }

        //房间号
        if (reported_room_id > 0) {
            RequestBody roomID = RequestBody.create(MediaType.parse("multipart/form-text"), String.valueOf(reported_room_id));
            params.put("reported_room_id", roomID);
        }
        //被举报的feed id
        if (!TextUtils.isEmpty(reported_feed_id)) {
            RequestBody feedID = RequestBody.create(MediaType.parse("multipart/form-text"), reported_feed_id);
            params.put("reported_feed_id", feedID);
            AppLike.getTrackManager().track("feed_report", TrackParams.feedParams(reported_feed_id));
        }
        //被举报的feed评论id
        if (reported_feed_comment_id > 0) {
            RequestBody commentID = RequestBody.create(MediaType.parse("multipart/form-text"), String.valueOf(reported_feed_comment_id));
            params.put("reported_feed_comment_id", commentID);
            // The comment event carries both the comment id and the feed id, and the feed id may
            // be empty here.
            AppLike.getTrackManager().track("feed_comment_report", TrackParams
                    .feedCommentParams(reported_feed_comment_id, reported_feed_id));
        }
        // add discussion id
        if (reported_discussion_id > 0) {
            params.put("reported_discussion_id", RequestBody.create(MediaType
                    .parse("multipart/form-text"), reported_discussion_id + ""));
        }
        // add discussion comment id
        if (reported_discussion_comment_id > 0) {
            params.put("reported_discussion_comment_id", RequestBody.create(MediaType
                    .parse("multipart/form-text"), reported_discussion_comment_id + ""));
        }
        // An empty list skips compression and sends an empty file map; fileList must not be null,
        // because the loop above and this size() call read it.
        if (fileList.size() == 0) {
            // without images
            Map<String, RequestBody> multipartBody = new HashMap<>();

            addSubscription((is_group ? commonApi.reportGroup(dst_uid, params, multipartBody) :
                    commonApi.reportUser(dst_uid, params, multipartBody))
                    .compose(RxUtils.rxSchedulerHelper())
                    .filter(response -> isViewAttached())
                    .subscribe(response -> {
                        getView().onReportSucceeded();

                    }, throwable -> {
                        getView().onReportFailed();
                        RxUtils.IgnoreErrorProcessor.call(throwable);
                    })
            );

        } else {
            // with images
            addSubscription(me.shaohui.advancedluban.Luban.compress(context, files).asListObservable()
                    .flatMap(compressedFiles -> {
                        // init multipart/form-data
                        Map<String, RequestBody> imageParams = new HashMap<>();

                        // Parts are numbered from 1: the second compressed file, b.jpg, gets a key
                        // that starts with pic_2 and carries a filename clause naming b.jpg.
                        for (int i = 0; i < compressedFiles.size(); i++) {
                            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFiles.get(i));
                            imageParams.put("pic_" + (i + 1) + "\"; filename=\"" + compressedFiles.get(i).getName(), fileBody);
                        }
                        // dst_uid is sent as the group id or the user id depending on is_group,
                        // the same choice as in the branch without images.
                        return is_group ? commonApi.reportGroup(dst_uid, params, imageParams) :
                                commonApi.reportUser(dst_uid, params, imageParams);
                    })
                    .compose(RxUtils.rxSchedulerHelper())
                    .filter(response -> isViewAttached())
                    .subscribe(response -> {
                        getView().onReportSucceeded();

                    }, throwable -> {
                        getView().onReportFailed();
                        RxUtils.IgnoreErrorProcessor.call(throwable);
                    })
            );
        }
    }
}
