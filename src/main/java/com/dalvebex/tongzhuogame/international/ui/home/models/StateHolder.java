/*
 * Wraps an int state and tests it against one active value, 1, which ofActive() also uses.
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

public class StateHolder {

    private static final int STATE_ACTIVE = 1;

    private int state;

    public StateHolder(int state) {
        this.state = state;
    }

    public static StateHolder ofActive() {
        return new StateHolder(STATE_ACTIVE);
    }

    public int getState() {
        return state;
    }

    /**
     * Static rather than an instance method; passing null throws NullPointerException, and any
     * state other than 1, such as 0, gives false.
     */
    public static boolean isActive(StateHolder stateHolder) {
        return stateHolder.getState() == STATE_ACTIVE;
    }
}
