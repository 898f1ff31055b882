/*
 * Immutable value holding a nullable ctrlType string and nullable EMCtrlArgs. equals and hashCode
 * combine both fields. Two instances match only when their ctrlType strings are equal and their
 * ctrlArgs are equal by EMCtrlArgs.equals, or both null.
 */
package game.tongzhuo.im.types;

import androidx.annotation.Nullable;

abstract class $AutoValue_EMWeChatExt extends EMWeChatExt {
    private final String ctrlType;
    private final EMCtrlArgs ctrlArgs;

    $AutoValue_EMWeChatExt(@Nullable String ctrlType, @Nullable EMCtrlArgs ctrlArgs) {
        this.ctrlType = ctrlType;
        this.ctrlArgs = ctrlArgs;
    }

    @Override
    @Nullable
    public String ctrlType() {
        return ctrlType;
    }

    @Override
    @Nullable
    public EMCtrlArgs ctrlArgs() {
        return ctrlArgs;
    }

    @Override
    public String toString() {
        return "EMWeChatExt{"
                + "ctrlType=" + ctrlType
                + ", ctrlArgs=" + ctrlArgs
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EMWeChatExt) {
            EMWeChatExt that = (EMWeChatExt) o;
            // On either field, null matches only null. The ctrlArgs check hands off to
            // EMCtrlArgs.equals, so equality extends into the nested value.
            return (this.ctrlType == null ? that.ctrlType() == null : this.ctrlType.equals(that.ctrlType()))
                    && (this.ctrlArgs == null ? that.ctrlArgs() == null : this.ctrlArgs.equals(that.ctrlArgs()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // ctrlType is folded in first and ctrlArgs second, each after a multiply by 1000003.
        // Swapping that order would change every hash. The nested ctrlArgs contributes its own
        // hashCode, or 0 when null.
        int h = 1;
        h *= 1000003;
        h ^= (ctrlType == null) ? 0 : ctrlType.hashCode();
        h *= 1000003;
        h ^= (ctrlArgs == null) ? 0 : ctrlArgs.hashCode();
        return h;
    }
}
