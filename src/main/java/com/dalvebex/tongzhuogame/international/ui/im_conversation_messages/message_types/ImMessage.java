/*
 * Abstract base for conversation messages. Subclasses supply seven core properties through the
 * abstract getters, and every concrete accessor here is an alias that delegates to one of them, so
 * its value always comes from the subclass. Alias groups such as messageId(), msgId() and
 * getMessageId() return the same value, so changing one abstract getter changes all its aliases.
 * The class also holds shared constants: string keys and tag values, integer codes and the
 * ChatScopes integers, none of which this class reads itself.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class ImMessage {

    public String messageId() {
        return getMessageId();
    }

    public ZonedDateTime time() {
        return getMessageTime();
    }

    /**
     * user(), userInfo(), getUserInfo() and sender() all return getSender(). Any of them may be
     * used; the choice does not change the result.
     */
    public UserInfoModel user() {
        return getSender();
    }

    public UserInfoModel userInfo() {
        return getSender();
    }

    public UserInfoModel getUserInfo() {
        return getSender();
    }

    /**
     * Shared string constants. Nothing in this class reads them, so their meaning depends on the
     * code that uses them.
     */
    public static final String TZ_TYPE = "tz_type";
    public static final String TZ_DATA = "tz_data";
    public static final String WEICHAT = "weichat";
    public static final String EM_IGNORE_NOTIFICATION = "em_ignore_notification";
    public static final String EM_APNS_EXT = "em_apns_ext";
    public static final String EM_PUSH_TITLE = "em_push_title";

    public static final String TEXT = "text";
    public static final String NOTICE = "notice";
    public static final String EMOTICON = "emoticon";
    public static final String EMOTICON_CUSTOM = "emoticon_custom";

    public static final String FIGHT = "fight";
    public static final String COLLABORATION = "collaboration";
    public static final String DOUDIZHU = "doudizhu";

    public static final String GIFT = "gift";
    public static final String MINI_CARD = "mini_card";
    public static final String CALL = "call";
    public static final String FAKE = "fake";
    public static final String SNAP_IMAGE = "snap_image";
    public static final String RED_ENVELOPE = "red_envelope";
    public static final String RED_ENVELOPE_SNATCH = "red_envelope_snatch";
    public static final String GIVE_DOLL = "give_doll";
    public static final String LATEST_NOTICE = "latest_notice";
    public static final String BACKEND = "backend";
    public static final String BACKEND_TEXT = "backend_text";

    public static final String GROUP_SHARE_ROOM = "group_share_room";
    public static final String GROUP_SHARE = "group_share";
    public static final String WEB_GAME_SHARE = "web_game_share";
    public static final String WEB_ACTIVITY_SHARE = "web_activity_share";

    public static final String POST_SHARE = "post_share";
    public static final String GROUP_CARD = "group_card";
    public static final String GROUP_INVITE = "group_invite";
    public static final String IMAGE = "image";
    public static final String VOICE = "voice";
    public static final String VIDEO = "video";
    public static final String REWARD = "reward";
    public static final String REWARD_TARGET = "reward_target";
    public static final String GROUP_NOTICE = "group_notice";
    public static final String VOICE_FEED = "voice_feed";
    public static final String REMATCH = "rematch";

    public static final String GAME_CANCEL = "game_cancel";
    public static final String GAME_ACCEPT = "game_accept";
    public static final String GAME_RESULT = "game_result";
    public static final String COLLABORATION_ACCEPT = "collaboration_accept";
    public static final String COLLABORATION_CANCEL = "collaboration_cancel";
    public static final String GROUP_ROOM_DOUDIZHU_DEL = "group_room_doudizhu_del";
    public static final String GROUP_ROOM_DOUDIZHU_JOIN = "group_room_doudizhu_join";
    public static final String GROUP_ROOM_DOUDIZHU_LEAVE = "group_room_doudizhu_leave";

    public static final String FRIENDSHIP_END = "friendship_end";
    public static final String FRIENDSHIP_START = "friendship_start";
    public static final String CALL_DISCONNECT = "call_disconnect";

    public static final String TRANSFER_TO_KF = "TransferToKf";

    public static final String CALL_GAME_VOICE_ENABLE = "call_game_voice_enable";
    public static final String GIFT_COMBO = "gift_combo";

    public static final String RELATIONSHIP_END = "relationship_end";

    public static final String GREET_CHANNEL = "greet_channel";

    public static final String COLLABORATION_INVITATION = "collaboration_invitation";
    public static final String COLLABORATION_INVITATION_CANCEL = "collaboration_invitation_cancel";
    public static final String COLLABORATION_INVITATION_ACCEPT = "collaboration_invitation_accept";
    public static final String COLLABORATION_INVITATION_REJECT = "collaboration_invitation_reject";
    public static final String COLLABORATION_INVITATION_CHECK = "collaboration_invitation_check";

    public static final String SNAP_IMAGE_SCREEN_CAPTURE = "snap_image_screen_capture";

    public static final String GROUP_NEW_MEMBERS = "group_new_members";
    public static final String GROUP_REMOVE_MEMBERS = "group_remove_members";
    public static final String GROUP_NAME_UPDATED = "group_name_updated";
    public static final String GROUP_ICON_UPDATED = "group_icon_updated";
    public static final String GROUP_REMOVE = "group_remove";

    public static final String FEED_NOTICE = "feed_notice";
    public static final String FEED_NEW = "feed_new";

    public static final String GROUP_RANK_UPDATE = "group_rank_update";

    public static final String GROUP_VERIFY_OPEN = "group_verify_open";

    public static final String SEND_HEART = "send_heart";

    public static final String GROUP_APPLY = "group_apply";

    public static final String SETTING_MUTE_NOTIFICATION = "setting_mute_notification";

    public static final String QUOTE = "quote";

    /**
     * CODE_1 and CODE_1_B share the value 1, and CODE_2 and CODE_2_B share 2, so code comparing
     * ints cannot tell the paired constants apart. A switch cannot use both members of a pair as
     * case labels, because duplicate case values do not compile.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_0 = 0;
    public static final int CODE_1_B = 1;
    public static final int CODE_2_B = 2;

    /**
     * Core properties every subclass must supply. The call and robot-choice subclasses reject
     * unset required values when built, so there these never return null.
     */
    public abstract int getChatType();

    public abstract String getConversationId();

    public abstract String getMessageId();

    public abstract ZonedDateTime getMessageTime();

    public abstract UserInfoModel getSender();

    public abstract int getStatus();

    public abstract boolean isUnread();

    public String msgId() {
        return getMessageId();
    }

    public UserInfoModel sender() {
        return getSender();
    }

    /**
     * Turns the sender's uid() into a string. It dereferences getSender() with no null check, so
     * it requires a non-null sender. from() returns the same text.
     */
    public String getSenderId() {
        return String.valueOf(getSender().uid());
    }

    public String from() {
        return String.valueOf(getSender().uid());
    }

    /**
     * Plain integer constants. SCOPE_11 to SCOPE_13 are written in binary and equal 11, 12 and 13.
     */
    public interface ChatScopes {
        int SCOPE_1 = 1;
        int SCOPE_2 = 2;
        int SCOPE_3 = 3;
        int SCOPE_4 = 4;
        int SCOPE_11 = 0b1011;
        int SCOPE_12 = 0b1100;
        int SCOPE_13 = 0b1101;
    }
}
