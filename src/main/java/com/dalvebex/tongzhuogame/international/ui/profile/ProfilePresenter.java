/*
 * Drives a profile screen: each public method starts one Rx request on a repository or API, passes
 * it through RxUtils.rxSchedulerHelper, mostly drops results once the view has detached, and
 * reports through ProfileView callbacks. Every subscription is handed to addSubscription. Feed
 * pages come from getFeeds, whose mapFeeds step filters the feeds and returns a count and next
 * offset. playAudio finds a cached or downloaded file, then playFile and stopPlay run on one
 * single-thread executor. Match results are written to followingDb, and a follow response updates
 * the conversation manager and posts a RelationshipOptions event.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

import android.content.Context;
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
import com.dalvebex.model.achievement.AchievementApi;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.SomeoneFeeds;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.match.MatchHandleLike;
import com.dalvebex.model.privilege.PrivilegeApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FollowingDbAccessor;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.FollowingInfo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.visitor.VisitorApi;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;
import com.dalvebex.tongzhuogame.international.ui.profile.mvp.ProfileView;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;

import app.chat.notify.ConversationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.functions.Func1;

import app.statistics.TrackParams;

@PerActivity
public class ProfilePresenter extends BaseEventPresenter<ProfileView> implements com.dalvebex.tongzhuogame.international.ui.profile.mvp.ProfilePresenter {

    private final EventBus eventBus;
    private final UserRepo userRepo;
    private final RegionRepository router;
    private final SelfInfoApi selfInfoApi;
    private final GameInfoRepo gameInfoRepo;
    private final ConversationManager conversationRepo;
    private final UserInfoApi userInfoApi;
    private final Context context;
    private final FeedApi feedApi;
    private final AchievementApi achievementApi;
    /**
     * Created here rather than injected; playFile and stopPlay subscribe on it, so their work runs
     * one task at a time in the order submitted.
     */
    private final Executor executor;
    /**
     * Used only as the HTTP client for downloading audio files in playAudio.
     */
    private final OkHttpClient fileStore;
    private final CountLimitApi countLimitApi;
    private final PrivilegeApi privilegeApi;
    private final FollowRepo followRepo;
    private final FriendRepo friendRepo;
    private final VisitorApi visitorApi;
    private final MatchApi matchApi;
    private final PagoShareApi shareApi;
    private FollowingDbAccessor followingDb;

    private BlacklistsApi blacklistsApi;

    /**
     * Every collaborator is injected except the executor, which the constructor creates.
     */
    @Inject
    ProfilePresenter(EventBus bus, UserRepo userRepo, RegionRepository router, SelfInfoApi selfInfoApi,
            GameInfoRepo gameInfoRepo, ConversationManager conversationRepo, UserInfoApi userInfoApi, Context context,
            OkHttpClient fileStore, CountLimitApi countLimitApi,
            PrivilegeApi privilegeApi, FollowRepo followRepo,
            FriendRepo friendRepo, FeedApi feedApi, VisitorApi visitorApi, AchievementApi achievementApi, MatchApi matchApi,
            PagoShareApi shareApi,
            FollowingDbAccessor followingDb, BlacklistsApi blacklistsApi) {
        this.eventBus = bus;
        this.userRepo = userRepo;
        this.router = router;
        this.selfInfoApi = selfInfoApi;
        this.gameInfoRepo = gameInfoRepo;
        this.conversationRepo = conversationRepo;
        this.userInfoApi = userInfoApi;
        this.context = context;
        this.feedApi = feedApi;
        this.achievementApi = achievementApi;
        this.executor = Executors.newSingleThreadExecutor();
        this.fileStore = fileStore;
        this.countLimitApi = countLimitApi;
        this.privilegeApi = privilegeApi;
        this.followRepo = followRepo;
        this.friendRepo = friendRepo;
        this.visitorApi = visitorApi;
        this.matchApi = matchApi;
        this.shareApi = shareApi;
        this.followingDb = followingDb;
        this.blacklistsApi = blacklistsApi;
    }

    /**
     * In loadUserInfo, both the no-conversation path and the error path open the chat with
     * shouldRecordGreet true through here.
     */
    private void hideLoading() {
        getView().showChat(true);
    }

    /**
     * Callers check isViewAttached before calling this.
     */
    private void resetLoadingState() {
        getView().hideProgress();
    }

    /**
     * Refreshes the user after a successful follow and, only when the result is a Friend or
     * reports is_follower, syncs that user's conversation; errors are ignored.
     */
    private void syncUserInfo(long uid) {
        addSubscription(userRepo.refreshUserInfo(uid)
            .compose(RxUtils.rxSchedulerHelper())
            .filter(userInfoModel -> userInfoModel instanceof Friend ||
                userInfoModel.is_follower())
            .subscribe(userInfoModel -> {
                conversationRepo.syncConversation(String.valueOf(uid));
            }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadUserInfo(long uid) {
        // Conversations that arrive after the view detaches are dropped by the filter before the
        // null check.
        addSubscription(conversationRepo.findConversation(String.valueOf(uid))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .subscribe(conversation -> {
                    // A stored conversation opens the chat with shouldRecordGreet false. A null
                    // conversation or a lookup error opens it with true.
                    if (conversation != null) {
                        getView().showChat(false);
                    } else {
                        hideLoading();
                    }
                }, e1 -> {
                    hideLoading();
                })
        );
    }

    @Override
    public void unblockUser(long uid) {
        // The group is dismissed in doOnNext, ahead of the scheduler helper and the attach filter,
        // so it happens for every response even when the view has already gone.
        addSubscription(blacklistsApi.deleteUserMsgNotificationBlock(uid)
                .doOnNext(isBlack -> {
                    conversationRepo.dismissGroup(String.valueOf(uid));
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(isBlack -> isViewAttached())
                .subscribe(isBlack -> {
                    getView().onUnblocked();
                }, e1 -> {
                    // The error goes to NetErrorProcessor, then the message RetrofitUtils extracts
                    // is shown as a toast; the view itself is not told.
                    RxUtils.NetErrorProcessor.call(e1);
                    ToastUtils.show(RetrofitUtils.getErrorMessage(e1));
                })
        );
    }

    @Override
    public void recordVisit(long uid) {
        // The visit time is sent in whole seconds, so 12,345 ms becomes 12. Success and failure
        // are both ignored.
        addSubscription(visitorApi.visit(uid, System.currentTimeMillis() / 1000)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }


    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    // Keeps user feeds (with display names resolved when logged in) and official feeds
    Func1<SomeoneFeeds, Pair<Pair<Integer, String>, List<FeedInfo>>> mapFeeds() {
        // Returns a new mapper; the outer Pair holds (raw feed count, next offset) as its first
        // value and the filtered feeds as its second.
        return feedResp -> {
            List<FeedInfo> feedInfoList = feedResp.feeds();
            List<FeedInfo> filterFeedInfoList = new ArrayList<>();
            if (feedInfoList != null && !feedInfoList.isEmpty()) {
                for (FeedInfo feedInfo : feedInfoList) {
                    // Four user feed types are kept with their names updated, official feeds are
                    // kept unchanged, and any other type is dropped.
                    if (TextUtils.equals(feedInfo.type(), "normal") || TextUtils.equals(feedInfo.type(), "voice") ||
                            TextUtils.equals(feedInfo.type(), "post") || TextUtils.equals(feedInfo.type(), "video_youtube")) {
                        if (AppLike.isLogin()) {
                            // The username or remark is fetched with one blocking call per feed,
                            // on whatever thread the mapper runs.
                            filterFeedInfoList.add(FeedInfo.updateName(feedInfo,
                                    userRepo.usernameOrRemark(feedInfo.uid()).toBlocking().first()));

                        } else {
                            filterFeedInfoList.add(feedInfo);
                        }
                    } else if (TextUtils.equals(feedInfo.type(), "official")) {
                        filterFeedInfoList.add(feedInfo);
                    }
                }
            }
            // Count and offset come from the raw list, not the filtered one. Example: raw feeds
            // typed normal, official, x give two filtered feeds, complete 3, and an offset equal
            // to the uniq_id of the dropped x feed. A null or empty list gives 0 and a null
            // offset.
            int complete = feedInfoList == null ? 0 : feedInfoList.size();
            String offset = feedInfoList == null || feedInfoList.isEmpty() ? null : feedInfoList.get(feedInfoList.size() - 1).uniq_id();
            return Pair.create(Pair.create(complete, offset), filterFeedInfoList);
        };
    }

    @Override
    public void playAudio(final String aacUrl) {
        String path = PathManager.aacPath(context, aacUrl);
        // concat subscribes to the download only if the cache observable finishes empty, and first
        // takes the first file; if both yield nothing, first signals an error that reaches
        // NetErrorProcessor. No observeOn is applied because playFile sets its own schedulers.
        addSubscription(Observable.concat(
                Observable.fromCallable((Callable<File>) () -> new File(path))
                        .filter(File::exists),
                Observable.just(aacUrl)
                        .flatMap(FileUtils.downloadFile(fileStore, path))
        ).first().subscribeOn(Schedulers.io())
                .subscribe(this::playFile, RxUtils.NetErrorProcessor)
        );
    }

    @Override
    public void loadSelfInfo() {
        // Loads the signed-in user's own profile via AppLike.selfUid and shows it with the same
        // showUserInfo used for other users.
        addSubscription(userRepo.refreshSelf(AppLike.selfUid())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(self -> isViewAttached())
                .subscribe(self -> getView().showUserInfo(self), RxUtils.NetErrorProcessor));
    }

    /**
     * A null has_block reads as not blocked.
     */
    @Override
    public void loadBlockStatus(long uid) {
        addSubscription(selfInfoApi.getUserSetting(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(setting -> isViewAttached())
                .subscribe(setting -> getView().showBlockState(Boolean.TRUE.equals(setting.has_block())),
                        RxUtils.NetErrorProcessor));
    }

    @Override
    public void danmuResponse() {
        // Fire-and-forget: the result is discarded and errors are ignored.
        addSubscription(privilegeApi.danmuResponse()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }


    @Override
    public void loadUserProfile(final long friendUid) {
        // Refreshes the given user from the repo on every call and shows it; failures go only to
        // NetErrorProcessor.
        addSubscription(userRepo.refreshUserInfo(friendUid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(userinfoModel -> isViewAttached())
                .subscribe(userinfoModel -> {
                    getView().showUserInfo(userinfoModel);
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void getFeeds(long friendUid, final String lastId) {
        // mapFeeds is applied before the scheduler helper, so it runs on whatever thread the feed
        // request emits on.
        addSubscription(feedApi.getFeeds(friendUid, lastId)
                .map(mapFeeds())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(stringListPair -> isViewAttached())
                .subscribe(integerListPair -> {
                    // An empty or null lastId means the first page, which replaces the list; any
                    // other id appends the next page. The pair passed on is (count, offset) plus
                    // the filtered feeds.
                    if (TextUtils.isEmpty(lastId)) {
                        getView().renderFeeds(integerListPair.first, integerListPair.second);
                    } else {
                        getView().appendFeeds(integerListPair.first, integerListPair.second);
                    }
                }, throwable -> {
                    // Any failure empties the list, whether it was loading a first page or a later
                    // one.
                    getView().clearFeeds();
                }));
    }

    @Override
    public void getFollowCount(long uid) {
        // Shows the counts for uid; failures go only to NetErrorProcessor.
        addSubscription(userInfoApi.getFollowCount(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .subscribe(followCountResult -> {
                    getView().showFollowCount(followCountResult);
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void handleLike(MatchHandleLike matchHandleLike) {
        // retry sits after the scheduler helper and the filter, so a failure resubscribes the
        // whole chain and resends the request, up to four attempts in all.
        addSubscription(matchApi.handleLike(matchHandleLike)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .retry(3)
                .subscribe(matchResult -> {
                    // Only a match records view_uid in followingDb; a non-match is shown through
                    // showFeedsError.
                    if (matchResult.is_match()) {
                        getView().showMatchResult(matchResult.user());
                        followingDb.put(FollowingInfo.builder().uid(matchHandleLike.view_uid()).build());
                    } else {
                        getView().showFeedsError();
                    }
                }, e -> RxUtils.NetErrorProcessor.call(e)));
    }

    @Override
    public void likeUser(long uid) {
        addSubscription(matchApi.likeUser(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .retry(3)
                .subscribe(matchResult -> {
                    // A non-empty msg takes priority over the match flag: a msg with is_match true
                    // only shows the toast and records nothing.
                    if (!TextUtils.isEmpty(matchResult.msg())) {
                        getView().showToast(matchResult.msg());
                    } else if (matchResult.is_match()) {
                        getView().showMatchResult(matchResult.user());
                        // Records the liked uid, not a value from the response, as followed.
                        followingDb.put(FollowingInfo.builder().uid(uid).build());
                    } else {
                        getView().showFeedsError();
                    }
                }, e -> RxUtils.NetErrorProcessor.call(e)));
    }

    @Override
    public void unlikeUser(long uid) {
        addSubscription(matchApi.unlikeUser(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .retry(3)
                .subscribe(unlikeResult -> {
                    // A non-empty msg is shown as a remark; an empty one falls through to
                    // showFeedsError.
                    if (!TextUtils.isEmpty(unlikeResult.msg())) {
                        getView().showRemark(unlikeResult.msg());
                    } else {
                        getView().showFeedsError();
                    }
                }, e -> RxUtils.NetErrorProcessor.call(e)));
    }

    private void playFile(File file) {
        // Playback subscribes on the single-thread executor and reports on the main thread;
        // completion and failure both clear the progress indicator.
        addSubscription(RxAudioPlayer.getInstance().play(PlayConfig.file(file).streamType(3).build())
                .subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (isViewAttached()) {
                        resetLoadingState();
                    }
                }, e -> {
                    if (isViewAttached()) {
                        resetLoadingState();
                    }
                    // The progress is reset before the error is handed to IgnoreErrorProcessor.
                    RxUtils.IgnoreErrorProcessor.call(e);
                })
        );
    }

    @Override
    public void stopPlay() {
        // defer delays the stopPlay call until subscription, so it runs on the executor after any
        // play work already queued there, not on the caller's thread.
        addSubscription(Observable
                .defer((Func0<Observable<Boolean>>) () -> Observable.just(RxAudioPlayer.getInstance().stopPlay()))
                .subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isStop -> {
                    if (isViewAttached()) {
                        resetLoadingState();
                    }
                }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void checkFollowState(long uid) {
        // A friend counts as followed without asking followRepo; otherwise the follow check is a
        // blocking call inside map, before the scheduler helper.
        addSubscription(friendRepo.checkFriendship(uid)
            .map(isFriend -> {
                if (isFriend) {
                    return true;
                } else {
                    return followRepo.checkFollowing(uid).toBlocking().first();
                }
            }).compose(RxUtils.rxSchedulerHelper())
            .filter(isFollow -> isViewAttached())
            .subscribe(isFollow -> {
                getView().showFollowState(isFollow);
            }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void followUser(long uid, String channel, String username, boolean isFollowed) {
        // The follow is tracked before the request, so it is recorded whatever the outcome.
        AppLike.getTrackManager().track("follow", TrackParams.followParams(uid, channel));
        addSubscription(
            followRepo.addFollowing(uid, channel)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(result -> {
                    // Only a successful result updates the push nickname and syncs the user;
                    // onFollowed and the RelationshipOptions post happen for every response, and
                    // the post happens even when the view has detached.
                    if (result.isSuccess()) {
                        conversationRepo.updatePushNickname(String.valueOf(uid), username, channel);
                        syncUserInfo(uid);
                    }
                    if (isViewAttached()) {
                        getView().onFollowed();
                    }
                    eventBus.post(new RelationshipOptions(uid));
                }, e -> {
                    // A failure notifies the view only if it is attached, then goes to
                    // NetErrorProcessor.
                    if (isViewAttached()) {
                        getView().onFollowFailed();
                    }
                    RxUtils.NetErrorProcessor.call(e);
                })
        );
    }

    @Override
    public void deleteFeed(FeedInfo feedInfo) {
        // Tracked before the request, as in followUser.
        AppLike.getTrackManager().track("feed_delete", TrackParams.feedParams(feedInfo.uniq_id()));
        addSubscription(feedApi.deleteFeed(feedInfo.uniq_id())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .subscribe(baseResponse -> {
                    // The view updates the feed only after a successful delete; failures are
                    // ignored.
                    if (baseResponse.isSuccess()) {
                        getView().updateFeed(feedInfo);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }


    // 赞
    @Override
    public void starFeed(FeedInfo feedInfo, boolean like,
                            long targetUid, String source) {
        // like true stars the feed and false unstars it. The tracked event name follows the
        // same flag.
        AppLike.getTrackManager().track(like ? "feed_like" : "feed_unlike",
                TrackParams.feedLikeParams(feedInfo.uniq_id(), source));
        // The like flag picks star or unstar against the same feed id.
        addSubscription((like ? feedApi.starFeed(feedInfo.uniq_id()) : feedApi.unStarFeed(feedInfo.uniq_id()))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(resp -> {
                    // A notice is sent only for a successful star on someone else's feed; unstars
                    // and stars of one's own feeds send none.
                    if (resp.isSuccess() && !AppLike.isMyself(targetUid) && like) {
                        // The notice picture is the first pic_url unless the feed is a voice feed
                        // or has no pictures: a post with two urls sends the first, and a voice
                        // feed sends an empty string.
                        String pic = !"voice".equals(feedInfo.type()) && feedInfo.pic_urls().size() > 0
                                ? feedInfo.pic_urls().get(0) : "";
                        conversationRepo.notifyFeedNotice(String.valueOf(targetUid),
                                FeedNoticeInfo.create(feedInfo.uniq_id(), AppLike.selfUid(),
                                AppLike.selfName(), AppLike.selfAvatar(), pic, "star", "",
                                0, feedInfo.type(), feedInfo.song_card() != null ? feedInfo.song_card().content() : null, ""));
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadShareInfo(long uid) {
        // Up to three retries follow the filter, so a failing share request is sent at most four
        // times before NetErrorProcessor sees it.
        addSubscription(shareApi.getShareInfo(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .retry(3)
                .subscribe(shareInfo -> {
                    // Logs the share URL under the Facebook Graph request tag.
                    Log.d(GraphRequest.TAG, "share: " + shareInfo.url());
                    getView().showShareDialog(shareInfo);
                }, e -> RxUtils.NetErrorProcessor.call(e)));
    }


    @Override
    public void sendFeedGift(final FeedInfo feedInfo, String gift, long quantity) {
        addSubscription(feedApi.giveGiftFeed(feedInfo.uniq_id(), gift, quantity)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .subscribe(baseResponse -> {
                    // Success opens the feed detail for the same feed that was gifted.
                    getView().showFeedDetail(feedInfo);
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    // The error goes to NetErrorProcessor, then its message and code are passed to
                    // the view together.
                    String error = RetrofitUtils.getErrorMessage(throwable);
                    int code = RetrofitUtils.getErrorCode(throwable);
                    getView().showError(code, error);
                }));
    }
}
