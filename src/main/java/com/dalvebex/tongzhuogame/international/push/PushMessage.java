/*
 * Defines the abstract shape of a push message and of its sender or invitee, and supplies the Gson
 * adapters that build concrete instances. A message's kind is its plain type string. Each is*
 * method compares that string with one fixed constant, so callers can branch on these predicates
 * instead of comparing strings themselves. Optional details such as room, game or page ids come
 * from nullable getters and are filled only when the payload had the key.
 */
package com.dalvebex.tongzhuogame.international.push;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class PushMessage {

    /**
     * Matching is exact and case-sensitive, so a type such as Game, or game with a trailing space,
     * matches no predicate.
     */
    private static final String TYPE_NEW_FRIEND = "new_friend";
    private static final String TYPE_NEW_FRIEND_REQUEST = "new_friend_request";
    private static final String TYPE_OFFLINE = "offline";
    private static final String TYPE_MATCH_SUCCESS = "match_success";
    private static final String TYPE_COLLABORATION_INVITATION = "collaboration_invitation";
    private static final String TYPE_NEW_ADDRESS_BOOK_FRIEND = "new_address_book_friend";
    private static final String TYPE_KNOCKOUT = "knockout";
    private static final String TYPE_DYNAMIC_ACTIVITY = "dynamic_activity";
    private static final String TYPE_GAME = "game";
    private static final String TYPE_PROFILE = "profile";
    private static final String TYPE_IM = "im";
    private static final String TYPE_NEW_LIVE_ROOM = "new_live_room";
    private static final String TYPE_NEW_LIVE_ROOM_NORMAL = "new_live_room_normal";
    private static final String TYPE_LIVE_PAGE = "live_page";
    private static final String TYPE_FEED_SQUARE = "feed_square";
    private static final String TYPE_FEED_NOTICE = "feed_notice";
    private static final String TYPE_POST_NOTICE = "post_notice";
    private static final String TYPE_CLAW_DOLL_INVITATION = "claw_doll_invitation";
    private static final String TYPE_NEARBY_USER = "type_nearby_user";
    private static final String TYPE_RECOMMEND_ONLINE_USER = "recommend_online_user";
    private static final String TYPE_TO_PAGE = "to_page";

    /**
     * Has two values only, uid and username, matching the keys the PushUser adapter reads and
     * writes.
     */
    public abstract static class PushUser {

        public static TypeAdapter<PushUser> typeAdapter(Gson gson) {

            // Returns a fresh adapter on each call, with uid defaulting to 0 and username to null
            // until its setters change them.
            return new AutoValue_PushUser.PushUserTypeAdapter(gson);
        }

        public abstract long getUid();

        public abstract String getUsername();
    }

    /**
     * {
     *     "uid": PUSH_RECEIVED_USER_ID,
     *     "type": one of the TYPE_* values,
     *     "from_user": {"uid": SOME_USER_ID, "username": SOME_USER_NAME},
     *     "invite_user": {"uid": SOME_USER_ID, "username": SOME_USER_NAME},
     *     "room_id": SOME_ROOM_ID,
     *     "doll_name": SOME_DOLL_NAME,
     *     "open_url": SOME_WEB_PAGE_URL,
     *     "game_id": SOME_GAME_ID,
     *     "game_name": SOME_GAME_NAME,
     *     "room_title": SOME_ROOM_TITLE,
     *     "feed_uniq_id": SOME_FEED_ID,
     *     "in_app_display": false,
     *     "to_page":SOME_PAGE
     * }
     */
    public static TypeAdapter<PushMessage> typeAdapter(Gson gson) {
        // Each call builds a new adapter, so defaults set on one returned instance do not affect
        // adapters from other calls.
        return new AutoValue_PushMessage.PushMessageTypeAdapter(gson);
    }

    /**
     * Reads as 0 when the payload had no uid key, unless the adapter's default was changed.
     */
    public abstract long getUid();

    public abstract String getType();

    @Nullable
    public abstract PushUser getFromUser();

    @Nullable
    public abstract PushUser getInviteUser();

    @Nullable
    public abstract String getRoomId();

    @Nullable
    public abstract String getDollName();

    @Nullable
    public abstract String getOpenUrl();

    @Nullable
    public abstract String getGameId();

    @Nullable
    public abstract String getGameName();

    @Nullable
    public abstract String getRoomTitle();

    @Nullable
    public abstract String getFeedUniqId();

    /**
     * Primitive, so an absent in_app_display key reads as false by default rather than null.
     */
    public abstract boolean isInAppDisplay();

    /**
     * Holds the page value and is separate from the type check in isToPage. A message may carry
     * to_page without its type being to_page.
     */
    @Nullable
    public abstract String getToPage();

    /**
     * Every predicate calls equals on the constant, so a null type gives false instead of
     * throwing. For type "to_page", only this predicate returns true.
     */
    public boolean isToPage() {
        return TYPE_TO_PAGE.equals(getType());
    }

    public boolean isClawDollInvitation() {
        return TYPE_CLAW_DOLL_INVITATION.equals(getType());
    }

    public boolean isCollaborationInvitation() {
        return TYPE_COLLABORATION_INVITATION.equals(getType());
    }

    public boolean isDynamicActivity() {
        return TYPE_DYNAMIC_ACTIVITY.equals(getType());
    }

    public boolean isFeedNotice() {
        return TYPE_FEED_NOTICE.equals(getType());
    }

    public boolean isFeedSquare() {
        return TYPE_FEED_SQUARE.equals(getType());
    }

    public boolean isGame() {
        return TYPE_GAME.equals(getType());
    }

    public boolean isIm() {
        return TYPE_IM.equals(getType());
    }

    public boolean isKnockout() {
        return TYPE_KNOCKOUT.equals(getType());
    }

    public boolean isLivePage() {
        return TYPE_LIVE_PAGE.equals(getType());
    }

    public boolean isMatchSuccess() {
        return TYPE_MATCH_SUCCESS.equals(getType());
    }

    public boolean isNewAddressBookFriend() {
        return TYPE_NEW_ADDRESS_BOOK_FRIEND.equals(getType());
    }

    public boolean isNewFriendRequest() {
        return TYPE_NEW_FRIEND_REQUEST.equals(getType());
    }

    public boolean isNewFriend() {
        return TYPE_NEW_FRIEND.equals(getType());
    }

    public boolean isNewLiveRoom() {
        return TYPE_NEW_LIVE_ROOM.equals(getType());
    }

    public boolean isNewLiveRoomNormal() {
        return TYPE_NEW_LIVE_ROOM_NORMAL.equals(getType());
    }

    public boolean isOffline() {
        return TYPE_OFFLINE.equals(getType());
    }

    public boolean isPostNotice() {
        return TYPE_POST_NOTICE.equals(getType());
    }

    public boolean isProfile() {
        return TYPE_PROFILE.equals(getType());
    }

    public boolean isRecommendOnlineUser() {
        return TYPE_RECOMMEND_ONLINE_USER.equals(getType());
    }
}
