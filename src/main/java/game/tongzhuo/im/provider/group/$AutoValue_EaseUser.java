/*
 * Holds a user in group messages as an immutable value: a numeric uid, a required username, and an
 * optional avatar URL and remark. It implements the accessors of EaseUser with value-based
 * toString, equals and hashCode.
 */
package game.tongzhuo.im.provider.group;

import android.text.TextUtils;
import androidx.annotation.Nullable;

abstract class $AutoValue_EaseUser extends EaseUser {
    private final long uid;
    private final String username;
    private final String avatarUrl;
    private final String remark;

    $AutoValue_EaseUser(long uid, String username, @Nullable String avatarUrl, @Nullable String remark) {
        this.uid = uid;
        // username is required. A null here throws a NullPointerException, including when a JSON
        // record has no username.
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.remark = remark;
    }

    @Override
    public long uid() {
        return uid;
    }

    @Override
    public String username() {
        return username;
    }

    @Override
    @Nullable
    public String avatarUrl() {
        return avatarUrl;
    }

    @Override
    @Nullable
    public String remark() {
        return remark;
    }

    @Override
    public String toString() {
        return "EaseUser{"
                + "uid=" + uid
                + ", username=" + username
                + ", avatarUrl=" + avatarUrl
                + ", remark=" + remark
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EaseUser) {
            EaseUser that = (EaseUser) o;
            // uid is a primitive and is compared with ==. The two optional strings match only when
            // both are null or both are equal.
            return this.uid == that.uid()
                    && this.username.equals(that.username())
                    && (this.avatarUrl == null ? that.avatarUrl() == null : this.avatarUrl.equals(that.avatarUrl()))
                    && (this.remark == null ? that.remark() == null : this.remark.equals(that.remark()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit uid into 32 bits by XORing its high and low halves. For example, uid 5
        // gives 5, and uid 4294967296 (high half 1, low half 0) gives 1.
        h ^= (int) ((uid >>> 32) ^ uid);
        h *= 1000003;
        h ^= username.hashCode();
        h *= 1000003;
        h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
        h *= 1000003;
        h ^= (remark == null) ? 0 : remark.hashCode();
        return h;
    }
}
