/*
 * Holds one push user as an immutable pair of uid and non-null username. equals accepts any
 * PushMessage.PushUser and compares it through its getters. hashCode folds the uid and then the
 * username, multiplying by 1000003 before each XOR.
 */
package com.dalvebex.tongzhuogame.international.push;

abstract class PushUserInfo extends PushMessage.PushUser {

    private final long uid;
    private final String username;

    PushUserInfo(long uid, String username) {
        this.uid = uid;
        // Username is required, which lets equals and hashCode call its methods without a null
        // check.
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
    }

    @Override
    public long getUid() {
        return uid;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PushMessage.PushUser) {
            PushMessage.PushUser that = (PushMessage.PushUser) o;
            return uid == that.getUid() && username.equals(that.getUsername());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((uid >>> 32) ^ uid);
        h *= 1000003;
        h ^= username.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PushUserInfo{uid=" + uid + ", username=" + username + "}";
    }
}
