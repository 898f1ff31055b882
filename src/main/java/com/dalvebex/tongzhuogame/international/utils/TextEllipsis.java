package com.dalvebex.tongzhuogame.international.utils;

public final class TextEllipsis {

    /** Private constructor to prevent instantiation of this utility class. */
    private TextEllipsis() {
    }

    /**
     * Ellipsizes a role name if it is longer than {@code maxLength} characters.
     * Shorter names are returned unchanged.
     *
     * @param roleName  The role name to potentially elide
     * @param maxLength The number of characters kept before the ellipsis
     * @return The original name when short enough, or the first {@code maxLength} characters followed by "..."
     */
    public static String ellipsize(String roleName, int maxLength) {
        // Lengths count UTF-16 chars, and a negative maxLength makes substring throw. Example:
        // "Commander" with 5 gives "Comma...", which is eight chars in all.
        boolean tooLong = roleName.length() > maxLength;
        return tooLong ? roleName.substring(0, maxLength) + "..." : roleName;
    }
}
