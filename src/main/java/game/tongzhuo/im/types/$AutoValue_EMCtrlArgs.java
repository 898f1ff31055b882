/*
 * Immutable value holding one nullable id. equals, hashCode and toString depend only on that id,
 * so two instances with the same id are interchangeable, for example as map keys.
 */
package game.tongzhuo.im.types;

import androidx.annotation.Nullable;

abstract class $AutoValue_EMCtrlArgs extends EMCtrlArgs {
    private final String id;

    $AutoValue_EMCtrlArgs(@Nullable String id) {
        this.id = id;
    }

    @Override
    @Nullable
    public String id() {
        return id;
    }

    @Override
    public String toString() {
        return "EMCtrlArgs{"
                + "id=" + id
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EMCtrlArgs) {
            EMCtrlArgs that = (EMCtrlArgs) o;
            // A null id matches only a null id. The other side is read through that.id(), so any
            // EMCtrlArgs subclass compares by value.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // For a non-null id the hash is 1000003 XOR id.hashCode(). A null id gives exactly
        // 1000003.
        h ^= (id == null) ? 0 : id.hashCode();
        return h;
    }
}
