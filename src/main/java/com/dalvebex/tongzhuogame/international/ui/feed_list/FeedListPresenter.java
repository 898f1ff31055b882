/*
 * Presenter that turns feed, follow, share, online-status and voice requests into Rx
 * subscriptions, registers each one through addSubscription, and pushes the results to the
 * attached FeedListView. Many chains use rxSchedulerHelper and then filter on isViewAttached, so
 * results that arrive after the view detaches are dropped. Errors go to NetErrorProcessor or
 * IgnoreErrorProcessor. feedsToPage is the shared mapping that filters feed types and reports the
 * raw page size and last id; loadFeeds, getFollowingRecommendFeeds and NearbyFeedsPresenter all
 * rely on it. Voice play and stop share one single-thread executor. Follow, delete and star send
 * tracking events, and star and gift send feed notices through ConversationManager.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.statistics.TrackParams;

import com.facebook.GraphRequest;
import com.github.piasy.rxandroidaudio.PlayConfig;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.SomeoneFeeds;
import com.dalvebex.model.feed.SuperFeedLeftCount;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListContract;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListView;
import com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents.RelationshipOptions;
import com.dalvebex.tongzhuogame.international.utils.flags.AdBlockList;

import app.chat.notify.ConversationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * NearbyFeedsPresenter extends this class and reuses its feedApi field and its feedsToPage
 * mapping.
 */
@PerActivity
public class FeedListPresenter extends BaseEventPresenter<FeedListView> implements FeedListContract {

    /**
     * Used only to build the cached voice file path in playFeedVoice.
     */
    private final Context context;
    /**
     * Client handed to FileUtils.download when a voice file is not yet on disk.
     */
    private final OkHttpClient httpClient;
    /**
     * One thread per presenter, created in the constructor; playAudio and stopVoice both subscribe
     * on it, so their work runs one task at a time in the order it was queued.
     */
    private final Executor executor;

    /**
     * Also used directly by NearbyFeedsPresenter for the discover id list, super feeds and batch
     * feed details.
     */
    public final FeedApi feedApi;
    final EventBus eventBus;
    final UserRepo userRepo;
    /**
     * Carries follow updates and star or gift feed notices to other users, each keyed by the user
     * id as a string.
     */
    final ConversationManager noticeSender;
    final CountLimitApi countLimitApi;
    final FollowRepo followRepo;
    private PagoShareApi pagoShareApi;
    private final OnlineApi onlineApi;

    @Inject
    public FeedListPresenter(EventBus eventBus,
                             UserRepo userRepo,
                             ConversationManager noticeSender,
                             CountLimitApi countLimitApi,
                             FollowRepo followRepo,
                             FeedApi feedApi,
                             Context context,
                             OkHttpClient httpClient,
                             PagoShareApi pagoShareApi,
                             OnlineApi onlineApi) {
        this.eventBus = eventBus;
        this.userRepo = userRepo;
        this.noticeSender = noticeSender;
        this.countLimitApi = countLimitApi;
        this.followRepo = followRepo;
        this.feedApi = feedApi;
        this.context = context;
        this.httpClient = httpClient;
        this.executor = Executors.newSingleThreadExecutor();
        this.pagoShareApi = pagoShareApi;
        this.onlineApi = onlineApi;
    }


    /**
     * Supplies the injected bus to BaseEventPresenter.
     */
    @Override
    protected
    @NonNull
    EventBus getEventBus() {
        return eventBus;
    }


    /**
     * Re-fetches the user's info and syncs the conversation with that uid, but only when the
     * refreshed model is a Friend or reports is_follower. Any other result is filtered out, and
     * errors are ignored.
     */
    private void refreshFollowState(long uid) {
        addSubscription(userRepo.refreshUserInfo(uid)
                .compose(RxUtils.<UserInfoModel>rxSchedulerHelper())
                .filter(userInfo -> userInfo instanceof Friend || userInfo.is_follower())
                .subscribe(userInfoModel -> {
                    noticeSender.syncConversation(String.valueOf(uid));
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Tracks the follow and then asks the server to follow uid; the result is dropped if the view
     * has gone. On success it also updates the push nickname with metaInfo and source and
     * refreshes follow state. onUserFollowed(position) and the RelationshipOptions event run
     * whether or not the server reported success.
     */
    @Override
    public void followUser(long uid, String source, String metaInfo, int position) {
        AppLike.getTrackManager().track("follow", TrackParams.followParams(uid, source));

        addSubscription(followRepo.addFollowing(uid, source).compose(RxUtils.<BooleanResult>rxSchedulerHelper())
                .filter(booleanResult -> isViewAttached())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        noticeSender.updatePushNickname(String.valueOf(uid), metaInfo, source);
                        refreshFollowState(uid);
                    }
                    getView().onUserFollowed(position);
                    eventBus.post(new RelationshipOptions(uid));
                }, throwable -> {
                    // A failed follow request shows the empty view before the shared network error
                    // handling runs.
                    getView().showEmptyView();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    /**
     * Builds the mapping from a server page to ((raw item count, uniq_id of the last raw item),
     * kept items). The count and the last id come from the unfiltered list, so paging cursors stay
     * correct even when items are dropped. Example: raw [normal a, ad b marked not interested,
     * unknown type c] gives ((3, c), [a]). A null or empty list gives ((0, null), []).
     */
    public Func1<SomeoneFeeds,
            Pair<Pair<Integer,
                    String>,
                    List<FeedInfo>>> feedsToPage() {
        return someoneFeeds -> {
            List<FeedInfo> feeds = someoneFeeds.feeds();
            List<FeedInfo> items = new ArrayList<>();
            if (feeds != null && !feeds.isEmpty()) {
                for (FeedInfo feedInfo : feeds) {
                    // Content types. When logged in, the author name is replaced with UserRepo's
                    // username-or-remark. toBlocking().single() blocks the mapping thread until
                    // that lookup emits exactly one value.
                    if (TextUtils.equals(feedInfo.type(), "normal")
                            || TextUtils.equals(feedInfo.type(), "voice")
                            || TextUtils.equals(feedInfo.type(), "post")
                            || TextUtils.equals(feedInfo.type(), "video_youtube")) {
                        if (AppLike.isLogin()) {
                            FeedInfo user = FeedInfo.updateName(feedInfo, userRepo.usernameOrRemark(feedInfo.uid()).toBlocking().single());
                            items.add(user);
                        } else {
                            items.add(feedInfo);
                        }
                    } else if (TextUtils.equals(feedInfo.type(), "official")) {
                        items.add(feedInfo);
                    } else {
                        if (TextUtils.equals(feedInfo.type(), "ad")) {
                            if (!AdBlockList.isNotInterested(feedInfo.uniq_id())) {
                                items.add(feedInfo);
                            }
                        }
                    }
                }
            }
            return Pair.create(Pair.create(feeds == null ? 0 : feeds.size(), (feeds == null || feeds.isEmpty()) ? null : feeds.get(feeds.size() - 1).uniq_id()), items);
        };
    }

    /**
     * Shared pipeline for getFeeds and getFollowingFeeds: it maps each page through feedsToPage,
     * drops the result if the view has detached, and picks the view method by cursor. A null or
     * empty cursor goes to showFollowingFeeds and anything else to showSuperFeeds; each receives
     * the (count, last id) pair and the kept items.
     */
    private void loadFeeds(Observable<SomeoneFeeds> observable, final String cursor) {
        addSubscription(observable
                .map(feedsToPage())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .subscribe(feedInfo -> {
                    if (TextUtils.isEmpty(cursor)) {
                        getView().showFollowingFeeds(feedInfo.first, feedInfo.second);
                    } else {
                        getView().showSuperFeeds(feedInfo.first, feedInfo.second);
                    }
                }, throwable -> {
                    getView().hideRefreshing();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    @Override
    public void getFeeds(long uid, String cursor) {
        loadFeeds(feedApi.getFeeds(uid, cursor), cursor);
    }

    @Override
    public void getFollowingFeeds(long nextOffset, String type) {
        // The type string is passed as the cursor, so a non-empty type routes results to
        // showSuperFeeds and an empty one to showFollowingFeeds.
        loadFeeds(feedApi.getFollowingFeeds(nextOffset, type), type);
    }

    @Override
    public void getTopicDetail(int topicId) {

    }

    /**
     * Appends recommended feeds and marks only the first kept item through
     * FeedInfo.updateRecommend; the empty check keeps set(0) off an empty list. Any failure shows
     * the login dialog.
     */
    @Override
    public void getFollowingRecommendFeeds() {
        addSubscription(feedApi.getFollowingRecommendFeeds()
                .map(feedsToPage())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .subscribe(feedInfo -> {
                    if (!feedInfo.second.isEmpty())
                        feedInfo.second.set(0, FeedInfo.updateRecommend(feedInfo.second.get(0)));
                    getView().appendFeeds(feedInfo.second);
                }, throwable -> {
                    getView().showLoginDialog();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    /**
     * A null count from the server is skipped and errors are ignored, so the view only ever
     * receives a real count.
     */
    @Override
    public void getSuperFeedLeftCount() {
        addSubscription(feedApi.getSuperFeedLeftCount()
                .compose(RxUtils.<SuperFeedLeftCount>rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .subscribe(leftCount -> {
                    if (leftCount != null)
                        getView().showSuperFeedLeftCount(leftCount);
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void clearFeedCache() {

    }

    /**
     * Plays the file on the executor thread and delivers the outcome on the main thread. Both
     * normal completion and an error call onVoiceStopped on an attached view, so the UI leaves its
     * playing state either way.
     */
    private void playAudio(File itemFile) {
        addSubscription(RxAudioPlayer.getInstance()
                .play(PlayConfig.file(itemFile).streamType(3).build())
                .subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (isViewAttached()) {
                        getView().onVoiceStopped();
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getView().onVoiceStopped();
                    }
                    RxUtils.IgnoreErrorProcessor.call(throwable);
                }));
    }

    // Uses the cached voice file when it exists, otherwise downloads it, then plays it
    @Override
    public void playFeedVoice(final String feedVoice) {
        // The same path is checked for an existing file and handed to the download.
        final String path = PathManager.aacPath(context, feedVoice);
        // concat subscribes to the download only after the cached source completes empty, and
        // first() takes the first file, so an existing file skips the network. If neither source
        // emits, first() fails with NoSuchElementException, which goes to NetErrorProcessor. The
        // check and the download run on the io scheduler; playAudio then moves playback to the
        // executor.
        addSubscription(Observable.concat(Observable.fromCallable(() -> new File(path)).filter(File::exists),
                Observable.just(feedVoice).flatMap(FileUtils.download(httpClient, path)))
                .first()
                .subscribeOn(Schedulers.io())
                .subscribe(file -> {
                    playAudio(file);
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void selectFeedTab(int tabIndex) {

    }

    /**
     * Tracks the delete, then removes the feed from the view only when the server reports success.
     * Failures and unsuccessful results leave the list unchanged.
     */
    @Override
    public void deleteFeed(FeedInfo feed) {
        AppLike.getTrackManager().track("feed_delete", TrackParams.feedParams(feed.uniq_id()));
        addSubscription(feedApi.deleteFeed(feed.uniq_id())
                .compose(RxUtils.<BooleanResult>rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .subscribe(booleanResult -> {
                    if (booleanResult.isSuccess()) {
                        getView().removeFeed(feed);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Tracks like or unlike with both feed ids, then calls star or unstar. Nothing in this chain
     * touches the view, so it has no attached-view filter.
     */
    @Override
    public void starFeed(FeedInfo feed, boolean isStar, long uid, String feedId) {

        AppLike.getTrackManager().track(isStar ? "feed_like" : "feed_unlike",
                TrackParams.feedSourceParams(feed.uniq_id(), feedId));

        Observable<BooleanResult> observable = isStar ? feedApi.starFeed(feed.uniq_id())
                : feedApi.unStarFeed(feed.uniq_id());
        addSubscription(observable.compose(RxUtils.<BooleanResult>rxSchedulerHelper())
                .subscribe(result -> {
                    // A notice goes to owner uid only for a successful star by someone else;
                    // unstarring, or starring your own feed, sends none.
                    if (result.isSuccess() && !AppLike.isMyself(uid) && isStar) {
                        // Thumbnail rule, shared with giveFeedGift: empty for voice feeds or feeds
                        // with no pictures, otherwise the first picture URL.
                        String url = ("voice".equals(feed.type()) || feed.pic_urls().size() <= 0) ? "" : feed.pic_urls().get(0);
                        FeedNoticeInfo noticeInfo = FeedNoticeInfo.create(feed.uniq_id(), AppLike.selfUid(),
                                AppLike.selfName(), AppLike.selfAvatar(), url, "star", "", 0, feed
                                        .type(), null != feed.song_card() ? feed.song_card().content() : null, "");
                        noticeSender.notifyFeedNotice(String.valueOf(uid), noticeInfo);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void reloadRecommendFeeds(int gender, long maxId, String startFeedId) {

    }

    /**
     * Sends num of content_id as a gift on the feed. Any emitted result counts as sent: the owner
     * gets a gift notice unless the feed is the current user's own, and then onFeedGiftSent runs.
     * On error, after the shared network handling, the view gets the code and message that
     * RetrofitUtils parses from the throwable.
     */
    @Override
    public void giveFeedGift(FeedInfo info, String content_id, long num) {
        addSubscription(feedApi.giveGiftFeed(info.uniq_id(), content_id, num)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .subscribe(feedStatus -> {
                    if (!AppLike.isMyself(info.uid())) {
                        String url = ("voice".equals(info.type()) || info.pic_urls().size() <= 0) ? "" : info.pic_urls().get(0);
                        FeedNoticeInfo noticeInfo = FeedNoticeInfo.create(info.uniq_id(), AppLike.selfUid(),
                                AppLike.selfName(), AppLike.selfAvatar(), url, "gift", "", 0, info.type(),
                                null != info.song_card() ? info.song_card().content() : null, "");
                        noticeSender.notifyFeedNotice(String.valueOf(info.uid()), noticeInfo);
                    }
                    getView().onFeedGiftSent(info);
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                    String errorMessage = RetrofitUtils.getErrorMessage(throwable);
                    int errorCode = RetrofitUtils.getErrorCode(throwable);
                    getView().showErrorMessage(errorCode, errorMessage);
                }));
    }

    @Override
    public void blockUsers(List<String> uids) {

    }


    /**
     * retry(3) resubscribes to the whole chain above it, so a failing request is made up to four
     * times before the error handler runs. On success the share URL is logged and the share dialog
     * opens.
     */
    @Override
    public void getShareInfo(long uid) {
        addSubscription(pagoShareApi.getShareInfo(uid)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .retry(3)
                .subscribe(info -> {
                    Log.d(GraphRequest.TAG, "share: " + info.url());
                    getView().showShareDialog(info);
                }, throwable -> {
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    @Override
    public void loadMoreFeeds(int countPerPage) {

    }

    /**
     * feedIds is sent to OnlineApi as a single string. A null or empty string returns without a
     * request, and errors are ignored.
     */
    @Override
    public void loadUserOnlineStatus(String feedIds) {
        if (TextUtils.isEmpty(feedIds)) {
            return;
        }
        addSubscription(
                onlineApi.multipleUserStatus(feedIds)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(userStatusMap -> {
                            getView().showOnlineStatus(userStatusMap);
                        }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * defer postpones the stopPlay call until subscription, so it runs on the executor thread, the
     * same one playAudio uses, and not on the caller's thread. The stopped callback then runs on
     * the main thread if the view is still attached.
     */
    @Override
    public void stopVoice() {
        addSubscription(Observable.defer(() ->
                        Observable.just(RxAudioPlayer.getInstance().stopPlay())
                )
                        .subscribeOn(Schedulers.from(executor))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            if (isViewAttached()) {
                                getView().onVoiceStopped();
                            }
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }

    /**
     * Refreshes one user's info from UserRepo and shows it on an attached view; errors are
     * ignored.
     */
    @Override
    public void getUserInfo(long uid) {
        addSubscription(userRepo.refreshUserInfo(uid)
                .compose(RxUtils.<UserInfoModel>rxSchedulerHelper())
                .filter(ignore -> isViewAttached())
                .subscribe(userInfo -> {
                    getView().showUserInfo(userInfo);
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Has no effect in this class; NearbyFeedsPresenter overrides it, and also getSuperFeeds and
     * loadNextPage.
     */
    @Override
    public void refreshFeeds() {

    }

    @Override
    public void getSuperFeeds(int count) {

    }

    @Override
    public void loadNextPage() {

    }
}
