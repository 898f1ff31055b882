/*
 * Holds a group notice payload as an immutable value: required text, plus optional members and
 * user. It implements the accessors of EaseMessageFactory along with value-based toString, equals
 * and hashCode.
 */
package game.tongzhuo.im.provider.group;

import androidx.annotation.Nullable;
import java.util.List;

abstract class $AutoValue_EaseMessageFactory extends EaseMessageFactory {
    private final String text;
    private final List<EaseUser> members;
    private final EaseUser user;

    $AutoValue_EaseMessageFactory(String text, @Nullable List<EaseUser> members, @Nullable EaseUser user) {
        // text is required. Rejecting null here lets equals and hashCode call text methods without
        // null checks. Every factory and the JSON reader pass through this constructor.
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        this.members = members;
        this.user = user;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    @Nullable
    public List<EaseUser> members() {
        return members;
    }

    @Override
    @Nullable
    public EaseUser user() {
        return user;
    }

    @Override
    public String toString() {
        return "EaseMessageFactory{"
                + "text=" + text
                + ", members=" + members
                + ", user=" + user
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EaseMessageFactory) {
            EaseMessageFactory that = (EaseMessageFactory) o;
            // text is compared directly because it can never be null. members and user use
            // null-aware comparisons.
            return this.text.equals(that.text())
                    && (this.members == null ? that.members() == null : this.members.equals(that.members()))
                    && (this.user == null ? that.user() == null : this.user.equals(that.user()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same multiply-by-1000003-then-XOR pattern used in equals
        // order, with null members or user counted as 0.
        int h = 1;
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= (members == null) ? 0 : members.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        return h;
    }
}
