/*
 * Wraps a non-null list of Long ids as a value object whose equality and hash depend only on that
 * list.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.NonNull;

import java.util.List;

abstract class $$AutoValue_UidResult extends UidResult {

    private final List<Long> uids;

    $$AutoValue_UidResult(
            List<Long> uids) {
        if (uids == null) {
            throw new NullPointerException("Null uids");
        }
        this.uids = uids;
    }

    @NonNull
    @Override
    public List<Long> uids() {
        return uids;
    }

    @Override
    public String toString() {
        return "UidResult{"
                + "uids=" + uids
                + "}";
    }

    /**
     * Accepts any UidResult and compares through uids(), so List.equals decides the result and
     * element order matters.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UidResult) {
            UidResult that = (UidResult) o;
            return this.uids.equals(that.uids());
        }
        return false;
    }

    /**
     * Example: an empty list has hashCode 1, so the result is 1000003 ^ 1 = 1000002.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= uids.hashCode();
        return h;
    }

}
