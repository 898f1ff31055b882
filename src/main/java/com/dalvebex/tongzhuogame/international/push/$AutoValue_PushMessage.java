/*
 * Stores the thirteen push properties handed to its one constructor and returns each unchanged
 * from the matching getter. Only type is required. The other references may be null, and the two
 * primitives, uid and inAppDisplay, always hold a value. equals and hashCode walk the same
 * thirteen fields in the same order, so any two messages that are equal also share a hash code.
 * The class is abstract and package-private, so instances only come from subclasses in this
 * package.
 */
package com.dalvebex.tongzhuogame.international.push;

import androidx.annotation.Nullable;

/**
 * Value layer of PushMessage: holds the properties and gives equals, hashCode and toString over
 * all of them.
 */
abstract class $AutoValue_PushMessage extends PushMessage {

    private final long uid;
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
    private final boolean inAppDisplay;
    private final String toPage;

    /**
     * Stores each argument as given. type is the only argument checked, and a null type stops
     * construction before any later field is set.
     */
    $AutoValue_PushMessage(long uid, String type, @Nullable PushMessage.PushUser fromUser, @Nullable PushMessage.PushUser inviteUser, @Nullable String roomId, @Nullable String dollName, @Nullable String openUrl, @Nullable String gameId, @Nullable String gameName, @Nullable String roomTitle, @Nullable String feedUniqId, boolean inAppDisplay, @Nullable String toPage) {
        this.uid = uid;
        // Rejecting null here lets equals and hashCode call type.equals and type.hashCode without
        // a null guard.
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

    @Override
    @Nullable
    public PushMessage.PushUser getFromUser() {
        return fromUser;
    }

    @Override
    @Nullable
    public PushMessage.PushUser getInviteUser() {
        return inviteUser;
    }

    @Override
    @Nullable
    public String getRoomId() {
        return roomId;
    }

    @Override
    @Nullable
    public String getDollName() {
        return dollName;
    }

    @Override
    @Nullable
    public String getOpenUrl() {
        return openUrl;
    }

    @Override
    @Nullable
    public String getGameId() {
        return gameId;
    }

    @Override
    @Nullable
    public String getGameName() {
        return gameName;
    }

    @Override
    @Nullable
    public String getRoomTitle() {
        return roomTitle;
    }

    @Override
    @Nullable
    public String getFeedUniqId() {
        return feedUniqId;
    }

    @Override
    public boolean isInAppDisplay() {
        return inAppDisplay;
    }

    @Override
    @Nullable
    public String getToPage() {
        return toPage;
    }

    /**
     * Builds the text by plain concatenation, so a null property prints as "null" and the two
     * users print through their own toString.
     */
    @Override
    public String toString() {
        return "PushMessage{"
                + "uid=" + uid + ", "
                + "type=" + type + ", "
                + "fromUser=" + fromUser + ", "
                + "inviteUser=" + inviteUser + ", "
                + "roomId=" + roomId + ", "
                + "dollName=" + dollName + ", "
                + "openUrl=" + openUrl + ", "
                + "gameId=" + gameId + ", "
                + "gameName=" + gameName + ", "
                + "roomTitle=" + roomTitle + ", "
                + "feedUniqId=" + feedUniqId + ", "
                + "inAppDisplay=" + inAppDisplay + ", "
                + "toPage=" + toPage
                + "}";
    }

    /**
     * Compares against any PushMessage, not only this class, and reads the other side through its
     * getters.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A null o fails instanceof and falls through to false.
        if (o instanceof PushMessage) {
            PushMessage that = (PushMessage) o;
            // Primitives are compared with ==. type needs no null branch because the constructor
            // rejects null. Each nullable field counts as equal when both sides are null or when
            // equals holds.
            return this.uid == that.getUid()
                    && this.type.equals(that.getType())
                    && (this.fromUser == null ? that.getFromUser() == null : this.fromUser.equals(that.getFromUser()))
                    && (this.inviteUser == null ? that.getInviteUser() == null : this.inviteUser.equals(that.getInviteUser()))
                    && (this.roomId == null ? that.getRoomId() == null : this.roomId.equals(that.getRoomId()))
                    && (this.dollName == null ? that.getDollName() == null : this.dollName.equals(that.getDollName()))
                    && (this.openUrl == null ? that.getOpenUrl() == null : this.openUrl.equals(that.getOpenUrl()))
                    && (this.gameId == null ? that.getGameId() == null : this.gameId.equals(that.getGameId()))
                    && (this.gameName == null ? that.getGameName() == null : this.gameName.equals(that.getGameName()))
                    && (this.roomTitle == null ? that.getRoomTitle() == null : this.roomTitle.equals(that.getRoomTitle()))
                    && (this.feedUniqId == null ? that.getFeedUniqId() == null : this.feedUniqId.equals(that.getFeedUniqId()))
                    && this.inAppDisplay == that.isInAppDisplay()
                    && (this.toPage == null ? that.getToPage() == null : this.toPage.equals(that.getToPage()));
        }
        return false;
    }

    /**
     * Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
     * field's hash, so each field's position feeds into the result.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit uid into 32 bits by XORing its high half into its low half. For uid 5
        // this gives 5, and for uid 4294967296 (1L << 32) it gives 1.
        h$ ^= (int) ((uid >>> 32) ^ uid);
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        // A null reference contributes 0, which matches equals treating two nulls as equal.
        h$ ^= (fromUser == null) ? 0 : fromUser.hashCode();
        h$ *= 1000003;
        h$ ^= (inviteUser == null) ? 0 : inviteUser.hashCode();
        h$ *= 1000003;
        h$ ^= (roomId == null) ? 0 : roomId.hashCode();
        h$ *= 1000003;
        h$ ^= (dollName == null) ? 0 : dollName.hashCode();
        h$ *= 1000003;
        h$ ^= (openUrl == null) ? 0 : openUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (gameId == null) ? 0 : gameId.hashCode();
        h$ *= 1000003;
        h$ ^= (gameName == null) ? 0 : gameName.hashCode();
        h$ *= 1000003;
        h$ ^= (roomTitle == null) ? 0 : roomTitle.hashCode();
        h$ *= 1000003;
        h$ ^= (feedUniqId == null) ? 0 : feedUniqId.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h$ ^= inAppDisplay ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (toPage == null) ? 0 : toPage.hashCode();
        return h$;
    }
}
