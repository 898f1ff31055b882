/*
 * Runs the home screen's background work as RxJava streams and routes the results to the HomeView
 * or the EventBus. Each stream is handed to addSubscription from BaseEventPresenter, so the base
 * class holds every stream this class starts. IM streams from the ConversationManager drive the
 * badge count, in-app collaboration invite notices and tracking of assistant messages. The
 * assistant path links observeIncomingMessages and replayOfflineAssistantMessages through the
 * stored "last_message_time" preference. Other methods fetch settings, gifts, invitation codes,
 * push tokens and app-start config, and cache them in preferences, GiftDialog, LiveConfigHolder
 * and LiveHomeState.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.AppForeground;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.collaboration.CollaborationInviteInfo;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.invite.InviteApi;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaUtil;
import com.dalvebex.model.statistic.StatisticApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.MyselfSetting;
import com.dalvebex.model.user_info.types.PatchSetting;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.model.user_info.types.UserCoin;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.HomePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.HomeView;
import com.dalvebex.tongzhuogame.international.ui.home.models.PlayerStateHolder;
import com.dalvebex.tongzhuogame.international.ui.home.sa.LocationUtils;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftDialog;
import com.dalvebex.tongzhuogame.international.ui.live.LiveConfigHolder;
import com.dalvebex.tongzhuogame.international.ui.notify.InnerAppNotifyEvent;
import com.dalvebex.tongzhuogame.international.utils.ForegroundChecker;
import com.dalvebex.tongzhuogame.international.utils.EnvUtils;
import com.dalvebex.tongzhuogame.international.utils.StorageFlags;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;
import com.dalvebex.tongzhuogame.international.utils.ClientInfo;

import app.chat.notify.ConversationManager;
import app.statistics.TrackParams;

import game.tongzhuo.im.types.EMBackend;

import hugo.weaving.DebugLog;

import java.io.File;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Event-bus presenter for HomeView; the bus it hands to the base class comes from getEventBus
 * below.
 */
@PerActivity
public class HomePresenterImpl extends BaseEventPresenter<HomeView> implements HomePresenter {

    private final EventBus bus;
    private final Context context;
    private final ConversationManager imProvider;
    private final MultiMediaApi multiMediaApi;
    private final InviteApi inviteApi;
    private final SelfInfoApi selfInfoApi;
    private final FeedApi feedApi;
    private final Gson gson;
    private Subscription subscription;

    private FollowRepo followRepo;
    private final UserRepo userRepo;
    private final CommonApi commonApi;
    private final OkHttpClient downloader;
    private final NetUtils netUtils;
    private final StatisticApi statisticApi;
    /**
     * Last settings delivered by loadMyselfSetting. It stays null until that call's first success,
     * and it is set before the view is told.
     */
    private MyselfSetting mySetting;

    /**
     * Built by the injector; it only stores collaborators, and no request starts until a view
     * calls one of the load or listen methods.
     */
    @Inject
    HomePresenterImpl(EventBus bus, Context context, ConversationManager imProvider, UserRepo userRepo, CommonApi commonApi,
                  OkHttpClient downloader, SelfInfoApi selfInfoApi, Gson gson, MultiMediaApi multiMediaApi,
                  InviteApi inviteApi, StatisticApi statisticApi, NetUtils netUtils,
                  FollowRepo followRepo, FeedApi feedApi) {
        this.bus = bus;
        this.context = context;
        this.imProvider = imProvider;
        this.userRepo = userRepo;
        this.commonApi = commonApi;
        this.downloader = downloader;
        this.selfInfoApi = selfInfoApi;
        this.gson = gson;
        this.multiMediaApi = multiMediaApi;
        this.inviteApi = inviteApi;
        this.statisticApi = statisticApi;
        this.netUtils = netUtils;
        this.followRepo = followRepo;
        this.feedApi = feedApi;
    }

    /**
     * True only when the app is not in the background and ForegroundChecker reports a normal
     * state. handleCollaborationInvite uses it to drop invite notices at other times.
     */
    private boolean isNotifyAllowed() {
        return !AppForeground.requireInstance().isBackground() && ForegroundChecker.isNormalState(
                context);
    }

    /**
     * Fetches the user with the false flag passed through to the repository, then opens a
     * conversation with the result. Errors go to the network error processor.
     */
    private void loadOtherUserInfo(long uid) {
        userRepo.otherUserInfo(uid, false).compose(RxUtils.rxSchedulerHelper()).subscribe(model -> {
            getView().openConversation(model);
        }, RxUtils.NetErrorProcessor);
    }

    /**
     * Parses the sender id as a long uid, loads that user, pairs the user with a distance string
     * and posts an InnerAppNotifyEvent. The notice is posted only if notifications are allowed
     * when the pair arrives. A non-numeric sender id makes parseLong throw before any stream is
     * built.
     */
    private void handleCollaborationInvite(EMMessage emMessage) {
        userRepo.otherUserInfo(Long.parseLong(emMessage.getFrom()), false).flatMap(createLocationPairFunc()).compose(
                RxUtils.rxSchedulerHelper()).filter(couple -> isNotifyAllowed()).subscribe(couple -> {
            UserInfoModel info = couple.first;
            // The invite JSON travels in the tz_data attribute. An absent attribute falls back to
            // an empty JSON object.
            String content = emMessage.getStringAttribute("tz_data", "{}");
            // Seconds left in a 60-second window counted from the send time. A message sent 15,000
            // ms ago gives 60 - 15 = 45. At 60 s or older the value is zero or less, and the
            // method returns without posting.
            int leftSeconds = 60 - (int) ((System.currentTimeMillis() - emMessage.getMsgTime())) / 1000;
            if (leftSeconds <= 0) return;
            CollaborationInviteInfo inviteInfo = gson.fromJson(content, CollaborationInviteInfo.class);
            // The literal 2 is passed as the event kind. A positive left_time from the payload
            // takes precedence over the locally computed countdown.
            InnerAppNotifyEvent event = new InnerAppNotifyEvent(
                    context.getString(R.string.cp_receive_inner, inviteInfo.game_name()),
                    info.uid(), info.username(), info.avatar_url(), 2,
                    inviteInfo.game_id(), inviteInfo.room_id(), inviteInfo.collaboration_id(),
                    inviteInfo.left_time() > 0 ? inviteInfo.left_time() : leftSeconds,
                    info.is_vip(), DateTimeUtils.calculateAge(info.birthday()), info.gender(), couple.second
                    , inviteInfo.server_url());
            bus.post(event);

        }, RxUtils.NetErrorProcessor);
    }


    @Override
    public void refreshFollowings() {
        // idleAction ignores the emitted followings, so the call matters only for the request and
        // for what the repository does with the result.
        addSubscription(followRepo.getFollowings(false).compose(RxUtils.rxSchedulerHelper()).subscribe(RxUtils.idleAction(), RxUtils.NetErrorProcessor));
    }


    @Override
    public void sendWakeUp() {
        // A one-off ping. The filter drops the result once the view has detached, and errors are
        // ignored.
        addSubscription(commonApi.wakeup()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(r -> isViewAttached())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void refreshUserRemarks() {
        // 刷新备注列表
        addSubscription(userRepo.refreshUserRemark()
                .retryWhen(RxUtils.retryWhen(3, 4))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(strings -> {
                    // Set only on success. If every retry fails, the flag keeps its previous
                    // value.
                    PreferenceUtils2.putBoolean("refresh_user_remark", true);
                    Timber.d("refresh user remark success : " + strings.size());
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void replayOfflineAssistantMessages() {
        // "last_message_time" is written by observeIncomingMessages when an assistant message arrives. A value
        // of 0 means none has arrived, so nothing is replayed.
        long sTime = PreferenceUtils2.getLong("last_message_time", 0L);
        if (sTime != 0) {
            addSubscription(
                    imProvider.getGreetConversations().doOnNext(map -> {
                        for (String uid : map.keySet()) {
                            // Only the conversation keyed by the assistant id is examined. The
                            // loop breaks after that entry whether or not anything was replayed.
                            if ("7306184893".equals(uid)) {
                                // 离线消息
                                if (map.get(uid).getUnreadMsgCount() > 0 && map
                                        .get(uid).getLastMessage().getMsgTime() > sTime) {
                                    for (EMMessage emMessage : imProvider
                                            .loadMessages(map.get(uid), "", map
                                                    .get(uid).getUnreadMsgCount())) {
                                        handleAssistantMessage(emMessage);
                                    }
                                }
                                break;
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mapRestResult -> {
                        // The badge is refreshed on the main thread after the scan, whether or not
                        // anything was replayed.
                        loadUnreadBadgeCount();
                    }, RxUtils.IgnoreErrorProcessor)
            );
        }
    }

    @Override
    public void downloadGifts() {
        // The gif cache is cleared on every response, including an empty one, before the empty
        // check drops it. GiftDialog's static list is filled only while it is still null, so later
        // responses don't replace it.
        addSubscription(selfInfoApi.getGifts()
                .doOnNext(list -> PathManager.clearGiftGifCache())
                .filter(list -> list != null && list.size() > 0)
                .doOnNext(gifts -> {
                    if (GiftDialog.getGifts() == null) {
                        GiftDialog.setGifts(gifts);
                    }
                })
                .flatMap(Observable::from)
                .filter(r -> !PathManager.isGiftGifCached(context, r.webp_url()))
                .flatMap(gift -> FileUtils.download(downloader, gift.webp_url(), PathManager.giftGifPath(context,
                        gift.webp_url())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> Timber.d("download gift file : " + file.getAbsolutePath()), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void reportActiveRecord() {
        // Skipped unless logged in, because the report carries selfUid.
        if (!AppLike.isLogin())
            return;
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        // A failed package lookup is swallowed and leaves the version empty, so the report is
        // still sent.
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
        }
        String version = pi != null ? pi.versionName : "";
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // The type name of the active network, or empty when there is none or it is unavailable.
        String networkName = mNetworkInfo != null && mNetworkInfo.isAvailable() ? mNetworkInfo.getTypeName() : "";
        // The first argument is sent as null, and "android" fills two separate fields.
        addSubscription(statisticApi.activeRecords(null, networkName, Build.MODEL, "android",
                Build.VERSION.RELEASE, AppLike.selfUid(), "android", version)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadOperationalActivities() {
        // The literal 2 is the first request argument. The city and the network type, wifi or not,
        // come from LocationUtils.
        addSubscription(commonApi.getOperationalActivities(2, LocationUtils
                .getLocationCity(context), LocationUtils.getNetworkType(netUtils.isWifi()))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(operationalActivities -> {
                    if (isViewAttached()) {
                        getView().showOperations(operationalActivities);
                    }
                }, throwable -> {
                    // On error the failure is logged first; then an attached view still gets
                    // showOperations, with null.
                    RxUtils.NetErrorProcessor.call(throwable);
                    if (isViewAttached()) {
                        getView().showOperations(null);
                    }
                }));
    }

    @Override
    public void removeConversation(long uid) {
        // Exceptions from the IM layer are caught and printed, so a failed removal does not reach
        // the caller.
        try {
            imProvider.removeConversation(String.valueOf(uid));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        // Supplies the injected bus to BaseEventPresenter.
        return bus;
    }

    /**
     * Maps a user to a pair of the user and a distance text. The text is empty when
     * SETTING_LOCATION is off or the other side's location can't be fetched. toBlocking makes the
     * lookup block whichever thread runs this function until the first result arrives.
     */
    Func1<UserInfoModel, Observable<Pair<UserInfoModel, String>>> createLocationPairFunc() {
        return userInfoModel -> {
            if (PreferenceUtils2.getBoolean("SETTING_LOCATION", false)) {
                ResultLocation otherLocation = selfInfoApi.getOtherSideLocation(userInfoModel.uid())
                        .onErrorReturn(throwable -> null)
                        .toBlocking()
                        .first();
                if (otherLocation != null) {
                    // The distance runs from this user's latest location to the other user's. Each
                    // point is given as longitude, then latitude.
                    return Observable.just(Pair.create(userInfoModel, DistanceUtils.formatDistance(
                            AppLike.selfInfo().latest_location().lon(),
                            AppLike.selfInfo().latest_location().lat(),
                            otherLocation.lon(), otherLocation.lat())));
                } else {
                    return Observable.just(Pair.create(userInfoModel, ""));
                }
            } else {
                return Observable.just(Pair.create(userInfoModel, ""));
            }
        };
    }

    @Override
    public void uploadPushToken(String token) {
        // A null or empty token ends the chain with nothing sent. Otherwise the token goes to the
        // IM SDK first and then to the app server, and the server's success flag is stored under
        // fcm_token.
        addSubscription(Observable.just(token).filter(t -> !TextUtils.isEmpty(t))
                .doOnNext(t -> EMClient.getInstance().sendFCMTokenToServer(t))
                .flatMap(commonApi::uploadPushRegInfo)
                .doOnNext(booleanResult -> PreferenceUtils2.putBoolean("fcm_token", booleanResult.isSuccess()))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));

    }


    @Override
    public void loadInvitationCode() {
        // A code is fetched only when none is cached. After one is stored, later calls stop at the
        // filter and make no request.
        addSubscription(Observable.just(PreferenceUtils2.getString("PREF_NEW_INVITATION_CODE", ""))
                .filter(t -> TextUtils.isEmpty(t))
                .flatMap(t -> inviteApi.getNewInvitationCode())
                .doOnNext(newInvitationCode -> PreferenceUtils2.putString("PREF_NEW_INVITATION_CODE",
                        newInvitationCode.invitation_code()))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void getMuteList() {
        // The list reaches the view only while it is attached, and errors are ignored.
        addSubscription(userRepo.getMuteList()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(list -> isViewAttached())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> getView().applyMuteList(list), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void getSuperFeedLeftCount() {
        // A null count is skipped, so the view keeps whatever it last showed.
        addSubscription(feedApi.getSuperFeedLeftCount()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(list -> isViewAttached())
                .subscribe(superFeedLeftCount -> {
                    if (superFeedLeftCount != null) {
                        getView().showSuperFeedCount(superFeedLeftCount);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    @DebugLog
    public void loadUnreadBadgeCount() {
        // The badge is the IM unread count plus FEED_NOTICE_COUNT; 4 unread messages and 3 feed
        // notices show 7. The IM count is read on the caller's thread when just() is built, not
        // when the stream runs.
        addSubscription(
                Observable.just(imProvider.getUnreadMessageCount())
                        .map(count ->
                                count +
                                        PreferenceUtils2.getInt("FEED_NOTICE_COUNT", 0))
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(badgeCount -> isViewAttached())
                        .subscribe(badgeCount -> getView().showBadgeCount(badgeCount), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void listenCollaborationInvites() {
        // Listens for command messages. Only bodies whose action is collaboration_invitation reach
        // handleCollaborationInvite, and the log line runs for every command message.
        addSubscription(imProvider.listenCmdMessage(false)
                .subscribeOn(Schedulers.io())
                .filter(message -> {
                    Timber.d("HomePresenterImpl::init->listenCmdMsg(false)");
                    // The cast expects command messages to carry an EMCmdMessageBody.
                    EMCmdMessageBody body = (EMCmdMessageBody) message.getBody();
                    return body != null && "collaboration_invitation".equals(body.action());
                })
                .subscribe(this::handleCollaborationInvite, RxUtils.IgnoreErrorProcessor));
    }


    @Override
    public void loadAppStartConfig() {
        // Copies the app-start config into LiveConfigHolder and LiveHomeState, then works out
        // whether the dress red dot should show. The subscriber discards that boolean, so the
        // preference writes are the lasting effects.
        addSubscription(commonApi.appStart(EnvUtils.getSimCountry(), ClientInfo.get())
                .doOnNext(config -> {
                    // The push URL override is applied only when it is non-empty and a live config
                    // already exists to update.
                    if (config.powerinfo() != null && !TextUtils.isEmpty(config.powerinfo()
                            .push_url_params_override())) {
                        if (LiveConfigHolder.getLiveConfig() != null) {
                            LiveConfigHolder.setLiveConfig(
                                    LiveConfigHolder.getLiveConfig().updateLiveConfig(config
                                            .powerinfo().push_url_params_override()));
                        }
                    }
                    if (config.im_word_animation() != null && config
                            .im_word_animation().size() != 0) {
                        // Keywords are stored only when the list is non-empty, so an empty list
                        // leaves the previous keywords in place.
                        LiveHomeState.setImKeywords(config.im_word_animation());
                        for (int i = 0; i != config.im_word_animation().size(); i++) {
                            Timber.d("###### key:" + config.im_word_animation().get(i)
                                    .key() + " resource:" + config.im_word_animation().get(i)
                                    .resource());
                        }
                    }
                    LiveHomeState.setPopupInfo(config.popup());
                    LiveHomeState.setAdsLimit(config.ads().is_limit());
                    LiveHomeState.setAdsMaxTimes(config.ads().max_times());
                    LiveHomeState.setAdsInterval(config.ads().interval());
                    LiveHomeState.setAuthenticationOpen(config.authentication_open());
                    LiveHomeState.setGiftScoreWhiteList(config.gift_score_white_list());
                    LiveHomeState.setSendPostWhiteList(config.send_post_white_list());
                    LiveHomeState.setGiftNotice(config.give_gift_notice());
                })
                .map(config -> {
                    // The update time is stored under DRESS_NEW_VERSION. The dot shows when the
                    // last viewed time is older; viewed at 100 and updated at 200 gives true.
                    long updateTime = config.decoration_update_datetime().toEpochSecond();
                    PreferenceUtils2.putLong("DRESS_NEW_VERSION", updateTime);
                    boolean showRedDress = PreferenceUtils2.getLong("DRESS_VIEW_DRESS", 0L) < updateTime;
                    // Unless WITH_DRAWAL is flagged, a synchronous points lookup also sets the dot
                    // when the user has at least 3 coins and no cash record.
                    if (!StorageFlags.getFlag("WITH_DRAWAL")) {
                        UserCoin coin = selfInfoApi.points(AppLike.selfUid()).toBlocking().first();
                        if (coin.amount() >= 3 && !coin.has_cash_record()) {
                            showRedDress = true;
                        }
                    }
                    return showRedDress;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(f -> {
                }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void reuploadAvatar() {
        String avatarUrl = AppLike.selfInfo().avatar_url();
        // Only a non-empty avatar url outside the given static host prefix is re-hosted.
        if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.startsWith("https://static.media.example")) {
            // Downloads the avatar to the local avatar path and uploads it as a head image. The
            // returned pic url and the latest location are saved to the profile, and the updated
            // info refreshes AppLike's basic info.
            addSubscription(Observable.just(avatarUrl)
                    .map(FileUtils.downloadFunc(downloader, PathManager.avatarPath(context)))
                    .map(File::getAbsolutePath)
                    .flatMap(MultiMediaUtil.uploadHeadImg(multiMediaApi, context))
                    .flatMap(url -> userRepo.updateAvatar(AppLike.selfUid(), url.getPic_url(), "", AppLike
                            .selfInfo().latest_location()))
                    .compose(RxUtils.rxSchedulerHelper())
                    .doOnNext(s -> {
                        AppLike.getInstance().updateBasicInfo(s);
                    })
                    .subscribe(s -> Timber.d("avatar upload success"), RxUtils.IgnoreErrorProcessor));

        }
    }

    @Override
    public void observeIncomingMessages() {
        // Every incoming message refreshes the badge and posts a player state. Assistant messages
        // are also timestamped and tracked first.
        addSubscription(imProvider.listenMessage()
                .doOnNext(message -> {
                    // Messages from the assistant id record their arrival time, which
                    // replayOfflineAssistantMessages uses as its replay cutoff.
                    if (message.getFrom().equals("7306184893")) {
                        PreferenceUtils2.putLong("last_message_time", System.currentTimeMillis());
                        handleAssistantMessage(message);
                    }
                })
                .retry(2147483647L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emMessage -> {
                    loadUnreadBadgeCount();
                    // One fixed sender id posts state 0, and every other sender posts state 1.
                    if (TextUtils.equals(emMessage.getFrom(), "6134195087")) {
                        bus.post(new PlayerStateHolder(0));
                    } else {
                        bus.post(new PlayerStateHolder(1));
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void loadMyselfSetting() {
        // Each result is stored in mySetting and its teenager-mode flag is pushed into
        // LiveHomeState before the view gets it.
        addSubscription(selfInfoApi.getMyselfSetting(AppLike.selfUid())
                .doOnNext(myself -> {
                    mySetting = myself;
                    LiveHomeState.setTeenagerMode(mySetting.user_teenager_mode_open());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myselfSetting -> {
                    if (isViewAttached()) {
                        getView().showSettings(myselfSetting);
                    }
                }, throwable -> {
                    // On failure the view is told first, then the error is processed.
                    getView().onSettingsLoadFailed();
                    RxUtils.NetErrorProcessor.call(throwable);
                }));
    }

    /**
     * Shared by live and replayed assistant messages. It parses tz_data into EMBackend and tracks
     * a received_assistant_msg event with its msg_id.
     */
    private void handleAssistantMessage(EMMessage emMessage) {
        String content = emMessage.getStringAttribute("tz_data", "{}");
        EMBackend backend = gson.fromJson(content, EMBackend.class);
        AppLike.getTrackManager().track("received_assistant_msg",
                TrackParams.forMessage(backend.msg_id()));
    }

    @Override
    public void handleAction(String action) {
        // With no view attached it returns before touching preferences, so stored content and uids
        // stay in place.
        if (!isViewAttached()) return;
        if (action.equals("big_top_notify_knock_out")) {
            getView().showLoginGuide();
        } else if (action.equals("big_top_notify_dynami_activity")) {
            // The stored content is read and cleared before use, so each notification opens its
            // target at most once.
            String content = PreferenceUtils2.getString("big_top_notify_content", "");
            PreferenceUtils2.putString("big_top_notify_content", "");
            if (!TextUtils.isEmpty(content)) {
                getView().openDynamicActivity(content);
            }
        } else if (action.equals("big_top_notify_game")) {
            String content = PreferenceUtils2.getString("big_top_notify_content", "");
            PreferenceUtils2.putString("big_top_notify_content", "");
            if (!TextUtils.isEmpty(content)) {
                getView().openGame(content);
            }
        } else if (action.equals("big_top_notify_profile")) {
            // 0 is the absent value. The uid is cleared only when positive and then opens the
            // profile.
            long uid = PreferenceUtils2.getLong("big_top_notify_collaboration_uid", 0L);
            if (uid > 0) {
                PreferenceUtils2.putLong("big_top_notify_collaboration_uid", 0L);
                getView().openProfile(uid);
            }
        } else if (action.equals("big_top_notify_im")) {
            long uid = PreferenceUtils2.getLong("big_top_notify_collaboration_uid", 0L);
            if (uid > 0) {
                PreferenceUtils2.putLong("big_top_notify_collaboration_uid", 0L);
                // Unlike the other branches, this one loads the user asynchronously and then opens
                // the conversation.
                loadOtherUserInfo(uid);
            }
        }
    }

    @Override
    public void updateShareLocation(int shareLocation) {
        // Both settings default to 1 when they were never stored. shareLocation is sent as the
        // middle value.
        int soundSetting = PreferenceUtils2.getInt("SETTING_VOICE", 1);
        int locationSetting = PreferenceUtils2.getInt("SETTING_PERSON_IMAGE", 1);
        addSubscription(
                selfInfoApi.updateMyselfSetting(AppLike.selfUid(), PatchSetting.create(soundSetting,
                        shareLocation, locationSetting))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(mySetting -> mySetting.share_location() == 1)
                        .subscribe(myself -> getView().requestLocation(), RxUtils.IgnoreErrorProcessor));
    }
}
