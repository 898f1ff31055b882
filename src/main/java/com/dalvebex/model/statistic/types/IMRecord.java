/*
 * Immutable chat-event record built only through its static factories, each of which sets the
 * three required primitives other_uid, refer and content_type and then fills just the nullable
 * fields that belong to that kind of event, leaving the rest null. recordNormal takes the content
 * code from the caller, while the game, entry, quit and gift factories each fix one IMContentType
 * code. getRefer turns a channel string into the int code of the kind the factories take as refer.
 * typeAdapter hands Gson an adapter so built records can be serialized.
 */
package com.dalvebex.model.statistic.types;

import android.text.TextUtils;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import javax.annotation.Nullable;

@AutoValue
public abstract class IMRecord {

    /**
     * Codes stored in content_type; recordNormal passes the caller's value through unchecked, so
     * any int is accepted there.
     */
    public interface IMContentType {
        int TEXT = 0;
        int VOICE = 1;
        int EMOJI = 2;
        int VOICE_CHAT = 3;
        int GAME_SEND = 4;
        int GAME_JOIN = 5;
        int GAME_END = 6;
        int IMAGE = 7;
        int SNAP_IMAGE = 8;
        int GIFT = 9;
        int ENTRY_IM = 10;
        int QUIT_IM = 11;
        int ROOM_CARD = 12;
    }

    /**
     * Values for message_type, which stays null for records made by factories other than
     * recordNormal and recordGift.
     */
    public interface IMMessageType {
        int SEND = 0;
        int RECEIVE = 1;
    }

    /**
     * Values for is_forbiden; it is boxed so that null can mean the flag was never set.
     */
    public interface IMIsForbiden {
        int TRUE = 1;
        int FALSE = 0;
    }

    /**
     * Codes for end_type, set only through recordEndGame.
     */
    public interface IMGameEndType {
        int NORMAL = 0;
        int ERROR = 1;
    }

    /**
     * Package-private source strings; getRefer tests only CHAT and MATCH, so every other constant
     * here yields the default code 2.
     */
    interface Channel {
        String ADDRESS = "ab";
        String OPPO_ADDRESS = "oab";
        String CHAT = "chat";
        String MATCH = "match";
        String DANMU = "danmu";
        String NEARBY = "nearby";
        String RANK = "rank";
        String SEARCH = "search";
        String LIVE = "live";
        String GAME = "game";
        String FOLLOWING = "following";
        String FOLLOWERS = "followers";
        String FRIENDS = "friends";
        String GROUP = "group";
        String INTERESTED = "interested";
    }


     /**
      * Worked cases: null or "" gives 1, "chat" gives 1, "match" gives 3, and "nearby" or any
      * unknown text gives 2. The emptiness test must run first because a switch on a null String
      * throws NullPointerException.
      */
     public static int getRefer(String fromRoom) {
        int ret = 2;
        if (TextUtils.isEmpty(fromRoom)) {
            ret = 1;
        } else {
            switch (fromRoom) {
                case IMRecord.Channel.CHAT:
                    ret = 1;
                    break;
                case IMRecord.Channel.MATCH:
                    ret = 3;
                    break;
            }
        }
        return ret;
    }

    /**
     * Game, gift, duration and play-list fields stay null; is_forbiden and message_id may also be
     * passed as null.
     */
    public static IMRecord recordNormal(int contentType, long other_uid, int refer, int messageType, Integer isForbiden, String messageId, Long groupId) {
        return new $AutoValue_IMRecord.Builder()
                .content_type(contentType)
                .other_uid(other_uid)
                .refer(refer)
                .message_type(messageType)
                .is_forbiden(isForbiden)
                .message_id(messageId)
                .group_id(groupId)
                .build();
    }

    /**
     * No message_type or message_id is set, so both read back as null.
     */
    public static IMRecord recordSendGame(long other_uid, int refer, String gameId, Long groupId) {
        return new $AutoValue_IMRecord.Builder()
                .content_type(IMContentType.GAME_SEND)
                .other_uid(other_uid)
                .refer(refer)
                .game_id(gameId)
                .group_id(groupId)
                .build();
    }

    /**
     * playUids is stored as the list passed in.
     */
    public static IMRecord recordJoinGame(long other_uid, int refer, String gameId, List<Long> playUids, Long groupId) {
        return new $AutoValue_IMRecord.Builder()
                .content_type(IMContentType.GAME_JOIN)
                .other_uid(other_uid)
                .refer(refer)
                .game_id(gameId)
                .play_uids(playUids)
                .group_id(groupId)
                .build();
    }

    /**
     * endType is expected to be one of the IMGameEndType codes but is not checked.
     */
    public static IMRecord recordEndGame(long other_uid, int refer, String gameId, List<Long> playUids, List<Long> winUids, Integer endType, Long groupId) {
        return new $AutoValue_IMRecord.Builder()
                .content_type(IMContentType.GAME_END)
                .other_uid(other_uid)
                .refer(refer)
                .game_id(gameId)
                .play_uids(playUids)
                .win_uids(winUids)
                .end_type(endType)
                .group_id(groupId)
                .build();
    }

    public static IMRecord recordEntryIM(long other_uid, int refer, Long groupId) {
        return new $AutoValue_IMRecord.Builder()
                .content_type(IMContentType.ENTRY_IM)
                .other_uid(other_uid)
                .refer(refer)
                .group_id(groupId)
                .build();
    }

    /**
     * Only this factory sets duration, so it is null on every other kind of record.
     */
    public static IMRecord recordQuitIM(long other_uid, int refer, Long groupId, Integer duration) {
        return new $AutoValue_IMRecord.Builder()
                .content_type(IMContentType.QUIT_IM)
                .other_uid(other_uid)
                .refer(refer)
                .group_id(groupId)
                .duration(duration)
                .build();
    }

    /**
     * Unlike recordNormal, is_forbiden is not set here and stays null.
     */
    public static IMRecord recordGift(long other_uid, int refer, int messageType, String messageId, String giftId, Long toUid, Long groupId) {
        return new $AutoValue_IMRecord.Builder()
                .content_type(IMContentType.GIFT)
                .other_uid(other_uid)
                .refer(refer)
                .message_type(messageType)
                .message_id(messageId)
                .gift_id(giftId)
                .to_uid(toUid)
                .group_id(groupId)
                .build();
    }

    /**
     * Each call builds a fresh adapter bound to the given Gson instance.
     */
    public static TypeAdapter<IMRecord> typeAdapter(Gson gson) {
        return new AutoValue_IMRecord.GsonTypeAdapter(gson);
    }

    public abstract long other_uid();             //对方uid

    /**
     * Code in the range produced by getRefer (1, 2 or 3) when callers use it, but any int is
     * stored.
     */
    public abstract int refer();

    public abstract int content_type();           //消息类型

    /**
     * The nullable properties from here on are null unless the factory used sets them.
     */
    @Nullable
    public abstract String gift_id();

    @Nullable
    public abstract Long to_uid();

    @Nullable
    public abstract Long group_id();

    @Nullable
    public abstract Integer is_forbiden();

    @Nullable
    public abstract String message_id();          //消息ID

    @Nullable
    public abstract Integer message_type();       //发送/接受消息  0:发送 1：接收

    /**
     * Filled by recordJoinGame and recordEndGame; win_uids only by recordEndGame.
     */
    @Nullable
    public abstract List<Long> play_uids();

    @Nullable
    public abstract List<Long> win_uids();

    @Nullable
    public abstract Integer end_type();     //结束类型 0:正常结束 1：异常结束

    @Nullable
    public abstract String game_id();

    @Nullable
    public abstract Integer duration();

    /**
     * other_uid, refer and content_type are primitives, so build() throws IllegalStateException if
     * any was never set; nullable properties may be skipped.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder other_uid(long other_uid);

        public abstract Builder refer(int refer);

        public abstract Builder content_type(int contentType);

        public abstract Builder message_type(Integer message_type);

        public abstract Builder is_forbiden(Integer is_forbiden);

        public abstract Builder message_id(String message_id);

        public abstract Builder play_uids(List<Long> play_uids);

        public abstract Builder win_uids(List<Long> win_uids);

        public abstract Builder end_type(Integer end_type);

        public abstract Builder game_id(String game_id);

        public abstract Builder group_id(Long group_id);

        public abstract Builder to_uid(Long to_uid);

        public abstract Builder gift_id(String gift_id);

        public abstract Builder duration(Integer duration);

        public abstract IMRecord build();
    }

}
