/*
 * Holds an int state that is read only through isOn() and isOff().
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

public class PlayerStateHolder {
    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 0;

    private int state;

    /**
     * Any value other than 0 or 1 makes both isOn() and isOff() return false; for example, state 2
     * does.
     */
    public PlayerStateHolder(int state) {
        this.state = state;
    }

    public boolean isOn() {
        return this.state == STATE_ON;
    }

    public boolean isOff() {
        return this.state == STATE_OFF;
    }
}
