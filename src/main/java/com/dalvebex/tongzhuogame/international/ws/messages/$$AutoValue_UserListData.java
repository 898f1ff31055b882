/*
 * Immutable holder for a list of user ids plus visitor and online counts, compared, hashed and
 * printed by all three values. The constructor rejects a null user_list but keeps the reference it
 * receives. The list's contents are therefore whatever the caller's list holds when they are read.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import java.util.List;

abstract class $$AutoValue_UserListData extends UserListData {

    private final List<Long> user_list;
    private final int visitor_count;
    private final int online_user_count;

    $$AutoValue_UserListData(List<Long> user_list, int visitor_count, int online_user_count) {
        if (user_list == null) {
            throw new NullPointerException("Null user_list");
        }
        this.user_list = user_list;
        this.visitor_count = visitor_count;
        this.online_user_count = online_user_count;
    }

    /**
     * List equality goes element by element in order, so the same ids in a different order make
     * two objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserListData) {
            UserListData that = (UserListData) o;
            return (this.user_list.equals(that.user_list()))
                    && (this.visitor_count == that.visitor_count())
                    && (this.online_user_count == that.online_user_count());
        }
        return false;
    }

    /**
     * user_list contributes the List's hashCode, which depends on element order, and the two
     * counts are folded in after it.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= user_list.hashCode();
        h *= 1000003;
        h ^= visitor_count;
        h *= 1000003;
        h ^= online_user_count;
        return h;
    }

    @Override
    public int online_user_count() {
        return online_user_count;
    }

    @Override
    public String toString() {
        return "UserListData{"
                + "user_list=" + user_list + ", "
                + "visitor_count=" + visitor_count + ", "
                + "online_user_count=" + online_user_count
                + "}";
    }

    @Override
    public List<Long> user_list() {
        return user_list;
    }

    @Override
    public int visitor_count() {
        return visitor_count;
    }

}
