/*
 * Value type with no fields. All instances are equal, hash to 1 and print as
 * "ShowSelfInfoCardBody{}"; only the type tells it apart.
 */
package game.tongzhuo.im.types;


abstract class $AutoValue_ShowSelfInfoCardBody extends ShowSelfInfoCardBody {

    $AutoValue_ShowSelfInfoCardBody() {
    }

    @Override
    public String toString() {
        return "ShowSelfInfoCardBody{"
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ShowSelfInfoCardBody matches, because nothing else is compared.
        if (o instanceof ShowSelfInfoCardBody) {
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
