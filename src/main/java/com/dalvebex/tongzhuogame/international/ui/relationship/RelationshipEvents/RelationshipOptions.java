/*
 * Holds one target user's id with relationship flags (follower, following, blocked) and permission
 * flags for following and messaging. Only the single-argument constructor sets canFollow and
 * canMessage to true; the other three leave them false, since Java defaults unset boolean fields
 * to false. It also nests an id matcher and a set of reason strings.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents;

public class RelationshipOptions {
    private boolean follower;
    private boolean following;
    private boolean canFollow;
    private boolean canMessage;
    private long userId;
    private boolean blocked;


    /**
     * Permissions start allowed here while follower, following and blocked stay false.
     */
    public RelationshipOptions(long userId){
        this.canFollow = true;
        this.canMessage = true;
        this.userId = userId;
    }

    public long getUserId() {
        return this.userId;
    }

    public boolean getCanMessage() {
        return this.canMessage;
    }

    public boolean getCanFollow() {
        return this.canFollow;
    }


    public boolean isBlocked() {
        return this.blocked;
    }

    /**
     * Wraps an id so matches can compare it against a raw long by exact value.
     */
    public static class EventId {
        private long value;

        public EventId(long id) {
            this.value = id;
        }

        public boolean matches(long id) {
            return this.value == id;
        }
    }

    public boolean isFollowing() {
        return this.following;
    }

    public boolean isFollower() {
        return this.follower;
    }

    /**
     * following, blocked, canFollow and canMessage stay false.
     */
    public RelationshipOptions(boolean follower, long userId) {
        this.follower = follower;
        this.userId = userId;
    }

    /**
     * blocked, canFollow and canMessage stay false.
     */
    public RelationshipOptions(boolean follower, boolean following, long userId) {
        this.follower = follower;
        this.following = following;
        this.userId = userId;
    }
    /**
     * The only constructor that sets blocked; the permission flags still stay false.
     */
    public RelationshipOptions(boolean follower, boolean following, boolean blocked, long userId) {
        this.follower = follower;
        this.following = following;
        this.blocked = blocked;
        this.userId = userId;
    }

    /**
     * Interface fields are implicitly public static final, so these strings act as shared
     * constants.
     */
    public interface RelationshipReasons {
        String END_REASON = "end_reason";
        String BLOCK = "block";
        String REMOVE_FOLLOWER = "remove_follower";
        String CANCEL_FOLLOWING = "cancel_following";
    }
}
