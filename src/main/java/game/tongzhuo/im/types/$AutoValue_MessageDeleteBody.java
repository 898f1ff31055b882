/*
 * Value type with no fields. All MessageDeleteBody instances are equal, share hash 1 and print as
 * "MessageDeleteBody{}", so the type alone carries the meaning.
 */
package game.tongzhuo.im.types;


abstract class $AutoValue_MessageDeleteBody extends MessageDeleteBody {

    $AutoValue_MessageDeleteBody() {
    }

    @Override
    public String toString() {
        return "MessageDeleteBody{"
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test alone decides equality, because there is no state to compare.
        if (o instanceof MessageDeleteBody) {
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
