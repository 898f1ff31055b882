/*
 * Immutable holder for one int, fixed at construction and read through getValue.
 */
package com.dalvebex.tongzhuogame.international.ws.k;

public class CodeEvent {

    private final int value;

    public CodeEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
