/*
 * Same shape as IntStateEvent: one int that getValue reads and that setValue or same-package code
 * can replace.
 */
package com.dalvebex.tongzhuogame.international.ws.k;

public class IntValueEvent {

    int value;

    public IntValueEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
