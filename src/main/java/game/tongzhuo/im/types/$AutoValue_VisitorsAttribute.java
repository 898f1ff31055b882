/*
 * Value type with no fields. Every VisitorsAttribute equals every other, hashes to 1 and prints as
 * "VisitorsAttribute{}".
 */
package game.tongzhuo.im.types;


abstract class $AutoValue_VisitorsAttribute extends VisitorsAttribute {

    $AutoValue_VisitorsAttribute() {
    }

    @Override
    public String toString() {
        return "VisitorsAttribute{"
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any VisitorsAttribute matches, because the type is the only thing compared.
        if (o instanceof VisitorsAttribute) {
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
