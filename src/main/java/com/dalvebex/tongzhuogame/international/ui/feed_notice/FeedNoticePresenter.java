/*
 * Drives the feed notice screen: it loads stored notices and group join applications, plays and
 * stops voice clips, and approves or rejects applications. A stored FEED_NOTICE_COUNT decides
 * whether loadNotices fetches just that many new notices or falls back to getAll, and both paths
 * reset it to 0. Audio files are cached at a per-URL path, started and stopped on one
 * single-thread executor shared by every instance, and the results come back on the main thread.
 * Most results reach the view only while isViewAttached() holds.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.piasy.rxandroidaudio.PlayConfig;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.feed_notice.FeedNoticeRepo;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupApplyInfo;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.contract.FeedNoticePresenterIml;
import com.dalvebex.tongzhuogame.international.ui.feed_notice.contract.FeedNoticeView;

import app.chat.notify.ConversationManager;

import game.tongzhuo.im.provider.group.EaseMessageFactory;
import game.tongzhuo.im.provider.group.EaseUser;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.functions.Func0;

/**
 * Scoped per activity; the component keeps one instance, so its subscriptions and view binding
 * last as long as that component.
 */
@PerActivity
public class FeedNoticePresenter extends BaseEventPresenter<FeedNoticeView> implements FeedNoticePresenterIml {

    private final EventBus bus;
    private final Context context;
    /**
     * Used only by playVoice, to download audio that is not yet on disk.
     */
    private final okhttp3.OkHttpClient downloader;
    /**
     * Source of stored notices: getNew for the latest batch, getAll for the full list.
     */
    private final FeedNoticeRepo repo;
    private final Executor executor;
    /**
     * Static, so a single worker thread is created when the class loads and reused by every
     * presenter instance.
     */
    private static final Executor SHARED_EXECUTOR = Executors.newSingleThreadExecutor();
    private final GroupApi groupApi;
    private final ConversationManager conversationManager;

    @Inject
    FeedNoticePresenter(
            EventBus bus,
            Context context,
            FeedNoticeRepo repo,
            ConversationManager conversationManager,
            GroupApi groupApi,
            okhttp3.OkHttpClient downloader) {
        this.bus = bus;
        this.context = context;
        this.repo = repo;
        this.downloader = downloader;
        // Single-thread executor shared by stopVoice and playAudio across presenter instances; tasks
        // handed to it run one at a time in submission order.
        executor = SHARED_EXECUTOR;
        this.groupApi = groupApi;
        this.conversationManager = conversationManager;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return bus;
    }

    @Override
    public void loadNotices() {
        // FEED_NOTICE_COUNT holds how many new notices to fetch; 0, which is also the default when
        // unset, means show the full list through getAll instead.
        int count = PreferenceUtils2.getInt("FEED_NOTICE_COUNT", 0);
        if (count == 0) {
            getAll();
            return;
        }

        // For example, a stored count of 3 asks the repo for 3 new notices, clears the count,
        // shows them, and then notifyUnreadCount(3) checks whether more are stored.
        addSubscription(repo.getNew(count)
                .doOnNext(infos -> {
                    // Cleared as soon as the notices arrive and before the view check, so even a
                    // detached view uses up the count and the next call goes to getAll.
                    PreferenceUtils2.putInt("FEED_NOTICE_COUNT", 0);
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignored -> isViewAttached())
                .subscribe(feedNoticeInfos -> {
                    getView().showNotices(feedNoticeInfos);
                    // The number just shown becomes the baseline for deciding whether to offer a
                    // load-all footer.
                    notifyUnreadCount(feedNoticeInfos.size());
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void playVoice(String audioUrl) {
        // @formatter:off
        final String filePath = PathManager.aacPath(context, audioUrl);
        // concat subscribes to the download only after the file check completes, and first() stops
        // after one File, so an existing file skips the download; if neither source emits, first()
        // signals an error that goes to NetErrorProcessor.
        addSubscription(
                Observable.concat(
                        Observable.fromCallable((Callable<File>) () -> new File(filePath)).filter(File::exists),
                        Observable.just(audioUrl).flatMap(FileUtils.downloadMapper(downloader, filePath))
                )
                        .first()
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::playAudio, RxUtils.NetErrorProcessor)
        );
        // @formatter:on
    }

    /**
     * Runs on the shared executor. The emitted value is ignored, onVoiceStopped is called only while
     * the view is attached, and errors are dropped by IgnoreErrorProcessor.
     */
    @Override
    public void stopVoice() {
        // defer delays stopPlay until subscription, so the call runs on the executor thread rather
        // than on the caller's thread.
        addSubscription(
                Observable.defer((Func0<Observable<Boolean>>) () -> Observable.just(RxAudioPlayer.getInstance().stopPlay()))
                        .subscribeOn(Schedulers.from(executor))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(ignored -> {
                            if (isViewAttached()) {
                                getView().onVoiceStopped();
                            }
                        }, RxUtils.IgnoreErrorProcessor)
        );
    }

    @Override
    public void getAll() {
        // Fetches pending group applications, then merges them with every stored notice into one
        // list sorted newest first.
        addSubscription(groupApi.getGroupApplyList()
                .map(response -> {
                    // The full list is being shown, so the new-notice count is cleared here too.
                    PreferenceUtils2.putInt("FEED_NOTICE_COUNT", 0);
                    // Blocks inside map until the repo's first list arrives; the applications are
                    // then appended to that same list, so it must accept add.
                    List<FeedNoticeInfo> fullList = repo.getAll().toBlocking().first();
                    for (GroupApplyInfo groupApplyInfo : response) {
                        fullList.add(FeedNoticeInfo.create(groupApplyInfo));
                    }
                    // Negating compareTo puts newer items first: with created_at 5 and 9, 5
                    // compared to 9 is negative, negated to positive, so 9 sorts ahead of 5.
                    Collections.sort(fullList, (o1, o2) -> -o1.created_at().compareTo(o2.created_at()));
                    return fullList;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(feedNoticeInfos -> {
                    getView().showMoreNotices(feedNoticeInfos);
                }, RxUtils.NetErrorProcessor));
    }

    /**
     * onVoiceStopped is called after both success and failure, so the view gets the same call either
     * way. On failure the error is then passed to IgnoreErrorProcessor.
     */
    private void playAudio(final File file) {
        // Subscribing on the shared single-thread executor queues the start of playback behind any
        // stop task already submitted.
        addSubscription(
                RxAudioPlayer.getInstance()
                        .play(PlayConfig.file(file).streamType(3).build())
                        .subscribeOn(Schedulers.from(executor))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(ignored -> {
                            if (isViewAttached()) {
                                getView().onVoiceStopped();
                            }
                        }, e -> {
                            if (isViewAttached()) {
                                getView().onVoiceStopped();
                            }
                            RxUtils.IgnoreErrorProcessor.call(e);
                        }));
    }

    /**
     * Approves: sends status 1 for this applicant. On success it replies to the applicant, creates the IM
     * group keyed by uniq_id with the applicant as its member, and posts a join message there.
     * Error 22608 shows a toast, 22612 is dropped silently, and any other error goes to
     * NetErrorProcessor.
     */
    @Override
    public void acceptNotice(FeedNoticeInfo feedNoticeInfo) {
        groupApi.patchGroupApply(feedNoticeInfo.group_id(), feedNoticeInfo.uid(), 1)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // The reply goes to the applicant's uid as a string, carrying this user's
                        // uid, name and avatar and the agree text built from voice_content.
                        conversationManager.notifyFeedNotice(
                                String.valueOf(feedNoticeInfo.uid()),
                                FeedNoticeInfo.createGroupApplyReply(
                                        feedNoticeInfo,
                                        AppLike.selfUid(),
                                        AppLike.selfName(),
                                        AppLike.selfAvatar(),
                                        context.getString(R.string.feed_notice_group_apply_reply_agree, feedNoticeInfo.voice_content())));
                        // A one-member list holding the applicant, reused both to open the group
                        // and to build the join message.
                        List<EaseUser> users = new ArrayList<>();
                        users.add(EaseUser.create(feedNoticeInfo.uid(),
                                feedNoticeInfo.username(),
                                feedNoticeInfo.avatar_url()));
                        // The group is keyed by uniq_id with type "apply", and its info is
                        // assembled locally from the notice's group_id, uniq_id, voice_content and
                        // first picture.
                        conversationManager.openGroupConversation(
                                feedNoticeInfo.uniq_id(),
                                "apply",
                                users,
                                GroupInfo.fake(feedNoticeInfo.group_id().longValue(),
                                        feedNoticeInfo.uniq_id(),
                                        feedNoticeInfo.voice_content(),
                                        feedNoticeInfo.feed_first_pic_url()));

                        // The join text names the applicant and is posted to the group keyed by
                        // the same uniq_id, converted to a string.
                        String content = context.getString(R.string.im_group_joined_from_share_notice, feedNoticeInfo.username());
                        conversationManager.updateGroupInfo(
                                String.valueOf(feedNoticeInfo.uniq_id()),
                                EaseMessageFactory.createGroupJoinMessage(content, users, null),
                                false);
                    }
                }, throwable -> {
                    // Only the two codes checked below change the handling; any other code,
                    // including one getErrorCode cannot read, is reported.
                    int errCode = RetrofitUtils.getErrorCode(throwable);
                    if (errCode == 22608) {
                        ToastUtils.show(R.string.group_agree_member_upper);
                    } else {
                        if (errCode != 22612) {
                            RxUtils.NetErrorProcessor.call(throwable);
                        }
                    }
                });
    }

    /**
     * Rejects: sends status 2. On success it only replies to the applicant; no group or join message is
     * created here.
     */
    @Override
    public void ignoreNotice(FeedNoticeInfo feedNoticeInfo) {
        // Status 2 rejects; unlike accept, every failure goes straight to NetErrorProcessor with
        // no code checks.
        groupApi.patchGroupApply(feedNoticeInfo.group_id(), feedNoticeInfo.uid(), 2)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        conversationManager.notifyFeedNotice(
                                String.valueOf(feedNoticeInfo.uid()),
                                FeedNoticeInfo.createGroupApplyReply(
                                        feedNoticeInfo,
                                        AppLike.selfUid(),
                                        AppLike.selfName(),
                                        AppLike.selfAvatar(),
                                        context.getString(R.string.feed_notice_group_apply_reply_reject, feedNoticeInfo.voice_content())));
                    }
                }, RxUtils.NetErrorProcessor);
    }

    /**
     * Calls showLoadAllFooter only when the stored list is larger than oldSize. For example, oldSize 3
     * with 5 stored triggers it, while 3 with 3 stored does nothing.
     */
    private void notifyUnreadCount(int oldSize) {
        // Reloads the full stored list and compares its size with the number of new notices just
        // shown.
        addSubscription(repo.getAll()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ignored -> isViewAttached())
                .subscribe(feedNoticeInfos -> {
                    if (feedNoticeInfos.size() > oldSize) {
                        getView().showLoadAllFooter();
                    }
                }, RxUtils.NetErrorProcessor));
    }
}
