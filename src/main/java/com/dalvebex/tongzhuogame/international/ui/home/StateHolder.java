/*
 * Holds one int state set at construction and never changed. STATE_NONE and STATE_ACTIVE name two
 * values, but the constructor accepts any int.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

public class StateHolder {
    public static final int STATE_NONE = 0;
    public static final int STATE_ACTIVE = 1;
    private int value;
    public StateHolder(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}
