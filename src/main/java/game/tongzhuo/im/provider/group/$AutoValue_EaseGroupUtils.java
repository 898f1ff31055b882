/*
 * Holds a group card or group state payload as an immutable value of three nullable fields. It
 * implements the accessors of EaseGroupUtils plus toString, equals and hashCode. Equality and the
 * hash are both built from the same three fields, so equal values always hash alike.
 */
package game.tongzhuo.im.provider.group;

import androidx.annotation.Nullable;
import com.dalvebex.model.group.GroupInfo;
import java.util.List;

abstract class $AutoValue_EaseGroupUtils extends EaseGroupUtils {
    private final String from;
    private final List<EaseUser> members;
    private final GroupInfo groupInfo;

    /**
     * Any of the three arguments may be null. The list is stored as passed, so later changes to it
     * by the caller change this value and its hash code.
     */
    $AutoValue_EaseGroupUtils(@Nullable String from, @Nullable List<EaseUser> members, @Nullable GroupInfo groupInfo) {
        this.from = from;
        this.members = members;
        this.groupInfo = groupInfo;
    }

    @Override
    @Nullable
    public String from() {
        return from;
    }

    @Override
    @Nullable
    public List<EaseUser> members() {
        return members;
    }

    @Override
    @Nullable
    public GroupInfo groupInfo() {
        return groupInfo;
    }

    @Override
    public String toString() {
        return "EaseGroupUtils{"
                + "from=" + from
                + ", members=" + members
                + ", groupInfo=" + groupInfo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object is read through its accessors, so any EaseGroupUtils compares field by
        // field. A null field equals only a null field.
        if (o instanceof EaseGroupUtils) {
            EaseGroupUtils that = (EaseGroupUtils) o;
            return (this.from == null ? that.from() == null : this.from.equals(that.from()))
                    && (this.members == null ? that.members() == null : this.members.equals(that.members()))
                    && (this.groupInfo == null ? that.groupInfo() == null : this.groupInfo.equals(that.groupInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in one field's hash, with null
        // counted as 0. Int overflow wraps silently, which is harmless for a hash.
        int h = 1;
        h *= 1000003;
        h ^= (from == null) ? 0 : from.hashCode();
        h *= 1000003;
        h ^= (members == null) ? 0 : members.hashCode();
        h *= 1000003;
        h ^= (groupInfo == null) ? 0 : groupInfo.hashCode();
        return h;
    }
}
