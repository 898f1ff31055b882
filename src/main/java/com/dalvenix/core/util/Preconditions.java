/*
 * Throws an IllegalArgumentException with no message when the given condition is false, and
 * returns normally otherwise.
 */
package com.dalvenix.core.util;

public class Preconditions {

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
