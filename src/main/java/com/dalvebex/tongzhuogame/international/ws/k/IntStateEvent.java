/*
 * Mutable int holder whose constructor value can be replaced by setValue or by same-package code.
 */
package com.dalvebex.tongzhuogame.international.ws.k;

public class IntStateEvent {

    int value;

    public IntStateEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
