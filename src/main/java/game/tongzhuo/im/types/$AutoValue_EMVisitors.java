/*
 * Value type with no fields. Every EMVisitors equals every other, all of them hash to 1, and all
 * print as "EMVisitors{}".
 */
package game.tongzhuo.im.types;


abstract class $AutoValue_EMVisitors extends EMVisitors {

    $AutoValue_EMVisitors() {
    }

    @Override
    public String toString() {
        return "EMVisitors{"
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any EMVisitors matches, since there is no state to compare. Only the type test matters.
        if (o instanceof EMVisitors) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        return h;
    }
}
