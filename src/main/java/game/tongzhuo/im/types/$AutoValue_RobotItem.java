/*
 * Immutable value holding one required name. Two items are equal exactly when their names are
 * equal, and list equality in EMRobotChoice depends on this.
 */
package game.tongzhuo.im.types;


abstract class $AutoValue_RobotItem extends RobotItem {
    private final String name;

    $AutoValue_RobotItem(String name) {
        // A null name fails fast with NullPointerException. This also happens when the JSON reader
        // finds the name key missing or null.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "RobotItem{"
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RobotItem) {
            RobotItem that = (RobotItem) o;
            return this.name.equals(that.name());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        return h;
    }
}
