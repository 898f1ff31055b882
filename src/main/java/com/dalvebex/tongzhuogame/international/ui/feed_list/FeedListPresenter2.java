/*
 * Backs a feed detail screen: loading one feed, following or blocking its poster, liking, gifting,
 * commenting by text or voice, deleting posts and comments, playing a post's voice clip and
 * loading share info. Each action builds an Rx chain and registers it through addSubscription, and
 * most chains drop results once isViewAttached is false before calling the view. A successful like
 * or comment aimed at another user also pushes a feed notice through the conversation manager. A
 * voice comment decodes the recording to PCM, pairs it with a token, sends it for speech
 * recognition, checks the transcript, and only then uploads the original recording. Playing and
 * stopping audio run on one shared single-thread executor.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.facebook.GraphRequest;
import com.github.piasy.rxandroidaudio.PlayConfig;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.VerifyResult;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.common.TokenInfo;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedComment;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedDetailPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedDetailView;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;

import app.chat.notify.ConversationManager;
import app.statistics.TrackParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

@PerActivity
public class FeedListPresenter2 extends BaseEventPresenter<FeedDetailView> implements FeedDetailPresenter {

    /**
     * Compared with a failed text comment's exception message; a match shows the rejected-comment
     * view instead of a toast.
     */
    private static final String VERIFY_ERROR_TAG = "VERIFY_ERROR";
    private final Context context;
    private final EventBus eventBus;
    private final UserRepo userRepo;
    private final FeedApi feedApi;
    private final CommonApi commonApi;
    private final BlacklistsApi blacklistsApi;
    private final ConversationManager imManager;
    private final FollowRepo followRepo;
    /**
     * Used by the voice download in playVoice(String), which writes to the same path the local
     * lookup checks.
     */
    private final OkHttpClient httpClient;
    /**
     * Only loadShareInfo reads this.
     */
    private PagoShareApi pagoShareApi;


    /**
     * One thread shared by the audio player work in stopVoice and playVoice, so those
     * tasks run one at a time in submission order.
     */
    private final Executor executor;

    /**
     * Each presenter instance creates its own single-thread executor here, so play and stop calls
     * are ordered per presenter, not across presenters.
     */
    @Inject
    FeedListPresenter2(EventBus eventBus, FeedApi feedApi, CommonApi commonApi, BlacklistsApi blacklistsApi,
                      ConversationManager imManager, FollowRepo followRepo, UserRepo userRepo, Context context,
                       OkHttpClient httpClient, PagoShareApi pagoShareApi) {
        this.eventBus = eventBus;
        this.feedApi = feedApi;
        this.commonApi = commonApi;
        this.blacklistsApi = blacklistsApi;
        this.imManager = imManager;
        this.followRepo = followRepo;
        this.userRepo = userRepo;
        this.context = context;
        this.httpClient = httpClient;
        this.pagoShareApi = pagoShareApi;
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Fixed file name in the voice directory, so decodeAudioToPcm and sendVoiceComment read the
     * same recording.
     */
    private File voiceCommentFile() {
        return new File(PathManager.voiceDir(context) + File.separator + "voice_comment.aac");
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * Tracking fires before the request, so it is recorded even when the follow fails.
     */
    @Override
    public void followUser(long postId, String feedId, String remark) {
        AppLike.getTrackManager().track("follow", TrackParams.followParams(postId, feedId));
        addSubscription(followRepo.addFollowing(postId, feedId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> {
                    // Only on success is the push nickname set to remark and the follow state
                    // refreshed; the view callback and the relationship event below run whether or
                    // not the result was a success.
                    if (result.isSuccess()) {
                        imManager.updatePushNickname(String.valueOf(postId), remark, feedId);
                        refreshFollowState(postId);
                    }
                    getView().onUserFollowed();
                    eventBus.post(new RelationshipOptions(postId));
                }, e -> {
                    getView().onCommentPosted();
                    RxUtils.NetErrorProcessor.call(e);
                }));
    }

    /**
     * Refreshes the user's info and syncs the conversation only when the refreshed model is a
     * Friend or reports is_follower; any other result is dropped and errors are ignored.
     */
    private void refreshFollowState(long userId) {
        addSubscription(userRepo.refreshUserInfo(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userInfoModel -> userInfoModel instanceof Friend || userInfoModel.is_follower())
                .subscribe(userInfoModel ->
                        imManager.syncConversation(String.valueOf(userId)), RxUtils.IgnoreErrorProcessor));
    }
    @Override
    public void deleteFeed(String feedId) {
        AppLike.getTrackManager().track("feed_delete", TrackParams.feedParams(feedId));
        addSubscription(feedApi.deleteFeed(feedId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        getView().onFeedDeleted();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void blockUser(long postId) {
        // The side effects in doOnNext run on the io scheduler, which lets the two blocking
        // unfollow calls wait without holding the main thread.
        addSubscription(blacklistsApi.blockUserMsgNotification(postId)
                .doOnNext(blockUserResult -> {
                    // Order is: clear local messages, send the block command, drop both follow
                    // directions, then save a notice into the conversation.
                    imManager.clearMessages(String.valueOf(postId));
                    imManager.sendRelationCommand(String.valueOf(postId), "block");
                    // onErrorReturn(null) lets a failed unfollow yield a value instead of an
                    // error, so blocking still goes on to the other direction and the notice.
                    followRepo.deleteFollower(postId).onErrorReturn(e -> null).toBlocking().first();
                    followRepo.deleteFollowing(postId).onErrorReturn(e -> null).toBlocking().first();
                    imManager.saveNotice(String.valueOf(postId),context.getResources().getString(R.string.add_to_black_list_tips));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(blockUserResult -> {
                },RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadFeedDetail(String feedId) {
        addSubscription(feedApi.getFeed(feedId)
                .map(feedInfo -> {
                    // Blocks until the first emission of the poster's display name (remark or
                    // username), then swaps that name into the feed before it reaches the view.
                    String name = userRepo.usernameOrRemark(feedInfo.feed().feed_user().uid()).toBlocking().first();
                    return feedInfo.updateName(feedInfo.feed(), name);
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(feedDetailInfo -> isViewAttached())
                .subscribe(feedDetailInfo -> {

                    getView().showFeedDetailInfo(feedDetailInfo);
                }, e -> {
                    // The error is always passed to the ignore processor first; only the 22701
                    // code also tells the view the feed is missing.
                    RxUtils.IgnoreErrorProcessor.call(e);
                    if (22701 == RetrofitUtils.getErrorCode(e)) {
                        getView().onFeedNotFound();
                    }
                }));
    }

    @Override
    public void playVoice(String feedId) {
        String path = PathManager.aacPath(context, feedId);

        // local yields the file at path only when it already exists. proxy targets the same path
        // through httpClient.
        Observable<File> local = Observable.fromCallable((Callable<File>) () -> new File(path)).filter(File::exists);
        Observable<File> proxy = Observable.just(feedId).flatMap(FileUtils.downloadFile(httpClient, path));
        // concat subscribes to proxy only after local completes empty, and first() takes one file,
        // so a cached clip is never downloaded again; if neither yields a file, first() errors
        // into NetErrorProcessor.
        addSubscription(Observable.concat(local, proxy)
                .first()
                .subscribeOn(Schedulers.io())
                .subscribe(audio -> {
                            // Hands off to the private overload, which moves playback onto the
                            // shared executor.
                            playVoice(audio);
                        }
                        , RxUtils.NetErrorProcessor));
    }

    @Override
    public void stopVoice() {

        // defer makes stopPlay run on the executor thread at subscription, queued behind any
        // pending play task, rather than on the caller's thread.
        addSubscription(
                Observable.defer(() -> Observable.just(RxAudioPlayer.getInstance().stopPlay()))
                        .subscribeOn(Schedulers.from(executor))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(success -> {
                                    if (isViewAttached()) {
                                        getView().onVoiceStopped();
                                    }

                                }
                                , RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void updateFeedLike(FeedInfo feedInfo, final boolean hasLiked, String feedId) {
        // Event name follows the flag: "feed_like" when hasLiked is true, "feed_unlike" otherwise.
        AppLike.getTrackManager().track(hasLiked ? "feed_like" : "feed_unlike",
                TrackParams.likeParams(feedInfo.uniq_id(), feedId));
        // The same flag picks the request: starFeed for a like, unStarFeed for an unlike, both
        // keyed by uniq_id.
        addSubscription((hasLiked ? feedApi.starFeed(feedInfo.uniq_id()) :
                feedApi.unStarFeed(feedInfo.uniq_id()))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(feedBaseResult -> {
                    // A notice goes out only for a successful like on someone else's post; unlikes
                    // and likes on one's own posts send nothing.
                    if (feedBaseResult.isSuccess() && !AppLike.isMyself(feedInfo.uid()) && hasLiked) { // notify add like message
                        // Voice posts and posts without pictures send an empty content URL;
                        // otherwise the first picture is used, e.g. an image post with two
                        // pictures sends pic_urls().get(0).
                        String contentUrl = "voice".equals(feedInfo.type()) || feedInfo.pic_urls().size() == 0 ? "" : feedInfo.pic_urls().get(0);
                        imManager.notifyFeedNotice(String.valueOf(feedInfo.uid()), FeedNoticeInfo.create(feedInfo.uniq_id(),
                                AppLike.selfUid(), AppLike.selfName(), AppLike.selfAvatar(), contentUrl, "star", "", 0,
                                feedInfo.type(), feedInfo.song_card() != null ? feedInfo.song_card().content() : null, ""));
                    }
                },RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void sendFeedGift(FeedInfo feedInfo, String gift, long giftNum) {
        addSubscription(feedApi.giveGiftFeed(feedInfo.uniq_id(), gift, giftNum)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> {
                    getView().onFeedGiftSent(feedInfo);
                }, e -> {
                    RxUtils.NetErrorProcessor.call(e);
                    // Both the server message and code are read from the error and handed to the
                    // view together, after the generic network error handling.
                    String errorMessage = RetrofitUtils.getErrorMessage(e);
                    int errorCode = RetrofitUtils.getErrorCode(e);
                    getView().showGiftError(errorCode, errorMessage);
                }));
    }

    @Override
    public void postTextComment(FeedInfo feedInfo, String content, Long replyId, Long replyToUid, String feedId) {
        // A null feed or one with no uniq_id shows the failure toast without sending any request.
        if (feedInfo == null || feedInfo.uniq_id() == null) {
            ToastUtils.show(R.string.feed_comment_failed);
        } else {
            addSubscription(feedApi.comment(feedInfo.uniq_id(), content, replyId, replyToUid)
                    .compose(RxUtils.rxSchedulerHelper())
                    .filter(comment -> isViewAttached())
                    .subscribe(comment -> {
                                // The notice goes to the replied-to user when replyToUid is set,
                                // otherwise to the post's owner; e.g. replyToUid 42 on a post by
                                // user 7 notifies 42.
                                long to_uid = replyToUid == null ? feedInfo.uid() : replyToUid;
                                if (!AppLike.isMyself(to_uid)) { // notify reply message
                                    String contentUrl = feedInfo.pic_urls().size() == 0 ? "" : feedInfo.pic_urls().get(0);
                                    // A top-level comment (replyId null) is a "message" whose
                                    // notice references the new comment's id; a reply is a "reply"
                                    // referencing replyId.
                                    String type = replyId == null ? "message" : "reply";
                                    imManager.notifyFeedNotice(String.valueOf(to_uid), FeedNoticeInfo.create(feedInfo.uniq_id(),
                                            AppLike.selfUid(), AppLike.selfName(), AppLike.selfAvatar(), contentUrl,
                                            type, content, replyId == null ? comment.id() : replyId, feedInfo.type(),
                                            feedInfo.song_card() != null ? feedInfo.song_card().content() : null,
                                            buildNoticeText(type, content)));
                                }
                                getView().addPostedComment(comment);
                                AppLike.getTrackManager().track("feed_comment",
                                        TrackParams.commentParams(comment.id(), feedInfo.uniq_id(), replyId == null ? 0 : replyId, feedId));
                            }
                            , e -> {
                                // A message equal to VERIFY_ERROR_TAG shows the rejection view;
                                // any other error shows the server's message, or the generic
                                // failure text when that message is empty.
                                if (TextUtils.equals(VERIFY_ERROR_TAG, e.getMessage())) {
                                    getView().showCommentRejected();
                                } else {
                                    RxUtils.IgnoreErrorProcessor.call(e);
                                    String errorMessage = RetrofitUtils.getErrorMessage(e);
                                    if (errorMessage.isEmpty()) {
                                        ToastUtils.show(R.string.feed_comment_failed);
                                    } else {
                                        ToastUtils.showMessage(errorMessage);
                                    }
                                }
                            }));
        }
    }

    /**
     * Reached only from postVoiceComment after the transcript passes; the recording is uploaded as
     * the multipart part "voice_file".
     */
    private void sendVoiceComment(FeedInfo feedInfo, Integer second, Long replyId, Long replyToUid, String feedId) {
        final File file = voiceCommentFile();
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("voice_file", file.getName(), requestFile);

        addSubscription(feedApi.comment(feedInfo.uniq_id(), body, second, replyId, replyToUid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(comment -> isViewAttached())
                .subscribe(comment -> {
                            // Same recipient and type rules as postTextComment, but the notice
                            // carries a default content string, the comment's voice URL and
                            // seconds, and notice text built with empty content.
                            long to_uid = replyToUid == null ? feedInfo.uid() : replyToUid;
                            if (!AppLike.isMyself(to_uid)) { // notify reply message
                                String contentUrl = feedInfo.pic_urls().size() == 0 ? "" : feedInfo.pic_urls().get(0);
                                String type = replyId == null ? "message" : "reply";
                                imManager.notifyFeedNotice(String.valueOf(to_uid), FeedNoticeInfo.create(feedInfo.uniq_id(),
                                        AppLike.selfUid(), AppLike.selfName(), AppLike.selfAvatar(), contentUrl,
                                        type, context.getString(R.string.feed_notice_defaut_content), replyId == null ? comment.id() : replyId,
                                        feedInfo.type(), feedInfo.song_card() != null ? feedInfo.song_card().content() : null,
                                        comment.voice_url(), comment.voice_second(), buildNoticeText(type, "")));
                            }
                            getView().addPostedComment(comment);
                            AppLike.getTrackManager().track("feed_voice_comment",
                                    TrackParams.commentParams(comment.id(), feedInfo.uniq_id(), replyId == null ? 0 : replyId, feedId));
                        }
                        , e -> {
                            RxUtils.IgnoreErrorProcessor.call(e);
                            getView().showVoiceCommentFailed();
                        }));
    }

    /**
     * Maps a notice type to its localized text, inserting content for "reply" and "message"; any
     * other type gives an empty string.
     */
    private String buildNoticeText(String type, String content) {
        switch (type) {
            case "star":
                return context.getString(R.string.feed_notice_star);
            case "reply":
                return context.getString(R.string.feed_notice_reply, content);
            case "message":
                return context.getString(R.string.feed_notice_message, content);
            default:
                return "";
        }
    }

    @Override
    public void deleteFeedComment(String feedId, FeedComment comment) {
        // Tracking is sent before the request; the comment leaves the view only when the server
        // reports success.
        AppLike.getTrackManager().track("feed_comment_delete", TrackParams.commentDeleteParams(comment.id(), feedId));
        addSubscription(feedApi.deleteComment(feedId, comment.id())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        getView().removeDeletedComment(comment);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Play runs on the shared executor, so it waits behind any queued stop; the view gets
     * onVoiceStopped on emission and on error alike.
     */
    private void playVoice(File voiceFile) {
        addSubscription(
                RxAudioPlayer.getInstance()
                        .play(PlayConfig
                                .file(voiceFile)
                                .streamType(AudioManager.STREAM_MUSIC)
                                .build())
                        .subscribeOn(Schedulers.from(executor))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(audio -> {
                                    if (isViewAttached()) {
                                        getView().onVoiceStopped();
                                    }
                                }
                                , e -> {
                                    if (isViewAttached()) {
                                        getView().onVoiceStopped();
                                    }
                                    RxUtils.IgnoreErrorProcessor.call(e);
                                }));
    }

    @Override
    public void postVoiceComment(FeedInfo feedInfo, FeedComment comment, Integer second, String feedId) {
        // zip waits for both the token and the decoded PCM file; if either fails, the pair is
        // never formed and the error flows to onErrorReturn below.
        addSubscription(Observable.zip(
                commonApi.getToken(),
                decodeAudioToPcm(),
                (tokenInfo, pcmFile) ->
                        Pair.create(tokenInfo, pcmFile))
                .flatMap(objects -> {
                    TokenInfo info = objects.first;
                    File pcmFile = objects.second;

                    MediaType mediaType = MediaType.parse("application/octet-stream");
                    RequestBody audioBody = RequestBody.create(mediaType, pcmFile);
                    // Sends the raw PCM with its byte length and the token's app key and token for
                    // recognition; the PCM is used only here, while the upload later sends the
                    // original recording.
                    return feedApi.recognize(info.app_key(), true,
                            info.token(), pcmFile.length(), audioBody);
                })
                .flatMap(voiceResult -> {
                    // An empty transcript counts as a pass without a text check; a non-empty one
                    // is checked against the "feed" scene.
                    if (TextUtils.isEmpty(voiceResult.result())) {
                        return Observable.fromCallable((Callable<VerifyResult>) () -> new VerifyResult(true));
                    } else {
                        return commonApi.verifyText("", voiceResult.result(), "feed");
                    }
                })
                .onErrorReturn(e -> new VerifyResult(false))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(result -> isViewAttached())
                .subscribe(result -> {
                            if (result.isPass()) {
                                // A null comment makes this a top-level voice comment; otherwise
                                // its comment_id and from_uid become the reply target.
                                sendVoiceComment(feedInfo, second,
                                        comment == null ? null : comment.comment_id(),
                                        comment == null ? null : comment.from_uid(),
                                        feedId);
                            } else {
                                getView().showVoiceCommentFailed();
                            }
                        }
                        , e -> {
                            RxUtils.IgnoreErrorProcessor.call(e);
                            getView().showVoiceCommentFailed();
                        }));
    }

    @Override
    public void loadShareInfo(long shareId) {
        // retry sits after compose and filter, so an error resubscribes the whole chain and
        // re-sends the request, up to 3 more times (4 attempts in all) before reaching the error
        // handler.
        addSubscription(pagoShareApi.getShareInfo(shareId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(shareInfo -> isViewAttached())
                .retry(3L)
                .subscribe(shareInfo -> {
                    Log.d(GraphRequest.TAG, "share: " + shareInfo.url());
                    getView().showFeedShare(shareInfo);
                }, e -> {
                    RxUtils.NetErrorProcessor.call(e);
                }));
    }

    /**
     * Decodes the recorded voice comment into a raw PCM file.
     */
    private Observable<File> decodeAudioToPcm() {
        // Runs synchronously inside map on whatever thread subscribes, writing the PCM next to the
        // recording.
        File audioFile = voiceCommentFile();

        return Observable.just(audioFile)
                .map(file -> {
                    // PCM path is the recording path plus ".pcm", e.g. voice_comment.aac becomes
                    // voice_comment.aac.pcm.
                    final File pcmFile = new File(audioFile.getAbsolutePath() + ".pcm");
                    // Only schedules deletion for when the JVM exits; the file stays on disk until
                    // then.
                    pcmFile.deleteOnExit();
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(pcmFile.getAbsoluteFile());
                    } catch (FileNotFoundException e) {
                        // Failing to open the output aborts the map with a RuntimeException before
                        // any decoder is created.
                        throw new RuntimeException(e);
                    }

                    MediaExtractor extractor = new MediaExtractor();
                    MediaCodec decoder;
                    boolean inputEOS = false;
                    boolean isEOS = false;
                    try {
                        extractor.setDataSource(audioFile.getAbsolutePath());
                        // selectAudioTrack returns null when there is no audio track; the
                        // getString call below then throws inside this try, so the stream is
                        // closed, the extractor released, and the error rethrown.
                        MediaFormat mediaFormat = selectAudioTrack(extractor);
                        String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
                        decoder = MediaCodec.createDecoderByType(mime);
                        decoder.configure(mediaFormat, null, null, 0);
                        decoder.start();
                    } catch (IOException | RuntimeException e) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                        extractor.release();
                        throw new RuntimeException(e);
                    }

                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                    Exception writeError = null;
                    // keep draining output until the decoder signals end of stream
                    while (!isEOS) {
                        if (!inputEOS) {
                            // Waits up to 10 ms for a free input buffer, so output keeps draining.
                            int inIndex = decoder.dequeueInputBuffer(10000);
                            if (inIndex >= 0) {
                                ByteBuffer buffer;
                                // Lollipop and later fetch single buffers; older releases index
                                // into the buffer array.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    buffer = decoder.getInputBuffer(inIndex);
                                } else {
                                    buffer = decoder.getInputBuffers()[inIndex];
                                }
                                buffer.clear();
                                int sampleSize = extractor.readSampleData(buffer, 0);
                                // A read of zero or fewer bytes means the extractor is out of
                                // samples, so an empty buffer flagged end-of-stream is queued and
                                // input stops.
                                if (sampleSize > 0) {
                                    decoder.queueInputBuffer(inIndex, 0, sampleSize, extractor.getSampleTime(), 0);
                                    extractor.advance();
                                } else {
                                    decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                    inputEOS = true;
                                }
                            }
                        }

                        int outIndex = decoder.dequeueOutputBuffer(info, 10000);
                        if (outIndex >= 0) {
                            // Codec-config buffers hold setup data, not audio, so they are
                            // released without being written.
                            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                decoder.releaseOutputBuffer(outIndex, false);
                            } else {
                                if (info.size > 0) {
                                    ByteBuffer outBuffer;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        outBuffer = decoder.getOutputBuffer(outIndex);
                                    } else {
                                        outBuffer = decoder.getOutputBuffers()[outIndex];
                                    }
                                    // Restricting position and limit to offset..offset+size copies
                                    // exactly the valid decoded bytes, e.g. offset 0, size 4096
                                    // copies 4096 bytes.
                                    outBuffer.position(info.offset);
                                    outBuffer.limit(info.offset + info.size);
                                    byte[] data = new byte[info.size];
                                    outBuffer.get(data);

                                    try {
                                        fos.write(data);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A write failure ends the loop early; the error is kept
                                        // and rethrown after cleanup so codec and extractor are
                                        // still released.
                                        writeError = e;
                                        isEOS = true;
                                    }
                                }
                                decoder.releaseOutputBuffer(outIndex, false);
                                // Loop ends once the decoder emits the buffer flagged
                                // end-of-stream, after that buffer's bytes are written.
                                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                    isEOS = true;
                                }
                            }
                        }
                    }

                    try {
                        fos.flush();
                        fos.close();

                        decoder.stop();
                        decoder.release();
                        extractor.release();
                    } catch (Exception e) {
                        // Cleanup failures are logged and swallowed, so the PCM file is still
                        // returned if all writes succeeded.
                        timber.log.Timber.e("error");
                    }

                    // Rethrown only after cleanup so resources are released before the stream
                    // errors.
                    if (writeError != null) {
                        throw new RuntimeException(writeError);
                    }
                    return pcmFile;
                });
    }

    /**
     * Selects and returns the format of the first track whose MIME type contains "audio/", e.g.
     * "audio/mp4a-latm"; returns null if none matches.
     */
    private MediaFormat selectAudioTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat mediaFormat = extractor.getTrackFormat(i);
            String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
            if (mime.contains("audio/")) {
                extractor.selectTrack(i);
                return mediaFormat;
            }
        }
        return null;
    }
}
