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
import com.dalvebex.common.utils.toast.ToastUtils;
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
import com.dalvebex.tongzhuogame.international.ui.profile.contract.IProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.profile.contract.IProfileView;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;

import app.chat.notify.ConversationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import o.z;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import t.g_2;
import t.p.e.a_2;
import t.r.o_2;
import t.r.p_2;

import app.statistics.TrackParams;

/**
 * One instance per activity scope. It owns a single-thread executor that only playFile and
 * stopPlay use.
 */
@PerActivity
public class ProfilePresenter extends BaseEventPresenter<IProfileView> implements IProfilePresenter {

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
    private final Executor executor;
    private final z fileStore;
    private final CountLimitApi countLimitApi;
    private final PrivilegeApi privilegeApi;
    private final FollowRepo followRepo;
    private final FriendRepo friendRepo;
    private final VisitorApi visitorApi;
    private final MatchApi matchApi;
    private final PagoShareApi shareApi;
    private FollowingDbAccessor followingDb;

    private BlacklistsApi blacklistsApi;

    @Inject
    ProfilePresenter(EventBus bus, UserRepo userRepo, RegionRepository router, SelfInfoApi selfInfoApi,
            GameInfoRepo gameInfoRepo, ConversationManager conversationRepo, UserInfoApi userInfoApi, Context context,
            z fileStore, CountLimitApi countLimitApi,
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
        // Play and stop are both scheduled onto this one thread, so their work never runs on two
        // threads at once.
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
     * In loadUserInfo, both the no-conversation path and the error path report follow state true
     * through here.
     */
    private void hideLoading() {
        getView().showFollowState(true);
    }

    /**
     * Uses getView() directly, so callers check isViewAttached() before calling it.
     */
    private void resetLoadingState() {
        getView().hideVoiceLoading();
        getView().resetVoicePlayState();
    }

    private void syncUserInfo(long uid) {
        addSubscription(userRepo.refreshUserInfo(uid)
            .a(RxUtils.rxSchedulerHelper())
            .k(userInfoModel -> userInfoModel instanceof Friend ||
                userInfoModel.is_follower())
            .b(userInfoModel -> {
                // Conversation ids are the uid as a decimal string, e.g. uid 42 gives "42". The
                // same form is used in every conversationRepo call here.
                conversationRepo.syncConversation(String.valueOf(uid));
            }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadUserInfo(long uid) {
        addSubscription(conversationRepo.getConversation2(String.valueOf(uid))
                .a(RxUtils.rxSchedulerHelper())
                .k(ignore -> isViewAttached())
                .b(conversation -> {
                    // A stored conversation reports follow state false. A null conversation or a
                    // lookup error reports true.
                    if (conversation != null) {
                        getView().showFollowState(false);
                    } else {
                        hideLoading();
                    }
                }, e1 -> {
                    hideLoading();
                })
        );
    }

    @Override
    public void loadFriendStatus(long uid) {
        addSubscription(blacklistsApi.deleteUserMsgNotificationBlock(uid)
                .c(isBlack -> {
                    conversationRepo.dismissGroup(String.valueOf(uid));
                })
                .a(RxUtils.rxSchedulerHelper())
                .k(isBlack -> isViewAttached())
                .b(isBlack -> {
                    getView().showNoMoreFeeds();
                }, e1 -> {
                    RxUtils.NetErrorProcessor.call(e1);
                    ToastUtils.show(RetrofitUtils.getErrorMessage(e1));
                })
        );
    }

    @Override
    public void loadFollowing(long uid) {
        // The visit time is sent in whole seconds. Integer division truncates, e.g. 12345678 ms
        // gives 12345.
        addSubscription(visitorApi.visit(uid, System.currentTimeMillis() / 1000)
                .a(RxUtils.rxSchedulerHelper())
                .b(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }


    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    // Keeps user feeds (with display names resolved when logged in) and official feeds
    p_2<SomeoneFeeds, Pair<Pair<Integer, String>, List<FeedInfo>>> mapFeeds() {
        return feedResp -> {
            List<FeedInfo> feedInfoList = feedResp.feeds();
            List<FeedInfo> filterFeedInfoList = new ArrayList<>();
            // Feeds of any type outside the five named ones are dropped from the returned list.
            if (feedInfoList != null && !feedInfoList.isEmpty()) {
                for (FeedInfo feedInfo : feedInfoList) {
                    if (TextUtils.equals(feedInfo.type(), "normal") || TextUtils.equals(feedInfo.type(), "voice") ||
                            TextUtils.equals(feedInfo.type(), "post") || TextUtils.equals(feedInfo.type(), "video_youtube")) {
                        if (AppLike.isLogin()) {
                            // When logged in, each kept user feed gets the name from
                            // usernameOrRemark for that feed's own uid. Official feeds never do.
                            filterFeedInfoList.add(FeedInfo.updateName(feedInfo,
                                    userRepo.usernameOrRemark(feedInfo.uid()).T().a()));

                        } else {
                            filterFeedInfoList.add(feedInfo);
                        }
                    } else if (TextUtils.equals(feedInfo.type(), "official")) {
                        filterFeedInfoList.add(feedInfo);
                    }
                }
            }
            // Both values come from the raw page, before filtering, so paging continues past
            // dropped items. For example, 10 feeds returned with 3 of other types gives ((10,
            // uniq_id of the 10th), 7 feeds). An empty page gives (0, null).
            int complete = feedInfoList.size();
            String offset = feedInfoList.isEmpty() ? null : feedInfoList.get(feedInfoList.size() - 1).uniq_id();
            return Pair.create(Pair.create(complete, offset), filterFeedInfoList);
        };
    }

    @Override
    public void loadFeedsByTag(final String aacUrl) {
        // The cached-file branch and the download branch both use this one path for the clip.
        String path = PathManager.aacPath(context, aacUrl);
        addSubscription(g_2.b(
                g_2.a((Callable<File>) () -> new File(path))
                        .k(File::exists),
                g_2.i(aacUrl)
                        .m(FileUtils.downloadFile(fileStore, path))
        ).x().d(Schedulers.io())
                .b(this::playFile, RxUtils.NetErrorProcessor)
        );
    }

    @Override
    public void danmuResponse() {
        addSubscription(privilegeApi.danmuResponse()
                .a(RxUtils.rxSchedulerHelper())
                .b(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }


    @Override
    public void loadFriendFeeds(final long friendUid) {
        addSubscription(userRepo.refreshUserInfo(friendUid)
                .a(RxUtils.rxSchedulerHelper())
                .k(userinfoModel -> isViewAttached())
                .b(userinfoModel -> {
                    getView().showUserInfo(userinfoModel);
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void getFeeds(long friendUid, final String lastId) {
        addSubscription(feedApi.getFeeds(friendUid, lastId)
                .q(mapFeeds())
                .a(RxUtils.rxSchedulerHelper())
                .k(stringListPair -> isViewAttached())
                .b(integerListPair -> {
                    if (TextUtils.isEmpty(lastId)) {
                        getView().appendFeeds(integerListPair.first, integerListPair.second);
                    } else {
                        getView().renderFeeds(integerListPair.first, integerListPair.second);
                    }
                }, throwable -> {
                    getView().showUnfollowSuccess();
                }));
    }

    @Override
    public void getFollowCount(long uid) {
        addSubscription(userInfoApi.getFollowCount(uid)
                .a(RxUtils.rxSchedulerHelper())
                .k(ignore -> isViewAttached())
                .b(followCountResult -> {
                    getView().showFollowCount(followCountResult);
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void handleLike(MatchHandleLike matchHandleLike) {
        addSubscription(matchApi.handleLike(matchHandleLike)
                .a(RxUtils.rxSchedulerHelper())
                .k(ignore -> isViewAttached())
                .d(3)
                .b(matchResult -> {
                    // Only on a match is the viewed user stored in followingDb and shown. A
                    // non-match shows the error state.
                    if (matchResult.is_match()) {
                        getView().showBasicUser(matchResult.user());
                        followingDb.put(FollowingInfo.builder().uid(matchHandleLike.view_uid()).build());
                    } else {
                        getView().showFeedsError();
                    }
                }, e -> RxUtils.NetErrorProcessor.call(e)));
    }

    @Override
    public void likeUser(long uid) {
        addSubscription(matchApi.likeUser(uid)
                .a(RxUtils.rxSchedulerHelper())
                .k(ignore -> isViewAttached())
                .d(3)
                .b(matchResult -> {
                    // A non-empty msg takes precedence over is_match. It is shown as a toast, and
                    // nothing is stored locally.
                    if (!TextUtils.isEmpty(matchResult.msg())) {
                        getView().showToast(matchResult.msg());
                    } else if (matchResult.is_match()) {
                        getView().showBasicUser(matchResult.user());
                        followingDb.put(FollowingInfo.builder().uid(uid).build());
                    } else {
                        getView().showFeedsError();
                    }
                }, e -> RxUtils.NetErrorProcessor.call(e)));
    }

    @Override
    public void unlikeUser(long uid) {
        addSubscription(matchApi.unlikeUser(uid)
                .a(RxUtils.rxSchedulerHelper())
                .k(ignore -> isViewAttached())
                .d(3)
                .b(unlikeResult -> {
                    // A non-empty msg is shown as a remark. Otherwise the error state is shown.
                    if (!TextUtils.isEmpty(unlikeResult.msg())) {
                        getView().showRemark(unlikeResult.msg());
                    } else {
                        getView().showFeedsError();
                    }
                }, e -> RxUtils.NetErrorProcessor.call(e)));
    }

    private void playFile(File file) {
        addSubscription(RxAudioPlayer.d().a(PlayConfig.a(file).a(3).a())
                .b(Schedulers.from(executor))
                .a(a_2.b())
                .a(s -> {
                    // The voice controls are reset whether playback ends or fails, so they do not
                    // stay in a loading state.
                    if (isViewAttached()) {
                        resetLoadingState();
                    }
                }, e -> {
                    if (isViewAttached()) {
                        resetLoadingState();
                    }
                    // The error is passed on only after the UI reset.
                    RxUtils.IgnoreErrorProcessor.call(e);
                })
        );
    }

    @Override
    public void stopPlay() {
        // The stop call is deferred and runs on the same single thread as playback.
        addSubscription(g_2
                .d((o_2<g_2<Boolean>>) () -> g_2.i(RxAudioPlayer.d().c()))
                .d(Schedulers.from(executor))
                .a(a_2.b())
                .b(isStop -> {
                    if (isViewAttached()) {
                        resetLoadingState();
                    }
                }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void checkFollowState(long uid) {
        addSubscription(friendRepo.checkFriendship(uid)
            .q(isFriend -> {
                // Friends count as followed without a second lookup. Otherwise followRepo's answer
                // is used.
                if (isFriend) {
                    return true;
                } else {
                    return followRepo.checkFollowing(uid).T().a();
                }
            }).a(RxUtils.rxSchedulerHelper())
            .k(isFollow -> isViewAttached())
            .b(isFollow -> {
                getView().showFollowState(isFollow);
            }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void followUser(long uid, String tag, String username, boolean isFollowed) {
        // Tracked before the request, so the event is logged even when the follow fails.
        AppLike.getTrackManager().track("follow", TrackParams.followParams(uid, tag));
        addSubscription(
            followRepo.addFollowing(uid, tag)
                .a(RxUtils.rxSchedulerHelper())
                .k(result -> isViewAttached())
                .b(result -> {
                    // The remark and the conversation sync happen only on success. The loading
                    // view and the RelationshipOptions event follow either way.
                    if (result.isSuccess()) {
                        conversationRepo.setRemark(String.valueOf(uid), username, tag);
                        syncUserInfo(uid);
                    }
                    getView().showFeedsLoading();
                    eventBus.c(new RelationshipOptions(uid));
                }, e -> {
                    getView().showEmptyState();
                    RxUtils.NetErrorProcessor.call(e);
                })
        );
    }

    @Override
    public void likeFeed(FeedInfo feedInfo) {
        // Tracked before the request. The view is updated only when the response reports success.
        AppLike.getTrackManager().track("feed_delete", TrackParams.feedParams(feedInfo.uniq_id()));
        addSubscription(feedApi.deleteFeed(feedInfo.uniq_id())
                .a(RxUtils.rxSchedulerHelper())
                .k(ignore -> isViewAttached())
                .b(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        getView().updateFeed(feedInfo);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }


    // 赞
    @Override
    public void commentFeed(FeedInfo feedInfo, boolean comment,
                            long targetuid, String call) {
        // comment true stars the feed and false unstars it. The tracked event name follows the
        // same flag.
        AppLike.getTrackManager().track(comment ? "feed_like" : "feed_unlike",
                TrackParams.feedLikeParams(feedInfo.uniq_id(), call));
        addSubscription((comment ? feedApi.starFeed(feedInfo.uniq_id()) : feedApi.unStarFeed(feedInfo.uniq_id()))
                .a(RxUtils.rxSchedulerHelper())
                .b(resp -> {
                    // A star notice goes only to another user, and only when starring, never on
                    // unstar.
                    if (!AppLike.isMyself(targetuid) && comment) {
                        // Voice feeds and feeds with no pictures send an empty picture. Others
                        // send the first pic_url.
                        String pic = !"voice".equals(feedInfo.type()) && feedInfo.pic_urls().size() > 0
                                ? feedInfo.pic_urls().get(0) : "";
                        conversationRepo.notifyFeedNotice(String.valueOf(targetuid),
                                FeedNoticeInfo.create(feedInfo.uniq_id(), AppLike.selfUid(),
                                AppLike.selfName(), AppLike.selfAvatar(), pic, "star", "",
                                0, feedInfo.type(), feedInfo.song_card() != null ? feedInfo.song_card().content() : null, ""));
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadProfile(long uid) {
        addSubscription(shareApi.getShareInfo(uid)
                .a(RxUtils.rxSchedulerHelper())
                .k(ignore -> isViewAttached())
                .d(3)
                .b(shareInfo -> {
                    Log.d(GraphRequest.o, "share: " + shareInfo.url());
                    getView().showShareDialog(shareInfo);
                }, e -> RxUtils.NetErrorProcessor.call(e)));
    }


    @Override
    public void shareFeed(final FeedInfo feedInfo, String content, long targetId) {
        addSubscription(feedApi.giveGiftFeed(feedInfo.uniq_id(), content, targetId)
                .a(RxUtils.rxSchedulerHelper())
                .k(ignore -> isViewAttached())
                .b(baseResponse -> {
                    getView().showFeedDetail(feedInfo);
                }, throwable -> {
                    // The shared network handler runs first. The code and message shown then come
                    // from the same throwable.
                    RxUtils.NetErrorProcessor.call(throwable);
                    String error = RetrofitUtils.getErrorMessage(throwable);
                    int code = RetrofitUtils.getErrorCode(throwable);
                    getView().showError(code, error);
                }));
    }
}
