/*
 * Holds a single int value, fixed when constructed and read through getValue().
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

public class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
