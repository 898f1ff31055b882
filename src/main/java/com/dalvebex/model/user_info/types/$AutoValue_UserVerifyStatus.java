/*
 * Holds a single int status as an immutable value, equal to any UserVerifyStatus with the same
 * status.
 */
package com.dalvebex.model.user_info.types;

abstract class $AutoValue_UserVerifyStatus extends UserVerifyStatus {

    private final int status;

    $AutoValue_UserVerifyStatus(
            int status) {
        this.status = status;
    }

    @Override
    public int status() {
        return status;
    }

    @Override
    public String toString() {
        return "UserVerifyStatus{"
                + "status=" + status
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserVerifyStatus) {
            UserVerifyStatus that = (UserVerifyStatus) o;
            return (this.status == that.status());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 1000003 XOR status; for status 2 that is 1000003 ^ 2 = 1000001, since the
        // low bits 11 become 01.
        int h = 1;
        h *= 1000003;
        h ^= this.status;
        return h;
    }

}
