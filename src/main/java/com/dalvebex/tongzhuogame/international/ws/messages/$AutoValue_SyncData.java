/*
 * Immutable value holding online_user_count and star_count, with value-based equals, hashCode and
 * toString; for example, counts 5 and 2 print as SyncData{online_user_count=5, star_count=2}.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

abstract class $AutoValue_SyncData extends SyncData {

    private final int online_user_count;
    private final int star_count;

    $AutoValue_SyncData(
            int online_user_count,
            int star_count) {
        this.online_user_count = online_user_count;
        this.star_count = star_count;
    }

    @Override
    public int online_user_count() {
        return online_user_count;
    }

    @Override
    public int star_count() {
        return star_count;
    }

    @Override
    public String toString() {
        return "SyncData{"
                + "online_user_count=" + online_user_count + ", "
                + "star_count=" + star_count
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any SyncData and compares through its accessors, so a different
        // subclass with the same two counts is equal.
        if (o instanceof SyncData) {
            SyncData that = (SyncData) o;
            return (this.online_user_count == that.online_user_count())
                    && (this.star_count == that.star_count());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each count in turn; int overflow just wraps around.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= online_user_count;
        h$ *= 1000003;
        h$ ^= star_count;
        return h$;
    }

}
