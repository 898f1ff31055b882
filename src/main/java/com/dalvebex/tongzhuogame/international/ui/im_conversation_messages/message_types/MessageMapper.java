/*
 * Converts chat SDK messages (EMMessage) into the app's ImMessage view models, for use as an Rx
 * mapping function. call walks the incoming list from its last element to its first and hands each
 * message to mapMessage. mapMessage resolves the sender's profile (self, cached, or loaded with a
 * blocking call) and then branches on the body type and the "tz_type" attribute. The dispatch
 * methods pick a build method for each case, and most of those parse the "tz_data" JSON attribute
 * with Gson into a model for the matching builder. The sender-profile cache is the only state
 * shared across calls, and it lives as long as the mapper instance.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import android.net.Uri;
import android.text.TextUtils;
import android.util.LongSparseArray;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.dalvebex.common.utils.datetime.DateTimeUtils;
import com.dalvebex.common.utils.file.FileUtils;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.model.call.CallTimeInfo;
import com.dalvebex.model.discussion_group.RewardInfo;
import com.dalvebex.model.doll.GiveDollInfo;
import com.dalvebex.model.emoticon.EmoticonInfo;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.flashimage.FlashImageInfo;
import com.dalvebex.model.game.IMCollaborationInfo;
import com.dalvebex.model.game.IMDoudizhuInfo;
import com.dalvebex.model.game.IMFightInfo;
import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.gift.GiftInfo;
import com.dalvebex.model.latest_notice.LatestNoticeInfo;
import com.dalvebex.model.minicard.MiniCardInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeIMInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchIMInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.NonFriend;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import game.tongzhuo.im.provider.group.EaseGroupUtils;
import game.tongzhuo.im.provider.group.EaseMessageFactory;
import game.tongzhuo.im.types.EMBackend;
import game.tongzhuo.im.types.EMRobotChoice;
import game.tongzhuo.im.types.EMWeChatExt;
import game.tongzhuo.im.types.NoticeBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as an Rx Func1 so it can be passed straight to map() on a stream of message lists. The work
 * inside includes blocking network and disk calls, so the thread that runs call() waits on them.
 */
public class MessageMapper implements rx.functions.Func1<List<EMMessage>, List<ImMessage>> {

    /**
     * Sender profiles keyed by numeric uid, filled only by mapMessage and never cleared in this
     * class. Entries therefore keep whatever VIP flag they had when first loaded.
     */
    private LongSparseArray<UserInfoModel> userCache = new LongSparseArray<>();
    /**
     * Key of the nested object inside the "msgtype" attribute that buildSpecialTextMessage reads
     * for robot choice messages.
     */
    private static final String CHOICE_KEY = "choice";

    private final UserRepo userRepo;
    private final Gson gson;
    private final VipApi vipApi;
    /**
     * HTTP client used only by buildMiniCardMessage to download the sender's voice file when no
     * local copy exists.
     */
    private okhttp3.OkHttpClient downloader;

    @Inject
    MessageMapper(UserRepo userRepo, Gson gson, VipApi vipApi, okhttp3.OkHttpClient downloader) {
        this.userRepo = userRepo;
        this.gson = gson;
        this.vipApi = vipApi;
        this.downloader = downloader;
    }

    /**
     * Text body plus picture, target URL and message id taken from tz_data. It casts the body to a
     * text body, so it is only reachable from the TXT branch. A missing tz_data is parsed as "{}",
     * which leaves the parsed fields unset.
     */
    private ImMessage buildBackendMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        EMBackend backend = gson.fromJson(tzData, EMBackend.class);
        return AbstractBackendMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user, getChatScope(message))
                .setText(((EMTextMessageBody) message.getBody()).getMessage())
                .setPicUrl(backend.pic_url())
                .setToUrl(backend.to_url())
                .setMsgId(backend.msg_id())
                .build();
    }

    /**
     * Copies call time, duration, the initiator's coin cost, the acceptor's point income and the
     * uid that ended the call from tz_data into a CallMinsMessage. Each value is passed through
     * from CallTimeInfo as it is.
     */
    private ImMessage buildCallMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        CallTimeInfo callInfo = gson.fromJson(tzData, CallTimeInfo.class);
        return CallMinsMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user, getSendStatus(message),
                getChatScope(message))
                .setCallTime(callInfo.call_time())
                .setCallDuration(callInfo.call_duration())
                .setCallBean(callInfo.call_initiator_consume_coin())
                .setCallPoint(callInfo.call_acceptor_income_point())
                .setHandUpUid(callInfo.end_uid())
                .build();
    }

    /**
     * Wraps the parsed IMCollaborationInfo in a CollaborationMessage. The message time comes from
     * the SDK's millisecond timestamp, as it does in every builder here.
     */
    private ImMessage buildCollaborationMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        IMCollaborationInfo info = gson.fromJson(tzData, IMCollaborationInfo.class);
        return CollaborationMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message)).setCollaborationInfo(info).build();
    }

    /**
     * Same pattern as the collaboration builder, with IMDoudizhuInfo parsed from tz_data.
     */
    private ImMessage buildDoudizhuMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        IMDoudizhuInfo info = gson.fromJson(tzData, IMDoudizhuInfo.class);
        return DoudizhuMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message)).setDoudizhuInfo(info).build();
    }

    /**
     * Used for both "emoticon" and "emoticon_custom", so either tz_type gives the same
     * EmoticonMessage.
     */
    private ImMessage buildEmoticonMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        EmoticonInfo info = gson.fromJson(tzData, EmoticonInfo.class);
        return EmoticonMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message)).setEmoticonInfo(info).build();
    }

    /**
     * Produces a SimpleMessage with no payload. call() drops any SimpleMessage, so a "fake"
     * message never reaches the result list.
     */
    private ImMessage buildFakeMessage(EMMessage message, String messageId, UserInfoModel user) {
        return SimpleMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message)).build();
    }

    /**
     * IMFightMessage.create takes the chat scope before the send status, the reverse of most
     * builders in this class. Keep that argument order if this call is changed.
     */
    private ImMessage buildFightMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        IMFightInfo info = gson.fromJson(tzData, IMFightInfo.class);
        return IMFightMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getChatScope(message), getSendStatus(message)).setFightInfo(info).build();
    }

    /**
     * Reached from tz_type "snap_image". The parsed FlashImageInfo is attached as is.
     */
    private ImMessage buildSnapImageMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        FlashImageInfo info = gson.fromJson(tzData, FlashImageInfo.class);
        return FlashImageMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message)).setFlashImage(info).build();
    }

    /**
     * Parses GiftInfo from tz_data and attaches it to a GiftMessage.
     */
    private ImMessage buildGiftMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        GiftInfo info = gson.fromJson(tzData, GiftInfo.class);
        return GiftMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message)).setGift(info).build();
    }

    /**
     * Returns the concrete GiveDollMessage type, but the result is only used through the ImMessage
     * return of dispatchCustomMessage.
     */
    private GiveDollMessage buildGiveDollMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        GiveDollInfo info = gson.fromJson(tzData, GiveDollInfo.class);
        return GiveDollMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message)).setGiveDollInfo(info).build();
    }

    /**
     * tz_data is parsed into EaseGroupUtils, and its members() and groupInfo() accessors fill the
     * group card. No send status is passed to this builder.
     */
    private ImMessage buildGroupCardMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        EaseGroupUtils info = gson.fromJson(tzData, EaseGroupUtils.class);
        return GroupInfoMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getChatScope(message))
                .setMembers(info.members())
                .setGroupInfo(info.groupInfo())
                .build();
    }

    /**
     * tz_data is parsed into EaseMessageFactory, and its user, members and text fill an
     * EaseUserMessage. The text is stored as the message's extra.
     */
    private ImMessage buildGroupInviteMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        EaseMessageFactory info = gson.fromJson(tzData, EaseMessageFactory.class);
        return EaseUserMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getChatScope(message))
                .setUser(info.user())
                .setMembers(info.members())
                .setExtra(info.text())
                .build();
    }

    /**
     * Unlike the other builders, this one reads tz_data as an org.json object and takes its
     * "notice" string. If the attribute or the key is missing, the exception is printed and null
     * is returned, and call() then leaves the message out.
     */
    private ImMessage buildGroupNoticeMessage(EMMessage message, String messageId, UserInfoModel user) {
        try {
            JSONObject jsonObj = message.getJSONObjectAttribute("tz_data");
            String notice = jsonObj.getString("notice");
            return TextMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                    getSendStatus(message), getChatScope(message))
                    .setText(notice)
                    .build();
        } catch (HyphenateException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses LatestNoticeInfo from tz_data for a LatestNoticeMessage.
     */
    private ImMessage buildLatestNoticeMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        LatestNoticeInfo info = gson.fromJson(tzData, LatestNoticeInfo.class);
        return LatestNoticeMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message)).setLatestNotice(info).build();
    }

    /**
     * The "notice" tz_type becomes a ShareMessage whose share content is the text field of the
     * parsed NoticeBody.
     */
    private ImMessage buildNoticeMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        NoticeBody body = gson.fromJson(tzData, NoticeBody.class);
        return ShareMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user, getChatScope(message))
                .setShareContent(body.text()).build();
    }

    /**
     * Static and public, so it can be used without a mapper instance. It returns null when the
     * body is not a video body. Both the local URIs and the remote URLs of the video and its
     * thumbnail are kept. The file length (a long) is narrowed to int for setSize.
     */
    public static ImMessage buildVideoMessage(EMMessage message, String messageId, UserInfoModel user) {
        if (message.getBody() instanceof EMVideoMessageBody) {
            AppLike.isMyself(user.uid());
            EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
            return UriMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                    getChatScope(message), body.getDuration())
                    .setStatus(getSendStatus(message))
                    .setThumbnailUri(body.getLocalThumbUri())
                    .setUri(body.getLocalUri())
                    .setPath(body.getRemoteUrl())
                    .setThumbnailPath(body.getThumbnailUrl())
                    .setSize((int) body.getVideoFileLength())
                    .build();
        }

        return null;
    }

    /**
     * The reward amount is turned into an int and stored as the ChatMessage subtype, with the text
     * body as its text. This assumes tz_data carries an amount, because intValue() is called on it
     * directly.
     */
    private ImMessage buildRewardMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        RewardInfo info = gson.fromJson(tzData, RewardInfo.class);
        return ChatMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message)).setSubType(info.amount().intValue()).setText(((EMTextMessageBody) message.getBody()).getMessage()).build();
    }

    /**
     * The reward's post_id is stored as the hand-up uid of a CallMessage. As with
     * buildRewardMessage, tz_data must carry that field for longValue() to succeed.
     */
    private ImMessage buildRewardTargetMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        RewardInfo info = gson.fromJson(tzData, RewardInfo.class);
        return CallMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user, getSendStatus(message),
                getChatScope(message)).setHandUpUid(info.post_id().longValue()).build();
    }

    /**
     * Special robot or transfer forms take precedence. Only when neither matches does the text
     * become a plain CustomMessage.
     */
    private ImMessage buildTextMessage(EMMessage message, String messageId, UserInfoModel user) {

        ImMessage chatRes = buildSpecialTextMessage(message, messageId, user);

        if (chatRes != null) {
            return chatRes;
        }

        // An optional quoted message is read from the "quote" attribute. If parsing throws, quote
        // stays null and the message is still built without a quote.
        Quote quote = null;
        try {
            String attribute = message.getStringAttribute("quote", "{}");
            quote = gson.fromJson(attribute, Quote.class);
        } catch (Exception ignored) {

        }

        return CustomMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message), quote).setText(((EMTextMessageBody) message.getBody()).getMessage()).build();
    }

    /**
     * Returns null unless one of two attribute-driven forms matches. Each check sits in its own
     * try, so a malformed or missing attribute in the first one does not stop the second.
     */
    private ImMessage buildSpecialTextMessage(EMMessage message, String messageId, UserInfoModel user) {

        try {
            // getStringAttribute without a default throws when the attribute is absent. That case
            // lands in the catch below and moves on to the "weichat" check.
            String msgType = message.getStringAttribute("msgtype");
            if (!TextUtils.isEmpty(msgType)) {
                JsonObject object = new JsonParser().parse(msgType).getAsJsonObject();
                if (object.has(CHOICE_KEY)) {
                    JsonObject choice = object.getAsJsonObject(CHOICE_KEY);
                    // The raw JSON is checked for both keys first. After Gson mapping, the title
                    // must be non-empty and the items list non-empty, otherwise the message falls
                    // through as ordinary text.
                    if(choice.has("title") && choice.has("items")) {
                        EMRobotChoice emChoice = gson.fromJson(object.get(CHOICE_KEY), EMRobotChoice.class);
                        if(emChoice != null && !TextUtils.isEmpty(emChoice.title()) && emChoice.items().size() > 0) {
                            return RobotChoiceMessageBuilder.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                                    getSendStatus(message), getChatScope(message)).setChoice(emChoice).build();
                        }
                    }
                }
            }
        } catch (Exception ignored) {

        }

        try {
            // "weichat" holds a JSON object. Only a ctrlType equal to "TransferToKfHint" with a
            // non-empty ctrlArgs id yields a special message, which also carries the text body as
            // its content.
            String weChat = message.getStringAttribute("weichat");
            if (!TextUtils.isEmpty(weChat)) {
                JsonObject object = new JsonParser().parse(weChat).getAsJsonObject();
                if (object.has("ctrlType") && object.has("ctrlArgs")) {
                    EMWeChatExt wechatExt = gson.fromJson(weChat, EMWeChatExt.class);

                    if (android.text.TextUtils.equals(wechatExt.ctrlType(), "TransferToKfHint") &&
                            !TextUtils.isEmpty(wechatExt.ctrlArgs().id())) {
                        return RobotChoiceMessageBuilder.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()),
                                user, getSendStatus(message), getChatScope(message)).setTransferExt(wechatExt)
                                .setContent(((EMTextMessageBody) message.getBody()).getMessage()).build();
                    }
                }
            }
        } catch (Exception ignored) {

        }

        return null;
    }

    /**
     * The duration argument to create is 0, and the voice length is passed through setProgress
     * instead. The message counts as unread while the SDK reports it as not yet listened to, and
     * the file points at the body's local URL.
     */
    private ImMessage buildVoiceMessage(final EMMessage message, String messageId, UserInfoModel user) {
        EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
        return FileMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getChatScope(message), 0).setStatus(getSendStatus(message))
                .setUnread(!message.isListened())
                .setFile(new File(body.getLocalUrl()))
                .setProgress(body.getLength())
                .build();
    }

    /**
     * Parses FeedInfo from tz_data for a FeedMessage.
     */
    private ImMessage buildVoiceFeedMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        FeedInfo info = gson.fromJson(tzData, FeedInfo.class);
        return FeedMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message)).setFeedInfo(info).build();
    }

    /**
     * Parses RedEnvelopeIMInfo from tz_data and attaches it whole.
     */
    private ImMessage buildRedEnvelopeMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        RedEnvelopeIMInfo info = gson.fromJson(tzData, RedEnvelopeIMInfo.class);
        return RedEnvelopeMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message))
                .setRedEnvelopeInfo(info)
                .build();
    }

    /**
     * Companion to the red envelope builder, handling the snatch event.
     */
    private ImMessage buildRedEnvelopeSnatchMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        RedEnvelopeSnatchIMInfo info = gson.fromJson(tzData, RedEnvelopeSnatchIMInfo.class);
        return SnatchRedEnvelopeMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getSendStatus(message), getChatScope(message))
                .setSnatchInfo(info)
                .build();
    }

    /**
     * group_share and group_share_room both parse ShareInnerInfo but build different message
     * classes (ShareGroupMessage here, ShareLiveMessage below).
     */
    private ImMessage buildGroupShareMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        ShareInnerInfo info = gson.fromJson(tzData, ShareInnerInfo.class);
        return ShareGroupMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getChatScope(message))
                .setShareLiveInfo(info)
                .build();
    }

    private ImMessage buildGroupShareRoomMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        ShareInnerInfo info = gson.fromJson(tzData, ShareInnerInfo.class);
        return ShareLiveMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getChatScope(message))
                .setShareLiveInfo(info)
                .build();
    }

    /**
     * Shared by "web_game_share", "web_activity_share" and "post_share". All three give a
     * ShareWebMessage built from ShareInnerInfo.
     */
    private ImMessage buildWebShareMessage(EMMessage message, String messageId, UserInfoModel user) {
        String tzData = message.getStringAttribute("tz_data", "{}");
        ShareInnerInfo info = gson.fromJson(tzData, ShareInnerInfo.class);
        return ShareWebMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user,
                getChatScope(message))
                .setShareLiveInfo(info)
                .build();
    }

    /**
     * Maps the SDK status to an int: SUCCESS gives 1, FAIL gives 2, and any other state gives 3.
     * For example, a message still being sent yields 3.
     */
    public static int getSendStatus(EMMessage emMessage) {
        switch (emMessage.status()) {
            case SUCCESS:
                return 1;
            case FAIL:
                return 2;
            default:
                return 3;
        }
    }

    /**
     * Chat gives 0, GroupChat gives 1, ChatRoom gives 2, and any other type also gives 0.
     * mapMessage returns before building for chat rooms, so 2 is only produced when these public
     * methods are called directly.
     */
    public static int getChatScope(EMMessage emMessage) {
        if (emMessage.getChatType() == EMMessage.ChatType.Chat) {
            return 0;
        } else if (emMessage.getChatType() == EMMessage.ChatType.GroupChat) {
            return 1;
        } else if (emMessage.getChatType() == EMMessage.ChatType.ChatRoom) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Chooses a builder for TXT messages by tz_type. For example, a TXT message with tz_type
     * "emoticon_custom" goes to buildEmoticonMessage. An unknown tz_type, like "text", falls to
     * buildTextMessage, so any text body still shows as text.
     */
    private ImMessage dispatchCustomMessage(EMMessage message, String customType, String messageId,
                                            UserInfoModel user) {

        switch (customType) {
            case "notice":
                return buildNoticeMessage(message, messageId, user);
            case "emoticon":
            case "emoticon_custom":
                return buildEmoticonMessage(message, messageId, user);
            case "gift":
                return buildGiftMessage(message, messageId, user);
            case "fight":
                return buildFightMessage(message, messageId, user);
            case "collaboration":
                return buildCollaborationMessage(message, messageId, user);
            case "doudizhu":
                return buildDoudizhuMessage(message, messageId, user);
            case "mini_card":
                return buildMiniCardMessage(message, messageId, user);
            case "call":
                return buildCallMessage(message, messageId, user);
            case "fake":
                return buildFakeMessage(message, messageId, user);
            case "snap_image":
                return buildSnapImageMessage(message, messageId, user);
            case "give_doll":
                return buildGiveDollMessage(message, messageId, user);
            case "backend":
            case "backend_text":
                return buildBackendMessage(message, messageId, user);
            case "group_share_room":
                return buildGroupShareRoomMessage(message, messageId, user);
            case "group_share":
                return buildGroupShareMessage(message, messageId, user);
            case "web_game_share":
            case "web_activity_share":
            case "post_share":
                return buildWebShareMessage(message, messageId, user);
            case "group_card":
                return buildGroupCardMessage(message, messageId, user);
            case "group_invite":
                return buildGroupInviteMessage(message, messageId, user);
            case "red_envelope":
                return buildRedEnvelopeMessage(message, messageId, user);
            case "red_envelope_snatch":
                return buildRedEnvelopeSnatchMessage(message, messageId, user);
            case "latest_notice":
                return buildLatestNoticeMessage(message, messageId, user);
            case "reward":
                return buildRewardMessage(message, messageId, user);
            case "reward_target":
                return buildRewardTargetMessage(message, messageId, user);
            case "group_notice":
                return buildGroupNoticeMessage(message, messageId, user);
            case "voice_feed":
                return buildVoiceFeedMessage(message, messageId, user);
            case "text":
            default:
                return buildTextMessage(message, messageId, user);

        }
    }

    /**
     * A voice body only maps when tz_type is "voice" (the default when the attribute is absent).
     * Any other tz_type shows the unrecognized-message hint.
     */
    private ImMessage dispatchVoiceMessage(EMMessage message, String customType, String messageId,
                                           UserInfoModel user) {
        switch (customType) {
            case "voice":
                return buildVoiceMessage(message, messageId, user);
            default:
                return buildUnrecognizedMessage(message, messageId, user);
        }
    }

    /**
     * Same rule for video bodies: tz_type must be "video", otherwise the unrecognized placeholder
     * is used.
     */
    private ImMessage dispatchVideoMessage(EMMessage message, String customType, String messageId,
                                           UserInfoModel user) {
        switch (customType) {
            case "video":
                return buildVideoMessage(message, messageId, user);
            default:
                return buildUnrecognizedMessage(message, messageId, user);
        }
    }

    /**
     * Same rule for image bodies, keyed on "image".
     */
    private ImMessage dispatchImageMessage(EMMessage message, String customType, String messageId,
                                           UserInfoModel user) {

        switch (customType) {
            case "image":
                return buildImageMessage(message, messageId, user);
            default:
                return buildUnrecognizedMessage(message, messageId, user);
        }
    }

    /**
     * Returns null if the body is not an image body.
     */
    private ImMessage buildImageMessage(EMMessage message, String messageId, UserInfoModel user) {
        if (message.getBody() instanceof EMImageMessageBody) {
            boolean isSelf = AppLike.isMyself(user.uid());
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            // Own images are shown from the local file, others from the thumbnail URL
            return ImageMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user, getSendStatus(message),
                    getChatScope(message))
                    .setWidth(body.getWidth())
                    .setHeight(body.getHeight())
                    .setThumbnailUri(isSelf ? Uri.fromFile(new File(body.getLocalUrl())) : Uri.parse(body.getThumbnailUrl()))
                    .setUri(Uri.parse(body.getRemoteUrl()))
                    .build();
        }

        return null;
    }

    /**
     * Placeholder text comes from a string resource, read through the application context.
     */
    private ImMessage buildUnrecognizedMessage(EMMessage message, String messageId, UserInfoModel user) {
        return CustomMessage.create(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user, getSendStatus(message), getChatScope(message))
                .setText(AppLike.getContext().getResources().getString(R.string.im_unrecognized_message_hint)).build();
    }

    @Override
    public List<ImMessage> call(List<EMMessage> emMessages) {
        // Sized to the input, although nulls and SimpleMessages can make the result shorter.
        List<ImMessage> messages = new ArrayList<>(emMessages.size());
        // Messages are mapped in reverse order; fake messages are left out
        for (int i = emMessages.size() - 1; i >= 0; i--) {
            try {
                ImMessage msg = mapMessage(emMessages.get(i));
                if (msg != null && !(msg instanceof SimpleMessage)) {
                    messages.add(msg);
                }
            } catch (Exception e) {
                // Only date-parse and HTTP errors are logged. Every exception is rethrown, so a
                // single bad message fails the whole list, and no partial result is returned.
                if (e instanceof org.threeten.bp.format.DateTimeParseException || e instanceof retrofit2.HttpException) {
                    Timber.e(e, "MessageMapper::mapOne");
                }
                throw e;
            }
        }

        return messages;
    }

    /**
     * Returns null for chat rooms, unknown chat types and body types other than text, image, voice
     * and video.
     */
    @Nullable
    public ImMessage mapMessage(EMMessage original) {

        // The conversation key: the sender id for one-to-one chats and the recipient id for group
        // chats.
        String messageId;
        switch (original.getChatType()) {
            case Chat:
                messageId = original.getFrom();
                break;
            case GroupChat:
                messageId = original.getTo();
                break;
            case ChatRoom:
                return null;
            default:
                return null;
        }

        // Sender info is cached; in group chats the VIP state is checked as well
        long uid = Long.parseLong(original.getFrom());
        // The sender id must parse as a long, otherwise NumberFormatException escapes to call().
        UserInfoModel user;
        if (AppLike.isMyself(uid)) {
            user = AppLike.selfInfo();
        } else {
            if (userCache.size() > 0 && userCache.get(uid) != null) {
                user = userCache.get(uid);
            } else {
                // Loads the profile with a blocking call on the current thread, taking the first
                // emitted value.
                user = userRepo.otherUserInfo(uid, false).toBlocking().first();
                // The VIP check runs only when the sender is first met in a group chat. A user
                // first cached from a one-to-one chat keeps the non-VIP profile in later group
                // messages.
                if (original.getChatType() == EMMessage.ChatType.GroupChat) {
                    long[] users = new long[]{uid};
                    List<Long> uids = vipApi.vipCheck(users).toBlocking().first();
                    // The VIP flag is applied only for Friend or NonFriend profiles. Any other
                    // UserInfoModel subtype is cached unchanged.
                    if(uids != null && uids.contains(user.uid())) {
                        if (user instanceof Friend) {
                            user = Friend.setVip((Friend) user);
                        } else if (user instanceof NonFriend) {
                            user = NonFriend.setVip((NonFriend) user);
                        }
                    }
                }
                userCache.put(uid, user);
            }
        }

        // tz_type defaults to the body's own kind. So a message without the attribute takes the
        // normal branch for its type.
        switch (original.getType()) {
            case TXT:
                String customTxtType = original.getStringAttribute("tz_type", "text");
                return dispatchCustomMessage(original, customTxtType, messageId, user);
            case IMAGE:
                String customImageType = original.getStringAttribute("tz_type", "image");
                return dispatchImageMessage(original, customImageType, messageId, user);
            case VOICE:
                String customVoiceType = original.getStringAttribute("tz_type", "voice");
                return dispatchVoiceMessage(original, customVoiceType, messageId, user);
            case VIDEO:
                String customVideoType = original.getStringAttribute("tz_type", "video");
                return dispatchVideoMessage(original, customVideoType, messageId, user);
            case LOCATION:
            case FILE:
            case CMD:
            default:
                return null;
        }
    }

    /**
     * The voice file comes from the sender's own profile (voice_url), not from tz_data. When
     * voice_url is empty, file stays null and the card is built without a voice file.
     */
    private ImMessage buildMiniCardMessage(EMMessage message, String messageId, UserInfoModel user) {

        File file = null;


        String uri = user.voice_url();
        if (!TextUtils.isEmpty(uri)) {

            String path = PathManager.aacPath(AppLike.getContext(), uri);

            // Use the cached voice file if it exists, otherwise download it
            rx.Observable<File> cache = rx.Observable.fromCallable((Callable<File>) () ->
                    new File(path)).filter(File::exists);

            // concat subscribes to the download only after the cache observable completes empty.
            // So an existing file at the local path means no network call. first() then throws if
            // neither source emits, and a failed download's error propagates to call().
            file = rx.Observable.concat(
                    cache,
                    rx.Observable.just(uri)
                            .flatMap(FileUtils.downloadTo(downloader, path)))
                    .first()
                    .toBlocking()
                    .first();

        }


        // All card fields other than the voice file come from MiniCardInfo parsed out of tz_data.
        String tzData = message.getStringAttribute("tz_data", "{}");
        MiniCardInfo info = gson.fromJson(tzData, MiniCardInfo.class);

        return MiniCardMessage.builder(messageId, message.getMsgId(), DateTimeUtils.fromMillis(message.getMsgTime()), user, getSendStatus(message), getChatScope(message))
                .setUsername(info.minicard_username())
                .setAvatarUrl(info.minicard_avatar_url())
                .setAge(info.minicard_age())
                .setGender(info.minicard_gender())
                .setCountry(info.minicard_country())
                .setProvince(info.minicard_province())
                .setCity(info.minicard_city())
                .setGames(info.minicard_games())
                .setVoiceFile(file)
                .build();
    }
}
