/*
 * Each public method maps its arguments to fixed snake_case keys and passes them to the private
 * json helper as alternating key and value. That helper fills an org.json JSONObject and returns
 * its text. The four exposure methods at the end instead serialize a single "exposes" entry with
 * the caller's Gson. Every parameter is Object, so overloads that share a name are told apart only
 * by argument count, and that count picks the key set. Many methods under different names produce
 * identical key sets.
 */
package app.statistics;

import com.google.gson.Gson;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Builds the parameters of a tracking event as a JSON object string, one named value per argument.
 * Null values are left out.
 */
public final class TrackParams {

    private TrackParams() {
    }

    /**
     * keysAndValues is read in pairs: the even index holds a String key and the next index holds
     * its value. An odd count fails with ArrayIndexOutOfBoundsException, and a non-String key
     * fails with ClassCastException; every method below passes whole pairs. JSONObject.wrap turns
     * collections, arrays and maps into nested JSONArray or JSONObject and keeps strings, numbers
     * and booleans as they are. putOpt skips any pair whose key or wrapped value is null. A
     * repeated key keeps its last value.
     */
    private static String json(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            try {
                // Example: activityParams(7) makes one pass with i = 0, wraps the Integer 7
                // unchanged and yields {"activity_id":7}.
                object.putOpt((String) keysAndValues[i], JSONObject.wrap(keysAndValues[i + 1]));
            } catch (org.json.JSONException e) {
                // put rejects a NaN or infinite number with JSONException. It is rethrown
                // unchecked as IllegalArgumentException, so none of the public builders has to
                // declare a checked exception.
                throw new IllegalArgumentException(e);
            }
        }
        // The text is compact, with no spaces or line breaks, and it is {} when every pair was
        // skipped.
        return object.toString();
    }

    public static String activityParams(Object activityId) {
        return json("activity_id", activityId);
    }

    /**
     * This is the eight-pair match event. It differs from build(id, source) only in argument
     * count, which is how Java chooses between the two, since all parameters are Object.
     */
    public static String build(Object gameId, Object fightId, Object type, Object opponentUid, Object duration, Object moveCount, Object clickCount, Object roomId) {
        return json("game_id", gameId, "fight_id", fightId, "type", type, "opponent_uid", opponentUid, "duration", duration, "move_count", moveCount, "click_count", clickCount, "room_id", roomId);
    }

    public static String build(Object id, Object source) {
        return json("id", id, "source", source);
    }

    public static String click(Object roomId, Object position, Object uid) {
        return json("room_id", roomId, "position", position, "uid", uid);
    }

    /**
     * commentDeleteParams and feedCommentParams write the same comment_id and feed_id pair.
     */
    public static String commentDeleteParams(Object commentId, Object feedId) {
        return json("comment_id", commentId, "feed_id", feedId);
    }

    /**
     * This version has four keys, including feed_uniq_id and reply_id. The two-argument
     * commentParams below writes room_id and text instead, so passing two arguments selects the
     * room-comment shape without any error.
     */
    public static String commentParams(Object commentId, Object feedUniqId, Object replyId, Object feedId) {
        return json("comment_id", commentId, "feed_uniq_id", feedUniqId, "reply_id", replyId, "feed_id", feedId);
    }

    public static String commentParams(Object roomId, Object text) {
        return json("room_id", roomId, "text", text);
    }

    /**
     * This is the seven-pair create. The one-, two- and three-argument create overloads write
     * group_id, then uid and source, then id, source and uid, so the argument count alone decides
     * which event shape is produced.
     */
    public static String create(Object id, Object from, Object amount, Object source, Object count, Object beans, Object type) {
        return json("id", id, "from", from, "amount", amount, "source", source, "count", count, "beans", beans, "type", type);
    }

    public static String create(Object uid, Object source) {
        return json("uid", uid, "source", source);
    }

    public static String create(Object id, Object source, Object uid) {
        return json("id", id, "source", source, "uid", uid);
    }

    public static String create(Object groupId) {
        return json("group_id", groupId);
    }

    /**
     * is_liver is written exactly as given. A Boolean becomes true or false in the JSON, while a
     * String such as "1" stays a quoted string.
     */
    public static String exposeParams(Object source, Object isLiver) {
        return json("source", source, "is_liver", isLiver);
    }

    public static String feedCommentParams(Object commentId, Object feedId) {
        return json("comment_id", commentId, "feed_id", feedId);
    }

    /**
     * feedLikeParams, the two-argument feedParams and forFeed all produce the same feed_id and
     * source pair.
     */
    public static String feedLikeParams(Object feedId, Object source) {
        return json("feed_id", feedId, "source", source);
    }

    public static String feedParams(Object feedId) {
        return json("feed_id", feedId);
    }

    public static String feedParams(Object feedId, Object source) {
        return json("feed_id", feedId, "source", source);
    }

    public static String feedParams(Object feedId, Object uid, Object source) {
        return json("feed_id", feedId, "uid", uid, "source", source);
    }

    /**
     * likeParams produces the same feed_id and source_feed_id pair as this method.
     */
    public static String feedSourceParams(Object feedId, Object sourceFeedId) {
        return json("feed_id", feedId, "source_feed_id", sourceFeedId);
    }

    public static String feedTabSelected(Object position) {
        return json("position", position);
    }

    /**
     * follow, the two-argument followParams, forFollow, the two-argument forUser, forUserFrom,
     * ofUser, the two-argument userParams and the two-argument create all write the keys uid and
     * source. Example: follow(42, "feed") makes two passes, with i = 0 and i = 2, and gives an
     * object holding "uid":42 and "source":"feed".
     */
    public static String follow(Object uid, Object source) {
        return json("uid", uid, "source", source);
    }

    /**
     * The three-argument followParams writes the same uid, source and room_id keys.
     */
    public static String followEvent(Object uid, Object source, Object roomId) {
        return json("uid", uid, "source", source, "room_id", roomId);
    }

    public static String followParams(Object uid, Object source) {
        return json("uid", uid, "source", source);
    }

    public static String followParams(Object uid, Object source, Object roomId) {
        return json("uid", uid, "source", source, "room_id", roomId);
    }

    public static String followedRoom(Object roomId, Object uid, Object position) {
        return json("room_id", roomId, "uid", uid, "position", position);
    }

    public static String forEnvelope(Object envelopeId, Object source) {
        return json("envelope_id", envelopeId, "source", source);
    }

    public static String forFeed(Object feedId, Object source) {
        return json("feed_id", feedId, "source", source);
    }

    public static String forFollow(Object uid, Object source) {
        return json("uid", uid, "source", source);
    }

    /**
     * Each value lands under the key of its position, and no argument's type is checked. Because
     * forRoomUser and followedRoom order their arguments differently, swapped arguments produce
     * mislabelled keys without any error.
     */
    public static String forLiveRoom(Object roomId, Object source, Object uid) {
        return json("room_id", roomId, "source", source, "uid", uid);
    }

    public static String forMessage(Object msgId) {
        return json("msg_id", msgId);
    }

    public static String forPage(Object page) {
        return json("page", page);
    }

    public static String forRoom(Object roomId) {
        return json("room_id", roomId);
    }

    public static String forRoomUser(Object roomId, Object uid) {
        return json("room_id", roomId, "uid", uid);
    }

    public static String forSeatOperation(Object roomId, Object uid, Object seatId, Object role) {
        return json("room_id", roomId, "uid", uid, "seat_id", seatId, "role", role);
    }

    public static String forSource(Object source, Object id) {
        return json("source", source, "id", id);
    }

    public static String forTrigger(Object trigger) {
        return json("trigger", trigger);
    }

    public static String forType(Object type) {
        return json("type", type);
    }

    public static String forUser(Object uid, Object source) {
        return json("uid", uid, "source", source);
    }

    public static String forUser(Object uid) {
        return json("uid", uid);
    }

    public static String forUserFrom(Object uid, Object source) {
        return json("uid", uid, "source", source);
    }

    /**
     * ofVoiceQuit and voiceQuitParams write the same four keys in the same argument order.
     */
    public static String forVoiceQuit(Object roomId, Object uid, Object duration, Object reason) {
        return json("room_id", roomId, "uid", uid, "duration", duration, "reason", reason);
    }

    /**
     * users is nested through wrap: a List or array becomes a JSON array, and a JSONArray is kept
     * as it is. A String that already holds JSON text stays a quoted, escaped string instead.
     * roomList treats rooms the same way.
     */
    public static String fromJsonArray(Object users) {
        return json("users", users);
    }

    public static String fromSource(Object source) {
        return json("source", source);
    }

    public static String giftEvent(Object giftId, Object entry, Object roomId, Object receiverUid, Object count, Object currency, Object amount) {
        return json("gift_id", giftId, "entry", entry, "room_id", roomId, "receiver_uid", receiverUid, "count", count, "currency", currency, "amount", amount);
    }

    /**
     * This has the same seven keys as giftEvent, but receiverUid comes before roomId here. Moving
     * a call between the two therefore needs those two arguments swapped.
     */
    public static String giftParams(Object giftId, Object entry, Object receiverUid, Object roomId, Object count, Object currency, Object amount) {
        return json("gift_id", giftId, "entry", entry, "receiver_uid", receiverUid, "room_id", roomId, "count", count, "currency", currency, "amount", amount);
    }

    /**
     * joinGroup and the three-argument ofGroup write the same keys. The one-argument create,
     * ofGroup and ofGroupId all write only group_id.
     */
    public static String groupUserParams(Object groupId, Object uid, Object source) {
        return json("group_id", groupId, "uid", uid, "source", source);
    }

    public static String id(Object id) {
        return json("id", id);
    }

    public static String index(Object index) {
        return json("index", index);
    }

    public static String joinGroup(Object groupId, Object uid, Object source) {
        return json("group_id", groupId, "uid", uid, "source", source);
    }

    public static String latestNoticeView(Object type) {
        return json("type", type);
    }

    public static String likeParams(Object feedId, Object sourceFeedId) {
        return json("feed_id", feedId, "source_feed_id", sourceFeedId);
    }

    public static String lookerParams(Object roomId, Object uid) {
        return json("room_id", roomId, "uid", uid);
    }

    public static String messageParams(Object msgId, Object type) {
        return json("msg_id", msgId, "type", type);
    }

    /**
     * The one-argument of names its value type, while the two- to four-argument overloads start
     * with id, then source, uid and value. So of(x) and of(x, y) put x under different keys.
     */
    public static String of(Object type) {
        return json("type", type);
    }

    public static String of(Object id, Object source) {
        return json("id", id, "source", source);
    }

    public static String of(Object id, Object source, Object uid) {
        return json("id", id, "source", source, "uid", uid);
    }

    public static String of(Object id, Object source, Object uid, Object value) {
        return json("id", id, "source", source, "uid", uid, "value", value);
    }

    public static String ofEntry(Object entry) {
        return json("entry", entry);
    }

    public static String ofGame(Object gameId) {
        return json("game_id", gameId);
    }

    public static String ofGroup(Object groupId) {
        return json("group_id", groupId);
    }

    public static String ofGroup(Object groupId, Object uid, Object source) {
        return json("group_id", groupId, "uid", uid, "source", source);
    }

    public static String ofGroupId(Object groupId) {
        return json("group_id", groupId);
    }

    public static String ofId(Object id) {
        return json("id", id);
    }

    public static String ofIdAndIndex(Object id, Object index) {
        return json("id", id, "index", index);
    }

    public static String ofPosition(Object position) {
        return json("position", position);
    }

    public static String ofRefer(Object refer) {
        return json("refer", refer);
    }

    public static String ofRoom(Object roomId) {
        return json("room_id", roomId);
    }

    public static String ofRoomManager(Object roomId, Object uid, Object targetUid) {
        return json("room_id", roomId, "uid", uid, "target_uid", targetUid);
    }

    public static String ofRoomProp(Object roomId, Object propId) {
        return json("room_id", roomId, "prop_id", propId);
    }

    public static String ofRoomUser(Object roomId, Object uid) {
        return json("room_id", roomId, "uid", uid);
    }

    public static String ofStatus(Object status) {
        return json("status", status);
    }

    public static String ofTab(Object tab) {
        return json("tab", tab);
    }

    public static String ofType(Object type) {
        return json("type", type);
    }

    public static String ofUser(Object uid, Object source) {
        return json("uid", uid, "source", source);
    }

    public static String ofVoiceQuit(Object roomId, Object uid, Object duration, Object reason) {
        return json("room_id", roomId, "uid", uid, "duration", duration, "reason", reason);
    }

    public static String openLiveParams(Object roomId, Object title, Object mode, Object noCategory) {
        return json("room_id", roomId, "title", title, "mode", mode, "no_category", noCategory);
    }

    public static String position(Object position) {
        return json("position", position);
    }

    public static String positionParams(Object position) {
        return json("position", position);
    }

    public static String postShareParams(Object itemId, Object shareType, Object roomId) {
        return json("item_id", itemId, "share_type", shareType, "room_id", roomId);
    }

    public static String rechargeParams(Object source) {
        return json("source", source);
    }

    public static String relationshipTab(Object tab) {
        return json("tab", tab);
    }

    public static String roomList(Object rooms) {
        return json("rooms", rooms);
    }

    public static String roomParams(Object roomId, Object seatId) {
        return json("room_id", roomId, "seat_id", seatId);
    }

    public static String roomParams(Object roomId) {
        return json("room_id", roomId);
    }

    public static String roomShareParams(Object roomId, Object shareType, Object conversationId) {
        return json("room_id", roomId, "share_type", shareType, "conversation_id", conversationId);
    }

    /**
     * This has giftEvent's seven keys in the same order, plus on_seat.
     */
    public static String seatGiftEvent(Object giftId, Object entry, Object roomId, Object receiverUid, Object count, Object currency, Object amount, Object onSeat) {
        return json("gift_id", giftId, "entry", entry, "room_id", roomId, "receiver_uid", receiverUid, "count", count, "currency", currency, "amount", amount, "on_seat", onSeat);
    }

    /**
     * conversation_id takes the place that giftEvent gives to room_id.
     */
    public static String sendGift(Object giftId, Object entry, Object conversationId, Object receiverUid, Object count, Object currency, Object amount) {
        return json("gift_id", giftId, "entry", entry, "conversation_id", conversationId, "receiver_uid", receiverUid, "count", count, "currency", currency, "amount", amount);
    }

    public static String sendGiftParams(Object giftId, Object entry, Object source, Object toFriend, Object combo, Object currency, Object amount) {
        return json("gift_id", giftId, "entry", entry, "source", source, "to_friend", toFriend, "combo", combo, "currency", currency, "amount", amount);
    }

    /**
     * This has eight pairs. The flags is_liver, is_fans and is_private are written as passed, so
     * Booleans and numbers give different JSON.
     */
    public static String sendParams(Object id, Object isLiver, Object beans, Object source, Object roomId, Object isFans, Object isPrivate, Object count) {
        return json("id", id, "is_liver", isLiver, "beans", beans, "source", source, "room_id", roomId, "is_fans", isFans, "is_private", isPrivate, "count", count);
    }

    /**
     * snatchParams differs from this only in its sixth key, which is room_id instead of group_id.
     */
    public static String snatchPacket(Object id, Object uid, Object type, Object amount, Object source, Object groupId, Object isFollowing) {
        return json("id", id, "uid", uid, "type", type, "amount", amount, "source", source, "group_id", groupId, "is_following", isFollowing);
    }

    public static String snatchParams(Object id, Object uid, Object type, Object amount, Object source, Object roomId, Object isFollowing) {
        return json("id", id, "uid", uid, "type", type, "amount", amount, "source", source, "room_id", roomId, "is_following", isFollowing);
    }

    public static String source(Object source) {
        return json("source", source);
    }

    public static String userParams(Object uid, Object source) {
        return json("uid", uid, "source", source);
    }

    public static String userParams(Object uid) {
        return json("uid", uid);
    }

    public static String vipPageParams(Object source) {
        return json("source", source);
    }

    public static String voiceListClickParams(Object id, Object position, Object source) {
        return json("id", id, "position", position, "source", source);
    }

    public static String voiceOperateParams(Object roomId, Object role, Object open, Object uid) {
        return json("room_id", roomId, "role", role, "open", open, "uid", uid);
    }

    public static String voiceParams(Object roomId, Object uid) {
        return json("room_id", roomId, "uid", uid);
    }

    public static String voiceQuitParams(Object roomId, Object uid, Object duration, Object reason) {
        return json("room_id", roomId, "uid", uid, "duration", duration, "reason", reason);
    }

    /**
     * forRoom, ofRoom and the one-argument roomParams produce the same single room_id object.
     */
    public static String withRoomId(Object roomId) {
        return json("room_id", roomId);
    }

    /**
     * The four exposure builders are identical. The caller's Gson serializes a one-entry map, so
     * the text is an object whose only key is exposes. That value goes through Gson's reflection
     * and registered adapters rather than JSONObject.wrap, so model objects are written field by
     * field under that Gson's naming rules.
     */
    public static String expose(Object exposes, Gson gson) {
        return gson.toJson(Collections.singletonMap("exposes", exposes));
    }

    public static String exposeMap(Object exposes, Gson gson) {
        return gson.toJson(Collections.singletonMap("exposes", exposes));
    }

    public static String exposureParams(Object exposes, Gson gson) {
        return gson.toJson(Collections.singletonMap("exposes", exposes));
    }

    /**
     * Example: a List of two exposure objects becomes an object whose exposes key holds a
     * two-element array.
     */
    public static String ofExposeInfos(Object exposes, Gson gson) {
        return gson.toJson(Collections.singletonMap("exposes", exposes));
    }
}
