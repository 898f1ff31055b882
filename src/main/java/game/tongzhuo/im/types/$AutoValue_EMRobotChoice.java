/*
 * Immutable value pairing a nullable title with a required list of RobotItem. equals and hashCode
 * use both fields. For the list they rely on the list's own equals and hashCode, so element order
 * and each element's equality count.
 */
package game.tongzhuo.im.types;

import androidx.annotation.Nullable;
import java.util.List;

abstract class $AutoValue_EMRobotChoice extends EMRobotChoice {
    private final String title;
    private final List<RobotItem> items;

    $AutoValue_EMRobotChoice(@Nullable String title, List<RobotItem> items) {
        this.title = title;
        // A null items list throws NullPointerException, so equals and hashCode can call methods
        // on items without a null check. An empty list is accepted.
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        // The caller's list reference is stored as given, not copied. Later changes the caller
        // makes to that list show through items() and change the hash.
        this.items = items;
    }

    @Override
    @Nullable
    public String title() {
        return title;
    }

    @Override
    public List<RobotItem> items() {
        return items;
    }

    @Override
    public String toString() {
        return "EMRobotChoice{"
                + "title=" + title
                + ", items=" + items
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EMRobotChoice) {
            EMRobotChoice that = (EMRobotChoice) o;
            return (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && this.items.equals(that.items());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        return h;
    }
}
