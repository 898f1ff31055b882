/*
 * Same layout as LongBox: one long field, read and replaced through an unsynchronized getter and
 * setter.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

/**
 * Mutable holder for a long value.
 */
public class LongHolder {

    private long value;

    public LongHolder(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
