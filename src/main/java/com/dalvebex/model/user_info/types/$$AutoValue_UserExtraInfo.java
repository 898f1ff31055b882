/*
 * Holds an immutable uid, alias_id and optional remark with value-based equals and hashCode, plus
 * a Builder that gathers the values before creating the concrete AutoValue_UserExtraInfo. The
 * Builder keeps null for values never set, and build() uses that to require uid and alias_id while
 * remark may stay null.
 */
package com.dalvebex.model.user_info.types;

import androidx.annotation.Nullable;

abstract class $$AutoValue_UserExtraInfo extends UserExtraInfo {

    private final long uid;
    private final int alias_id;
    @Nullable
    private final String remark;

    $$AutoValue_UserExtraInfo(
            long uid,
            int alias_id,
            @Nullable String remark) {
        this.uid = uid;
        this.alias_id = alias_id;
        this.remark = remark;
    }

    @Override
    public long uid() {
        return uid;
    }

    @Override
    public int alias_id() {
        return alias_id;
    }

    @Nullable
    @Override
    public String remark() {
        return remark;
    }

    @Override
    public String toString() {
        return "UserExtraInfo{"
                + "uid=" + uid + ", "
                + "alias_id=" + alias_id + ", "
                + "remark=" + remark
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserExtraInfo) {
            UserExtraInfo that = (UserExtraInfo) o;
            // Compares with any UserExtraInfo through its accessors; the remark check is
            // null-safe, so two null remarks count as equal.
            return (this.uid == that.uid())
                    && (this.alias_id == that.alias_id())
                    && ((this.remark == null) ? (that.remark() == null) : this.remark.equals(that.remark()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit uid into the hash by XOR of its high and low halves, and the compound
        // assignment narrows the result to int; for example, uid 1 gives 0 ^ 1 = 1.
        h ^= (uid >>> 32) ^ uid;
        h *= 1000003;
        h ^= alias_id;
        h *= 1000003;
        h ^= (remark == null) ? 0 : remark.hashCode();
        return h;
    }

    static final class Builder extends UserExtraInfo.Builder {
        /**
         * Boxed types let null mean not set yet, which build() depends on; a primitive field would
         * silently default to 0 and pass the check.
         */
        private Long uid;
        private Integer alias_id;
        private String remark;

        Builder() {
        }

        /**
         * Copies all three values from an existing instance, so a changed copy can be built
         * without setting every field again.
         */
        Builder(UserExtraInfo source) {
            this.uid = source.uid();
            this.alias_id = source.alias_id();
            this.remark = source.remark();
        }

        @Override
        public UserExtraInfo.Builder uid(long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public UserExtraInfo.Builder alias_id(int alias_id) {
            this.alias_id = alias_id;
            return this;
        }

        @Override
        public UserExtraInfo.Builder remark(@Nullable String remark) {
            this.remark = remark;
            return this;
        }

        @Override
        public UserExtraInfo build() {
            // Collects every missing name before throwing, so a single error reports all gaps; for
            // example, setting only remark throws "Missing required properties: uid alias_id".
            String missing = "";
            if (this.uid == null) {
                missing += " uid";
            }
            if (this.alias_id == null) {
                missing += " alias_id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing uid and alias_id here cannot throw, because both were checked for null just
            // above.
            return new AutoValue_UserExtraInfo(
                    this.uid,
                    this.alias_id,
                    this.remark);
        }

    }

}
