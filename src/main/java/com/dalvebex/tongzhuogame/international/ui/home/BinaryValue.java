/*
 * Holds one int set at construction; the constructor accepts any int, not only VALUE_0 or VALUE_1.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

public class BinaryValue {
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;

    private int value;

    public BinaryValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
