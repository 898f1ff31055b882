/*
 * Static numeric helpers: a bounded random int, min and max over float varargs, and two ways to
 * read an int's 32 bits as a non-negative long.
 */
package com.dalvenix.core.util;

public class MathUtils {
    public MathUtils() {
    }

    /**
     * Truncates a value in [min, max), so for 0 <= min < max the result runs from min to max - 1;
     * randomInt(2, 5) gives 2, 3 or 4.
     */
    public static int randomInt(int min, int max) {
        return (int)(Math.random() * (max - min) + min);
    }

    /**
     * An empty argument list yields 0 here and in max.
     */
    public static float min(float... values) {
        int len = values.length;
        if (len == 0) {
            return 0.0F;
        } else {
            float ret = values[0];

            for(int i = 1; i < len; ++i) {
                ret = Math.min(values[i], ret);
            }

            return ret;
        }
    }

    public static float max(float... values) {
        int len = values.length;
        if (len == 0) {
            return 0.0F;
        } else {
            float ret = values[0];

            for(int i = 1; i < len; ++i) {
                ret = Math.max(values[i], ret);
            }

            return ret;
        }
    }

    public static long binaryToLong(int value) {
        // The two's-complement bit string parsed as base 2 gives the unsigned value: -1 becomes 32
        // ones, that is 4294967295, the same as toUnsignedLong.
        return Long.valueOf(Integer.toBinaryString(value), 2);
    }

    public static long toUnsignedLong(int x) {
        return (long)x & 4294967295L;
    }
}
