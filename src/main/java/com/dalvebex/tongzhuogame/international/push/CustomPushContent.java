/*
 * Holds one parsed push payload as an immutable value. The constructor stores thirteen fields and
 * rejects only a null type, and each getter overrides PushMessage by returning its field
 * unchanged. equals accepts any PushMessage and compares it through its getters, so a different
 * PushMessage implementation with the same values counts as equal. hashCode mixes the same
 * thirteen fields in the same order, so equal values hash alike. toString prints the fields with
 * snake_case labels.
 */
package com.dalvebex.tongzhuogame.international.push;

import androidx.annotation.Nullable;

abstract class CustomPushContent extends PushMessage {

    private final long uid;
    /**
     * The only reference field that must be non-null; every other object field may be null.
     */
    private final String type;
    private final PushMessage.PushUser fromUser;
    private final PushMessage.PushUser inviteUser;
    private final String roomId;
    private final String dollName;
    private final String openUrl;
    private final String gameId;
    private final String gameName;
    private final String roomTitle;
    private final String feedUniqId;
    /**
     * PushReceiver treats a knockout push as an in-app notice only when isInAppDisplay is true.
     */
    private final boolean inAppDisplay;
    private final String toPage;

    CustomPushContent(long uid, String type, @Nullable PushMessage.PushUser fromUser,
            @Nullable PushMessage.PushUser inviteUser, @Nullable String roomId, @Nullable String dollName,
            @Nullable String openUrl, @Nullable String gameId, @Nullable String gameName,
            @Nullable String roomTitle, @Nullable String feedUniqId, boolean inAppDisplay,
            @Nullable String toPage) {
        this.uid = uid;
        // Because type can never be null, equals and hashCode call type.equals and type.hashCode
        // without a null guard.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        this.fromUser = fromUser;
        this.inviteUser = inviteUser;
        this.roomId = roomId;
        this.dollName = dollName;
        this.openUrl = openUrl;
        this.gameId = gameId;
        this.gameName = gameName;
        this.roomTitle = roomTitle;
        this.feedUniqId = feedUniqId;
        this.inAppDisplay = inAppDisplay;
        this.toPage = toPage;
    }

    @Override
    public long getUid() {
        return uid;
    }

    @Override
    public String getType() {
        return type;
    }

    @Nullable
    @Override
    public PushMessage.PushUser getFromUser() {
        return fromUser;
    }

    @Nullable
    @Override
    public PushMessage.PushUser getInviteUser() {
        return inviteUser;
    }

    @Nullable
    @Override
    public String getRoomId() {
        return roomId;
    }

    @Nullable
    @Override
    public String getDollName() {
        return dollName;
    }

    @Nullable
    @Override
    public String getOpenUrl() {
        return openUrl;
    }

    @Nullable
    @Override
    public String getGameId() {
        return gameId;
    }

    @Nullable
    @Override
    public String getGameName() {
        return gameName;
    }

    @Nullable
    @Override
    public String getRoomTitle() {
        return roomTitle;
    }

    @Nullable
    @Override
    public String getFeedUniqId() {
        return feedUniqId;
    }

    @Override
    public boolean isInAppDisplay() {
        return inAppDisplay;
    }

    @Nullable
    @Override
    public String getToPage() {
        return toPage;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The test is against PushMessage, not this class, so the comparison goes through the
        // other object's getters; a null argument fails instanceof and returns false.
        if (o instanceof PushMessage) {
            PushMessage that = (PushMessage) o;
            // Each nullable field is equal when both sides are null, or when equals holds on a
            // non-null value; uid and inAppDisplay are compared with ==.
            return uid == that.getUid()
                    && type.equals(that.getType())
                    && (fromUser == null ? that.getFromUser() == null : fromUser.equals(that.getFromUser()))
                    && (inviteUser == null ? that.getInviteUser() == null : inviteUser.equals(that.getInviteUser()))
                    && (roomId == null ? that.getRoomId() == null : roomId.equals(that.getRoomId()))
                    && (dollName == null ? that.getDollName() == null : dollName.equals(that.getDollName()))
                    && (openUrl == null ? that.getOpenUrl() == null : openUrl.equals(that.getOpenUrl()))
                    && (gameId == null ? that.getGameId() == null : gameId.equals(that.getGameId()))
                    && (gameName == null ? that.getGameName() == null : gameName.equals(that.getGameName()))
                    && (roomTitle == null ? that.getRoomTitle() == null : roomTitle.equals(that.getRoomTitle()))
                    && (feedUniqId == null ? that.getFeedUniqId() == null : feedUniqId.equals(that.getFeedUniqId()))
                    && inAppDisplay == that.isInAppDisplay()
                    && (toPage == null ? that.getToPage() == null : toPage.equals(that.getToPage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed the same way: h is multiplied by 1000003 and then XORed with the
        // field's hash, and a null field adds 0. With uid 5, the first step gives 1 * 1000003 =
        // 1000003, and 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit uid into 32 bits by XORing its high half into its low half, which is
        // the rule Long.hashCode uses.
        h ^= (int) ((uid >>> 32) ^ uid);
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (fromUser == null) ? 0 : fromUser.hashCode();
        h *= 1000003;
        h ^= (inviteUser == null) ? 0 : inviteUser.hashCode();
        h *= 1000003;
        h ^= (roomId == null) ? 0 : roomId.hashCode();
        h *= 1000003;
        h ^= (dollName == null) ? 0 : dollName.hashCode();
        h *= 1000003;
        h ^= (openUrl == null) ? 0 : openUrl.hashCode();
        h *= 1000003;
        h ^= (gameId == null) ? 0 : gameId.hashCode();
        h *= 1000003;
        h ^= (gameName == null) ? 0 : gameName.hashCode();
        h *= 1000003;
        h ^= (roomTitle == null) ? 0 : roomTitle.hashCode();
        h *= 1000003;
        h ^= (feedUniqId == null) ? 0 : feedUniqId.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= inAppDisplay ? 1231 : 1237;
        h *= 1000003;
        h ^= (toPage == null) ? 0 : toPage.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The labels use snake_case, such as from_user and room_id, instead of the Java field
        // names.
        return "CustomPushContent{uid=" + uid + ", type=" + type + ", from_user=" + fromUser + ", invite_user="
                + inviteUser + ", room_id=" + roomId + ", doll_name=" + dollName + ", open_url=" + openUrl
                + ", game_id=" + gameId + ", game_name=" + gameName + ", room_title=" + roomTitle
                + ", feed_uniq_id=" + feedUniqId + ", in_app_display=" + inAppDisplay + ", to_page=" + toPage + "}";
    }
}
