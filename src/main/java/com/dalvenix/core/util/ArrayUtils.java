package com.dalvenix.core.util;

public class ArrayUtils {

    /**
     * Copies src into dst, which is one shorter, leaving out the element at index.
     */
    public static <T> void removeAt(T[] src, T[] dst, int index) {
        System.arraycopy(src, 0, dst, 0, index);
        System.arraycopy(src, index + 1, dst, index, src.length - index - 1);
    }
}
