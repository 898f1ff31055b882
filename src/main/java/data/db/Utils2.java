package data.db;

/**
 * Has no members; the private constructor only prevents instances.
 */
public final class Utils2 {
    private Utils2() {
        // Prevent instantiation.
    }
}
