package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.statistics.ImStatistics;
import app.statistics.TrackParams;

import app.chat.notify.ConversationManager;
import app.chat.im.ExtensionField;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.github.piasy.rxandroidaudio.PlayConfig;
import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.google.gson.Gson;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.model.call.CallInfo;
import com.dalvebex.model.call.CallOrderPatch;
import com.dalvebex.model.call.CallTimeInfo;
import com.dalvebex.model.call.PayCallApi;
import com.dalvebex.model.collaboration.CollaborationApi;
import com.dalvebex.model.collaboration.CollaborationResult;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.emoticon.CustomEmoticon;
import com.dalvebex.model.emoticon.EmoticonInfo;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.fights.FightResult;
import com.dalvebex.model.fights.FightsApi;
import com.dalvebex.model.fights.GameNoticeInfo;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.model.game.IMDoudizhuUser;
import com.dalvebex.model.game.IMFightInfo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.gift.BackPackGiftRepo;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.GroupMembersInfo;
import com.dalvebex.model.group.GroupRankUserInfo;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.model.latest_notice.LatestNoticeInfo;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.multimedia.MultiMediaUtil;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.red_envelopes.RedEnvelopeIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.red_envelopes.RedEnvelopesDetailInfo;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.statistic.types.GameRecordBody;
import com.dalvebex.model.statistic.types.IMRecords;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.IMExtraInfo;
import com.dalvebex.model.user_info.IMExtraRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.LatestNotice;
import com.dalvebex.model.user_info.types.PatchSetting;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.di.SdkModule;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.group_setting.event.NoPushGroupEvent;
import com.dalvebex.tongzhuogame.international.ui.home.models.StateHolder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view.ConversationView;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view.GroupConversationView;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CollaborationMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CustomMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.DoudizhuMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.FlashImageMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.GiftMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.messages.types.GroupRankMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.IMFightMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImageMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.messages.types.LuckyGiftResultMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.messages.types.MemberJoinMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.Quote;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ShareMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.state.SettingItem;
import com.dalvebex.tongzhuogame.international.ui.play_game.event.GameResultEvent;
import com.dalvebex.tongzhuogame.international.ui.video_compress.VideoCompressor;
import com.dalvebex.tongzhuogame.international.utils.AudioStateChecker;
import com.dalvebex.tongzhuogame.international.utils.CustomEmoticonStore;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.ws.messages.FightData;

import game.tongzhuo.im.provider.group.EaseGroupUtils;
import game.tongzhuo.im.provider.group.EaseUser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import org.threeten.bp.ZonedDateTime;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Presenter for one conversation, one-to-one or group.
 */
@PerActivity
public class ConversationMessagesPresenter extends BaseEventPresenter<GroupConversationView>
        implements ConversationView {

    private static final int MAX_MESSAGE_COUNT = 500;

    private final ConversationManager conversationManager;
    private final EventBus eventBus;
    private final Executor audioExecutor;
    private final String conversationId;
    private final MessageMapper messageMapper;
    private final FightsApi fightsApi;
    private final Gson gson;
    private final SelfInfoApi selfInfoApi;
    private final UserRepo userRepo;
    private final GameInfoRepo gameInfoRepo;
    private final Resources resources;
    private final VipApi vipApi;
    private final PayCallApi payCallApi;
    private final UserInfoApi userInfoApi;
    private final Context context;
    private final CommonApi commonApi;
    private final CustomEmoticonStore customEmoticonManager;

    private ImMessage lastMessage;
    private String lastMessageId;
    private final boolean isAdminConversation;

    private Subscription timerSubscription;
    private Subscription messageSubscription;
    private String loadMoreCursor = "";
    private DoudizhuMessage pendingDoudizhuGame = null;
    /**
     * Copy-on-write, so the loop in cancelMyActiveGames walks a snapshot. A reload that clears and refills
     * the list during that loop cannot throw ConcurrentModificationException; the loop finishes
     * over the old contents.
     */
    private CopyOnWriteArrayList<ImMessage> activeGameMessages = new CopyOnWriteArrayList<>();
    private List<ImMessage> pendingGameMessages = new ArrayList<>();
    private final CollaborationApi collaborationApi;
    private final CountLimitApi countLimitApi;
    private final ThirdPartyGameRepo thirdPartyGameRepo;
    private final MultiMediaApi multiMediaApi;
    private final FollowRepo followRepo;
    private final StatisticRepo statisticRepo;
    private final GroupRepo groupRepo;
    private final boolean isGroup;
    private final RedEnvelopesApi redEnvelopesApi;
    private final IMExtraRepo imExtraRepo;
    private final BackPackGiftRepo backPackGiftRepo;
    private final GroupApi groupApi;
    private final RxAudioPlayer audioPlayer;

    /**
     * Call length in seconds, taken from the per-second timer tick. stopCallTimer and sendCallTime
     * reset it to 0, so anything that reads it must run before them.
     */
    private long callDuration;
    private boolean isCalling;
    private GroupData groupData;
    private final CallStateListener callStateListener = new CallStateListener();
    /**
     * -1 means there is no paid call order. setCallOrderId sets the id, getCallOrderId returns it, and
     * resetCallOrderId(true) puts it back to -1.
     */
    private int callOrderId = -1;
    /**
     * Set while AudioStateChecker reports busy. showCallError consumes it to skip exactly one
     * disconnect.
     */
    private boolean callInterrupted;
    private final OkHttpClient downloadClient;
    private final OnlineApi onlineApi;

    /**
     * Boxed, but never null here: loadBlockState maps null settings to false.
     */
    private Boolean hasBeenBlocked = false;
    private Boolean hasBlocked = false;

    /**
     * isGroup selects every group or one-to-one branch below. One-to-one code parses
     * conversationId as a long and assumes it is numeric.
     */
    @Inject
    ConversationMessagesPresenter(EventBus eventBus, ConversationManager conversationManager,
                                  @Named("conversationId") String conversationId, MessageMapper messageMapper,
                                  FightsApi fightsApi, Gson gson, SelfInfoApi selfInfoApi, UserRepo userRepo,
                                  GameInfoRepo gameInfoRepo, Resources resources, VipApi vipApi, PayCallApi payCallApi,
                                  UserInfoApi userInfoApi, Context context, CommonApi commonApi,
                                  CollaborationApi collaborationApi, CountLimitApi countLimitApi,
                                  ThirdPartyGameRepo thirdPartyGameRepo, CustomEmoticonStore customEmoticonManager,
                                  MultiMediaApi multiMediaApi, FollowRepo followRepo, StatisticRepo statisticRepo,
                                  GroupRepo groupRepo, boolean isGroup, RedEnvelopesApi redEnvelopesApi,
                                  GroupApi groupApi, IMExtraRepo imExtraRepo, BackPackGiftRepo backPackGiftRepo,
                                  OkHttpClient downloadClient, OnlineApi onlineApi) {
        this.eventBus = eventBus;
        this.conversationManager = conversationManager;
        this.conversationId = conversationId;
        this.messageMapper = messageMapper;
        this.context = context;
        this.groupRepo = groupRepo;
        this.isGroup = isGroup;
        this.redEnvelopesApi = redEnvelopesApi;
        this.imExtraRepo = imExtraRepo;
        this.backPackGiftRepo = backPackGiftRepo;
        this.audioPlayer = RxAudioPlayer.getInstance();
        // One thread shared by playback and stopping, so audio operations never overlap.
        this.audioExecutor = Executors.newSingleThreadExecutor();

        this.fightsApi = fightsApi;
        this.gson = gson;
        this.selfInfoApi = selfInfoApi;
        this.userRepo = userRepo;
        this.gameInfoRepo = gameInfoRepo;
        this.resources = resources;
        this.vipApi = vipApi;
        this.payCallApi = payCallApi;
        this.userInfoApi = userInfoApi;
        this.commonApi = commonApi;
        this.collaborationApi = collaborationApi;
        this.countLimitApi = countLimitApi;
        this.thirdPartyGameRepo = thirdPartyGameRepo;
        this.customEmoticonManager = customEmoticonManager;
        this.multiMediaApi = multiMediaApi;
        this.followRepo = followRepo;
        this.statisticRepo = statisticRepo;
        // Compared as a string, so only this exact id enables the auto-reply in
        // sendTextMessage.
        this.isAdminConversation = conversationId.equals("7306184893");
        this.groupApi = groupApi;
        this.downloadClient = downloadClient;
        this.onlineApi = onlineApi;
    }

    /**
     * Call-role flags. rejectCall, answerCall, hangUpCall and makeVoiceCall(CallInfo) set
     * them; they are read when the call ends and cleared together in handleCallEnd.
     */
    private boolean isMeRefused = false;      // 主动拒绝
    private boolean isAnswerer = false;       // 是接听方
    private boolean isMeHandUp = false;       // 主动挂断
    private boolean isCaller = false;         // 发起方

    /**
     * Returns whole seconds, truncated: a duration of "90500" ms gives 90. Any failure, including
     * a missing duration that makes parseInt throw, returns 0 and is not propagated.
     */
    public static int getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // 取得视频的长度(单位为毫秒)
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Integer.parseInt(time) / 1000;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Suffix match only, and case-sensitive: "clip.MP4" is not treated as a video, and a null path
     * throws.
     */
    public static boolean isVideoFile(String path) {
        return path.endsWith(".mp4")
                || path.endsWith(".mpeg")
                || path.endsWith(".mpg")
                || path.endsWith(".m4v")
                || path.endsWith(".mov")
                || path.endsWith(".3gp")
                || path.endsWith(".3gpp")
                || path.endsWith(".3g2")
                || path.endsWith(".3dpp2")
                || path.endsWith(".mkv")
                || path.endsWith(".webm")
                || path.endsWith(".ts")
                || path.endsWith(".avi");
    }

    /**
     * Keeps only my own fight, collaboration and doudizhu invitations that still read valid or
     * accepted. cancelMyActiveGames cancels exactly these, so invitations sent by others are never
     * cancelled by it.
     */
    private void collectMyActiveGames(List<ImMessage> messages) {
        activeGameMessages.clear();

        for (ImMessage message : messages) {
            if (message instanceof IMFightMessage && AppLike.isMyself(message.user().uid())) {
                IMFightMessage fightMessage = ((IMFightMessage) message);
                if ("valid".equals(fightMessage.info().status()) || "accepted".equals(fightMessage.info().status())) {
                    activeGameMessages.add(fightMessage);
                }
            } else if (message instanceof CollaborationMessage && AppLike.isMyself(message.user().uid())) {
                CollaborationMessage collaborationMessage = (CollaborationMessage) message;
                if ("valid".equals(collaborationMessage.info().status()) || "accepted".equals(collaborationMessage.info().status())) {
                    activeGameMessages.add(collaborationMessage);
                }
            } else if (message instanceof DoudizhuMessage && AppLike.isMyself(message.user().uid())) {
                DoudizhuMessage doudizhuMessage = (DoudizhuMessage) message;
                if ("valid".equals(doudizhuMessage.info().game_status()) || "accepted".equals(doudizhuMessage.info().game_status())) {
                    activeGameMessages.add(doudizhuMessage);
                }
            }
        }
    }

    /**
     * Counts every open invitation on the page, from anyone. The status field differs per type:
     * fight_status, collaboration_status and game_status, each compared with valid and accepted.
     */
    private void collectPendingGames(List<ImMessage> messages) {
        pendingGameMessages.clear();

        for (ImMessage message : messages) {
            if (message instanceof IMFightMessage) {
                IMFightMessage fightMessage = (IMFightMessage) message;
                if ("valid".equals(fightMessage.info().status()) || "accepted".equals(fightMessage.info().status())) {
                    pendingGameMessages.add(fightMessage);
                }
            } else if (message instanceof CollaborationMessage) {
                CollaborationMessage collaborationMessage = (CollaborationMessage) message;
                if ("valid".equals(collaborationMessage.info().status()) || "accepted".equals(collaborationMessage.info().status())) {
                    pendingGameMessages.add(collaborationMessage);
                }
            } else if (message instanceof DoudizhuMessage) {
                DoudizhuMessage doudizhuMessage = (DoudizhuMessage) message;
                if ("valid".equals(doudizhuMessage.info().game_status()) || "accepted".equals(doudizhuMessage.info().game_status())) {
                    pendingGameMessages.add(doudizhuMessage);
                }
            }
        }

        // only three open game invitations are kept, the fourth one expires
        if (pendingGameMessages.size() >= 4) {
            ImMessage message = pendingGameMessages.get(3);
            if (message instanceof IMFightMessage) {
                IMFightMessage fightMessage = (IMFightMessage) message;
                if ("valid".equals(fightMessage.info().status()) || "accepted".equals(fightMessage.info().status())) {
                    updateFightState(message.msgId(), true, false);
                }
            } else if (message instanceof CollaborationMessage) {
                CollaborationMessage collaborationMessage = (CollaborationMessage) message;
                if ("valid".equals(collaborationMessage.info().status()) || "accepted".equals(collaborationMessage.info().status())) {
                    updateCollaborationState(message.msgId(), true, false);
                }
            } else if (message instanceof DoudizhuMessage) {
                DoudizhuMessage doudizhuMessage = (DoudizhuMessage) message;
                if ("valid".equals(doudizhuMessage.info().game_status()) || "accepted".equals(doudizhuMessage.info().game_status())) {
                    expireDoudizhuMessage(doudizhuMessage);
                }
            }
        }
    }


    /**
     * Maps one message and tells the view its row type by message id. Only the first matching
     * instanceof branch runs, so reordering changes the code for any message matching more than
     * one class. Gifts go to updateGiftMessage with receiver and gift id; other types change
     * nothing.
     */
    private void updateMessageViewType(final EMMessage emMessage) {
        List<EMMessage> messages = new ArrayList<>(1);
        messages.add(emMessage);

        addSubscription(Observable.just(messages)
                .map(messageMapper)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(ims -> isViewAttached())
                .subscribe(ims -> {
                    ImMessage imMessage = ims.get(0);
                    if (imMessage instanceof CustomMessage) {
                        getView().updateMessageType(0, imMessage.msgId());
                    } else if (imMessage instanceof ImageMessage) {
                        getView().updateMessageType(1, imMessage.msgId());
                    } else if (imMessage instanceof FlashImageMessage) {
                        getView().updateMessageType(2, imMessage.msgId());
                    } else if (imMessage instanceof GroupRankMessage) {
                        getView().updateMessageType(7, imMessage.msgId());
                    } else if (imMessage instanceof LuckyGiftResultMessage) {
                        getView().updateMessageType(8, imMessage.msgId());
                    } else if (imMessage instanceof GiftMessage) {
                        getView().updateGiftMessage(((GiftMessage) imMessage).info().to_uid(), 1, imMessage.msgId(), ((GiftMessage) imMessage).info().gift_id());
                    } else if (imMessage instanceof MemberJoinMessage) {
                        getView().updateMessageType(12, imMessage.msgId());
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * The local friend entry is refreshed only if the user is a Friend or follows me.
     */
    private void refreshFriendInfo() {
        addSubscription(userRepo.refreshUserInfo(Long.parseLong(conversationId))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(m -> m instanceof Friend || m.is_follower())
                .subscribe(u -> conversationManager.syncConversation(conversationId), RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Order matters here. reportVoiceChatRecords and the call-time check read isCalling, isCaller
     * and callDuration. showCallError resets these later through handleCallEnd and stopCallTimer. The
     * paid order is forgotten without a last keep-alive.
     */
    private void finishCallUi() {
        reportVoiceChatRecords();
        if (isCaller && isCalling && callDuration > 0) {
            getView().showCallTime(callDuration);
        }
        resetCallOrderId(true);
        if (isViewAttached()) {
            getView().onCallFinished();
        }
    }

    /**
     * Keeps the order of gameIds and the first game matching each id; ids with no match are
     * dropped. The game list is loaded synchronously on each call.
     */
    private Func1<List<String>, List<GameInfo>> mapGameInfoList() {
        return gameIds -> {
            List<GameInfo> filterGameInfoList = new ArrayList<>();
            List<GameInfo> gameInfoList = gameInfoRepo.getDoubleGameInfo(true)
                    .toBlocking()
                    .first();
            for (String s : gameIds) {
                for (GameInfo gameInfoModel : gameInfoList) {
                    if (TextUtils.equals(s, gameInfoModel.id())) {
                        filterGameInfoList.add(gameInfoModel);
                        break;
                    }
                }
            }
            return filterGameInfoList;
        };
    }

    /**
     * A refusal by me shows no notice. Answerer and caller get the same hang-up notice, chosen by
     * isMeHandUp. All role flags and isCalling are then reset to false for the next call.
     */
    private void handleCallEnd() {
        if (isMeRefused) {
            timber.log.Timber.e("me refused other");
        } else if (isAnswerer) {
            sendHandUpNotice();
            timber.log.Timber.e("The peer has ended the calls");
        } else {
            sendEndCallNotice();
        }
        timber.log.Timber.e("isMeRefused = " + isMeRefused + "; isAnswerer = " + isAnswerer + "; isMeHandUp = " + isMeHandUp +
                "; isCaller = " + isCaller);
        isMeRefused = false;
        isAnswerer = false;
        isMeHandUp = false;
        isCaller = false;
        isCalling = false;
    }

    private void sendHandUpNotice() {
        if (isMeHandUp) {
            if (isViewAttached()) {
                timber.log.Timber.e("me hand up");
                getView().showMeHandUp();
            }
        } else {
            if (isViewAttached()) {
                timber.log.Timber.e("other hand up");
                getView().showOtherHandUp();
            }
        }
    }

    private void sendEndCallNotice() {
        if (isMeHandUp) {
            timber.log.Timber.e("me hand up");
            if (isViewAttached()) {
                getView().showMeHandUp();
            }
        } else {
            if (isViewAttached()) {
                timber.log.Timber.e("other hand up");
                getView().showOtherHandUp();
            }
        }
    }

    /**
     * Error 21304 on renewal ends the call through hangUpCall, which also records the hang-up
     * as mine. Other errors are dropped, and the next renewal comes ten ticks later.
     */
    private void keepCallOrderAlive() {
        addSubscription(payCallApi.keepCallOrder(callOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(order -> timber.log.Timber.e("keep LIVE success"), throwable -> {
                    if (RetrofitUtils.getErrorCode(throwable) == 21304) {
                        hangUpCall();
                    }
                }));
    }

    /**
     * Members are fetched synchronously only when owner_uid is set and non-zero. A zero or null
     * owner, or an empty member list, leaves GroupData null. Member ids become strings: uids 11
     * and 12 give count 2 and ["11", "12"].
     */
    private Func1<GroupInfo, Pair<GroupData, GroupMembersInfo>> mapGroupWithMembers() {
        return groupInfo -> {
            GroupData groupData = null;
            GroupMembersInfo groupMembersInfo = null;

            if (groupInfo.owner_uid() != null && groupInfo.owner_uid() != 0) {
                groupMembersInfo = groupRepo.getGroupMembers(groupInfo.group_id())
                        .toBlocking()
                        .first();

                List<GroupMembersInfo.GroupMemberUid> uids = groupMembersInfo.uids();

                if (uids != null && uids.size() > 0) {
                    List<String> members = new ArrayList<>();
                    for (int i = 0; i < uids.size(); i++) {
                        members.add(String.valueOf(uids.get(i).uid()));
                    }
                    groupData = GroupData.create(uids.size(), members, groupInfo);
                }
            }
            return Pair.create(groupData, groupMembersInfo);
        };
    }

    /**
     * Gate for outgoing actions; callers must stop when it returns true. Blocking by me is checked
     * first, so when both sides have blocked, only the blocked tip shows.
     */
    private boolean handleBlocked() {
        if (hasBlocked) {
            if (isViewAttached()) {
                getView().showBlockedTip();
            }
            return true;
        } else if (hasBeenBlocked) {
            if (isViewAttached()) {
                getView().showBeenBlockedTip();
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on every page, whether latest, initial or older. The last element's id becomes the
     * cursor for loadMessagesBefore, and an empty page clears it, which loadMoreMessages treats as the end
     * of history. Both game collections are cleared and rebuilt from this page alone, so
     * invitations outside the page just loaded are not counted.
     */
    private Action1<List<ImMessage>> updateLatestMessages() {
        return ims -> {
            if (!ims.isEmpty()) {
                loadMoreCursor = ims.get(ims.size() - 1).msgId();
            } else {
                loadMoreCursor = "";
            }

            collectPendingGames(ims);
            collectMyActiveGames(ims);
        };
    }

    private void handleDoudizhuJoin(EMMessage emMessage) {
        try {
            String json = emMessage.getStringAttribute("tz_data");
            IMDoudizhuInfo doudizhuInfoTook = gson.fromJson(json, IMDoudizhuInfo.class);
            EMMessage originMessage = conversationManager.getMessage(doudizhuInfoTook.group_fight_msg_id());
            boolean hasjoined = false;
            List<IMDoudizhuUser> joinedUsers = doudizhuInfoTook.room_users_info();
            if (joinedUsers != null && !joinedUsers.isEmpty()) {
                for (int i = 0; i < joinedUsers.size(); i++) {
                    if (AppLike.isMyself(joinedUsers.get(i).uid())) {
                        hasjoined = true;
                        break;
                    }
                }
            }

            if (!TextUtils.isEmpty(doudizhuInfoTook.game_room_id())) {
                if (hasjoined) {
                    joinDoudizhuRoom(emMessage);
                }
            } else {
                if (hasjoined && !AppLike.isMyself(Long.parseLong(originMessage.getFrom()))) {
                    pendingDoudizhuGame = (DoudizhuMessage) messageMapper.mapMessage(originMessage);
                }
            }
            reloadMessages(false);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    private void reportVoiceChatRecords() {
        if (!isCalling) {
            return;
        }
        statisticRepo.voiceChatRecords(conversationId,
                callDuration,
                AppLike.selfUid(),
                context.getApplicationContext(),
                isAnswerer ? Long.parseLong(conversationId) : AppLike.selfUid(),
                isMeHandUp ? AppLike.selfUid() : Long.parseLong(conversationId));
    }

    /**
     * false keeps an existing order alive and true forgets it. With no order (-1) both do nothing,
     * so free calls never reach payCallApi.
     */
    private void resetCallOrderId(boolean isFinish) {
        if (callOrderId == -1) {
            return;
        }
        if (!isFinish) {
            keepCallOrderAlive();
        } else {
            callOrderId = -1;
        }
    }

    /**
     * 10015 is the verification-failure code, also checked in sendImageMessages; any other error
     * shows the server's message.
     */
    private void handleSendError(Throwable throwable) {
        if (RetrofitUtils.getErrorCode(throwable) == 10015) {
            getView().showTextVerifyFailed();
        } else {
            getView().showSendError(RetrofitUtils.getErrorMessage(throwable));
        }
    }

    /**
     * Handles received messages and also my own sent ones, because every send in this presenter
     * routes its result here. Each call marks the conversation read. A time tip is added before
     * the message when it is more than five minutes after lastMessage. No tip appears while
     * lastMessage is still null, before any list has loaded.
     */
    private void handleIncomingMessage(EMMessage emMessage) {
        reportMessageType(emMessage);
        updateMessageViewType(emMessage);
        conversationManager.markConversationRead(conversationId);

        if (emMessage.getType() == EMMessage.Type.TXT) {
            String text = ((EMTextMessageBody) emMessage.getBody()).getMessage();
            getView().onTextReceived(text);
        }

        ImMessage message = messageMapper.mapMessage(emMessage);
        if (lastMessage != null && DateTimeUtils.isWithinTimeUnit(message.time(), lastMessage.time(), TimeUnit.MINUTES, 5)) {
            ShareMessage timeTip = ShareMessage.builder(conversationId,
                    String.valueOf(System.currentTimeMillis()), message.time(),
                    message.user(), isGroup ? 1 : 0).setShareContent(DateTimeUtils.formatDateWithTime(ZonedDateTime.now(), message.time())).build();
            getView().showRichText(timeTip);
        }
        lastMessage = message;
        if (message instanceof GiftMessage) {
            getView().playGiftEffect(message);
        }
        getView().showRichText(message);
    }

    /**
     * Text counts as received text only without a tz_type attribute. Typed texts such as fight or
     * collaboration cards are not counted, and types not listed are never recorded.
     */
    private void reportMessageType(EMMessage emMessage) {
        switch (emMessage.getType()) {
            case TXT:
                if (TextUtils.isEmpty(emMessage.getStringAttribute("tz_type", ""))) {
                    ImStatistics.countReceiveText();
                }
                break;
            case IMAGE:
                ImStatistics.countReceiveImage();
                break;
            case VOICE:
                ImStatistics.countReceiveVoice();
                break;
            default:
                break;
        }
    }

    /**
     * Group image and video sending. Images are uploaded first, and the first element of the
     * upload pair is checked with verifyImage under scene "group". Videos skip both upload and
     * verification. The last step sends the pair's second element: the local video path, or the
     * upload's second value.
     */
    private void sendImageMessages(final List<String> partImages) {
        addSubscription(Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            prepareImageFiles(partImages, subscriber);
        })
                .map(o -> {
                    String path = (String) o;
                    if (isVideoFile(path)) {
                        return new Pair<>(path, path);
                    }
                    return MultiMediaUtil.uploadFlashImage(path, multiMediaApi::uploadFlashImage);
                })
                .map(result -> {
                    if (isVideoFile(result.second)) {
                        return new Pair<>(true, result.second);
                    }
                    Boolean verifyResult = commonApi.verifyImage("", result.first, "group",
                            groupData != null ? String.valueOf(groupData.group_id()) : null)
                            .toBlocking()
                            .first()
                            .isPass();
                    return new Pair<>(verifyResult, result.second);
                })
                .map(result -> {
                    if (!Boolean.TRUE.equals(result.first)) {
                        return null;
                    }
                    String path = result.second;
                    if (isVideoFile(path)) {
                        String thumbnail = ImageUrlUtils.videoThumbnail(AppLike.getContext(), path);
                        return (Pair) conversationManager.sendMediaMessage(conversationId, AppLike.selfName(), isGroup,
                                false, path, thumbnail, getVideoDuration(path))
                                .toBlocking().first();
                    } else {
                        return (Pair) conversationManager.sendFileMessage(conversationId, result.second,
                                AppLike.selfName(), isGroup)
                                .toBlocking().first();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result == null) {
                        ToastUtils.showError(R.string.danmu_image_verify_error);
                    } else if (getView() != null) {
                        getView().showRichText(messageMapper.mapMessage((EMMessage) result.second));
                    }
                }, throwable -> {
                    // 10015 from verification shows the image-verify toast; every other failure
                    // goes to NetErrorProcessor.
                    if (RetrofitUtils.getErrorCode(throwable) == 10015) {
                        ToastUtils.showError(R.string.danmu_image_verify_error);
                    } else {
                        RxUtils.NetErrorProcessor.call(throwable);
                    }
                }));
    }

    @Override
    public void resendMessage(String emId) {
        if (handleBlocked()) {
            return;
        }
        conversationManager.resendMessage(conversationId, emId);
    }

    @Override
    public void recallMessage(String emId) {
        conversationManager.recallMessage(conversationId, emId, isGroup);
    }

    /**
     * A group with no owner or no members yields null GroupData
     * and closes the conversation. 22601 means the group no longer exists: the local conversation
     * is deleted, the list refreshed and a toast shown.
     */
    @Override
    public void loadGroupInfo(String groupId) {
        addSubscription(groupRepo.groupInfo(groupId, false)
                .map(mapGroupWithMembers())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(groupDataGroupMembersInfoPair -> isViewAttached())
                .subscribe(groupDataGroupMembersInfoPair -> {
                    if (groupDataGroupMembersInfoPair.first == null) {
                        getView().closeConversation();
                    } else {
                        groupData = groupDataGroupMembersInfoPair.first;
                        getView().showGroupData(groupDataGroupMembersInfoPair.first);
                        getView().showMembers(groupDataGroupMembersInfoPair.second);
                    }
                }, throwable -> {
                    if (RetrofitUtils.getErrorCode(throwable) == 22601) {
                        conversationManager.removeConversation(conversationId);
                        eventBus.post(StateHolder.ofActive());
                        ToastUtils.show(R.string.im_group_dissolve_tips);
                    } else {
                        ToastUtils.showText(RetrofitUtils.getErrorMessage(throwable));
                    }
                }));
    }

    /**
     * Marks a gift message played. All state changes here follow the same steps: read tz_data,
     * defaulting to "{}"; build the new state with Gson; write it back as a JSONObject; persist
     * with updateMessage; then reload with reloadMessages so the row redraws.
     */
    @Override
    public void markGiftPlayed(String messageId) {
        EMMessage message = conversationManager.getMessage(messageId);
        String data = message.getStringAttribute("tz_data", "{}");
        GiftInfo giftMessageInfo = gson.fromJson(data, GiftInfo.class);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(GiftInfo.makePlayed(giftMessageInfo), GiftInfo.class));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("tz_data", jsonObject);
        conversationManager.updateMessage(message);
        reloadMessages(false);
    }

    /**
     * audioPath is derived from url. A file already at that path is checked before url is
     * downloaded to the same path.
     */
    @Override
    public void playAudioUrl(String url) {
        String audioPath = PathManager.mp3Path(context, url);
        addSubscription(Observable.concat(Observable.fromCallable((Callable<File>) () -> new File(audioPath))
                        .filter(File::exists),
                Observable.just(url).flatMap(FileUtils.download(downloadClient, audioPath)))
                .first()
                .subscribeOn(Schedulers.io())
                .subscribe(this::playAudioFile, RxUtils.NetErrorProcessor));
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void loadOtherSideLocation(String uid) {
        addSubscription(selfInfoApi.getOtherSideLocation(Long.parseLong(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loc -> {
                    if (isViewAttached() && loc != null) {
                        getView().showLocation(loc);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        RetrofitUtils.getErrorCode(throwable);
                        getView().showLocationError();
                    }
                }));
    }

    /**
     * pair.second true means the limit is reached, which wins over the other cases. Otherwise
     * pair.first false offers to add the emoticon, and true reports that it already exists.
     */
    @Override
    public void checkEmoticonAllowance(String path) {
        addSubscription(customEmoticonManager.containsUrl(context, AppLike.selfUid(), path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (pair.second) {
                        getView().showEmoticonLimit();
                    } else if (!pair.first) {
                        getView().showAddEmoticon(path);
                    } else {
                        getView().showEmoticonExists();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Refuses the incoming call. isMeRefused makes handleCallEnd skip the hang-up notice.
     */
    @Override
    public void rejectCall() {
        conversationManager.rejectCall();
        isMeRefused = true;
    }

    /**
     * A count of -1 is dropped; 0 and above are shown.
     */
    @Override
    public void loadBackpackGiftCount() {
        addSubscription(backPackGiftRepo.checkBackpackGifts(AppLike.selfUid(), "im")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(giftPackageResult -> isViewAttached() && giftPackageResult > -1)
                .subscribe(giftPackageResult -> getView().setBackpackGiftCount(giftPackageResult),
                        RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void deleteMessage(String emId) {
        conversationManager.removeMessage(conversationId, emId);
        reloadMessages(false);
    }

    /**
     * Returns callOrderId, which is -1 when there is no paid call order.
     */
    @Override
    public int getCallOrderId() {
        return callOrderId;
    }

    /**
     * Restores the draft stored as JSON in the conversation's ext field. recallMessage runs only
     * when an ext field exists.
     */
    @Override
    public void restoreDraft() {
        addSubscription(conversationManager.findConversation(conversationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(conversation -> isViewAttached() && conversation != null)
                .subscribe(conversation -> {
                    String extField = conversation.getExtField();
                    if (!TextUtils.isEmpty(extField)) {
                        String draft = gson.fromJson(extField, ExtensionField.class).draft();
                        if (!TextUtils.isEmpty(draft)) {
                            getView().setDraft(draft);
                        }
                        recallMessage(null);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * The heart goes out twice: as an IM message and to the server.
     */
    @Override
    public void sendHeart() {
        conversationManager.sendHeart(conversationId);
        addSubscription(userInfoApi.sendMatchHeart(conversationId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(isIsEnd -> isViewAttached())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Any non-empty result shows the badge.
     */
    @Override
    public void checkVip() {
        addSubscription(vipApi.vipCheck(new long[]{Long.parseLong(conversationId)})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VIPCheckResult -> {
                    if (isViewAttached() && VIPCheckResult != null && VIPCheckResult.size() > 0) {
                        getView().showVipBadge();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * With a paid order, the order is first patched to status 2. The view is told only once the
     * server accepts the patch. Status 2 is the value sendCallTime reads back as a finished
     * order. Error 21302 shows a tip and other errors show nothing; in both cases
     * onCallEndConfirmed is not called and callOrderId stays set.
     */
    @Override
    public void confirmCallEnd() {
        if (callOrderId == -1) {
            if (isViewAttached()) {
                getView().onCallEndConfirmed();
            }
        } else {
            payCallApi.updateCallOrder(callOrderId, CallOrderPatch.create(2))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(cm -> {
                        timber.log.Timber.e("update end:" + cm.toString());
                        if (isViewAttached()) {
                            getView().onCallEndConfirmed();
                        }
                    }, throwable -> {
                        if (RetrofitUtils.getErrorCode(throwable) == 21302) {
                            ToastUtils.showTip(R.string.im_call_tips_end_error);
                        }
                    });
        }
    }

    @Override
    public void refreshGroupInfo() {
        addSubscription(groupRepo.refreshGroupInfo(new String[]{conversationId})
                .compose(RxUtils.rxSchedulerHelper())
                .filter(groupInfo -> isViewAttached())
                .subscribe(groupInfo -> {
                    getView().updateGroupInfo(groupInfo);
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Stores the peer's latest voice feed in the conversation before reloading.
     */
    @Override
    public void loadLatestVoiceFeed() {
        addSubscription(userInfoApi.getLatestVoiceFeed(conversationId)
                .doOnNext(feedInfoModel -> {
                    conversationManager.notifyFeedUpdate(conversationId, feedInfoModel);
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(voiceFeedInfo -> {
                    reloadMessages(false);
                },
                        RxUtils.IgnoreErrorProcessor));
    }

    /**
     * A missing block setting counts as not blocked.
     */
    @Override
    public void loadBlockState() {
        addSubscription(selfInfoApi.getUserSetting(Long.parseLong(conversationId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userSetting -> {
                    hasBeenBlocked = userSetting.has_been_blocked() == null ? false : userSetting.has_been_blocked();
                    hasBlocked = userSetting.has_block() == null ? false : userSetting.has_block();
                    getView().setBlockState(hasBeenBlocked, hasBlocked);
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void markAllMessagesRead() {
        conversationManager.markAllMessagesRead(conversationId);
    }

    /**
     * Leaves the pending game on the server and clears the field at once, without waiting for the
     * reply. This request is not added through addSubscription.
     */
    @Override
    public void leavePendingDoudizhu() {
        if (pendingDoudizhuGame != null) {
            UserInfoModel inviterInfo = pendingDoudizhuGame.user();
            fightsApi.leaveDoudizhu(groupData != null ? String.valueOf(groupData.group_id()) : null,
                    inviterInfo.uid(), pendingDoudizhuGame.msgId())
                    .compose(RxUtils.rxSchedulerHelper())
                    .filter(roomResult -> isViewAttached() && roomResult.isSuccess())
                    .subscribe(roomResult -> RxUtils.idleAction(),
                            RxUtils.IgnoreErrorProcessor);
            pendingDoudizhuGame = null;
        }
    }

    @Override
    public void clearUnread() {
        conversationManager.clearUnread(conversationId);
    }

    /**
     * Nothing is uploaded or shown when there are no records.
     */
    @Override
    public void uploadImRecords() {
        final IMRecords imRecordsTook = ImStatistics.finishRecords();
        if (imRecordsTook != null) {
            statisticRepo.imRecords(imRecordsTook, AppLike.selfUid(), context.getApplicationContext());

            if (isViewAttached()) {
                getView().showImDuration(imRecordsTook.duration());
            }
        }
    }

    /**
     * Answers the call. isAnswerer makes reportVoiceChatRecords name the peer as caller.
     */
    @Override
    public void answerCall() {
        conversationManager.answerCall();
        isAnswerer = true;
    }

    /**
     * Negative ranks are not shown.
     */
    @Override
    public void loadDollRank() {
        addSubscription(thirdPartyGameRepo.getDollInfo(true)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(dollRankInfo -> dollRankInfo.rank() >= 0)
                .subscribe(dollRankInfo -> getView().showOtherGame(dollRankInfo), RxUtils.IgnoreErrorProcessor));
    }

    /**
     * A missing conversation counts as empty.
     */
    @Override
    public void checkEmptyConversation() {
        addSubscription(conversationManager.findConversation(conversationId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(convertion -> isViewAttached())
                .subscribe(conversation -> {
                    if (conversation == null || conversation.getAllMessages().isEmpty()) {
                        getView().showEmptyConversation();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Only the caller sends the call-time card, and only once the timer has counted at least one
     * second.
     */
    @Override
    public void sendCallTimeIfCaller() {
        if (isCaller && isCalling && callDuration > 0) {
            sendCallTime(CallTimeInfo.create(resources.getString(R.string.im_call_time, DateTimeUtils.formatDurationAuto(callDuration))));
        }
    }

    @Override
    public void unsubscribeMessages() {
        removeSubscription(messageSubscription);
    }

    /**
     * Also reached from showCallError after every handled disconnect, so the timer and length are
     * reset on every call end.
     */
    @Override
    public void stopCallTimer() {
        if (callDuration > 0) {
            timber.log.Timber.e("本次通话时长 = " + DateTimeUtils.formatDurationSeconds((int) callDuration));
        }
        callDuration = 0;

        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    @Override
    public void loadFollowState() {
        addSubscription(followRepo.checkFollowing(Long.parseLong(conversationId))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(isFollowed -> isViewAttached())
                .subscribe(isFollowed -> {
                    getView().setFollowing(isFollowed);
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * A positive per-minute price, or any failure to fetch it, refuses the call through
     * rejectCall and marks voice calls as not free. Only a price of 0 or less leaves the call
     * untouched.
     */
    @Override
    public void checkVoiceCallPrice() {
        userInfoApi.voiceChatPrice(AppLike.selfUid())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(voiceChatPrice -> {
                    if (voiceChatPrice.getPer_minute_amount() > 0) {
                        rejectCall();
                        if (isViewAttached()) {
                            getView().setVoiceCallFree(false);
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().setVoiceCallFree(true);
                        }
                    }
                }, throwable -> {
                    rejectCall();
                    if (isViewAttached()) {
                        getView().setVoiceCallFree(false);
                    }
                });
    }

    /**
     * Only my own block flag follows the event; hasBeenBlocked keeps the value from loadBlockState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserSettingEvent(SettingItem event) {
        // the chat settings post the partner's uid and whether I now block them
        if (TextUtils.equals(event.getLabel(), conversationId)) {
            hasBlocked = event.getEnabled();
            getView().setBlockState(hasBeenBlocked, hasBlocked);
        }
    }

    /**
     * Dispatches command messages for this conversation by action. The game and doudizhu actions
     * reload the list, directly or inside their handlers. group_rank_update and unknown actions
     * are ignored.
     */
    @Override
    public void observeCommandMessages() {
        addSubscription(conversationManager.findMessage(conversationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(emMessage -> isViewAttached())
                .subscribe(emMessage -> {
                    switch (((EMCmdMessageBody) emMessage.getBody()).action()) {
                        case "game_accept":                   // 对方已接受游戏
                            handleFightAccept(emMessage);
                            reloadMessages(false);
                            break;
                        case "collaboration_accept":
                            handleCollaborationAccept(emMessage);
                            break;
                        case "game_cancel":                   // 取消发起的游戏
                        case "collaboration_cancel":                   // 取消发起的游戏
                        case "snap_image_screen_capture":     // 对方截屏
                        case "group_room_doudizhu_leave":
                            reloadMessages(false);
                            break;
                        case "group_room_doudizhu_del":       // 有房间关闭
                            handleDoudizhuDelete(emMessage);
                            break;
                        case "group_room_doudizhu_join":      // 房间加入提示
                            handleDoudizhuJoin(emMessage);
                            break;
                        case "game_result":                   // 游戏结果
                            handleFightResult(emMessage);
                            reloadMessages(false);
                            break;
                        case "send_heart":                    // 心／心心
                            getView().showHeartReceived();
                            break;
                        case "group_rank_update":
                        default:
                            break;
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * An error disables input rather than leaving its last state.
     */
    @Override
    public void clearChatHistory() {
        addSubscription(conversationManager.clearChatHistory(conversationId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(aBoolean -> isViewAttached())
                .subscribe(aBoolean -> {
                    getView().setInputEnabled(aBoolean);
                }, throwable -> {
                    getView().setInputEnabled(false);
                    RxUtils.IgnoreErrorProcessor.call(throwable);
                }));
    }

    /**
     * Decides at most one latest-notice card per emission and records when it was shown. The
     * stored times in IMExtraInfo are what stop the same notice from repeating.
     */
    @Override
    public void checkLatestNotice() {
        addSubscription(Observable.zip(selfInfoApi.getLatestNotice(Long.parseLong(conversationId)), imExtraRepo.observeIMExtraInfo(Long.parseLong(conversationId)), (latestNotice, imExtraInfo) -> {
            LatestNotice latest_notice = latestNotice;
            IMExtraInfo im_extra_info = imExtraInfo;
            FeedInfo latestFeed = latest_notice.latest_feed();
            GameInfo latestGame = latest_notice.latest_game().game_info();

            if (latestFeed == null && latestGame == null) {
                // A null result fails the latestNoticeInfo != null check further down, so nothing
                // is inserted.
                return null;
            }

            // A feed notice wins over a game notice. It is shown when nothing is stored for this
            // user, when no feed time is stored, or when the feed is newer than the stored time.
            // Each show stores the feed time, so one feed appears once. An older feed falls
            // through to the game check.
            if (latestFeed != null) { // feed not null
                if (im_extra_info == null) { // not stored in db yet
                    imExtraRepo.put(IMExtraInfo.create(Long.parseLong(conversationId), latestFeed.created_at(), null));
                    return LatestNoticeInfo.createTypeFeed(context, latestFeed);
                } else if (im_extra_info.feed_created_at() == null) { // time not exist.
                    imExtraRepo.put(IMExtraInfo.create(im_extra_info.uid(), latestFeed.created_at(), im_extra_info.game_show_at()));
                    return LatestNoticeInfo.createTypeFeed(context, latestFeed);
                } else if (DateTimeUtils.secondsBetween(latestFeed.created_at(), im_extra_info.feed_created_at()) > 0) {
                    imExtraRepo.put(IMExtraInfo.create(im_extra_info.uid(), latestFeed.created_at(), im_extra_info.game_show_at()));
                    return LatestNoticeInfo.createTypeFeed(context, latestFeed);
                }
            }

            // The game notice appears at most once every three days. If shown on day 1 at 10:00,
            // it stays hidden until more than three days have passed since then; it is then shown
            // again and restamped with the current time.
            if (latestGame != null) {      // latest game not null.
                if (im_extra_info == null) {  // not stored in db yet
                    imExtraRepo.put(IMExtraInfo.create(Long.parseLong(conversationId), null, ZonedDateTime.now()));
                    return LatestNoticeInfo.createTypeGame(latest_notice.latest_game());
                } else if (im_extra_info.game_show_at() == null) {     // time not exist.
                    imExtraRepo.put(IMExtraInfo.create(im_extra_info.uid(), im_extra_info.feed_created_at(), ZonedDateTime.now()));
                    return LatestNoticeInfo.createTypeGame(latest_notice.latest_game());
                } else if (DateTimeUtils.isWithinTimeUnit(ZonedDateTime.now(), im_extra_info.game_show_at(), TimeUnit.DAYS, 3)) {
                    imExtraRepo.put(IMExtraInfo.create(im_extra_info.uid(), im_extra_info.feed_created_at(), ZonedDateTime.now()));
                    return LatestNoticeInfo.createTypeGame(latest_notice.latest_game());
                }
            }

            return null;
        })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(latestNoticeInfo -> latestNoticeInfo != null && isViewAttached())
                .subscribe(noticeInfo -> {
                    conversationManager.notifyLatestNotice(conversationId, noticeInfo);
                    // Tracking folds notice types 0 and 1 into 0 and every other type into 1.
                    int type = noticeInfo.type() == 0 || noticeInfo.type() == 1 ?
                            0 : 1;

                    AppLike.getTrackManager().track("latest_notice_view",
                            TrackParams.latestNoticeView(type)
                    );
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void startCallTimer() {
        // Starts the per-second call timer. Each tick stores the call length and renews the paid
        // order on every tenth tick, at 10, 20, 30 and so on. timerSubscription is kept in its own
        // field instead of being passed to addSubscription; stopCallTimer is the only other code that
        // uses it.
        timerSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(aLong -> isViewAttached())
                .subscribe(callDurationLong -> {
                    callDuration = callDurationLong;
                    getView().updateCallDuration(callDurationLong);

                    if (callDurationLong % 10 == 0) {
                        resetCallOrderId(false);
                    }
                }, RxUtils.IgnoreErrorProcessor);
    }

    /**
     * Initial load. Unlike reloadMessages, it also posts StateHolder.ofActive after showing the list.
     */
    @Override
    public void loadInitialMessages() {
        // updateLatestMessages sees the mapped messages before prepareTimeTips adds tips. So the
        // load-more cursor is always a real message id, and the game collections never contain tip
        // rows.
        addSubscription(conversationManager.loadHistory(conversationId)
                .map(messageMapper)
                .doOnNext(updateLatestMessages())
                .map(prepareTimeTips(ZonedDateTime.now()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(messages -> isViewAttached())
                .subscribe(messages -> {
                    getView().showMessages(messages, true);

                    // The size is taken after time tips are added. A page of 18 messages with 3
                    // tips counts as 21 and does not end the history.
                    if (messages.size() < 20) {
                        getView().noMoreMessages();
                    }

                    // Index 0 is always a real message, since tips are only ever inserted after
                    // one. It becomes lastMessage, the reference for the five-minute tip in
                    // handleIncomingMessage.
                    if (messages.size() > 0) {
                        lastMessage = messages.get(0);
                        String messageId = lastMessage.msgId();
                        // lastMessageId remembers the gift whose effect was already played. The
                        // many reloads through reloadMessages therefore do not replay it; a new gift at
                        // index 0 plays once.
                        if (!TextUtils.equals(lastMessageId, messageId) && lastMessage instanceof GiftMessage) {
                            lastMessageId = messageId;
                            getView().playGiftEffect(lastMessage);
                        }
                    }
                    eventBus.post(StateHolder.ofActive());
                }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void setConversationRead(boolean isRead) {
        conversationManager.setConversationRead(conversationId, isRead);
    }

    @Override
    public void unregisterCallListener() {
        EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
    }

    /**
     * Loads an older page of 20 from loadMoreCursor. An empty cursor means the end was reached or
     * nothing has loaded yet.
     */
    @Override
    public void loadMoreMessages() {
        if (TextUtils.isEmpty(loadMoreCursor)) {
            getView().noMoreMessages();
            return;
        }
        addSubscription(
                conversationManager.loadMessagesBefore(conversationId, loadMoreCursor, 20)
                        .map(messageMapper)
                        .doOnNext(updateLatestMessages())
                        .map(prepareTimeTips(ZonedDateTime.now()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(messages -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            getView().addMoreMessages(messages);

                            // Counts time tips too, so a short page padded with tips can keep
                            // loading enabled.
                            if (messages.size() < 20) {
                                getView().noMoreMessages();
                            }
                        }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Reads the original invitation's tz_data, not the join command's, and starts the game with it
     * plus fresh doudizhu game info.
     */
    private void joinDoudizhuRoom(EMMessage emMessage) {
        try {
            String json = emMessage.getStringAttribute("tz_data");
            IMDoudizhuInfo doudizhuInfoTook = gson.fromJson(json, IMDoudizhuInfo.class);
            EMMessage originMessage = conversationManager.getMessage(doudizhuInfoTook.group_fight_msg_id());
            String gameInfoJson = originMessage.getStringAttribute("tz_data", "{}");
            IMDoudizhuInfo imDoudizhuInfo = gson.fromJson(gameInfoJson, IMDoudizhuInfo.class);

            addSubscription(thirdPartyGameRepo.getDouDiZhuInfo(true)
                    .map(doudizhuRoomResult -> {
                        GameData gameData = GameData.createFromDouDiZhu(doudizhuRoomResult);
                        return gameData.mapInfo();
                    })
                    .compose(RxUtils.rxSchedulerHelper())
                    .filter(gameInfo -> isViewAttached())
                    .subscribe(gameInfo -> {
                        getView().showDoudizhu(imDoudizhuInfo, gameInfo);
                    }, RxUtils.IgnoreErrorProcessor));
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The sent-text statistic is recorded before verification, so rejected texts count too. With
     * SdkModule.useBackend the text goes out without verifyText. On that path updateSendState(0,
     * 0) runs as soon as sending starts; on the verified path, only after verification passes.
     */
    @Override
    public void sendTextMessage(String content, boolean is_pic_condition, Quote quote) {
        if (handleBlocked()) {
            return;
        }
        ImStatistics.countSendText();

        if (SdkModule.useBackend) {
            addSubscription(conversationManager
                    .sendMessageWithCallback(conversationId, content, AppLike.selfName(), isGroup, is_pic_condition, quote)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (isViewAttached()) {
                            getView().onTextSent(content);
                            handleIncomingMessage(result.second);
                        }
                    }, RxUtils.IgnoreErrorProcessor));
            getView().updateSendState(0, 0);
        } else {
            addSubscription(commonApi.
                    verifyText("", content, isGroup ? "group" : "im", groupData != null ? String.valueOf(groupData.group_id()) : null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (result.isPass()) {
                            addSubscription(conversationManager
                                    .sendMessageWithCallback(conversationId, content, AppLike.selfName(), isGroup, is_pic_condition, quote)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(result2 -> {
                                        if (isViewAttached()) {
                                            getView().onTextSent(content);
                                        }
                                        handleIncomingMessage(result2.second);
                                    }, RxUtils.IgnoreErrorProcessor));
                            getView().updateSendState(0, 0);
                        } else {
                            getView().showTextVerifyFailed();
                        }
                    }, this::handleSendError));
        }

        // The auto-reply is inserted right after sending starts, without waiting for the send or
        // the verification result.
        if (isAdminConversation) {
            conversationManager.saveNotice(conversationId, context.getResources().getString(R.string.admin_assistant_auto_reply));
        }
    }

    /**
     * Runs on audioExecutor, so it is ordered with playback.
     */
    @Override
    public void stopAudio() {
        addSubscription(Observable
                .defer((rx.functions.Func0<Observable<Boolean>>) () -> Observable.just(audioPlayer.stopPlay()))
                .subscribeOn(Schedulers.from(audioExecutor))
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Reloads the latest messages; almost every state change ends here. Unlike loadInitialMessages, it does
     * not post a refresh event.
     */
    @Override
    public void reloadMessages(boolean isScrollToEnd) {
        addSubscription(conversationManager.loadMessagesPage(conversationId, -1)
                .map(messageMapper)
                .doOnNext(updateLatestMessages())
                .map(prepareTimeTips(ZonedDateTime.now()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(messages -> isViewAttached())
                .subscribe(messages -> {
                    getView().showMessages(messages, isScrollToEnd);
                    if (messages.size() < 20) {
                        getView().noMoreMessages();
                    }
                    if (messages.size() > 0) {
                        lastMessage = messages.get(0);
                        String messageId = lastMessage.msgId();
                        if (!TextUtils.equals(lastMessageId, messageId) && lastMessage instanceof GiftMessage) {
                            lastMessageId = messageId;
                            getView().playGiftEffect(lastMessage);
                        }
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Marks a collaboration invitation failed and reports result type 1 with no winners. The
     * second player is conversationId parsed as a long, which assumes a one-to-one conversation.
     */
    @Override
    public void markCollaborationFailed(String messageId) {
        if (!TextUtils.isEmpty(messageId)) {
            EMMessage message = conversationManager.getMessage(messageId);
            if (message != null && message.getType() == EMMessage.Type.TXT &&
                    message.getStringAttribute("tz_type", "text").equals("collaboration")) {
                String data = message.getStringAttribute("tz_data", "{}");
                IMCollaborationInfo collaborationInfo = IMCollaborationInfo.updateFail(gson.fromJson(data, IMCollaborationInfo.class));
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(gson.toJson(collaborationInfo, IMCollaborationInfo.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                message.setAttribute("tz_data", jsonObject);
                conversationManager.updateMessage(message);

                reloadMessages(false);
                List<Long> UsersList = new ArrayList<>(2);
                UsersList.add(AppLike.selfUid());
                UsersList.add(Long.valueOf(conversationId));
                getView().reportGameResult(collaborationInfo.game_id(), UsersList, null, 1);
            }
        }
    }

    @Override
    public void hangUpCall() {
        timber.log.Timber.e("isCalling = " + isCalling + "; isCaller = " + isCaller);
        // A caller can end the call before it is accepted, while isCalling is still false.
        // isMeHandUp makes the end notice show the hang-up as mine.
        if (isCalling || isCaller) {
            conversationManager.endCall();
            isMeHandUp = true;
        }
    }

    @Override
    public void setAllowSpeak(boolean allow) {
        conversationManager.setCallMuted(!allow);
    }

    /**
     * Registers the call listener; unregisterCallListener removes the same instance.
     */
    @Override
    public void registerCallListener() {
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
    }

    /**
     * Self info is refreshed, saved locally, then pushed to AppLike before the view gets it.
     */
    @Override
    public void refreshSelfInfo() {
        userRepo.refreshSelf(AppLike.selfUid())
                .flatMap(userInfoModel -> userRepo.updateSelfLocally(userInfoModel))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(self -> {
                    AppLike.getInstance().updateBasicInfo(self);
                    if (isViewAttached()) {
                        getView().showSelfInfo(self);
                    }
                }, RxUtils.NetErrorProcessor);
    }

    /**
     * Unlike handleFightAccept, the original invitation is marked played before the originator
     * check. In a group every member therefore rewrites it, while only the originator starts the
     * game.
     */
    private void handleCollaborationAccept(final EMMessage emMessage) {
        addSubscription(Observable.just(emMessage)
                .map(emMessage1 -> emMessage.getStringAttribute("tz_data", "{}"))
                .map(s -> gson.fromJson(s, IMCollaborationInfo.class))
                .map(collaborationInfo -> Pair.create(collaborationInfo, gameInfoRepo.getGameInfoById(collaborationInfo.game_id())
                        .toBlocking()
                        .first()))
                .doOnNext(collaborationInfoGamePair
                        -> updateCollaborationMessage(collaborationInfoGamePair.first))

                .filter(collaborationMessage -> {
                    if (!isGroup) {
                        return true;
                    }
                    EMMessage originMessage = conversationManager.getMessage(collaborationMessage.first.collaboration_msg_id());
                    return originMessage != null && TextUtils.equals(originMessage.getFrom(), String.valueOf(AppLike.selfUid()));
                })
                .map(collaborationInfoGamePair -> Pair.create(collaborationInfoGamePair,
                        userRepo.otherUserInfo(Long.parseLong(emMessage.getFrom()), false)
                                .toBlocking()
                                .first()))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(collaborationInfoGamePair -> collaborationInfoGamePair.second != null)
                .filter(collaborationInfoGamePair -> isViewAttached())
                .subscribe(collaborationInfoGamePair -> {
                    getView().onCollaborationAccepted(collaborationInfoGamePair.first.first);
                    getView().showGameInfo(
                            collaborationInfoGamePair.first.first.is_random() != null
                                    && collaborationInfoGamePair.first.first.is_random(),
                            collaborationInfoGamePair.first.second, collaborationInfoGamePair.second);
                }, RxUtils.IgnoreErrorProcessor)
        );
    }

    /**
     * Groups go through expireGroupMessage. One-to-one chats rewrite the fight's tz_data to the
     * expired state, and a message that cannot be found is skipped. The refresh flag applies to
     * both branches.
     */
    private void markFightExpired(String fightMessageID, boolean refresh) {
        addSubscription(Observable.fromCallable((Callable<Boolean>) () -> {
            if (isGroup) {
                conversationManager.expireGroupMessage(conversationId, fightMessageID);
            } else {
                EMMessage message = conversationManager.getMessage(fightMessageID);
                if (message != null) {
                    String data = message.getStringAttribute("tz_data", "{}");
                    IMFightInfo updatedFightInfo = IMFightInfo.updateExpired(gson.fromJson(data, IMFightInfo.class));
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(gson.toJson(updatedFightInfo, IMFightInfo.class));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    message.setAttribute("tz_data", jsonObject);
                    conversationManager.updateMessage(message);
                }
            }

            if (refresh) {
                reloadMessages(false);
            }
            return true;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    /**
     * The other two settings come from prefs with default 1. The argument order is voice, level,
     * image.
     */
    @Override
    public void updateLevelSetting(int level) {
        int imageFilter = PreferenceUtils2.getInt("SETTING_PERSON_IMAGE", 1);
        int veiceFilter = PreferenceUtils2.getInt("SETTING_VOICE", 1);
        addSubscription(selfInfoApi.updateMyselfSetting(AppLike.selfUid(), PatchSetting.create(veiceFilter, level, imageFilter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myselfSetting -> {
                    if (isViewAttached()) {
                        getView().onSettingUpdated();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Sends custom emoticon files. Each one is compressed and uploaded, and the first element of
     * the upload pair is sent as the emoticon path.
     */
    @Override
    public void sendCustomEmoticons(List<String> filterTarget) {
        if (handleBlocked()) {
            return;
        }
        addSubscription(Observable
                .from(filterTarget)
                .flatMap(MultiMediaUtil.compressCustomEmoticon(context))
                .map(compress -> {
                    return MultiMediaUtil.uploadFlashImage(compress, multiMediaApi::uploadFlashImage).first;
                })
                .flatMap(path -> conversationManager.sendFileMessage(conversationId, path, AppLike.selfName(), isGroup))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isViewAttached()) {
                        handleIncomingMessage(result.second);
                    }
                }, RxUtils.IgnoreErrorProcessor));

    }

    /**
     * Images reach the subscriber in input order. Videos are compressed asynchronously and arrive
     * whenever compression ends, so they can come after later images. A failed video compression
     * sends nothing for that file and raises no error; the view only gets updateSendState(2, 0).
     */
    public void prepareImageFiles(List<String> filePaths, final Subscriber<? super String> subscriber) {
        for (String path : filePaths) {
            if (isVideoFile(path)) {
                final String videoPath = PathManager.mp4Path(context, path);
                VideoCompressor.compressMode2(path, videoPath, new VideoCompressor.CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                        if (getView() != null) {
                            getView().updateSendState(1, 100);
                        }
                        subscriber.onNext(videoPath);
                    }

                    @Override
                    public void onFailure() {
                        if (getView() != null) {
                            getView().updateSendState(2, 0);
                        }
                    }

                    @Override
                    public void onProgress(float percent) {
                        if (getView() != null) {
                            // The float percentage is truncated: 42.9 is shown as 42.
                            getView().updateSendState(3, (int) percent);
                        }
                    }
                });
                continue;
            }

            File file = new File(path);
            try {
                // GIFs pass through uncompressed, and the suffix check covers only .gif and .GIF.
                if (!path.endsWith(".gif") && !path.endsWith(".GIF")) {
                    List<File> compressedFile = top.zibin.luban.Luban.with(context)
                            .load(file)
                            .ignoreBy(50)
                            .get();
                    file = compressedFile.get(0);
                }
            } catch (IOException e1) {
                // When the first compressor throws IOException, the second one runs on the
                // original file.
                file = me.shaohui.advancedluban.Luban.compress(context, file)
                        .asObservable()
                        .toBlocking()
                        .first();
            }
            // When the compressed file does not exist, the original path is sent instead.
            if (file.exists()) {
                subscriber.onNext(file.getAbsolutePath());
            } else {
                subscriber.onNext(path);
            }
        }
    }

    /**
     * Cancels every invitation of mine that collectMyActiveGames found still open. Fights and
     * collaborations get a cancel command and are expired, and doudizhu games are cancelled on the
     * server through cancelDoudizhu. The list is then emptied and the view finished, also when there was
     * nothing to cancel. reload only controls whether each expiry reloads the list.
     */
    @Override
    public void cancelMyActiveGames(boolean reload) {
        for (ImMessage imMessage : activeGameMessages) {
            if (imMessage instanceof IMFightMessage) {
                if ("valid".equals(((IMFightMessage) imMessage).info().status())
                        || "accepted".equals(((IMFightMessage) imMessage).info().status())) {
                    updateFightState(imMessage.msgId(), reload, true);
                }
            } else if (imMessage instanceof CollaborationMessage) {
                if ("valid".equals(((CollaborationMessage) imMessage).info().status())
                        || "accepted".equals(((CollaborationMessage) imMessage).info().status())) {
                    updateCollaborationState(imMessage.msgId(), reload, true);
                }
            } else if (imMessage instanceof DoudizhuMessage) {
                if ("valid".equals(((DoudizhuMessage) imMessage).info().game_status())
                        || "accepted".equals(((DoudizhuMessage) imMessage).info().game_status())) {
                    // cancelDoudizhu receives the message id as its gameId argument.
                    cancelDoudizhu(imMessage.msgId());
                }
            }
        }
        activeGameMessages.clear();
        if (isViewAttached()) {
            getView().finish();
        }
    }

    @Override
    public void loadTitleName(long userId) {
        addSubscription(userRepo.usernameOrRemark(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(name -> isViewAttached())
                .subscribe(name -> getView().setTitleName(name), RxUtils.IgnoreErrorProcessor));
    }

    private void handleFightAccept(final EMMessage emMessage) {
        addSubscription(Observable.just(emMessage)
                .map(emMessage1 -> emMessage.getStringAttribute("tz_data", "{}"))
                .map(s -> gson.fromJson(s, IMFightInfo.class))
                .map(imFightInfo -> Pair.create(imFightInfo, gameInfoRepo.getGameInfoById(imFightInfo.game_id())
                        .toBlocking()
                        .first())
                )
                // 如果是群聊，需要看自己是否是发起者
                .filter(fightMessage -> {
                    if (!isGroup) {
                        return true;
                    }
                    EMMessage originMessage = conversationManager.getMessage(fightMessage.first.fight_msg_id());
                    return originMessage != null && TextUtils.equals(originMessage.getFrom(), String.valueOf(AppLike.selfUid()));
                })
                .map(imFightInfoGame ->
                        Pair.create(imFightInfoGame, userRepo.otherUserInfo(Long.parseLong(emMessage.getFrom()), false)
                                .toBlocking()
                                .first()))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(fightMessage -> fightMessage.second != null)
                .filter(fightMessage -> isViewAttached())
                .subscribe(fightMessage -> {
                    getView().onFightAccepted(fightMessage.first.first);
                    getView().showGameInfo(
                            fightMessage.first.first.is_random() != null
                                    && fightMessage.first.first.is_random(),
                            fightMessage.first.second, fightMessage.second);
                }, RxUtils.IgnoreErrorProcessor)
        );
    }

    /**
     * Marks a red envelope expired; empty or unknown ids do nothing.
     */
    @Override
    public void markRedEnvelopeExpired(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        EMMessage message = conversationManager.getMessage(msgId);
        if (message == null) {
            return;
        }
        String data = message.getStringAttribute("tz_data", "{}");
        RedEnvelopeIMInfo redEnvelopeIMInfo = gson.fromJson(data, RedEnvelopeIMInfo.class);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(RedEnvelopeIMInfo.makeExpired(redEnvelopeIMInfo), RedEnvelopeIMInfo.class));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("tz_data", jsonObject);
        conversationManager.updateMessage(message);
        reloadMessages(false);
    }

    @Override
    public void cancelDoudizhu(String gameId) {
        fightsApi.cancelDoudizhu(groupData != null ? String.valueOf(groupData.group_id()) : null, gameId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(roomResult -> isViewAttached() && roomResult.isSuccess())
                .subscribe(roomResult -> RxUtils.idleAction(),
                        RxUtils.IgnoreErrorProcessor);
    }

    /**
     * The notice names the command's sender and the fight's with_uid. For my own messages passed
     * in from markFightLost and showFightResult, the sender is me.
     */
    private void handleFightResult(EMMessage emMessage) {
        String data = emMessage.getStringAttribute("tz_data", "{}");
        IMFightInfo imFightInfoTook = gson.fromJson(data, IMFightInfo.class);
        getView().showGameNotice(GameNoticeInfo.create(Long.parseLong(emMessage.getFrom()), imFightInfoTook.with_uid(), imFightInfoTook.game_name(), imFightInfoTook.result_type()));
    }

    /**
     * Clears pendingDoudizhuGame only when the deleted room belongs to that invitation; the list
     * is reloaded either way.
     */
    private void handleDoudizhuDelete(EMMessage emMessage) {
        try {
            String json = emMessage.getStringAttribute("tz_data");
            IMDoudizhuInfo doudizhuInfoTook = gson.fromJson(json, IMDoudizhuInfo.class);
            if (pendingDoudizhuGame != null && TextUtils.equals(pendingDoudizhuGame.msgId(), doudizhuInfoTook.group_fight_msg_id())) {
                pendingDoudizhuGame = null;
            }
            reloadMessages(false);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    private void sendCallTimeInfo(CallTimeInfo callTimeInfo) {
        subscribeFlow(conversationManager.sendCallTimeMessage(conversationId, callTimeInfo, AppLike.selfName()));
    }

    /**
     * A draw stores result_type itself; otherwise "win" or "lose" from my side.
     */
    private void updateRecordResult(FightResult fightResult) {
        String result = "draw".equals(fightResult.result_type()) ? fightResult.result_type() :
                AppLike.isMyself(fightResult.result_winner_uid()) ? "win" : "lose";
        conversationManager.updateFightRecord(conversationId, result);
    }

    /**
     * Unlike markFightExpired there is no group branch. The reload happens only when the message
     * was found.
     */
    private void updateCollaborationExpired(String collaborationMessageID, boolean refresh) {
        addSubscription(Observable.fromCallable((Callable<Boolean>) () -> {
            EMMessage message = conversationManager.getMessage(collaborationMessageID);
            if (message != null) {
                String data = message.getStringAttribute("tz_data", "{}");
                IMCollaborationInfo updatedInfo = IMCollaborationInfo.updateExpired(gson.fromJson(data, IMCollaborationInfo.class));
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(gson.toJson(updatedInfo, IMCollaborationInfo.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                message.setAttribute("tz_data", jsonObject);
                conversationManager.updateMessage(message);

                if (refresh) {
                    reloadMessages(false);
                }
            }

            return true;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Same contract as updateFightState for collaborations. resetId sends the cancel command, and
     * isExpired only controls the reload.
     */
    @Override
    public void updateCollaborationState(String fightMessageID, boolean isExpired, boolean resetId) {
        if (resetId) {
            conversationManager.sendCollaborationCancel(conversationId, fightMessageID, isGroup);
        }
        updateCollaborationExpired(fightMessageID, isExpired);
    }

    /**
     * The given id goes to removeConversation, then the list is refreshed and the screen closed.
     */
    @Override
    public void deleteConversation(String fightMessageID) {
        addSubscription(Observable.fromCallable((Callable<Boolean>) () -> {
            conversationManager.removeConversation(fightMessageID);
            return true;
        })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(aBoolean -> isViewAttached())
                .subscribe(aBoolean -> {
                    eventBus.post(StateHolder.ofActive());
                    getView().closeConversation();
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Joining through a share. After the server accepts, the local group is created, a join notice
     * inserted, the first members added, the list refreshed and push turned back on for the group.
     * Errors 22601, 22608 and 22607 get their own toasts, and every failure calls
     * onJoinGroupFailed.
     */
    @Override
    public void joinGroupShare(long groupId) {
        addSubscription(groupRepo.refreshGroupInfo(groupId)
                .map(groupInfo -> new Pair<>(groupInfo, groupRepo.addGroupMembers(groupId, "share", AppLike.selfUid()).toBlocking().first()))
                .doOnNext(pair -> {
                    if (pair.second.isSuccess()) {
                        // create group
                        List<EaseUser> users = new ArrayList<>();
                        // The local group is created with only me; the fetched members are added
                        // after the join notice.
                        users.add(EaseUser.create(AppLike.selfUid(), AppLike.selfName(), AppLike.selfAvatar()));
                        long[] memberIds;
                        List<Long> idList = new ArrayList<>();
                        GroupMembersInfo groupMembersInfo = groupRepo.getGroupMembers(groupId).toBlocking().first();
                        // At most the first four members are fetched, so a group of ten yields
                        // four ids.
                        for (int i = 0; i < groupMembersInfo.uids().size() && i < 4; i++) {
                            idList.add(groupMembersInfo.uids().get(i).uid());
                        }
                        memberIds = new long[idList.size()];
                        for (int j = 0; j < memberIds.length; j++) {
                            memberIds[j] = idList.get(j);
                        }
                        List<UserInfoModel> userInfoModels = userRepo.batchUserInfo(memberIds).toBlocking().first();
                        conversationManager.openGroupConversation(pair.first.im_group_id(),
                                "share",
                                users,
                                pair.first);

                        String join_notice = context.getResources().getString(R.string.chat_group_self_join_notice);
                        conversationManager.saveGroupNotice(pair.first.im_group_id(), join_notice);

                        //add members
                        List<EaseUser> members = new ArrayList<>();
                        for (UserInfoModel userInfoModel : userInfoModels) {
                            members.add(EaseUser.create(userInfoModel.uid(),
                                    userInfoModel.username(), userInfoModel.avatar_url()));
                        }
                        conversationManager.syncGroup(pair.first.im_group_id(), EaseGroupUtils.createMembers("share", members, pair.first));

                        eventBus.post(StateHolder.ofActive());
                        sendGroupJoinNotice(pair.first);
                        AppLike.getTrackManager().track("join_group",
                                TrackParams.joinGroup(
                                        pair.first.id(),
                                        0L,
                                        3
                                )
                        );
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(groupInfoBooleanPair -> isViewAttached())
                .subscribe(groupInfoBooleanPair -> getView().onGroupJoined(groupInfoBooleanPair.first), throwable -> {
                    int errorCode = RetrofitUtils.getErrorCode(throwable);
                    if (errorCode == 22601) {          // 群不存在
                        ToastUtils.show(R.string.group_join_inexistence_toast);
                    } else if (errorCode == 22608) {       // 人满
                        ToastUtils.show(R.string.chat_group_people_upper_limit);
                    } else if (errorCode == 22607) {       // 被踢
                        ToastUtils.show(R.string.chat_group_remove_limit);
                    } else {
                        RxUtils.NetErrorProcessor.call(throwable);
                    }
                    getView().onJoinGroupFailed();
                }));
    }

    /**
     * An empty fight_msg_id skips the update. Only a text message typed fight is rewritten to
     * played, and then the list reloads.
     */
    private void updateFightMessage(IMFightInfo imFightInfoTook) {
        if (TextUtils.isEmpty(imFightInfoTook.fight_msg_id())) {
            return;
        } else {
            EMMessage message = conversationManager.getMessage(imFightInfoTook.fight_msg_id());
            if (message.getType() == EMMessage.Type.TXT &&
                    message.getStringAttribute("tz_type", "text").equals("fight")) {
                IMFightInfo fightInfo = IMFightInfo.updatePlayed(imFightInfoTook);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(gson.toJson(fightInfo, IMFightInfo.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                message.setAttribute("tz_data", jsonObject);
                conversationManager.updateMessage(message);
                reloadMessages(false);
            }
        }
    }

    /**
     * Keeps at most the first three entries: a list of five gives three, a list of two gives both.
     */
    @Override
    public void showGroupRank(long groupId) {
        addSubscription(groupApi.getGroupRank(groupId)
                .map(groupRankInfoOpResponse -> {
                    List<GroupRankUserInfo> groupRankDatas = new ArrayList<>();
                    for (int i = 0; i < groupRankInfoOpResponse.list().size() && i < 3; i++) {
                        groupRankDatas.add(groupRankInfoOpResponse.list().get(i));
                    }
                    return groupRankDatas;
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(groupRankResult -> isViewAttached())
                .subscribe(groupRankResult -> {
                    getView().showRankList(groupRankResult);
                }, throwable -> {
                    RxUtils.IgnoreErrorProcessor.call(throwable);
                }));
    }

    /**
     * Tracked before the request, so failed follows are tracked too. The follow notice and friend
     * refresh happen only on success, while the follow state in the view takes the result either
     * way.
     */
    @Override
    public void followUser(String id, final String name) {
        AppLike.getTrackManager().track("follow", TrackParams.follow(Long.parseLong(conversationId), "im"));
        addSubscription(followRepo.addFollowing(Long.parseLong(conversationId), id)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(convert -> isViewAttached())
                .subscribe(convert -> {
                    if (convert.isSuccess()) {
                        conversationManager.updatePushNickname(conversationId, name, id);
                        refreshFriendInfo();
                    }
                    getView().setFollowing(convert.isSuccess());
                    reloadMessages(false);
                }, RxUtils.NetErrorProcessor));
    }

    /**
     * pendingDoudizhuGame is cleared even when messageId is empty or unknown. Only a
     * doudizhu-typed text message is rewritten to the ended state.
     */
    @Override
    public void markDoudizhuEnded(String messageId) {
        pendingDoudizhuGame = null;
        if (TextUtils.isEmpty(messageId)) {
            return;
        }
        EMMessage message = conversationManager.getMessage(messageId);
        if (message == null) {
            return;
        }
        if (message.getType() == EMMessage.Type.TXT &&
                message.getStringAttribute("tz_type", "text").equals("doudizhu")) {
            String data = message.getStringAttribute("tz_data", "{}");
            IMDoudizhuInfo doudizhuInfoTook = IMDoudizhuInfo.updateEnd(gson.fromJson(data, IMDoudizhuInfo.class));
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(gson.toJson(doudizhuInfoTook, IMDoudizhuInfo.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            message.setAttribute("tz_data", jsonObject);
            conversationManager.updateMessage(message);
            reloadMessages(false);
        }
    }

    /**
     * An empty collaboration_msg_id skips the update. Only a text message typed collaboration is
     * rewritten to played.
     */
    private void updateCollaborationMessage(IMCollaborationInfo imCollaborationInfoTook) {
        if (TextUtils.isEmpty(imCollaborationInfoTook.collaboration_msg_id())) {
            return;
        } else {
            EMMessage message = conversationManager.getMessage(imCollaborationInfoTook.collaboration_msg_id());
            if (message.getType() == EMMessage.Type.TXT &&
                    message.getStringAttribute("tz_type", "text").equals("collaboration")) {
                IMCollaborationInfo collaborationInfo =
                        IMCollaborationInfo.updatePlayed(imCollaborationInfoTook);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(gson.toJson(collaborationInfo, IMCollaborationInfo.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                message.setAttribute("tz_data", jsonObject);
                conversationManager.updateMessage(message);
                reloadMessages(false);
            }
        }
    }

    /**
     * Stores the paid call order id that the keep-alive and end-of-call logic use.
     */
    @Override
    public void setCallOrderId(int orderId) {
        callOrderId = orderId;
    }

    /**
     * Sets no-push to false for the joined group and posts NoPushGroupEvent when that completes.
     * This request is not tracked by addSubscription.
     */
    private void sendGroupJoinNotice(GroupInfo groupInfo) {
        List<String> filterTarget = new ArrayList<>(1);
        filterTarget.add(groupInfo.im_group_id());

        conversationManager.setGroupPushBlocked(filterTarget, false)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(aVoid -> eventBus.post(new NoPushGroupEvent()), RxUtils.IgnoreErrorProcessor);
    }

    /**
     * Inserts time-tip rows into one mapped page. A tip follows a message whenever the next
     * message is more than five minutes away from it, and one more tip always closes the list.
     * Example: messages at 10:00, 10:02 and 10:20 become 10:00, 10:02, tip(10:02), 10:20,
     * tip(10:20). Each tip copies the time and user of the message before it. Its label is
     * relative to now, which each caller takes once per load.
     */
    Func1<List<ImMessage>, List<ImMessage>> prepareTimeTips(final ZonedDateTime now) {
        return messages -> {
            // Returns early on an empty page, because iterator.next() would throw
            // NoSuchElementException on it.
            if (messages.size() == 0) {
                return messages;
            }

            List<ImMessage> newList = new ArrayList<>(messages.size());
            ListIterator<ImMessage> iterator = messages.listIterator();
            // The first message is only added inside the loop or after it. A one-message page
            // therefore becomes that message followed by its closing tip.
            ImMessage lastMessage = iterator.next();
            while (iterator.hasNext()) {
                ImMessage current = iterator.next();
                newList.add(lastMessage);
                if (DateTimeUtils.isWithinTimeUnit(lastMessage.time(), current.time(), TimeUnit.MINUTES, 5)) {
                    newList.add(ShareMessage.builder(conversationId,
                            String.valueOf(System.currentTimeMillis()), lastMessage.time(),
                            lastMessage.user(), isGroup ? 1 : 0)
                            .setShareContent(DateTimeUtils.formatDateWithTime(now, lastMessage.time())).build());
                }
                lastMessage = current;
            }

            newList.add(lastMessage);

            newList.add(ShareMessage.builder(conversationId,
                    String.valueOf(System.currentTimeMillis()), lastMessage.time(),
                    lastMessage.user(), isGroup ? 1 : 0)
                    .setShareContent(DateTimeUtils.formatDateWithTime(now, lastMessage.time())).build());
            return newList;
        };
    }

    /**
     * Precondition: in a group, groupData must already be loaded by loadGroupInfo. A draw lists
     * both players as winners; otherwise the winner uid alone. One-to-one chats update the fight
     * record, while groups notify instead. Only one-to-one chats get onGameResult, one second
     * after the result is handled.
     */
    @Override
    public void handleFightGameResult(final String messageId, GameResultEvent gameResultEvent) {
        addSubscription(
                (isGroup ? fightsApi.fightResult(gameResultEvent.fight_id().longValue(), groupData.group_id(), null)
                        : fightsApi.fightResult(gameResultEvent.fight_id().longValue(), null))
                        .doOnNext(fightResult1 -> {
                            String result;
                            if (TextUtils.equals(fightResult1.result_type(), "draw")) {
                                result = "draw";
                            } else {
                                if (AppLike.isMyself(fightResult1.result_winner_uid())) {
                                    result = "win";
                                } else {
                                    result = "lose";
                                }
                            }
                            statisticRepo.patchGameRecords(GameRecordBody.patchResult(result),
                                    AppLike.selfUid(),
                                    AppLike.getContext(),
                                    true);

                            List<Long> UsersList = new ArrayList<>(2);
                            UsersList.add(AppLike.selfUid());
                            UsersList.add(gameResultEvent.match_user_uid());
                            List<Long> winnerList = new ArrayList<>();
                            if (TextUtils.equals(fightResult1.result_type(), "draw")) {
                                winnerList.add(AppLike.selfUid());
                                winnerList.add(gameResultEvent.match_user_uid());
                            } else {
                                winnerList.add(fightResult1.result_winner_uid());
                            }
                            getView().reportGameResult(gameResultEvent.game_id(), UsersList, winnerList, 0);
                        })
                        .doOnNext(responseResult -> {
                            // The event's avatar is used when present; otherwise the opponent's
                            // info is fetched synchronously for it.
                            String avatarUrl = TextUtils.isEmpty(gameResultEvent.match_user_avatar())
                                    ? userRepo.otherUserInfo(gameResultEvent.match_user_uid().longValue(), false)
                                    .toBlocking()
                                    .first()
                                    .avatar_url()
                                    : gameResultEvent.match_user_avatar();
                            String sendAvatarUrl = ImageUrlUtils.avatarForSend(avatarUrl);
                            showFightResult(messageId, responseResult, sendAvatarUrl);
                            if (!isGroup) {
                                updateRecordResult(responseResult);
                            } else {
                                conversationManager.notifyGroupFightResult(conversationId);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .delay(1000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(fightResult1 -> isViewAttached())
                        .filter(fightResult2 -> !isGroup)
                        .subscribe(fightResult1 -> {
                            getView().onGameResult();
                        }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Same as leavePendingDoudizhu but for the given invitation, and the request is tracked with
     * addSubscription.
     */
    @Override
    public void leaveDoudizhu(DoudizhuMessage message) {
        pendingDoudizhuGame = null;
        UserInfoModel user = message.user();
        addSubscription(fightsApi.leaveDoudizhu(groupData != null ? String.valueOf(groupData.group_id()) : null,
                user.uid(), message.msgId())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(roomResult -> isViewAttached() && roomResult.isSuccess())
                .subscribe(roomResult -> RxUtils.idleAction(),
                        RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Playback is scheduled on the single audioExecutor thread, which is shared with playVoiceFile,
     * playVoiceMessage and stopAudio.
     */
    private void playAudioFile(File file) {
        addSubscription(audioPlayer.play(PlayConfig.file(file)
                .streamType(3)
                .build())
                .subscribeOn(Schedulers.from(audioExecutor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    if (isViewAttached()) {
                        getView().onAudioPlayed();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Voice messages reach handleIncomingMessage two seconds after they arrive, all other types at
     * once. A text that arrives right after a voice message can therefore be listed first.
     */
    @Override
    public void subscribeMessages() {
        messageSubscription = conversationManager.observeConversationMessages(conversationId)
                .flatMap(emMessage -> {
                    boolean isVoice = emMessage.getType() == EMMessage.Type.VOICE;
                    if (isVoice) {
                        return Observable.just(emMessage).delay(2L, TimeUnit.SECONDS);
                    }
                    return Observable.just(emMessage);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emMessage -> {
                    if (isViewAttached()) {
                        handleIncomingMessage(emMessage);
                    }
                }, RxUtils.IgnoreErrorProcessor);

        addSubscription(messageSubscription);
    }

    /**
     * resetId first sends a fight-cancel command to the peer. isExpired does not decide whether
     * the fight expires, because markFightExpired always rewrites it. The flag only chooses
     * whether the list is reloaded afterwards.
     */
    @Override
    public void updateFightState(String fightMessageID, boolean isExpired, boolean resetId) {
        if (resetId) {
            conversationManager.sendFightCancel(conversationId, fightMessageID, isGroup);
        }
        markFightExpired(fightMessageID, isExpired);
    }

    /**
     * Records a loss for me. In a group the name argument is replaced by the winner's avatar
     * thumbnail: the fight's sender when someone else sent it, otherwise its with_uid. A group
     * fight with no sender stores null. The fight record gets "lose" even when messageId is empty
     * or not a fight.
     */
    @Override
    public void markFightLost(String messageId, String name) {
        if (!TextUtils.isEmpty(messageId)) {
            EMMessage message = conversationManager.getMessage(messageId);
            if (message != null && message.getType() == EMMessage.Type.TXT &&
                    message.getStringAttribute("tz_type", "text").equals("fight")) {
                String data = message.getStringAttribute("tz_data", "{}");
                IMFightInfo imFightInfoTook = gson.fromJson(data, IMFightInfo.class);
                if (isGroup) {
                    if (!TextUtils.isEmpty(message.getFrom())) {
                        if (!AppLike.isMyself(Long.parseLong(message.getFrom()))) {
                            name = ImageUrlUtils.avatarThumb(userRepo.otherUserInfo(Long.parseLong(message.getFrom()), false)
                                    .toBlocking()
                                    .first()
                                    .avatar_url());
                        } else {
                            name = ImageUrlUtils.avatarThumb(userRepo.otherUserInfo(imFightInfoTook.with_uid(), false)
                                    .toBlocking()
                                    .first()
                                    .avatar_url());
                        }
                    } else {
                        name = null;
                    }
                }
                IMFightInfo imFightInfo = IMFightInfo.merge(imFightInfoTook, "lose", name);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(gson.toJson(imFightInfo, IMFightInfo.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                message.setAttribute("tz_data", jsonObject);
                conversationManager.updateMessage(message);

                reloadMessages(false);

                // Only the sender of the original fight broadcasts the result, so it goes out once
                // per group fight.
                if (isGroup && TextUtils.equals(message.getFrom(), String.valueOf(AppLike.selfUid()))) {
                    conversationManager.notifyFightResult(conversationId, imFightInfo, isGroup);
                    handleFightResult(message);
                }

                List<Long> UsersList = new ArrayList<>(2);
                UsersList.add(AppLike.selfUid());

                List<Long> winnerList = new ArrayList<>(1);
                if (isGroup) {
                    if (!TextUtils.isEmpty(message.getFrom())) {
                        if (!AppLike.isMyself(Long.parseLong(message.getFrom()))) {
                            UsersList.add(Long.valueOf(message.getFrom()));
                            winnerList.add(Long.valueOf(message.getFrom()));
                        } else {
                            UsersList.add(imFightInfo.with_uid());
                            winnerList.add(imFightInfo.with_uid());
                        }
                    }
                } else {
                    UsersList.add(Long.valueOf(conversationId));
                    winnerList.add(Long.valueOf(conversationId));
                }

                getView().reportGameResult(imFightInfo.game_id(), UsersList, winnerList, 1);
            }
        }
        conversationManager.updateFightRecord(conversationId, "lose");
    }

    /**
     * isCaller is set before makeVoiceCall, so hangUpCall can cancel the call before it is
     * accepted.
     */
    @Override
    public void makeVoiceCall(CallInfo callInfo) {
        if (handleBlocked()) {
            return;
        }
        isCaller = true;
        conversationManager.makeVoiceCall(conversationId, callInfo);
    }

    /**
     * A pending callInterrupted swallows this disconnect completely: no UI reset, no timer stop,
     * and the flag is consumed. Each listed error shows its own tip or log. Only an error outside
     * the list goes through handleCallEnd and resets the role flags.
     */
    private void showCallError(EMCallStateChangeListener.CallError error) {
        if (callInterrupted) {
            callInterrupted = false;
            return;
        }
        finishCallUi();
        if (error == EMCallStateChangeListener.CallError.REJECTED) {
            getView().onCallRejected();
            getView().showCallTip(R.string.im_been_rejected);
            timber.log.Timber.e("The call was refused");
        } else if (error == EMCallStateChangeListener.CallError.ERROR_TRANSPORT) {
            timber.log.Timber.e("Connection failed!");
        } else if (error == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE) {
            getView().onPeerOffline();
            timber.log.Timber.e("The peer is not online now, please try later");
        } else if (error == EMCallStateChangeListener.CallError.ERROR_BUSY) {
            getView().showCallTip(R.string.im_call_is_busy);
            markAllMessagesRead();
            timber.log.Timber.e("The peer is busy now, please try later");
        } else if (error == EMCallStateChangeListener.CallError.ERROR_NORESPONSE) {
            timber.log.Timber.e("The peer did not answer");
        } else if (error == EMCallStateChangeListener.CallError.ERROR_LOCAL_SDK_VERSION_OUTDATED
                || error == EMCallStateChangeListener.CallError.ERROR_REMOTE_SDK_VERSION_OUTDATED) {
            timber.log.Timber.e("Both call version are inconsistent");
        } else {
            handleCallEnd();
        }
        // Must come after finishCallUi, which still needs callDuration; stopCallTimer sets it back to
        // 0.
        stopCallTimer();
        if (isViewAttached()) {
            getView().setCallStatus("");
        }
    }

    @Override
    public void sendVoice(File file, int position, boolean isVoice) {
        if (handleBlocked()) {
            return;
        }
        ImStatistics.countSendVoice();
        subscribeFlow(conversationManager.sendVoice(conversationId, file.getPath(), position, AppLike.selfName(), isGroup, isVoice));
    }

    /**
     * Marking as listened is a separate request that does not wait for playback.
     * onVoicePlayComplete is skipped while the view is recording.
     */
    @Override
    public void playVoiceMessage(String messageId, File file) {
        addSubscription(audioPlayer.play(PlayConfig.file(file)
                .streamType(3)
                .build())
                .subscribeOn(Schedulers.from(audioExecutor))
                .subscribe(object -> {
                    if (isViewAttached() && !getView().isRecording()) {
                        getView().onVoicePlayComplete();
                    }
                }, RxUtils.IgnoreErrorProcessor));
        addSubscription(conversationManager.markListened(messageId)
                .subscribeOn(Schedulers.io())
                .subscribe(RxUtils.idleAction(), RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void playVoiceFile(File file) {
        addSubscription(audioPlayer.play(PlayConfig.file(file)
                .streamType(3)
                .build())
                .subscribeOn(Schedulers.from(audioExecutor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> {
                    if (isViewAttached()) {
                        getView().onNoticePlayed();
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Picks the double_type game whose name matches; otherwise a random one, flagged as random.
     * With five games, nextInt(5) picks index 0 to 4. An empty list shows nothing.
     */
    @Override
    public void pickDoubleGame(GameInfo gameInfo) {
        addSubscription(gameInfoRepo.getAllGameData(AppLike.selfUid(), true, false)
                .map(gameInfoRepo.mapFilterType("double_type"))
                .map(gameData -> {
                    if (gameData == null || gameData.size() < 1) {
                        return null;
                    }

                    boolean isRandom = false;
                    GameData result = null;
                    for (GameData gameData1 : gameData) {
                        if (gameData1.name().equals(gameInfo.name())) {
                            result = gameData1;
                            break;
                        }
                    }

                    if (result == null) {
                        isRandom = true;
                        result = gameData.get(new Random().nextInt(gameData.size()));
                    }

                    return new Pair<>(result, isRandom);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pairs -> {
                    if (pairs != null) {
                        getView().showRandomGame(pairs.first.mapInfo(), pairs.second);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * One-to-one counterpart of prepareImageFiles. GIFs are compressed too, and any compression
     * failure falls back to the original path. Only non-video files count toward recordImageSent.
     */
    public void prepareFiles(List<String> filePaths, final Subscriber<? super String> subscriber) {
        for (String path : filePaths) {
            if (isVideoFile(path)) {
                final String videoPath = PathManager.mp4Path(context, path);
                VideoCompressor.compressMode2(path, videoPath, new VideoCompressor.CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                        if (getView() != null) {
                            getView().updateSendState(1, 100);
                        }
                        subscriber.onNext(videoPath);
                    }

                    @Override
                    public void onFailure() {
                        if (getView() != null) {
                            getView().updateSendState(2, 0);
                        }
                    }

                    @Override
                    public void onProgress(float percent) {
                        if (getView() != null) {
                            getView().updateSendState(3, (int) percent);
                        }
                    }
                });
                continue;
            }
            try {
                List<File> compressedFile = top.zibin.luban.Luban.with(context)
                        .load(path)
                        .ignoreBy(50)
                        .get();
                path = compressedFile.get(0).getPath();
            } catch (IOException e) {
                // compression failed, the original file is sent
            } catch (OutOfMemoryError e1) {
                // After OutOfMemoryError these two library calls run and the uncompressed path is
                // still sent; the error is not rethrown.
                Fresco.getImagePipeline().clearMemoryCaches();
                com.bumptech.glide.Glide.get(context).clearMemory();
            }

            ImStatistics.countSendImage();
            subscriber.onNext(path);
        }
    }

    /**
     * No detail, or a detail with a snatch record, marks the envelope as snatched; a detail
     * without one marks it ended.
     */
    private void updateRedEnvelopeMessage(String messageID, RedEnvelopesDetailInfo redEnvelopesDetailInfo) {
        if (TextUtils.isEmpty(messageID)) {
            return;
        }
        EMMessage message = conversationManager.getMessage(messageID);
        if (message == null) {
            return;
        }
        String data = message.getStringAttribute("tz_data", "{}");
        RedEnvelopeIMInfo redEnvelopeIMInfo = gson.fromJson(data, RedEnvelopeIMInfo.class);
        JSONObject jsonObject = null;
        try {
            if (redEnvelopesDetailInfo == null) {
                jsonObject = new JSONObject(gson.toJson(RedEnvelopeIMInfo.makeBeenSnatched(redEnvelopeIMInfo), RedEnvelopeIMInfo.class));
            } else {
                jsonObject = new JSONObject(gson.toJson(redEnvelopesDetailInfo.snatch_record() != null ? RedEnvelopeIMInfo.makeBeenSnatched(redEnvelopeIMInfo) : RedEnvelopeIMInfo.makeSnatchEnd(redEnvelopeIMInfo), RedEnvelopeIMInfo.class));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.setAttribute("tz_data", jsonObject);
        conversationManager.updateMessage(message);
        reloadMessages(false);
    }

    /**
     * Groups go through sendImageMessages, which ignores isPCondition. One-to-one chats pass it to
     * sendMediaMessage and sendImageMessage.
     */
    @Override
    public void sendMediaFiles(final List<String> filePaths, final boolean isPCondition) {
        if (handleBlocked()) {
            return;
        }
        if (isGroup) {
            sendImageMessages(filePaths);
        } else {
            addSubscription(Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
                prepareFiles(filePaths, subscriber);
            })
                    .flatMap(o -> {
                        String path = (String) o;
                        if (isVideoFile(path)) {
                            String thumbnail = ImageUrlUtils.videoThumbnail(AppLike.getContext(), path);
                            return conversationManager.sendMediaMessage(conversationId, AppLike.selfName(), isGroup, isPCondition, path, thumbnail, getVideoDuration(path));
                        } else {
                            return conversationManager.sendImageMessage(conversationId, path, AppLike.selfName(), isGroup, isPCondition);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (getView() != null) {
                            getView().showRichText(messageMapper.mapMessage(result.second));
                        }
                    }, RxUtils.NetErrorProcessor));
        }
    }

    /**
     * A flash image: uploaded through the flash upload call, then sent as a snap_image message with its URL.
     */
    @Override
    public void sendFlashImage(String path) {
        if (handleBlocked()) {
            return;
        }
        subscribeFlow(Observable.fromCallable(() -> MultiMediaUtil.uploadFlashImage(path, multiMediaApi::uploadFlashImage).first)
                .flatMap(url -> conversationManager.sendFlashImageMessage(conversationId, url)));
    }

    /**
     * Only one doudizhu invitation is held at a time, so the pending one is left before joining
     * the new one.
     */
    @Override
    public void joinDoudizhu(DoudizhuMessage doudizhuMessage) {
        DoudizhuMessage pendingMessage = pendingDoudizhuGame;
        if (pendingMessage != null) {
            leaveDoudizhu(pendingMessage);
        }
        UserInfoModel inviterInfo = doudizhuMessage.user();
        IMDoudizhuInfo originDoudizhuInfo = doudizhuMessage.info();
        addSubscription(fightsApi.joinDoudizhu(groupData != null ? String.valueOf(groupData.group_id()) : null,
                inviterInfo.uid(), originDoudizhuInfo.game_id(), doudizhuMessage.msgId())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(roomResult -> isViewAttached() && roomResult.isSuccess())
                .subscribe(roomResult -> RxUtils.idleAction(),
                        RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void sendEmoticon(EmoticonInfo emoticonInfo, boolean is_pic_condition) {
        if (handleBlocked()) {
            return;
        }
        subscribeFlow(emoticonInfo.isCustom()
                ? conversationManager.sendEmoticonMessage(conversationId, emoticonInfo, AppLike.selfName(), isGroup, is_pic_condition)
                : conversationManager.sendEmoticonMessage(conversationId, emoticonInfo, AppLike.selfName(), isGroup, is_pic_condition));
    }

    /**
     * The gift is paid on the server first, and the gift message goes out only after that
     * succeeds, so a failed payment leaves no message. Groups give to uid, with the group id when
     * groupData is loaded. One-to-one chats always give to the conversation partner, while
     * GiftInfo is still built with uid. Backpack gifts are identified by gift_id, shop gifts by
     * id.
     */
    @Override
    public void sendGift(Gift gift, Long uid) {
        if (handleBlocked()) {
            return;
        }
        Observable<?> giftObservable;
        if (isGroup) {
            giftObservable = gift.isBackpackGift() ? selfInfoApi.giveGroupBackpackGift(uid, gift.gift_id(), null, null, "im", groupData != null ?
                    Long.valueOf(groupData.group_id()) : null) : selfInfoApi.giveGroupGift(uid, gift.id(), null, null, "im", groupData != null ?
                    Long.valueOf(groupData.group_id()) : null);
        } else {
            giftObservable = gift.isBackpackGift() ? selfInfoApi.giveBackpackGift(Long.parseLong(conversationId), gift.gift_id(), null, null, "im")
                    : selfInfoApi.giveGift(Long.parseLong(conversationId), gift.id(), null, null, "im");
        }
        addSubscription(giftObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    subscribeFlow(conversationManager.sendGiftMessage(conversationId, GiftInfo.from(gift, uid), AppLike.selfName(), isGroup));
                    AppLike.getTrackManager().track("send_gift",
                            TrackParams.sendGift(
                                    gift.id(),
                                    isGroup ? 3 : 4,
                                    conversationId,
                                    isGroup ? uid.longValue() : Long.parseLong(conversationId),
                                    1,
                                    gift.currency(),
                                    gift.coin_amount()));
                }, throwable -> {
                    int errorCode = RetrofitUtils.getErrorCode(throwable);
                    // 20601 and 27001 share one error message.
                    if (errorCode == 20601 || errorCode == 27001) {
                        ToastUtils.showError(R.string.error_20702);
                    } else if (errorCode == 28101) {
                        ToastUtils.showError(R.string.error_28101);
                    } else if (errorCode == 28102) {
                        ToastUtils.showError(R.string.error_28102);
                    } else {
                        ToastUtils.showErrorText(RetrofitUtils.getErrorMessage(throwable));
                    }
                })
        );
    }

    /**
     * Only non-VIP users pay, and nothing happens before self info is loaded. 20504 calls
     * showAuthorityNotEnough for this message type; other errors are dropped.
     */
    @Override
    public void payIMAuthority(int messageType, long messageId) {
        if ((AppLike.selfInfo() != null) && !AppLike.selfInfo().is_vip()) {
            addSubscription(commonApi.payIMAuthority(messageType, messageId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .filter(authorityResult -> isViewAttached())
                    .subscribe(authorityResult -> {
                        getView().onAuthorityPaid(String.valueOf(messageId), messageType, authorityResult.isSuccess());
                    }, throwable -> {
                        if (RetrofitUtils.getErrorCode(throwable) == 20504) {
                            getView().showAuthorityNotEnough(messageType);
                        }
                    }));
        }
    }

    @Override
    public void sendFightInvite(IMFightInfo imFightInfo_id) {
        if (handleBlocked()) {
            return;
        }
        // In a group a new fight first cancels my open invitations through cancelMyActiveGames, which also
        // finishes the view.
        if (isGroup) {
            cancelMyActiveGames(true);
        }
        sendFightMessage(imFightInfo_id, 0L);
    }

    private void sendFightMessage(IMFightInfo imDataInfo, long userId) {
        subscribeFlow(conversationManager.sendFightMessage(conversationId, imDataInfo, AppLike.selfName(), userId, isGroup));
    }

    @Override
    public void sendCollaborationInvite(IMCollaborationInfo imDataInfo_id) {
        if (handleBlocked()) {
            return;
        }
        sendCollaborationMessage(imDataInfo_id, 0L);
    }

    @Override
    public void sendDoudizhuInvite(IMDoudizhuInfo imDataInfo_id) {
        // In a group my open invitations are cancelled through cancelMyActiveGames before the new doudizhu
        // game is requested.
        if (isGroup) {
            cancelMyActiveGames(true);
        }
        // The pending invitation's inviter uid and message id go to the server, or null when
        // nothing is pending. The doudizhu message is sent only after the server reports success,
        // and the pending invitation is dropped at that point.
        addSubscription(Observable
                .timer(100L, TimeUnit.MILLISECONDS)
                .flatMap(aLong -> fightsApi
                        .createDoudizhu(groupData != null ? String.valueOf(groupData.group_id()) : null,
                                pendingDoudizhuGame != null ? Long.valueOf(pendingDoudizhuGame.user().uid()) : null,
                                pendingDoudizhuGame != null ? pendingDoudizhuGame.msgId() : null))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(roomResult -> isViewAttached() && roomResult.isSuccess())
                .subscribe(roomResult -> {
                    subscribeFlow(conversationManager.sendDoudizhuMessage(conversationId, imDataInfo_id, AppLike.selfName()));
                    if (pendingDoudizhuGame != null) {
                        pendingDoudizhuGame = null;
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    private void sendCollaborationMessage(IMCollaborationInfo imFightInfo, long userId) {
        subscribeFlow(conversationManager.sendCollaborationMessage(conversationId,
                imFightInfo,
                AppLike.selfName(),
                userId,
                isGroup));
    }

    /**
     * Accepting a fight. The server creates it first; then the accept command is sent, the
     * invitation marked played, the game started and the receive recorded. Groups pass the
     * invitation's message id to the server. 20902 shows the already-accepted hint instead of an
     * error.
     */
    @Override
    public void acceptFight(final String messageId, final IMFightInfo imFightInfoTook, final UserInfoModel fightUserInfo) {
        addSubscription((isGroup ? fightsApi.createGroupFight(imFightInfoTook.game_id(), fightUserInfo.uid(), messageId)
                : fightsApi.createFight(imFightInfoTook.game_id(), fightUserInfo.uid()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(imFightInfo -> isViewAttached())
                .subscribe(imFightInfo -> {
                    IMFightInfo fightInfo = IMFightInfo.merge(messageId, imFightInfoTook, imFightInfo);
                    conversationManager.updateFightResult(conversationId, fightInfo, isGroup);

                    updateFightMessage(fightInfo);

                    getView().onFightAccepted(fightInfo);
                    showGameCardFromId(fightInfo.game_id(), fightInfo.is_random() != null && fightInfo.is_random(), fightUserInfo);
                    statisticRepo.gameRecords(imFightInfoTook.game_id(),
                            "im_double_receive", fightUserInfo.uid(),
                            "im", AppLike.selfUid(),
                            context.getApplicationContext());
                }, throwable -> {
                    if (20902 == RetrofitUtils.getErrorCode(throwable)) {
                        ToastUtils.showHint(R.string.im_group_conversation_game_has_accepted_hint);
                    } else {
                        RxUtils.IgnoreErrorProcessor.call(throwable);
                    }
                }));
    }

    /**
     * Collaboration counterpart of acceptFight, with the same order of steps and the same 20902
     * hint.
     */
    @Override
    public void acceptCollaboration(final String messageId, final IMCollaborationInfo imCollaborationInfoTook, final UserInfoModel collaborationUserInfo) {
        addSubscription((isGroup ? collaborationApi.createGroupCollaboration(imCollaborationInfoTook.game_id(), collaborationUserInfo.uid(), messageId, "double_im")
                : collaborationApi.createCollaboration(imCollaborationInfoTook.game_id(), collaborationUserInfo.uid(), "double_im"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(collaborationInfo -> isViewAttached())
                .subscribe(collaborationInfo -> {
                    IMCollaborationInfo info = IMCollaborationInfo.merge(messageId, imCollaborationInfoTook, collaborationInfo);
                    conversationManager.notifyCollaborationResult(conversationId, info, isGroup);

                    updateCollaborationMessage(info);

                    getView().onCollaborationAccepted(info);
                    showGameCardFromId(info.game_id(), info.is_random() != null && info.is_random(), collaborationUserInfo);
                    statisticRepo.gameRecords(imCollaborationInfoTook.game_id(),
                            "im_double_receive", collaborationUserInfo.uid(),
                            "im", AppLike.selfUid(),
                            context.getApplicationContext());
                }, throwable -> {
                    if (20902 == RetrofitUtils.getErrorCode(throwable)) {
                        ToastUtils.showHint(R.string.im_group_conversation_game_has_accepted_hint);
                    } else {
                        RxUtils.IgnoreErrorProcessor.call(throwable);
                    }
                }));
    }

    /**
     * callDuration is cleared first, so sendCallTimeIfCaller and finishCallUi see no call time afterwards.
     * Without an order the given card is sent unchanged. With one, the server's record is used
     * when its status is 2: length from start_at to end_at, coins, points and who ended. Any other
     * status, or a failed request, falls back to the given card.
     */
    @Override
    public void sendCallTime(CallTimeInfo callTimeInfo) {
        callDuration = 0;

        if (callOrderId == -1) {
            sendCallTimeInfo(callTimeInfo);
        } else {
            addSubscription(payCallApi.getCallOrder(callOrderId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(cm -> {
                        timber.log.Timber.e("get result:" + cm.toString());
                        if (cm.status() == 2) {
                            long duration = DateTimeUtils.secondsBetween(cm.end_at(), cm.start_at());
                            sendCallTimeInfo(CallTimeInfo.update(resources.getString(R.string.im_call_time,
                                    DateTimeUtils.formatDurationAuto(duration)),
                                    (int) duration,
                                    cm.initiator_consume_coin(),
                                    cm.acceptor_income_point(),
                                    cm.end_uid().longValue()));
                        } else {
                            sendCallTimeInfo(callTimeInfo);
                        }

                    }, throwable -> sendCallTimeInfo(callTimeInfo)));
        }
    }

    /**
     * Collaboration results: the score is patched as a string. A non-empty level marks the
     * invitation with that level. An empty level or a failed request marks it failed through
     * markCollaborationFailed.
     */
    @Override
    public void handleCollaborationResult(final String messageId, final GameResultEvent gameResultEvent) {
        addSubscription(collaborationApi.collaborationResult(gameResultEvent.fight_id().longValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(fightResult -> isViewAttached())
                .subscribe(fightResult -> {
                    statisticRepo.patchGameRecords(GameRecordBody.patchResult(String.valueOf(fightResult.score())),
                            AppLike.selfUid(),
                            AppLike.getContext(),
                            true);

                    List<Long> UsersList = new ArrayList<>(2);
                    UsersList.add(AppLike.selfUid());
                    UsersList.add(gameResultEvent.match_user_uid());
                    getView().reportGameResult(gameResultEvent.game_id(), UsersList, null, 0);

                    if (!TextUtils.isEmpty(fightResult.level())) {
                        updateCollaborationResult(messageId, fightResult);
                    } else {
                        markCollaborationFailed(messageId);
                    }
                    getView().onGameResult();
                }, throwable -> {
                    markCollaborationFailed(messageId);
                }));
    }

    private void showGameCardFromId(final String gameId, final boolean isRandom, final UserInfoModel fightUserInfo) {
        addSubscription(gameInfoRepo.getGameInfoById(gameId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(gameInfo -> isViewAttached())
                .subscribe(gameInfo -> getView().showGameInfo(isRandom, gameInfo, fightUserInfo),
                        RxUtils.IgnoreErrorProcessor));
    }

    private void showFightResult(String messageId, FightResult fightResult, String avatarUrl) {
        if (!TextUtils.isEmpty(messageId)) {
            EMMessage message = conversationManager.getMessage(messageId);
            if (message.getType() == EMMessage.Type.TXT &&
                    message.getStringAttribute("tz_type", "text").equals("fight")) {
                IMFightInfo updatedFightInfo;

                String data = message.getStringAttribute("tz_data", "{}");
                IMFightInfo imFightInfoTook = gson.fromJson(data, IMFightInfo.class);
                if ("draw".equals(fightResult.result_type())) {
                    updatedFightInfo = IMFightInfo.updateDraw(imFightInfoTook);
                } else {
                    updatedFightInfo = IMFightInfo.merge(imFightInfoTook,
                            AppLike.isMyself(fightResult.result_winner_uid()) ? "win" : "lose",
                            AppLike.isMyself(fightResult.result_winner_uid()) ? AppLike.selfAvatar() : avatarUrl);
                }

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(gson.toJson(updatedFightInfo, IMFightInfo.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                message.setAttribute("tz_data", jsonObject);
                conversationManager.updateMessage(message);
                reloadMessages(false);

                if (isGroup && TextUtils.equals(message.getFrom(), String.valueOf(AppLike.selfUid()))) {
                    conversationManager.notifyFightResult(conversationId, updatedFightInfo, isGroup);
                    handleFightResult(message);
                }
            }
        }
    }

    private void updateCollaborationResult(String messageId, CollaborationResult collaborationResult) {
        if (!TextUtils.isEmpty(messageId)) {
            EMMessage message = conversationManager.getMessage(messageId);
            if (message.getType() == EMMessage.Type.TXT &&
                    message.getStringAttribute("tz_type", "text").equals("collaboration")) {
                String data = message.getStringAttribute("tz_data", "{}");
                IMCollaborationInfo collaborationInfo =
                        IMCollaborationInfo.updateResult(gson.fromJson(data, IMCollaborationInfo.class),
                                collaborationResult.level());

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(gson.toJson(collaborationInfo, IMCollaborationInfo.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                message.setAttribute("tz_data", jsonObject);
                conversationManager.updateMessage(message);
                reloadMessages(false);
            }
        }
    }

    /**
     * Common tail for sends. The sent message goes through handleIncomingMessage, so my own
     * messages get the same time tip, gift effect and row handling as received ones.
     */
    private void subscribeFlow(Observable<Pair<Integer, EMMessage>> observable) {
        addSubscription(observable
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (isViewAttached()) {
                        handleIncomingMessage(pair.second);
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Same gate as confirmCallEnd: with a paid order, the game invite opens only after the order
     * is patched to status 2.
     */
    @Override
    public void inviteGame(GameInfo gameInfo, boolean isRandom) {
        if (callOrderId == -1) {
            if (isViewAttached()) {
                getView().inviteGame(gameInfo, isRandom);
            }
        } else {
            payCallApi.updateCallOrder(callOrderId, CallOrderPatch.create(2))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(cm -> {
                        timber.log.Timber.e("update end:" + cm.toString());
                        if (isViewAttached()) {
                            getView().inviteGame(gameInfo, isRandom);
                        }
                    }, throwable -> {
                        if (RetrofitUtils.getErrorCode(throwable) == 21302) {
                            ToastUtils.showTip(R.string.im_call_tips_end_error);
                        }
                    });
        }
    }

    /**
     * Same gate as confirmCallEnd: with a paid order, the message opens only after the order is
     * patched to status 2.
     */
    @Override
    public void openMessage(ImMessage message) {
        if (callOrderId == -1) {
            if (isViewAttached()) {
                getView().openMessage(message);
            }
        } else {
            payCallApi.updateCallOrder(callOrderId, CallOrderPatch.create(2))
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(cm -> {
                        timber.log.Timber.e("update end:" + cm.toString());
                        if (isViewAttached()) {
                            getView().openMessage(message);
                        }
                    }, throwable -> {
                        if (RetrofitUtils.getErrorCode(throwable) == 21302) {
                            ToastUtils.showTip(R.string.im_call_tips_end_error);
                        }
                    });
        }
    }

    @Override
    public void showFightData(String gameId, final FightData fightData) {
        addSubscription(gameInfoRepo.getGameInfoById(gameId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(gameInfo -> isViewAttached())
                .subscribe(gameInfo -> getView().showFightStart(gameInfo, fightData, statisticRepo.getRecordId()),
                        RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void showGameCardsInGroup(String gameId, boolean isUserAllowed, boolean doudizhuCharge) {
        addSubscription(gameInfoRepo.getGameInfoById(gameId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(gameInfo -> isViewAttached())
                .subscribe(gameInfo -> getView().showGameState(gameInfo, isUserAllowed && doudizhuCharge),
                        RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void showRichGame(ImMessage richMsg, String gameId) {
        addSubscription(gameInfoRepo.getGameInfoById(gameId)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(gameInfo -> isViewAttached())
                .subscribe(gameInfo -> getView().showRichGame(richMsg, gameInfo),
                        RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void showChatGame(final DoudizhuMessage message, final String gameId) {
        addSubscription(thirdPartyGameRepo.getDouDiZhuInfo(true)
                .map(doudizhuRoomResult -> {
                    GameData gameData = GameData.createFromDouDiZhu(doudizhuRoomResult);
                    return gameData.mapInfo();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .filter(gameInfo -> isViewAttached())
                .subscribe(gameInfo -> getView().showChatGame(message, gameInfo),
                        RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Needs storage permission. result.first true means the emoticon is already stored, and it is
     * added only when false. A copied file that does not exist fails the whole chain into
     * onEmoticonAddFailed.
     */
    @Override
    public void saveCustomEmoticon(FragmentActivity activity, long groupId, String remoteUrl) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.setLogging(true);
        addSubscription(rxPermissions
                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        addSubscription(FrescoImageUtils.fetchCachedFile(activity.getApplicationContext(),
                                Uri.parse(remoteUrl))
                                .flatMap(isSuccess -> {
                                    return FrescoImageUtils.cacheFileWithMd5(activity.getApplicationContext(), groupId, isSuccess);
                                })
                                .doOnNext(result -> {
                                    if (!new File(result.second).exists()) {
                                        throw new RuntimeException("file not exist");
                                    }
                                    if (!result.first) {
                                        customEmoticonManager.addEmoticon(activity, groupId, CustomEmoticon.create(remoteUrl, result.second))
                                                .toBlocking()
                                                .first();
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .filter(pair -> isViewAttached())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(pair -> {
                                    if (!pair.first) {
                                        getView().onEmoticonAdded("");
                                    } else {
                                        getView().onEmoticonExists("");
                                    }
                                }, throwable -> {
                                    getView().onEmoticonAddFailed();
                                    RxUtils.IgnoreErrorProcessor.call(throwable);
                                }));
                    } else {
                        getView().onStoragePermissionDenied();
                    }
                }, throwable -> {
                    getView().onEmoticonAddFailed();
                    RxUtils.IgnoreErrorProcessor.call(throwable);
                }));
    }

    /**
     * The envelope row is updated first in every case. A snatch message goes out only when
     * snatch_record is present, and status 1 schedules the end notice 100 ms later.
     */
    @Override
    public void sendRedEnvelopeSnatch(String messageID, RedEnvelopesDetailInfo redEnvelopesDetailInfo) {
        updateRedEnvelopeMessage(messageID, redEnvelopesDetailInfo);
        if (redEnvelopesDetailInfo == null || redEnvelopesDetailInfo.snatch_record() == null) {
            return;
        }
        Observable<Pair<Integer, EMMessage>> pairObservable =
                conversationManager.sendRedEnvelopeSnatchMessage(conversationId,
                        RedEnvelopeSnatchIMInfo.createSnatchInfo(messageID, redEnvelopesDetailInfo.snatch_record(),
                                AppLike.selfInfo()));
        subscribeFlow(pairObservable);

        if (redEnvelopesDetailInfo.status() == 1) {
            addSubscription(Observable
                    .timer(100L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                                subscribeFlow(conversationManager.sendRedEnvelopeSnatchMessage(conversationId,
                                        RedEnvelopeSnatchIMInfo.createSnatchEndInfo(messageID, redEnvelopesDetailInfo.snatch_record(), AppLike.selfInfo())));
                            }
                            , RxUtils.IgnoreErrorProcessor));

        }
    }

    @Override
    public void loadRedEnvelopeDetail(RedEnvelopeSnatchIMInfo redEnvelopeSnatchIMInfo) {
        addSubscription(redEnvelopesApi.getRedEnvelopesInfo(redEnvelopeSnatchIMInfo.red_envelope_id())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(redEnvelopesDetailInfo -> isViewAttached())
                .subscribe(redEnvelopesDetailInfo -> getView().showEnvelopeDetail(redEnvelopeSnatchIMInfo.message_id(), redEnvelopesDetailInfo),
                        RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Expiry goes through expireGroupMessage, with a reload afterwards.
     */
    @Override
    public void expireDoudizhuMessage(DoudizhuMessage message) {
        conversationManager.expireGroupMessage(conversationId, message.msgId());
        reloadMessages(false);
    }

    /**
     * Same rule as payIMAuthority: the list is fetched only for a loaded, non-VIP self.
     */
    @Override
    public void loadAuthorities(int[] messageIds, long uid, boolean isEnd) {
        if ((AppLike.selfInfo() != null) && !AppLike.selfInfo().is_vip()) {
            addSubscription(commonApi.getIMAuthorityList(messageIds, uid)
                    .compose(RxUtils.rxSchedulerHelper())
                    .filter(authorityResults -> isViewAttached())
                    .subscribe(authorityResults -> {
                        getView().showAuthorities(String.valueOf(uid), authorityResults, isEnd);
                    }, RxUtils.IgnoreErrorProcessor));
        }
    }

    /**
     * An empty uid string skips the request.
     */
    @Override
    public void showUserStatus(String uids) {
        if (TextUtils.isEmpty(uids)) {
            return;
        }
        addSubscription(onlineApi.multipleUserStatus(uids)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(stringListMap -> {
                    getView().setUserStatus(stringListMap);
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Registered in registerCallListener and removed in unregisterCallListener. Both use this single
     * instance, so the removal matches the registration.
     */
    private final class CallStateListener implements EMCallStateChangeListener {
        @Override
        public void onCallStateChanged(CallState callState, CallError error) {
            Observable.just(Integer.valueOf(0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        timber.log.Timber.e("state:" + callState + "\nerror:" + error);
                        // While busy, every state change is dropped, including ACCEPTED. The next
                        // disconnect handled afterwards is skipped once.
                        if (AudioStateChecker.isGameAutoCallActive()) {
                            callInterrupted = true;
                            return;
                        }

                        switch (callState) {
                            case ACCEPTED:
                                // isCalling is only set while the view is attached. A call
                                // accepted with no view is never reported by
                                // reportVoiceChatRecords and gets no call-time card.
                                if (isViewAttached()) {
                                    isCalling = true;
                                    getView().onCallAccepted();
                                }
                                break;
                            case DISCONNECTED:
                                showCallError(error);
                                break;
                            case VOICE_PAUSE:
                                // 语音通话暂停
                                timber.log.Timber.e("VOICE_PAUSE");
                                break;
                            case VOICE_RESUME:
                                // 语音通话恢复
                                timber.log.Timber.e("VOICE_RESUME");
                                break;
                            default:
                                break;
                        }

                    }, RxUtils.IgnoreErrorProcessor);
        }
    }

}
