/*
 * Drives the discussion detail screen: loading a post and its paged comments, voting, commenting
 * with optional images, starring and deleting comments, deleting the post, and following or
 * blocking users. Each action starts an Rx request, keeps it with addSubscription, and delivers
 * the result to the view only while the view is attached. Actions that reach another user also
 * push a feed notice through the ConversationManager; this is skipped when the target is the
 * current user, and the notice text comes from buildNoticeText. loadComments and loadMoreComments
 * share currentPage, and the follow and block flows also update follow state through FollowRepo
 * and UserRepo.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.discussion_group.DiscussionComment;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.model.discussion_group.VoteInfo;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionDetailView;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;

import app.chat.notify.ConversationManager;
import app.statistics.TrackParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

import top.zibin.luban.Luban;

@PerActivity
public class DiscussionPresenter extends BaseEventPresenter<DiscussionDetailView> implements DiscussionDetailPresenter {

    private final EventBus eventBus;
    private final ConversationManager messageSender;
    private final DiscussionGroupApi discussionGroupApi;
    private final BlacklistsApi blacklistsApi;
    private final FollowRepo followRepo;
    private final UserRepo userRepo;

    private final Context context;
    /**
     * Next comment page to fetch for whichever discussion was last loaded. loadComments resets it
     * to 1, and each delivered page replaces it with that page's next().
     */
    private int currentPage;
    private static final String VERIFY_ERROR_CODE = "VERIFY_ERROR";
    private static final int PAGE_SIZE = 20;

    @Inject
    DiscussionPresenter(EventBus eventBus, DiscussionGroupApi discussionGroupApi, BlacklistsApi blacklistsApi, ConversationManager messageSender,
                        FollowRepo followRepo, Context context, UserRepo userRepo) {
        this.eventBus = eventBus;
        this.context = context;
        this.discussionGroupApi = discussionGroupApi;
        this.blacklistsApi = blacklistsApi;
        this.messageSender = messageSender;
        this.followRepo = followRepo;
        this.userRepo = userRepo;
    }


    @Override
    public void loadComments(long discussionId) {
        // Restarting at page 1 lets loadMoreComments continue from this list. The view gets
        // setComments, so the previous list is replaced rather than extended.
        currentPage = 1;
        addSubscription(discussionGroupApi
                .getDiscussionComments(discussionId, currentPage, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(pageComments -> isViewAttached())
                .subscribe(pageComments -> {
                            // The end flag compares the page just requested with total_page before
                            // currentPage moves on, so page 2 of 2 gives true. Errors go to the
                            // ignore handler, and the view gets no failure callback.
                            getView().setComments(pageComments.data(), currentPage >= pageComments.total_page());
                            currentPage = pageComments.next();
                        },
                        RxUtils.IgnoreErrorProcessor
                ));
    }


    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadMoreComments(long discussionId) {
        // Uses whatever currentPage the last delivered page left. If the view was detached when
        // that page arrived, the filter dropped it and currentPage did not advance, so the same
        // page is requested again.
        addSubscription(discussionGroupApi
                .getDiscussionComments(discussionId, currentPage, PAGE_SIZE)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(pageComments -> isViewAttached())
                .subscribe(pageComments -> {
                            getView().appendComments(pageComments.data(), currentPage >= pageComments.total_page());
                            currentPage = pageComments.next();
                        },
                        RxUtils.IgnoreErrorProcessor
                ));

    }


    @Override
    public void deleteDiscussion(long discussionId) {
        // The filter lets through only a successful result while the view is attached. A failed
        // delete therefore reaches the view as nothing at all rather than as an error.
        addSubscription(discussionGroupApi.deleteDiscussion(discussionId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached() && result.isSuccess())
                .subscribe(result -> getView().onDiscussionDeleted(), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void blockUser(long userId) {

        // The cleanup in doOnNext runs only after the block request emits, in this order: clear
        // the chat with the user, send a block command, drop them as follower and as followed,
        // then save a local notice. Nothing is reported to the view, and errors from any step go
        // to the ignore handler.
        addSubscription(blacklistsApi.blockUserMsgNotification(userId)
                .doOnNext(blockUserResult -> {
                    messageSender.clearMessages(String.valueOf(userId));
                    messageSender.sendRelationCommand(String.valueOf(userId), "block");

                    // Each deletion waits with toBlocking().first(). onErrorReturn turns a failure
                    // into null, so a failed unfollow does not stop the later steps or fail the
                    // whole chain.
                    followRepo.deleteFollower(userId)
                            .onErrorReturn(throwable -> null)
                            .toBlocking()
                            .first();

                    followRepo.deleteFollowing(userId)
                            .onErrorReturn(throwable -> null)
                            .toBlocking()
                            .first();

                    messageSender.saveNotice(String.valueOf(userId), context.getResources().getString(R.string.add_to_black_list_tips));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(blockUserResult -> {
                }, RxUtils.IgnoreErrorProcessor));
    }


    @Override
    public void loadDiscussionDetail(long discussionId) {
        addSubscription(discussionGroupApi.getDiscussionDetail(discussionId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(discussionInfo -> isViewAttached())
                .subscribe(discussionInfo -> getView().onDiscussionLoaded(discussionInfo), throwable -> {
                    // Every failure goes to the ignore handler first. Only error code 26004 also
                    // tells the view the discussion was not found; other errors leave the view
                    // unchanged.
                    RxUtils.IgnoreErrorProcessor.call(throwable);
                    if (26004 == RetrofitUtils.getErrorCode(throwable)) {
                        getView().onDiscussionNotFound();
                    }
                }));
    }

    @Override
    public void vote(int position, long discussionId, VoteInfo voteInfo, DiscussionInfo discussionInfo) {
        // Sends the chosen option's id. On success the post author gets a vote notice unless they
        // are the current user, and the view gets the position back so it can update that row.
        addSubscription(discussionGroupApi.vote(discussionId, voteInfo.id())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(voteResult -> isViewAttached())
                .subscribe(voteResult -> {

                    if (!AppLike.isMyself(discussionInfo.uid())) {
                        messageSender.notifyFeedNotice(String.valueOf(discussionInfo.uid()),
                                FeedNoticeInfo.create(
                                        String.valueOf(discussionInfo.id()),
                                        AppLike.selfUid(),
                                        AppLike.selfName(),
                                        AppLike.selfAvatar(),
                                        discussionInfo.cover_url(),
                                        "vote",
                                        voteInfo.content(),
                                        discussionInfo.id(),
                                        "post_notice", null,
                                        buildNoticeText("vote", voteInfo.content())
                                ));
                    }

                    getView().onVoteResult(position, voteInfo, voteResult);
                }, RxUtils.IgnoreErrorProcessor));

    }

    /**
     * Maps a notice type to its localized template with content filled in. Any type other than
     * vote, reply or message yields an empty string.
     */
    private String buildNoticeText(String type, String content) {
        switch (type) {
            case "vote":
                return context.getString(R.string.feed_notice_vote, content);
            case "reply":
                return context.getString(R.string.feed_notice_reply, content);
            case "message":
                return context.getString(R.string.feed_notice_message, content);
        }
        return "";

    }

    @Override
    public void sendComment(DiscussionInfo discussionInfo, String fType, String content, List<String> pictures, Long commentId, Long toUid) {

        // A null discussion makes the call do nothing, with no view callback.
        if (discussionInfo == null) {
            return;
        }

        Observable<DiscussionComment> observable;

        // With pictures, the chain first turns paths into files and then builds one multipart map;
        // without pictures, only the text fields are sent. Both branches end in the same comment
        // call and subscriber.
        if (pictures != null && !pictures.isEmpty()) {
            observable = Observable.just(pictures)
                    .map(paths -> {
                        List<File> files = new ArrayList<>();
                        List<File> list = null;
                        // The try wraps the whole loop, so an exception from any path ends it, and
                        // only the files gathered before that point are uploaded.
                        try {
                            for (String string : paths) {
                                if (string.endsWith("gif") || string.endsWith("GIF")) { //gif 不压缩，直接上传
                                    files.add(new File(string));
                                } else {
                                    // Non-gif images go through Luban, whose get() compresses
                                    // synchronously inside this map step and returns a list. Only
                                    // the first file of that list is kept.
                                    list = Luban.with(context)
                                            .load(string)
                                            .ignoreBy(50)
                                            .get();
                                    files.add(list.get(0));
                                }
                            }
                        } catch (Exception ignored) {

                        }

                        return files;
                    })
                    .flatMap(files -> {
                        Map<String, RequestBody> map = new HashMap<>();

                        for (int i = 0; i < files.size(); i++) {
                            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                            // The key closes the part name's quote and adds a filename attribute.
                            // For i = 0 and a.jpg, the part is named pic_1 with filename a.jpg.
                            // Parts are numbered from 1.
                            map.put("pic_" + (i + 1) + "\"; filename=\"" + files.get(i).getName(), image);
                        }

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Decoding with inJustDecodeBounds reads only the first file's width and
                        // height, without loading its pixels.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(files.get(0).getAbsolutePath(), options);

                        //第一张图片的宽高比
                        float scale = (float) options.outWidth / options.outHeight;
                        // For a 1080 by 1920 first image the scale is 1080 / 1920 = 0.5625, sent
                        // as text under pic_1_scale.
                        map.put("pic_1_scale", RequestBody.create(MediaType.parse("multipart/form-text"), String.valueOf(scale)));

                        putCommentFields(fType, content, commentId, toUid, map);

                        return discussionGroupApi.comment(discussionInfo.id(), map);
                    });

        } else {
            HashMap<String, RequestBody> map = new HashMap<>();

            putCommentFields(fType, content, commentId, toUid, map);

            observable = discussionGroupApi.comment(discussionInfo.id(), map);
        }

        addSubscription(observable.compose(RxUtils.rxSchedulerHelper())
                .filter(discussionComment -> isViewAttached())
                .subscribe(comment -> {

                    // The notice goes to the replied-to user when toUid is given, and otherwise to
                    // the post author. A comment on one's own post without toUid sends no notice.
                    long id = toUid == null ? discussionInfo.uid() : toUid;

                    if (!AppLike.isMyself(id)) {

                        // No commentId means a top-level comment, sent as message with the
                        // discussion id as the notice target. With a commentId it is a reply, and
                        // the notice targets that comment.
                        String type = commentId == null ? "message" : "reply";
                        messageSender.notifyFeedNotice(
                                String.valueOf(id),
                                FeedNoticeInfo.create(
                                        String.valueOf(discussionInfo.id()),
                                        AppLike.selfUid(),
                                        AppLike.selfName(),
                                        AppLike.selfAvatar(),
                                        discussionInfo.cover_url(),
                                        type,
                                        content,
                                        commentId == null ? discussionInfo.id() : commentId,
                                        "post_notice",
                                        null, buildNoticeText(type, content)
                                )
                        );
                    }

                    getView().addComment(comment);
                }, throwable -> {
                    // Error code 10015 gets its own view callback for a failed verification, and
                    // any other error gets the generic comment failure. Both paths then pass the
                    // error to the ignore handler.
                    if (RetrofitUtils.getErrorCode(throwable) == 10015) {
                        getView().onCommentVerifyFailed();
                    } else {
                        getView().onCommentFailed();
                    }
                    RxUtils.IgnoreErrorProcessor.call(throwable);
                }));

    }

    /**
     * Adds the text parts of a comment. f_type is always added, content only when non-empty, and
     * comment_id and to_uid only when set.
     */
    private void putCommentFields(String fType, String content, Long commentId, Long toUid, Map<String, RequestBody> map) {
        map.put("f_type", RequestBody.create(MediaType.parse("multipart/form-text"), fType));
        if (!TextUtils.isEmpty(content)) {
            map.put("content", RequestBody.create(MediaType.parse("multipart/form-text"), content));
        }
        if (commentId != null) {
            map.put("comment_id", RequestBody.create(MediaType.parse("multipart/form-text"), commentId.toString()));
        }
        if (toUid != null) {
            map.put("to_uid", RequestBody.create(MediaType.parse("multipart/form-text"), toUid.toString()));
        }
    }

    @Override
    public void deleteComment(DiscussionComment comment) {
        addSubscription(discussionGroupApi.deleteComment(comment.id())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> {
                    // The view removes the comment only on a successful result. A failed result or
                    // an error leaves the list unchanged.
                    if (result.isSuccess()) {
                        getView().removeComment(comment);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }


    @Override
    public void starComment(DiscussionInfo discussionInfo, DiscussionComment comment, boolean isStar, long userId) {
        // The request does not depend on isStar. isStar only controls whether the commenter,
        // userId, is notified, and only a successful result while the view is attached gets that
        // far.
        addSubscription(
                discussionGroupApi.startComment(comment.id())
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(result -> isViewAttached() && result.isSuccess())
                        .subscribe(result -> {

                            // The star notice carries empty content, target 0 and no text, unlike
                            // the vote and comment notices.
                            if (!AppLike.isMyself(userId) && isStar) {
                                messageSender.notifyFeedNotice(String.valueOf(userId), FeedNoticeInfo.create(
                                        String.valueOf(discussionInfo.id()),
                                        AppLike.selfUid(),
                                        AppLike.selfName(),
                                        AppLike.selfAvatar(),
                                        discussionInfo.cover_url(),
                                        "star_post_comment",
                                        "",
                                        0L,
                                        "post_notice", null, null));
                            }
                        }, RxUtils.IgnoreErrorProcessor));

    }

    @Override
    public void follow(long userId, String source, String remark, int position) {
        // The track event is sent before the request, so it is recorded even when the follow
        // fails.
        AppLike.getTrackManager().track("follow", TrackParams.followParams(userId, source));
        addSubscription(followRepo.addFollowing(userId, source)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(base -> isViewAttached())
                .subscribe(base -> {

                            // Only a successful result updates the push nickname and refreshes
                            // follow state. The view is marked followed and RelationshipOptions is
                            // posted for any delivered result.
                            if (base.isSuccess()) {
                                messageSender.updatePushNickname(String.valueOf(userId), remark, source);
                                refreshFollowState(userId);
                            }
                            getView().markAnchorFollowed(position);
                            eventBus.post(new RelationshipOptions(userId));
                        },
                        RxUtils.NetErrorProcessor));
    }

    /**
     * Re-fetches the user and syncs the conversation only when they are a Friend or follow back.
     * Other users and errors lead to nothing.
     */
    private void refreshFollowState(long userId) {
        addSubscription(userRepo.refreshUserInfo(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userInfoModel -> userInfoModel instanceof Friend || userInfoModel.is_follower())
                .subscribe(result -> {
                    messageSender.syncConversation(String.valueOf(userId));
                }, throwable -> RxUtils.IgnoreErrorProcessor.call(throwable)));
    }

}
