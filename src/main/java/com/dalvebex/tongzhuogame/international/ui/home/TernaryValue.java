/*
 * Holds one int set at construction; any int is accepted, not only the three VALUE constants.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

public class TernaryValue {
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;

    private int value;

    public TernaryValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
